/*
 * Dagger factory for ProfilesManager that holds providers for its ApiFactory and ReminderManager
 * dependencies. Each get call asks both providers for a value and constructs a new
 * ProfilesManager. create wraps a pair of providers in a factory, while newInstance builds the
 * manager straight from dependencies the caller already has.
 */
package com.huawei.bulgaria.managers;

import com.huawei.bulgaria.api.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilesManager_Factory implements Factory<ProfilesManager> {
  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<ReminderManager> reminderManagerProvider;

  public ProfilesManager_Factory(
      Provider<ApiFactory> apiFactoryProvider,
      Provider<ReminderManager> reminderManagerProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.reminderManagerProvider = reminderManagerProvider;
  }

  @Override
  public ProfilesManager get() {
    return new ProfilesManager(apiFactoryProvider.get(), reminderManagerProvider.get());
  }

  public static ProfilesManager_Factory create(
      Provider<ApiFactory> apiFactoryProvider,
      Provider<ReminderManager> reminderManagerProvider) {
    return new ProfilesManager_Factory(apiFactoryProvider, reminderManagerProvider);
  }

  public static ProfilesManager newInstance(ApiFactory apiFactory, ReminderManager reminderManager) {
    return new ProfilesManager(apiFactory, reminderManager);
  }
}
