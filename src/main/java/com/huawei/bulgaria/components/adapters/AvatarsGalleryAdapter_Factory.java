/*
 * Dagger factory for AvatarsGalleryAdapter. get asks the Context provider for a value on each call
 * and returns a new adapter every time. newInstance builds one from a Context given directly.
 */
package com.huawei.bulgaria.components.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarsGalleryAdapter_Factory implements Factory<AvatarsGalleryAdapter> {
  private final Provider<Context> contextProvider;

  public AvatarsGalleryAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AvatarsGalleryAdapter get() {
    // The adapter constructor is package-private, so this factory must stay in the adapter's
    // package.
    return new AvatarsGalleryAdapter(contextProvider.get());
  }

  public static AvatarsGalleryAdapter_Factory create(Provider<Context> contextProvider) {
    return new AvatarsGalleryAdapter_Factory(contextProvider);
  }

  public static AvatarsGalleryAdapter newInstance(Context context) {
    return new AvatarsGalleryAdapter(context);
  }
}
