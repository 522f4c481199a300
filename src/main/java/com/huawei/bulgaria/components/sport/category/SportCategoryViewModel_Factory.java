/*
 * Builds a SportCategoryViewModel through its constructor alone, with no field injection
 * afterwards. Each get() takes a SportCategoryAdapter and an ApiFactory from their providers and
 * passes them in that order. Whether view models share an adapter depends on the adapter provider,
 * not on this class.
 */
package com.huawei.bulgaria.components.sport.category;

import com.huawei.bulgaria.api.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportCategoryViewModel_Factory implements Factory<SportCategoryViewModel> {
  private final Provider<SportCategoryAdapter> sportCategoryAdapterProvider;

  private final Provider<ApiFactory> apiFactoryProvider;

  public SportCategoryViewModel_Factory(Provider<SportCategoryAdapter> sportCategoryAdapterProvider,
      Provider<ApiFactory> apiFactoryProvider) {
    this.sportCategoryAdapterProvider = sportCategoryAdapterProvider;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public SportCategoryViewModel get() {
    // The argument order must match SportCategoryViewModel's constructor: the adapter first, then
    // the ApiFactory.
    return newInstance(sportCategoryAdapterProvider.get(), apiFactoryProvider.get());
  }

  public static SportCategoryViewModel_Factory create(
      Provider<SportCategoryAdapter> sportCategoryAdapterProvider,
      Provider<ApiFactory> apiFactoryProvider) {
    return new SportCategoryViewModel_Factory(sportCategoryAdapterProvider, apiFactoryProvider);
  }

  public static SportCategoryViewModel newInstance(SportCategoryAdapter sportCategoryAdapter,
      ApiFactory apiFactory) {
    return new SportCategoryViewModel(sportCategoryAdapter, apiFactory);
  }
}
