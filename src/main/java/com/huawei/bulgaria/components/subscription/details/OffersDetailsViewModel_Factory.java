/*
 * Builds OffersDetailsViewModel from an ApiFactory and a Gson. Both are fetched from their
 * providers each time get() is called, so every call returns a new view model. create wraps the
 * providers in a factory, while newInstance builds a view model directly from values already in
 * hand.
 */
package com.huawei.bulgaria.components.subscription.details;

import com.google.gson.Gson;
import com.huawei.bulgaria.api.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffersDetailsViewModel_Factory implements Factory<OffersDetailsViewModel> {
  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<Gson> gsonProvider;

  public OffersDetailsViewModel_Factory(Provider<ApiFactory> apiFactoryProvider,
      Provider<Gson> gsonProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OffersDetailsViewModel get() {
    return new OffersDetailsViewModel(apiFactoryProvider.get(), gsonProvider.get());
  }

  public static OffersDetailsViewModel_Factory create(Provider<ApiFactory> apiFactoryProvider,
      Provider<Gson> gsonProvider) {
    return new OffersDetailsViewModel_Factory(apiFactoryProvider, gsonProvider);
  }

  public static OffersDetailsViewModel newInstance(ApiFactory apiFactory, Gson gson) {
    return new OffersDetailsViewModel(apiFactory, gson);
  }
}
