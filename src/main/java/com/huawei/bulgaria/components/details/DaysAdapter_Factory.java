/*
 * Supplies DaysAdapter for Dagger. create returns one shared factory, because the adapter has no
 * dependencies, while get and newInstance build a new adapter on every call.
 */
package com.huawei.bulgaria.components.details;

import dagger.internal.Factory;

public final class DaysAdapter_Factory implements Factory<DaysAdapter> {
  private static final DaysAdapter_Factory INSTANCE = new DaysAdapter_Factory();

  @Override
  public DaysAdapter get() {
    return newInstance();
  }

  public static DaysAdapter_Factory create() {
    return INSTANCE;
  }

  public static DaysAdapter newInstance() {
    return new DaysAdapter();
  }
}
