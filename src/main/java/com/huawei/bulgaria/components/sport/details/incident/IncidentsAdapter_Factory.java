/*
 * Supplies IncidentsAdapter objects through one shared, stateless factory instance. create returns
 * that single instance, while get and newInstance build a new adapter on every call.
 */
package com.huawei.bulgaria.components.sport.details.incident;

import dagger.internal.Factory;

public final class IncidentsAdapter_Factory implements Factory<IncidentsAdapter> {
  private static final IncidentsAdapter_Factory INSTANCE = new IncidentsAdapter_Factory();

  @Override
  public IncidentsAdapter get() {
    return newInstance();
  }

  public static IncidentsAdapter_Factory create() {
    return INSTANCE;
  }

  public static IncidentsAdapter newInstance() {
    return new IncidentsAdapter();
  }
}
