/*
 * Dagger factory for ChannelsManager. get() pulls an ApiFactory from the provider and builds a new
 * ChannelsManager on each call, while newInstance does the same for an ApiFactory passed directly.
 */
package com.huawei.bulgaria.managers;

import com.huawei.bulgaria.api.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelsManager_Factory implements Factory<ChannelsManager> {
  private final Provider<ApiFactory> apiFactoryProvider;

  public ChannelsManager_Factory(Provider<ApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public ChannelsManager get() {
    return newInstance(apiFactoryProvider.get());
  }

  public static ChannelsManager_Factory create(Provider<ApiFactory> apiFactoryProvider) {
    return new ChannelsManager_Factory(apiFactoryProvider);
  }

  public static ChannelsManager newInstance(ApiFactory apiFactory) {
    return new ChannelsManager(apiFactory);
  }
}
