package com.huawei.bulgaria.widgets.avatars;

import dagger.internal.Factory;

/**
 * The factory is one shared instance, yet every get() returns a new AvatarCarouselAdapter.
 */
public final class AvatarCarouselAdapter_Factory implements Factory<AvatarCarouselAdapter> {
  @Override
  public AvatarCarouselAdapter get() {
    return new AvatarCarouselAdapter();
  }

  public static AvatarCarouselAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AvatarCarouselAdapter newInstance() {
    return new AvatarCarouselAdapter();
  }

  private static final class InstanceHolder {
    private static final AvatarCarouselAdapter_Factory INSTANCE = new AvatarCarouselAdapter_Factory();
  }
}
