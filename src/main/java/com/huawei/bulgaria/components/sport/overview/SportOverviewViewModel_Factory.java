/*
 * Builds SportOverviewViewModel instances from five providers, one for each constructor parameter.
 * Each get draws a value from every provider, so whether the adapters, Gson and other dependencies
 * are shared between view models depends on those providers. newInstance skips the providers for
 * callers that already hold the dependencies.
 */
package com.huawei.bulgaria.components.sport.overview;

import com.google.gson.Gson;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.components.details.DaysAdapter;
import com.huawei.bulgaria.utils.LocaleUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportOverviewViewModel_Factory implements Factory<SportOverviewViewModel> {
  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<DaysAdapter> daysAdapterProvider;

  private final Provider<MatchAdapter> matchAdapterProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  /**
   * Stores the providers only; no dependency is created until get is called.
   */
  public SportOverviewViewModel_Factory(Provider<ApiFactory> apiFactoryProvider,
      Provider<DaysAdapter> daysAdapterProvider,
      Provider<MatchAdapter> matchAdapterProvider, Provider<Gson> gsonProvider,
      Provider<LocaleUtils> localeUtilsProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.daysAdapterProvider = daysAdapterProvider;
    this.matchAdapterProvider = matchAdapterProvider;
    this.gsonProvider = gsonProvider;
    this.localeUtilsProvider = localeUtilsProvider;
  }

  /**
   * The argument order must match the view model constructor: ApiFactory, DaysAdapter,
   * MatchAdapter, Gson, then LocaleUtils.
   */
  @Override
  public SportOverviewViewModel get() {
    return new SportOverviewViewModel(apiFactoryProvider.get(), daysAdapterProvider.get(), matchAdapterProvider.get(), gsonProvider.get(), localeUtilsProvider.get());
  }

  public static SportOverviewViewModel_Factory create(Provider<ApiFactory> apiFactoryProvider,
      Provider<DaysAdapter> daysAdapterProvider,
      Provider<MatchAdapter> matchAdapterProvider, Provider<Gson> gsonProvider,
      Provider<LocaleUtils> localeUtilsProvider) {
    return new SportOverviewViewModel_Factory(apiFactoryProvider, daysAdapterProvider, matchAdapterProvider, gsonProvider, localeUtilsProvider);
  }

  /**
   * Builds a view model straight from already created dependencies, in the same order get uses.
   */
  public static SportOverviewViewModel newInstance(ApiFactory apiFactory,
      DaysAdapter daysAdapter, MatchAdapter matchAdapter, Gson gson, LocaleUtils localeUtils) {
    return new SportOverviewViewModel(apiFactory, daysAdapter, matchAdapter, gson, localeUtils);
  }
}
