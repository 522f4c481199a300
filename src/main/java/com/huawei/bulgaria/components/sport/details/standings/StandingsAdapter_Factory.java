/*
 * Supplies StandingsAdapter instances to Dagger through the adapter's no-argument constructor.
 * create returns one shared factory object, while get and newInstance each build a new adapter.
 */
package com.huawei.bulgaria.components.sport.details.standings;

import dagger.internal.Factory;

public final class StandingsAdapter_Factory implements Factory<StandingsAdapter> {
  private static final StandingsAdapter_Factory INSTANCE = new StandingsAdapter_Factory();

  @Override
  public StandingsAdapter get() {
    return new StandingsAdapter();
  }

  public static StandingsAdapter_Factory create() {
    return INSTANCE;
  }

  public static StandingsAdapter newInstance() {
    return new StandingsAdapter();
  }
}
