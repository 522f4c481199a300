/*
 * Supplies ReminderWorker_AssistedFactory to Dagger. Both get and the static newInstance build a
 * new one around the held DialogManager Provider, and create wraps a Provider into this factory.
 */
package com.huawei.bulgaria.workers;

import com.huawei.bulgaria.managers.DialogManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderWorker_AssistedFactory_Factory implements Factory<ReminderWorker_AssistedFactory> {
  private final Provider<DialogManager> dialogManagerProvider;

  public ReminderWorker_AssistedFactory_Factory(Provider<DialogManager> dialogManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
  }

  @Override
  public ReminderWorker_AssistedFactory get() {
    // Each call gives a fresh ReminderWorker_AssistedFactory. The Provider is passed through
    // unresolved, so a DialogManager is fetched only when a worker is created.
    return newInstance(dialogManagerProvider);
  }

  public static ReminderWorker_AssistedFactory_Factory create(Provider<DialogManager> dialogManagerProvider) {
    return new ReminderWorker_AssistedFactory_Factory(dialogManagerProvider);
  }

  public static ReminderWorker_AssistedFactory newInstance(Provider<DialogManager> dialogManager) {
    return new ReminderWorker_AssistedFactory(dialogManager);
  }
}
