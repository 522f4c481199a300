/*
 * Dagger factory for ReminderManager that holds providers for its DialogManager and ApiFactory
 * dependencies. Each get call asks both providers for a value and constructs a new
 * ReminderManager. create wraps a pair of providers in a factory, while newInstance builds the
 * manager straight from dependencies the caller already has.
 */
package com.huawei.bulgaria.managers;

import com.huawei.bulgaria.api.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderManager_Factory implements Factory<ReminderManager> {
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ApiFactory> apiFactoryProvider;

  public ReminderManager_Factory(
      Provider<DialogManager> dialogManagerProvider, Provider<ApiFactory> apiFactoryProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public ReminderManager get() {
    return new ReminderManager(dialogManagerProvider.get(), apiFactoryProvider.get());
  }

  public static ReminderManager_Factory create(
      Provider<DialogManager> dialogManagerProvider, Provider<ApiFactory> apiFactoryProvider) {
    return new ReminderManager_Factory(dialogManagerProvider, apiFactoryProvider);
  }

  public static ReminderManager newInstance(DialogManager dialogManager, ApiFactory apiFactory) {
    return new ReminderManager(dialogManager, apiFactory);
  }
}
