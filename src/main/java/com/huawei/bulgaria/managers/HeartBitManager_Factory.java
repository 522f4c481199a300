/*
 * Dagger factory for HeartBitManager. get takes a ProfilesManager from the provider and constructs
 * a new HeartBitManager on each call, while newInstance does the same for a ProfilesManager passed
 * directly.
 */
package com.huawei.bulgaria.managers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeartBitManager_Factory implements Factory<HeartBitManager> {
  private final Provider<ProfilesManager> profilesManagerProvider;

  public HeartBitManager_Factory(Provider<ProfilesManager> profilesManagerProvider) {
    this.profilesManagerProvider = profilesManagerProvider;
  }

  @Override
  public HeartBitManager get() {
    return newInstance(profilesManagerProvider.get());
  }

  public static HeartBitManager_Factory create(Provider<ProfilesManager> profilesManagerProvider) {
    return new HeartBitManager_Factory(profilesManagerProvider);
  }

  public static HeartBitManager newInstance(ProfilesManager profilesManager) {
    return new HeartBitManager(profilesManager);
  }
}
