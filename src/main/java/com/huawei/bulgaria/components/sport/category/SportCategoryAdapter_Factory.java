/*
 * Supplies SportCategoryAdapter instances. The factory holds no state, so one shared INSTANCE
 * serves every caller, and each get() builds a new adapter.
 */
package com.huawei.bulgaria.components.sport.category;

import dagger.internal.Factory;

public final class SportCategoryAdapter_Factory implements Factory<SportCategoryAdapter> {
  private static final SportCategoryAdapter_Factory INSTANCE = new SportCategoryAdapter_Factory();

  @Override
  public SportCategoryAdapter get() {
    return newInstance();
  }

  public static SportCategoryAdapter_Factory create() {
    return INSTANCE;
  }

  public static SportCategoryAdapter newInstance() {
    return new SportCategoryAdapter();
  }
}
