/*
 * Supplies MainNavigation objects for Dagger injection: create always returns one shared factory,
 * while each get or newInstance call builds a new navigator with empty per-tab player-state slots.
 */
package com.huawei.bulgaria.components.main.navigation;

import dagger.internal.Factory;

public final class MainNavigation_Factory implements Factory<MainNavigation> {
  private static final MainNavigation_Factory INSTANCE = new MainNavigation_Factory();

  @Override
  public MainNavigation get() {
    return new MainNavigation();
  }

  public static MainNavigation_Factory create() {
    return INSTANCE;
  }

  public static MainNavigation newInstance() {
    return new MainNavigation();
  }
}
