/*
 * Builds AvatarAdapter instances for the injection graph. get() pulls a Context from the stored
 * provider on each call and passes it to newInstance, so every call returns a new adapter.
 */
package com.huawei.bulgaria.components.more.profile_management.avatar;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarAdapter_Factory implements Factory<AvatarAdapter> {
  private final Provider<Context> contextProvider;

  public AvatarAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AvatarAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static AvatarAdapter_Factory create(Provider<Context> contextProvider) {
    return new AvatarAdapter_Factory(contextProvider);
  }

  /**
   * Static path that builds the adapter from a context already in hand, without a provider.
   */
  public static AvatarAdapter newInstance(Context context) {
    return new AvatarAdapter(context);
  }
}
