/*
 * Builds ProgramListAdapter instances for Dagger. The four providers are kept from construction.
 * Each get() call asks every provider for a value, in the order reminder helper, API factory,
 * locale helper, WorkManager, and passes them to newInstance. create is the static entry point
 * that wraps the providers, and newInstance is a plain constructor call that needs no providers.
 */
package com.huawei.bulgaria.components.details.adapter;

import androidx.work.WorkManager;

import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.utils.LocaleUtils;
import com.huawei.bulgaria.utils.ReminderUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramListAdapter_Factory implements Factory<ProgramListAdapter> {
  private final Provider<ReminderUtils> reminderUtilsProvider;

  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  private final Provider<WorkManager> workManagerProvider;

  public ProgramListAdapter_Factory(Provider<ReminderUtils> reminderUtilsProvider,
      Provider<ApiFactory> apiFactoryProvider, Provider<LocaleUtils> localeUtilsProvider,
      Provider<WorkManager> workManagerProvider) {
    this.reminderUtilsProvider = reminderUtilsProvider;
    this.apiFactoryProvider = apiFactoryProvider;
    this.localeUtilsProvider = localeUtilsProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public ProgramListAdapter get() {
    // Whether the four dependencies are shared or new on each call depends on each provider's
    // scope, but this method always constructs a new adapter.
    return newInstance(reminderUtilsProvider.get(), apiFactoryProvider.get(), localeUtilsProvider.get(), workManagerProvider.get());
  }

  public static ProgramListAdapter_Factory create(Provider<ReminderUtils> reminderUtilsProvider,
      Provider<ApiFactory> apiFactoryProvider, Provider<LocaleUtils> localeUtilsProvider,
      Provider<WorkManager> workManagerProvider) {
    return new ProgramListAdapter_Factory(reminderUtilsProvider, apiFactoryProvider, localeUtilsProvider, workManagerProvider);
  }

  public static ProgramListAdapter newInstance(ReminderUtils reminderUtils,
      ApiFactory apiFactory, LocaleUtils localeUtils, WorkManager workManager) {
    return new ProgramListAdapter(reminderUtils, apiFactory, localeUtils, workManager);
  }
}
