/*
 * Dagger factory for WorkManager: each get() fetches a Context from its provider and passes it to
 * the held AppModule's provideWorkManager, which looks up WorkManager's process-wide instance.
 */
package com.huawei.bulgaria.di.modules;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final AppModule module;

  private final Provider<Context> applicationContextProvider;

  public AppModule_ProvideWorkManagerFactory(AppModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(module, applicationContextProvider.get());
  }

  public static AppModule_ProvideWorkManagerFactory create(AppModule module,
      Provider<Context> applicationContextProvider) {
    return new AppModule_ProvideWorkManagerFactory(module, applicationContextProvider);
  }

  /**
   * Throws a NullPointerException carrying the message should the module return null; exceptions
   * from the WorkManager lookup pass through unchanged.
   */
  public static WorkManager provideWorkManager(AppModule instance, Context applicationContext) {
    return Preconditions.checkNotNull(instance.provideWorkManager(applicationContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
