/*
 * Builds PinSessionManager for Dagger from Providers of ApiFactory and ProfilesManager, resolved
 * only when get() runs; newInstance takes both values directly.
 */
package com.huawei.bulgaria.managers;

import com.huawei.bulgaria.api.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinSessionManager_Factory implements Factory<PinSessionManager> {
  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<ProfilesManager> profilesManagerProvider;

  public PinSessionManager_Factory(Provider<ApiFactory> apiFactoryProvider,
      Provider<ProfilesManager> profilesManagerProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.profilesManagerProvider = profilesManagerProvider;
  }

  @Override
  public PinSessionManager get() {
    // Each get() makes a new PinSessionManager; because ApiFactory is a singleton in ApiModule,
    // all such instances read the same PIN session state.
    return new PinSessionManager(apiFactoryProvider.get(), profilesManagerProvider.get());
  }

  public static PinSessionManager_Factory create(Provider<ApiFactory> apiFactoryProvider,
      Provider<ProfilesManager> profilesManagerProvider) {
    return new PinSessionManager_Factory(apiFactoryProvider, profilesManagerProvider);
  }

  /**
   * For a caller that already holds both dependencies.
   */
  public static PinSessionManager newInstance(ApiFactory apiFactory, ProfilesManager profilesManager) {
    return new PinSessionManager(apiFactory, profilesManager);
  }
}
