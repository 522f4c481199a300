/*
 * Factory for the category adapter. create always returns one shared factory, and each get or
 * newInstance call builds a new adapter with an empty list.
 */
package com.huawei.bulgaria.components.vod;

import dagger.internal.Factory;

public final class VodCategoryAdapter_Factory implements Factory<VodCategoryAdapter> {
  private static final VodCategoryAdapter_Factory INSTANCE = new VodCategoryAdapter_Factory();

  @Override
  public VodCategoryAdapter get() {
    return newInstance();
  }

  public static VodCategoryAdapter_Factory create() {
    return INSTANCE;
  }

  public static VodCategoryAdapter newInstance() {
    return new VodCategoryAdapter();
  }
}
