/*
 * Provides LocaleUtils to Dagger. get() builds the object and then sets its
 * mSharedPreferencesManager field from the provider, using LocaleUtils_MembersInjector.
 */
package com.huawei.bulgaria.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleUtils_Factory implements Factory<LocaleUtils> {
  private final Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider;

  public LocaleUtils_Factory(Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider) {
    this.mSharedPreferencesManagerProvider = mSharedPreferencesManagerProvider;
  }

  @Override
  public LocaleUtils get() {
    // newInstance() alone returns a LocaleUtils whose mSharedPreferencesManager is still null, and
    // its methods need that field, so the injection step below is required.
    LocaleUtils instance = newInstance();
    LocaleUtils_MembersInjector.injectMSharedPreferencesManager(instance, mSharedPreferencesManagerProvider.get());
    return instance;
  }

  public static LocaleUtils_Factory create(
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider) {
    return new LocaleUtils_Factory(mSharedPreferencesManagerProvider);
  }

  public static LocaleUtils newInstance() {
    return new LocaleUtils();
  }
}
