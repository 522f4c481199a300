/*
 * Sets the SharedPreferencesManager of a MediaControllerView through Dagger. create or the
 * constructor keeps the provider, and injectMembers takes one value from it per call and passes it
 * to a static setter that writes the field directly, so that field cannot be private.
 */
package com.huawei.bulgaria.multimedia;

import com.huawei.bulgaria.utils.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaControllerView_MembersInjector implements MembersInjector<MediaControllerView> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public MediaControllerView_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<MediaControllerView> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new MediaControllerView_MembersInjector(sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(MediaControllerView instance) {
    // The provider is asked on every injection, so whether views share one manager depends on its
    // scope.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  public static void injectSharedPreferencesManager(MediaControllerView instance, SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
