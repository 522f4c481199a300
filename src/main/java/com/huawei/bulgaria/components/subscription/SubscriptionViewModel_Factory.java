/*
 * Builds SubscriptionViewModel instances for Dagger from an ApiFactory provider and a Gson
 * provider. Each get() resolves both providers and constructs a new view model through
 * newInstance.
 */
package com.huawei.bulgaria.components.subscription;

import com.google.gson.Gson;
import com.huawei.bulgaria.api.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<Gson> gsonProvider;

  public SubscriptionViewModel_Factory(Provider<ApiFactory> apiFactoryProvider,
      Provider<Gson> gsonProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // A new view model is built on every call.
    return newInstance(apiFactoryProvider.get(), gsonProvider.get());
  }

  public static SubscriptionViewModel_Factory create(Provider<ApiFactory> apiFactoryProvider,
      Provider<Gson> gsonProvider) {
    return new SubscriptionViewModel_Factory(apiFactoryProvider, gsonProvider);
  }

  /**
   * Static, so code holding the dependencies can build a view model without this factory.
   */
  public static SubscriptionViewModel newInstance(ApiFactory apiFactory, Gson gson) {
    return new SubscriptionViewModel(apiFactory, gson);
  }
}
