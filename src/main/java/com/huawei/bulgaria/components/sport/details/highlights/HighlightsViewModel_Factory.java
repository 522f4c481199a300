/*
 * Builds HighlightsViewModel instances for Dagger from three providers: the API factory, the Gson
 * instance and the adapter. get resolves each provider at call time and forwards the results to
 * newInstance. newInstance calls the constructor in that fixed argument order, and create is a
 * static wrapper around this class's constructor.
 */
package com.huawei.bulgaria.components.sport.details.highlights;

import com.google.gson.Gson;
import com.huawei.bulgaria.api.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HighlightsViewModel_Factory implements Factory<HighlightsViewModel> {
  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<HighlightsAdapter> adapterProvider;

  public HighlightsViewModel_Factory(Provider<ApiFactory> apiFactoryProvider,
      Provider<Gson> gsonProvider, Provider<HighlightsAdapter> adapterProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.gsonProvider = gsonProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public HighlightsViewModel get() {
    // The providers are asked again on each call, so two view models share a dependency only if
    // its provider returns the same object both times.
    return newInstance(apiFactoryProvider.get(), gsonProvider.get(), adapterProvider.get());
  }

  public static HighlightsViewModel_Factory create(Provider<ApiFactory> apiFactoryProvider,
      Provider<Gson> gsonProvider, Provider<HighlightsAdapter> adapterProvider) {
    return new HighlightsViewModel_Factory(apiFactoryProvider, gsonProvider, adapterProvider);
  }

  public static HighlightsViewModel newInstance(ApiFactory apiFactory, Gson gson,
      HighlightsAdapter adapter) {
    return new HighlightsViewModel(apiFactory, gson, adapter);
  }
}
