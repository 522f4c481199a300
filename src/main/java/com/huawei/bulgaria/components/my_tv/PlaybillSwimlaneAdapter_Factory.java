/*
 * Dagger factory for PlaybillSwimlaneAdapter. create returns one shared stateless factory, and
 * both get and newInstance build a new adapter on each call through its no-argument constructor.
 */
package com.huawei.bulgaria.components.my_tv;

import dagger.internal.Factory;

public final class PlaybillSwimlaneAdapter_Factory implements Factory<PlaybillSwimlaneAdapter> {
  private static final PlaybillSwimlaneAdapter_Factory INSTANCE = new PlaybillSwimlaneAdapter_Factory();

  @Override
  public PlaybillSwimlaneAdapter get() {
    return new PlaybillSwimlaneAdapter();
  }

  public static PlaybillSwimlaneAdapter_Factory create() {
    return INSTANCE;
  }

  public static PlaybillSwimlaneAdapter newInstance() {
    return new PlaybillSwimlaneAdapter();
  }
}
