/*
 * Turns two providers into SquadsViewModel instances: get() serves the dependency graph,
 * newInstance() serves callers that already hold both dependencies.
 */
package com.huawei.bulgaria.components.sport.details.squads;

import com.huawei.bulgaria.api.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SquadsViewModel from an API factory and a squads adapter.
 */
public final class SquadsViewModel_Factory implements Factory<SquadsViewModel> {
  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<SquadsAdapter> squadsAdapterProvider;

  public SquadsViewModel_Factory(Provider<ApiFactory> apiFactoryProvider,
      Provider<SquadsAdapter> squadsAdapterProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.squadsAdapterProvider = squadsAdapterProvider;
  }

  @Override
  public SquadsViewModel get() {
    // Both providers are asked on every call, in constructor order; if the adapter provider is
    // SquadsAdapter_Factory, each view model therefore gets its own new adapter.
    return new SquadsViewModel(apiFactoryProvider.get(), squadsAdapterProvider.get());
  }

  public static SquadsViewModel_Factory create(Provider<ApiFactory> apiFactoryProvider,
      Provider<SquadsAdapter> squadsAdapterProvider) {
    return new SquadsViewModel_Factory(apiFactoryProvider, squadsAdapterProvider);
  }

  public static SquadsViewModel newInstance(ApiFactory apiFactory,
      SquadsAdapter squadsAdapter) {
    return new SquadsViewModel(apiFactory, squadsAdapter);
  }
}
