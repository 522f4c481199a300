/*
 * Creates NetworkInfoManager from a Context Provider; get() calls the constructor directly rather
 * than newInstance, with the same result.
 */
package com.huawei.bulgaria.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkInfoManager_Factory implements Factory<NetworkInfoManager> {
  private final Provider<Context> contextProvider;

  public NetworkInfoManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkInfoManager get() {
    // The Context is read at each call, and every get() yields a new NetworkInfoManager.
    return new NetworkInfoManager(contextProvider.get());
  }

  public static NetworkInfoManager_Factory create(Provider<Context> contextProvider) {
    return new NetworkInfoManager_Factory(contextProvider);
  }

  public static NetworkInfoManager newInstance(Context context) {
    return new NetworkInfoManager(context);
  }
}
