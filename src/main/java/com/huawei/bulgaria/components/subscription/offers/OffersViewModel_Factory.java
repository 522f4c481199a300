/*
 * Builds OffersViewModel instances for Dagger from an ApiFactory provider and a Gson provider; get
 * resolves both providers on each call and passes them to the constructor through newInstance, so
 * every call yields a new view model.
 */
package com.huawei.bulgaria.components.subscription.offers;

import com.google.gson.Gson;
import com.huawei.bulgaria.api.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffersViewModel_Factory implements Factory<OffersViewModel> {
  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<Gson> gsonProvider;

  public OffersViewModel_Factory(Provider<ApiFactory> apiFactoryProvider,
      Provider<Gson> gsonProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OffersViewModel get() {
    return newInstance(apiFactoryProvider.get(), gsonProvider.get());
  }

  public static OffersViewModel_Factory create(Provider<ApiFactory> apiFactoryProvider,
      Provider<Gson> gsonProvider) {
    return new OffersViewModel_Factory(apiFactoryProvider, gsonProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static OffersViewModel newInstance(ApiFactory apiFactory, Gson gson) {
    return new OffersViewModel(apiFactory, gson);
  }
}
