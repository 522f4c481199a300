/*
 * Produces MainDetailsViewModel instances from providers for the API factory, Gson, the report
 * manager and locale utilities. get fetches one value from each provider and hands them to
 * newInstance, which calls the constructor with the arguments in that order. create wraps the
 * constructor, so a component can keep the factory and call get whenever it needs a new view
 * model.
 */
package com.huawei.bulgaria.components.sport.details.main;

import com.google.gson.Gson;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.managers.ReportManager;
import com.huawei.bulgaria.utils.LocaleUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainDetailsViewModel_Factory implements Factory<MainDetailsViewModel> {
  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ReportManager> reportManagerProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  public MainDetailsViewModel_Factory(Provider<ApiFactory> apiFactoryProvider,
      Provider<Gson> gsonProvider, Provider<ReportManager> reportManagerProvider,
      Provider<LocaleUtils> localeUtilsProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.gsonProvider = gsonProvider;
    this.reportManagerProvider = reportManagerProvider;
    this.localeUtilsProvider = localeUtilsProvider;
  }

  @Override
  public MainDetailsViewModel get() {
    // Nothing is cached here: every call resolves all four providers again and returns a distinct
    // MainDetailsViewModel built with new.
    return newInstance(apiFactoryProvider.get(), gsonProvider.get(), reportManagerProvider.get(), localeUtilsProvider.get());
  }

  public static MainDetailsViewModel_Factory create(Provider<ApiFactory> apiFactoryProvider,
      Provider<Gson> gsonProvider, Provider<ReportManager> reportManagerProvider,
      Provider<LocaleUtils> localeUtilsProvider) {
    return new MainDetailsViewModel_Factory(apiFactoryProvider, gsonProvider, reportManagerProvider, localeUtilsProvider);
  }

  public static MainDetailsViewModel newInstance(ApiFactory apiFactory, Gson gson,
      ReportManager reportManager, LocaleUtils localeUtils) {
    return new MainDetailsViewModel(apiFactory, gson, reportManager, localeUtils);
  }
}
