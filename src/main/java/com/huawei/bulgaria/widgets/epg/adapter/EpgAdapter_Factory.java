/*
 * Supplies EpgAdapter objects for Dagger; the one shared factory builds a new adapter on every
 * get.
 */
package com.huawei.bulgaria.widgets.epg.adapter;

import dagger.internal.Factory;

public final class EpgAdapter_Factory implements Factory<EpgAdapter> {
  /**
   * Holds no state, so this one instance serves every create call.
   */
  private static final EpgAdapter_Factory INSTANCE = new EpgAdapter_Factory();

  @Override
  public EpgAdapter get() {
    return newInstance();
  }

  public static EpgAdapter_Factory create() {
    return INSTANCE;
  }

  public static EpgAdapter newInstance() {
    return new EpgAdapter();
  }
}
