/*
 * Dagger factory for SelectServiceAdapter. It is a single shared instance, and each call to get or
 * newInstance builds a new adapter through the no-argument constructor.
 */
package com.huawei.bulgaria.components.auth.login.select_service;

import dagger.internal.Factory;

public final class SelectServiceAdapter_Factory implements Factory<SelectServiceAdapter> {
  private static final SelectServiceAdapter_Factory INSTANCE = new SelectServiceAdapter_Factory();

  @Override
  public SelectServiceAdapter get() {
    return new SelectServiceAdapter();
  }

  public static SelectServiceAdapter_Factory create() {
    return INSTANCE;
  }

  public static SelectServiceAdapter newInstance() {
    return new SelectServiceAdapter();
  }
}
