/*
 * Builds StatisticsViewModel instances for Dagger from an ApiFactory and a StatisticsAdapter. On
 * each call, get takes one value from each provider and passes them to the view model's
 * constructor. newInstance does the same with values the caller supplies, and create only wraps
 * the two providers.
 */
package com.huawei.bulgaria.components.sport.details.stats;

import com.huawei.bulgaria.api.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticsViewModel_Factory implements Factory<StatisticsViewModel> {
  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<StatisticsAdapter> statisticsAdapterProvider;

  public StatisticsViewModel_Factory(Provider<ApiFactory> apiFactoryProvider,
      Provider<StatisticsAdapter> statisticsAdapterProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.statisticsAdapterProvider = statisticsAdapterProvider;
  }

  @Override
  public StatisticsViewModel get() {
    // Both providers are queried again on every call, ApiFactory first, so each view model gets
    // whatever adapter its provider returns at that moment.
    return new StatisticsViewModel(apiFactoryProvider.get(), statisticsAdapterProvider.get());
  }

  public static StatisticsViewModel_Factory create(Provider<ApiFactory> apiFactoryProvider,
      Provider<StatisticsAdapter> statisticsAdapterProvider) {
    return new StatisticsViewModel_Factory(apiFactoryProvider, statisticsAdapterProvider);
  }

  public static StatisticsViewModel newInstance(ApiFactory apiFactory,
      StatisticsAdapter statisticsAdapter) {
    return new StatisticsViewModel(apiFactory, statisticsAdapter);
  }
}
