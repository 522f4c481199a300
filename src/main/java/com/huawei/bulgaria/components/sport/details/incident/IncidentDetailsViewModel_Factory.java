/*
 * Creates IncidentDetailsViewModel instances from four providers: the API factory, Gson, the
 * incidents adapter and locale utilities. Calling get resolves all four and passes them to
 * newInstance, which calls the constructor in the order apiFactory, gson, adapter, localeUtils.
 * create only wraps the constructor, so a component can hold one factory object and call get
 * whenever it needs a view model.
 */
package com.huawei.bulgaria.components.sport.details.incident;

import com.google.gson.Gson;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.utils.LocaleUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncidentDetailsViewModel_Factory implements Factory<IncidentDetailsViewModel> {
  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<IncidentsAdapter> adapterProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  public IncidentDetailsViewModel_Factory(Provider<ApiFactory> apiFactoryProvider,
      Provider<Gson> gsonProvider, Provider<IncidentsAdapter> adapterProvider,
      Provider<LocaleUtils> localeUtilsProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.gsonProvider = gsonProvider;
    this.adapterProvider = adapterProvider;
    this.localeUtilsProvider = localeUtilsProvider;
  }

  @Override
  public IncidentDetailsViewModel get() {
    // The arguments are evaluated left to right on every call. Each new view model therefore gets
    // freshly resolved dependencies, unless a provider hands back an object it already shared.
    return newInstance(apiFactoryProvider.get(), gsonProvider.get(), adapterProvider.get(), localeUtilsProvider.get());
  }

  public static IncidentDetailsViewModel_Factory create(Provider<ApiFactory> apiFactoryProvider,
      Provider<Gson> gsonProvider, Provider<IncidentsAdapter> adapterProvider,
      Provider<LocaleUtils> localeUtilsProvider) {
    return new IncidentDetailsViewModel_Factory(apiFactoryProvider, gsonProvider, adapterProvider, localeUtilsProvider);
  }

  public static IncidentDetailsViewModel newInstance(ApiFactory apiFactory, Gson gson,
      IncidentsAdapter adapter, LocaleUtils localeUtils) {
    return new IncidentDetailsViewModel(apiFactory, gson, adapter, localeUtils);
  }
}
