/*
 * Dagger members injector that writes the value from one ApiFactory provider into
 * PlaylistChannelsFragment's injected field.
 */
package com.huawei.bulgaria.components.fragments;

import com.huawei.bulgaria.api.ApiFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaylistChannelsFragment_MembersInjector implements MembersInjector<PlaylistChannelsFragment> {
  private final Provider<ApiFactory> mApiFactoryProvider;

  public PlaylistChannelsFragment_MembersInjector(
      Provider<ApiFactory> mApiFactoryProvider) {
    this.mApiFactoryProvider = mApiFactoryProvider;
  }

  public static MembersInjector<PlaylistChannelsFragment> create(
      Provider<ApiFactory> mApiFactoryProvider) {
    return new PlaylistChannelsFragment_MembersInjector(mApiFactoryProvider);
  }

  @Override
  public void injectMembers(PlaylistChannelsFragment instance) {
    // The provider is asked again on every injection, so the instance each fragment gets depends
    // on that provider's scope.
    injectMApiFactory(instance, mApiFactoryProvider.get());
  }

  /**
   * mApiFactory has package access, so this setter must live in the fragment's package.
   */
  public static void injectMApiFactory(PlaylistChannelsFragment instance, ApiFactory mApiFactory) {
    instance.mApiFactory = mApiFactory;
  }
}
