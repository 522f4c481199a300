/*
 * Dagger factory for SeeAllViewModel. get takes an ApiFactory from the stored provider on every
 * call and passes it to newInstance, so each get returns a new view model.
 */
package com.huawei.bulgaria.components.my_tv.see_all;

import com.huawei.bulgaria.api.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeeAllViewModel_Factory implements Factory<SeeAllViewModel> {
  private final Provider<ApiFactory> apiFactoryProvider;

  public SeeAllViewModel_Factory(Provider<ApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public SeeAllViewModel get() {
    return newInstance(apiFactoryProvider.get());
  }

  public static SeeAllViewModel_Factory create(Provider<ApiFactory> apiFactoryProvider) {
    return new SeeAllViewModel_Factory(apiFactoryProvider);
  }

  /**
   * Builds a view model straight from a given ApiFactory, without going through any provider.
   */
  public static SeeAllViewModel newInstance(ApiFactory apiFactory) {
    return new SeeAllViewModel(apiFactory);
  }
}
