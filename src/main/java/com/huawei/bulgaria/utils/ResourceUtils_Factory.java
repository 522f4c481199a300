/*
 * Supplies ResourceUtils to Dagger: create() returns the single shared factory, and get() or
 * newInstance() each build a new ResourceUtils.
 */
package com.huawei.bulgaria.utils;

import dagger.internal.Factory;

public final class ResourceUtils_Factory implements Factory<ResourceUtils> {
  private static final ResourceUtils_Factory INSTANCE = new ResourceUtils_Factory();

  @Override
  public ResourceUtils get() {
    return new ResourceUtils();
  }

  public static ResourceUtils_Factory create() {
    return INSTANCE;
  }

  public static ResourceUtils newInstance() {
    return new ResourceUtils();
  }
}
