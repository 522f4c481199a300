/*
 * Dagger members injector that fills ReminderDialog's four @Inject fields from providers. The
 * constructor, or create, stores the providers. injectMembers calls each provider's get and passes
 * the result to a static setter that writes the field directly, which works because the fields are
 * non-private and this class is in their package.
 */
package com.huawei.bulgaria.components.dialogs;

import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.utils.ReminderUtils;
import com.huawei.bulgaria.utils.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReminderDialog_MembersInjector implements MembersInjector<ReminderDialog> {
  /**
   * Providers are held instead of values, so each injection fetches its own get result.
   */
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ApiFactory> mApiFactoryProvider;

  private final Provider<ReminderUtils> mReminderUtilsProvider;

  private final Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider;

  public ReminderDialog_MembersInjector(
      Provider<DialogManager> dialogManagerProvider, Provider<ApiFactory> mApiFactoryProvider,
      Provider<ReminderUtils> mReminderUtilsProvider,
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.mApiFactoryProvider = mApiFactoryProvider;
    this.mReminderUtilsProvider = mReminderUtilsProvider;
    this.mSharedPreferencesManagerProvider = mSharedPreferencesManagerProvider;
  }

  public static MembersInjector<ReminderDialog> create(
      Provider<DialogManager> dialogManagerProvider, Provider<ApiFactory> mApiFactoryProvider,
      Provider<ReminderUtils> mReminderUtilsProvider,
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider) {
    return new ReminderDialog_MembersInjector(
        dialogManagerProvider,
        mApiFactoryProvider,
        mReminderUtilsProvider,
        mSharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(ReminderDialog instance) {
    // Each provider is queried once per injectMembers call, in field order; whether get returns a
    // shared or a new instance depends on that provider's binding.
    injectDialogManager(instance, dialogManagerProvider.get());
    injectMApiFactory(instance, mApiFactoryProvider.get());
    injectMReminderUtils(instance, mReminderUtilsProvider.get());
    injectMSharedPreferencesManager(instance, mSharedPreferencesManagerProvider.get());
  }

  /**
   * The static setters can also be called on their own to set a single field, for example to
   * supply a test double.
   */
  public static void injectDialogManager(ReminderDialog instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectMApiFactory(ReminderDialog instance, ApiFactory mApiFactory) {
    instance.mApiFactory = mApiFactory;
  }

  public static void injectMReminderUtils(ReminderDialog instance, ReminderUtils mReminderUtils) {
    instance.mReminderUtils = mReminderUtils;
  }

  public static void injectMSharedPreferencesManager(ReminderDialog instance,
      SharedPreferencesManager mSharedPreferencesManager) {
    instance.mSharedPreferencesManager = mSharedPreferencesManager;
  }
}
