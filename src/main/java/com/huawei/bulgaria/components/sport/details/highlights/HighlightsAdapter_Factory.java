/*
 * Supplies HighlightsAdapter objects to Dagger through one shared, stateless factory object.
 * create hands back that single instance, while get and newInstance build a new adapter on every
 * call.
 */
package com.huawei.bulgaria.components.sport.details.highlights;

import dagger.internal.Factory;

public final class HighlightsAdapter_Factory implements Factory<HighlightsAdapter> {
  private static final HighlightsAdapter_Factory INSTANCE = new HighlightsAdapter_Factory();

  @Override
  public HighlightsAdapter get() {
    return newInstance();
  }

  public static HighlightsAdapter_Factory create() {
    return INSTANCE;
  }

  public static HighlightsAdapter newInstance() {
    return new HighlightsAdapter();
  }
}
