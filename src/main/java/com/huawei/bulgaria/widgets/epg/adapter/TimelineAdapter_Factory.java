/*
 * Supplies TimelineAdapter objects for Dagger; create returns one shared factory, and get returns
 * a new adapter on each call.
 */
package com.huawei.bulgaria.widgets.epg.adapter;

import dagger.internal.Factory;

public final class TimelineAdapter_Factory implements Factory<TimelineAdapter> {
  private static final TimelineAdapter_Factory INSTANCE = new TimelineAdapter_Factory();

  @Override
  public TimelineAdapter get() {
    return newInstance();
  }

  public static TimelineAdapter_Factory create() {
    return INSTANCE;
  }

  /**
   * Nothing is injected: the constructor takes no arguments.
   */
  public static TimelineAdapter newInstance() {
    return new TimelineAdapter();
  }
}
