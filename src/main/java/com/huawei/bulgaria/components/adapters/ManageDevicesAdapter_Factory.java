/*
 * Dagger factory for ManageDevicesAdapter. With no dependencies, create always returns one shared
 * factory, while get and newInstance each return a new adapter.
 */
package com.huawei.bulgaria.components.adapters;

import dagger.internal.Factory;

public final class ManageDevicesAdapter_Factory implements Factory<ManageDevicesAdapter> {
  private static final ManageDevicesAdapter_Factory INSTANCE = new ManageDevicesAdapter_Factory();

  @Override
  public ManageDevicesAdapter get() {
    return new ManageDevicesAdapter();
  }

  public static ManageDevicesAdapter_Factory create() {
    return INSTANCE;
  }

  public static ManageDevicesAdapter newInstance() {
    return new ManageDevicesAdapter();
  }
}
