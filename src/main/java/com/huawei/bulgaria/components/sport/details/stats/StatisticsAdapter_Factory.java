/*
 * Supplies StatisticsAdapter instances to Dagger through the adapter's package-private no-argument
 * constructor. create returns one shared factory object, while get and newInstance each build a
 * fresh adapter.
 */
package com.huawei.bulgaria.components.sport.details.stats;

import dagger.internal.Factory;

public final class StatisticsAdapter_Factory implements Factory<StatisticsAdapter> {
  private static final StatisticsAdapter_Factory INSTANCE = new StatisticsAdapter_Factory();

  @Override
  public StatisticsAdapter get() {
    return new StatisticsAdapter();
  }

  public static StatisticsAdapter_Factory create() {
    return INSTANCE;
  }

  public static StatisticsAdapter newInstance() {
    return new StatisticsAdapter();
  }
}
