/*
 * Dagger factory for MyTvViewModel. get() reads the ApiFactory provider and passes the result to
 * newInstance, so each call creates a new ViewModel.
 */
package com.huawei.bulgaria.components.my_tv;

import com.huawei.bulgaria.api.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTvViewModel_Factory implements Factory<MyTvViewModel> {
  private final Provider<ApiFactory> apiFactoryProvider;

  public MyTvViewModel_Factory(Provider<ApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public MyTvViewModel get() {
    return newInstance(apiFactoryProvider.get());
  }

  public static MyTvViewModel_Factory create(Provider<ApiFactory> apiFactoryProvider) {
    return new MyTvViewModel_Factory(apiFactoryProvider);
  }

  /**
   * Builds a ViewModel directly from an ApiFactory, without going through a provider.
   */
  public static MyTvViewModel newInstance(ApiFactory apiFactory) {
    return new MyTvViewModel(apiFactory);
  }
}
