/*
 * Implements Dagger's MembersInjector for HeartBeatService by filling its six @Inject fields from
 * Providers. The constructor or create stores the providers. injectMembers calls get on each
 * provider once per injection and assigns the result through the static inject methods. Those
 * methods write the service's protected fields directly, which works because both classes share a
 * package.
 */
package com.huawei.bulgaria.services;

import com.google.gson.Gson;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.managers.HeartBitManager;
import com.huawei.bulgaria.managers.ReminderManager;
import com.huawei.bulgaria.utils.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeartBeatService_MembersInjector implements MembersInjector<HeartBeatService> {
  private final Provider<HeartBitManager> heartBitManagerProvider;

  private final Provider<ReminderManager> reminderManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ApiFactory> mApiFactoryProvider;

  /**
   * Only the providers are stored; nothing is resolved until injectMembers runs.
   */
  public HeartBeatService_MembersInjector(Provider<HeartBitManager> heartBitManagerProvider,
      Provider<ReminderManager> reminderManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<Gson> gsonProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<ApiFactory> mApiFactoryProvider) {
    this.heartBitManagerProvider = heartBitManagerProvider;
    this.reminderManagerProvider = reminderManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.gsonProvider = gsonProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.mApiFactoryProvider = mApiFactoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<HeartBeatService> create(
      Provider<HeartBitManager> heartBitManagerProvider, Provider<ReminderManager> reminderManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<Gson> gsonProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<ApiFactory> mApiFactoryProvider) {
    return new HeartBeatService_MembersInjector(heartBitManagerProvider, reminderManagerProvider,
        sharedPreferencesManagerProvider, gsonProvider, dialogManagerProvider, mApiFactoryProvider);
  }

  @Override
  public void injectMembers(HeartBeatService instance) {
    // Fields are set in declaration order; whether get returns a new or a shared object depends on
    // each provider.
    injectHeartBitManager(instance, heartBitManagerProvider.get());
    injectReminderManager(instance, reminderManagerProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectMApiFactory(instance, mApiFactoryProvider.get());
  }

  /**
   * Each static setter assigns its value as given, so a single field can be set without a
   * Provider.
   */
  public static void injectHeartBitManager(HeartBeatService instance, HeartBitManager heartBitManager) {
    instance.heartBitManager = heartBitManager;
  }

  public static void injectReminderManager(HeartBeatService instance, ReminderManager reminderManager) {
    instance.reminderManager = reminderManager;
  }

  public static void injectSharedPreferencesManager(HeartBeatService instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectGson(HeartBeatService instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectDialogManager(HeartBeatService instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectMApiFactory(HeartBeatService instance, ApiFactory mApiFactory) {
    instance.mApiFactory = mApiFactory;
  }
}
