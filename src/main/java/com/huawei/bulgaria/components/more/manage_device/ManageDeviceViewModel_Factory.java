/*
 * Builds a ManageDeviceViewModel in two steps: the constructor takes the ApiFactory, then the
 * adapter field is set through ManageDeviceViewModel_MembersInjector. The static create and
 * newInstance methods let callers build the factory, or a bare view model without the providers.
 */
package com.huawei.bulgaria.components.more.manage_device;

import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.components.adapters.ManageDevicesAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageDeviceViewModel_Factory implements Factory<ManageDeviceViewModel> {
  private final Provider<ApiFactory> mApiFactoryProvider;

  private final Provider<ManageDevicesAdapter> mDevicesAdapterProvider;

  public ManageDeviceViewModel_Factory(
      Provider<ApiFactory> mApiFactoryProvider,
      Provider<ManageDevicesAdapter> mDevicesAdapterProvider) {
    this.mApiFactoryProvider = mApiFactoryProvider;
    this.mDevicesAdapterProvider = mDevicesAdapterProvider;
  }

  @Override
  public ManageDeviceViewModel get() {
    // Each get asks both providers again and returns a fresh view model; its adapter field stays
    // null until the next line runs.
    ManageDeviceViewModel instance = newInstance(mApiFactoryProvider.get());
    ManageDeviceViewModel_MembersInjector.injectMDevicesAdapter(
        instance, mDevicesAdapterProvider.get());
    return instance;
  }

  public static ManageDeviceViewModel_Factory create(
      Provider<ApiFactory> mApiFactoryProvider,
      Provider<ManageDevicesAdapter> mDevicesAdapterProvider) {
    return new ManageDeviceViewModel_Factory(mApiFactoryProvider, mDevicesAdapterProvider);
  }

  public static ManageDeviceViewModel newInstance(ApiFactory apiFactory) {
    return new ManageDeviceViewModel(apiFactory);
  }
}
