/*
 * Builds VodViewModel instances for Dagger. get() reads an ApiFactory from the stored provider on
 * each call and passes it to newInstance, so every call returns a new view model.
 */
package com.huawei.bulgaria.components.vod;

import com.huawei.bulgaria.api.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class VodViewModel_Factory implements Factory<VodViewModel> {
  private final Provider<ApiFactory> mApiFactoryProvider;

  public VodViewModel_Factory(Provider<ApiFactory> mApiFactoryProvider) {
    this.mApiFactoryProvider = mApiFactoryProvider;
  }

  @Override
  public VodViewModel get() {
    // The provider is asked on every call, so whether the same ApiFactory is reused depends on how
    // that binding is scoped.
    return newInstance(mApiFactoryProvider.get());
  }

  public static VodViewModel_Factory create(Provider<ApiFactory> mApiFactoryProvider) {
    return new VodViewModel_Factory(mApiFactoryProvider);
  }

  public static VodViewModel newInstance(ApiFactory mApiFactory) {
    return new VodViewModel(mApiFactory);
  }
}
