/*
 * Sets the package-private mDevicesAdapter field on an already built ManageDeviceViewModel, taking
 * the adapter from a provider; it has to share the view model's package to reach that field.
 */
package com.huawei.bulgaria.components.more.manage_device;

import com.huawei.bulgaria.components.adapters.ManageDevicesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageDeviceViewModel_MembersInjector
    implements MembersInjector<ManageDeviceViewModel> {
  private final Provider<ManageDevicesAdapter> mDevicesAdapterProvider;

  public ManageDeviceViewModel_MembersInjector(
      Provider<ManageDevicesAdapter> mDevicesAdapterProvider) {
    this.mDevicesAdapterProvider = mDevicesAdapterProvider;
  }

  public static MembersInjector<ManageDeviceViewModel> create(
      Provider<ManageDevicesAdapter> mDevicesAdapterProvider) {
    return new ManageDeviceViewModel_MembersInjector(mDevicesAdapterProvider);
  }

  @Override
  public void injectMembers(ManageDeviceViewModel instance) {
    injectMDevicesAdapter(instance, mDevicesAdapterProvider.get());
  }

  /**
   * Static, so ManageDeviceViewModel_Factory can inject an adapter it already holds without
   * building an injector.
   */
  public static void injectMDevicesAdapter(
      ManageDeviceViewModel instance, ManageDevicesAdapter mDevicesAdapter) {
    instance.mDevicesAdapter = mDevicesAdapter;
  }
}
