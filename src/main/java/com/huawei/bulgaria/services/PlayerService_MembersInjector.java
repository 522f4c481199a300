/*
 * Fills in the three injected fields of PlayerService, namely the Gson instance, the dialog
 * manager and the API factory, from providers handed in at construction. injectMembers pulls one
 * value from each provider on every call, so scoping is up to the providers. The static setters
 * let a caller set one field at a time; they work because the target fields are protected and this
 * class shares their package.
 */
package com.huawei.bulgaria.services;

import com.google.gson.Gson;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.managers.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerService_MembersInjector implements MembersInjector<PlayerService> {
  private final Provider<Gson> gsonProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ApiFactory> mApiFactoryProvider;

  public PlayerService_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ApiFactory> mApiFactoryProvider) {
    this.gsonProvider = gsonProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.mApiFactoryProvider = mApiFactoryProvider;
  }

  public static MembersInjector<PlayerService> create(
      Provider<Gson> gsonProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ApiFactory> mApiFactoryProvider) {
    return new PlayerService_MembersInjector(gsonProvider, dialogManagerProvider, mApiFactoryProvider);
  }

  /**
   * Must run before the service uses any of these fields; PlayerService.onCreate triggers it
   * through the base component.
   */
  @Override
  public void injectMembers(PlayerService instance) {
    injectGson(instance, gsonProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectMApiFactory(instance, mApiFactoryProvider.get());
  }

  /**
   * Assigns directly with no null check, so whatever the provider returned is stored as is.
   */
  public static void injectGson(PlayerService instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectDialogManager(
      PlayerService instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectMApiFactory(PlayerService instance, ApiFactory mApiFactory) {
    instance.mApiFactory = mApiFactory;
  }
}
