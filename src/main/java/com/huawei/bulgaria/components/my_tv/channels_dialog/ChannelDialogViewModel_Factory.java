/*
 * newInstance can call the view model's package-private constructor only because this factory
 * shares its package. create wraps the ApiFactory provider without fetching from it.
 */
package com.huawei.bulgaria.components.my_tv.channels_dialog;

import com.huawei.bulgaria.api.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new ChannelDialogViewModel with the ApiFactory from the
 * provider.
 */
public final class ChannelDialogViewModel_Factory implements Factory<ChannelDialogViewModel> {
  private final Provider<ApiFactory> apiFactoryProvider;

  public ChannelDialogViewModel_Factory(Provider<ApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public ChannelDialogViewModel get() {
    // No instance is cached here, so any reuse of the view model depends on whoever keeps the
    // returned object.
    return newInstance(apiFactoryProvider.get());
  }

  public static ChannelDialogViewModel_Factory create(Provider<ApiFactory> apiFactoryProvider) {
    return new ChannelDialogViewModel_Factory(apiFactoryProvider);
  }

  public static ChannelDialogViewModel newInstance(ApiFactory apiFactory) {
    return new ChannelDialogViewModel(apiFactory);
  }
}
