/*
 * Builds InfoViewModel instances from a provider of ApiFactory, drawing an ApiFactory from the
 * provider on each get.
 */
package com.huawei.bulgaria.components.sport.info;

import com.huawei.bulgaria.api.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoViewModel_Factory implements Factory<InfoViewModel> {
  private final Provider<ApiFactory> mApiFactoryProvider;

  public InfoViewModel_Factory(Provider<ApiFactory> mApiFactoryProvider) {
    this.mApiFactoryProvider = mApiFactoryProvider;
  }

  @Override
  public InfoViewModel get() {
    return new InfoViewModel(mApiFactoryProvider.get());
  }

  public static InfoViewModel_Factory create(Provider<ApiFactory> mApiFactoryProvider) {
    return new InfoViewModel_Factory(mApiFactoryProvider);
  }

  /**
   * Creates a view model directly from an ApiFactory the caller already holds, without a provider.
   */
  public static InfoViewModel newInstance(ApiFactory apiFactory) {
    return new InfoViewModel(apiFactory);
  }
}
