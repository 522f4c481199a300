package com.huawei.bulgaria.components.sport.details.squads;

import dagger.internal.Factory;

/**
 * One shared factory instance is handed out, but it holds no state: every get() builds a new
 * SquadsAdapter.
 */
public final class SquadsAdapter_Factory implements Factory<SquadsAdapter> {
  private static final SquadsAdapter_Factory INSTANCE = new SquadsAdapter_Factory();

  @Override
  public SquadsAdapter get() {
    return newInstance();
  }

  public static SquadsAdapter_Factory create() {
    return INSTANCE;
  }

  public static SquadsAdapter newInstance() {
    return new SquadsAdapter();
  }
}
