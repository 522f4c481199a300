/*
 * Dagger factory for SettingsTabletAdapter: each get() fetches an ApiFactory from the provider and
 * passes it to the static newInstance, which runs the constructor, so every call yields a new
 * adapter.
 */
package com.huawei.bulgaria.components.more.master_detail_flow.content;

import com.huawei.bulgaria.api.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the adapter with the ApiFactory; its other fields are set by
 * SettingsTabletAdapter_MembersInjector.
 */
public final class SettingsTabletAdapter_Factory implements Factory<SettingsTabletAdapter> {
  private final Provider<ApiFactory> apiFactoryProvider;

  public SettingsTabletAdapter_Factory(Provider<ApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public SettingsTabletAdapter get() {
    return newInstance(apiFactoryProvider.get());
  }

  /**
   * create only wraps the provider, and nothing is fetched from it until get() is called.
   */
  public static SettingsTabletAdapter_Factory create(Provider<ApiFactory> apiFactoryProvider) {
    return new SettingsTabletAdapter_Factory(apiFactoryProvider);
  }

  public static SettingsTabletAdapter newInstance(ApiFactory apiFactory) {
    return new SettingsTabletAdapter(apiFactory);
  }
}
