/*
 * Supplies AvatarUtils to Dagger through one shared factory object, while get() and newInstance()
 * each construct a new AvatarUtils.
 */
package com.huawei.bulgaria.utils;

import dagger.internal.Factory;

public final class AvatarUtils_Factory implements Factory<AvatarUtils> {
  private static final AvatarUtils_Factory INSTANCE = new AvatarUtils_Factory();

  @Override
  public AvatarUtils get() {
    return new AvatarUtils();
  }

  public static AvatarUtils_Factory create() {
    return INSTANCE;
  }

  public static AvatarUtils newInstance() {
    return new AvatarUtils();
  }
}
