/*
 * Creates VodCataloguesViewModel instances for Dagger. get() reads an ApiFactory from the provider
 * on each call and passes it to newInstance, which calls the package-private constructor.
 */
package com.huawei.bulgaria.components.vod.catalogues;

import com.huawei.bulgaria.api.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VodCataloguesViewModel_Factory implements Factory<VodCataloguesViewModel> {
  private final Provider<ApiFactory> apiFactoryProvider;

  public VodCataloguesViewModel_Factory(Provider<ApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public VodCataloguesViewModel get() {
    return newInstance(apiFactoryProvider.get());
  }

  public static VodCataloguesViewModel_Factory create(Provider<ApiFactory> apiFactoryProvider) {
    return new VodCataloguesViewModel_Factory(apiFactoryProvider);
  }

  // Being in the view model's package is what lets this reach the package-private constructor; it
  // needs no provider.
  public static VodCataloguesViewModel newInstance(ApiFactory apiFactory) {
    return new VodCataloguesViewModel(apiFactory);
  }
}
