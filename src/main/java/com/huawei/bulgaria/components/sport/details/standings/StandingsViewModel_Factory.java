/*
 * Builds StandingsViewModel instances for Dagger from an ApiFactory and a StandingsAdapter. On
 * each call, get takes one value from each provider and passes both to the view model's
 * constructor. newInstance does the same with values the caller supplies, and create only wraps
 * the two providers.
 */
package com.huawei.bulgaria.components.sport.details.standings;

import com.huawei.bulgaria.api.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StandingsViewModel_Factory implements Factory<StandingsViewModel> {
  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<StandingsAdapter> standingsAdapterProvider;

  public StandingsViewModel_Factory(Provider<ApiFactory> apiFactoryProvider,
      Provider<StandingsAdapter> standingsAdapterProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.standingsAdapterProvider = standingsAdapterProvider;
  }

  @Override
  public StandingsViewModel get() {
    // The providers are queried in argument order, ApiFactory first, on every call, so each view
    // model gets whatever adapter its provider returns at that moment.
    return new StandingsViewModel(apiFactoryProvider.get(), standingsAdapterProvider.get());
  }

  public static StandingsViewModel_Factory create(Provider<ApiFactory> apiFactoryProvider,
      Provider<StandingsAdapter> standingsAdapterProvider) {
    return new StandingsViewModel_Factory(apiFactoryProvider, standingsAdapterProvider);
  }

  public static StandingsViewModel newInstance(ApiFactory apiFactory,
      StandingsAdapter standingsAdapter) {
    return new StandingsViewModel(apiFactory, standingsAdapter);
  }
}
