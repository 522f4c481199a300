/*
 * Fills the injected mSharedPreferencesManager field of an existing LocaleUtils. injectMembers
 * takes the value from the Provider given at construction, while the static
 * injectMSharedPreferencesManager takes a ready value; LocaleUtils_Factory calls the static one.
 */
package com.huawei.bulgaria.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocaleUtils_MembersInjector implements MembersInjector<LocaleUtils> {
  private final Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider;

  public LocaleUtils_MembersInjector(
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider) {
    this.mSharedPreferencesManagerProvider = mSharedPreferencesManagerProvider;
  }

  public static MembersInjector<LocaleUtils> create(
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider) {
    return new LocaleUtils_MembersInjector(mSharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(LocaleUtils instance) {
    // Asks the provider for a value on every call, so whether instances share one manager depends
    // on that provider.
    injectMSharedPreferencesManager(instance, mSharedPreferencesManagerProvider.get());
  }

  public static void injectMSharedPreferencesManager(LocaleUtils instance,
      SharedPreferencesManager mSharedPreferencesManager) {
    instance.mSharedPreferencesManager = mSharedPreferencesManager;
  }
}
