/*
 * Creates MatchAdapter instances, which take no dependencies; get and newInstance each return a
 * new adapter.
 */
package com.huawei.bulgaria.components.sport.overview;

import dagger.internal.Factory;

public final class MatchAdapter_Factory implements Factory<MatchAdapter> {
  @Override
  public MatchAdapter get() {
    return new MatchAdapter();
  }

  /**
   * The factory is stateless, so one shared instance is handed out; it is created when
   * InstanceHolder is first loaded.
   */
  public static MatchAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MatchAdapter newInstance() {
    return new MatchAdapter();
  }

  private static final class InstanceHolder {
    private static final MatchAdapter_Factory INSTANCE = new MatchAdapter_Factory();
  }
}
