/*
 * Builds ProgramDetailsViewModel instances for dependency injection. get creates a new view model
 * on every call, passing the ApiFactory the provider returns at that moment. newInstance does the
 * same construction from an ApiFactory given directly.
 */
package com.huawei.bulgaria.components.details.program;

import com.huawei.bulgaria.api.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramDetailsViewModel_Factory implements Factory<ProgramDetailsViewModel> {
  private final Provider<ApiFactory> apiFactoryProvider;

  public ProgramDetailsViewModel_Factory(Provider<ApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public ProgramDetailsViewModel get() {
    return newInstance(apiFactoryProvider.get());
  }

  /**
   * Wraps the provider without calling it.
   */
  public static ProgramDetailsViewModel_Factory create(Provider<ApiFactory> apiFactoryProvider) {
    return new ProgramDetailsViewModel_Factory(apiFactoryProvider);
  }

  public static ProgramDetailsViewModel newInstance(ApiFactory apiFactory) {
    return new ProgramDetailsViewModel(apiFactory);
  }
}
