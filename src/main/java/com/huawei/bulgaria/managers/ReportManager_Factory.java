/*
 * Dagger factory for ReportManager that holds a provider for its ApiFactory. Each get call asks
 * the provider for a value and constructs a new ReportManager. newInstance builds one from an
 * ApiFactory the caller already has.
 */
package com.huawei.bulgaria.managers;

import com.huawei.bulgaria.api.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportManager_Factory implements Factory<ReportManager> {
  private final Provider<ApiFactory> apiFactoryProvider;

  public ReportManager_Factory(Provider<ApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public ReportManager get() {
    return new ReportManager(apiFactoryProvider.get());
  }

  public static ReportManager_Factory create(Provider<ApiFactory> apiFactoryProvider) {
    return new ReportManager_Factory(apiFactoryProvider);
  }

  public static ReportManager newInstance(ApiFactory apiFactory) {
    return new ReportManager(apiFactory);
  }
}
