/*
 * Dagger factory for ProfileManagementRecyclerAdapter. get asks the Context provider for a context
 * on each call and builds a new adapter through newInstance, so every call returns a separate
 * adapter. create wraps a context provider in a new factory.
 */
package com.huawei.bulgaria.components.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileManagementRecyclerAdapter_Factory implements Factory<ProfileManagementRecyclerAdapter> {
  private final Provider<Context> contextProvider;

  public ProfileManagementRecyclerAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileManagementRecyclerAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static ProfileManagementRecyclerAdapter_Factory create(
      Provider<Context> contextProvider) {
    return new ProfileManagementRecyclerAdapter_Factory(contextProvider);
  }

  public static ProfileManagementRecyclerAdapter newInstance(Context context) {
    return new ProfileManagementRecyclerAdapter(context);
  }
}
