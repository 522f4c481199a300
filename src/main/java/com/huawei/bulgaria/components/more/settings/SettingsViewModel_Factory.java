/*
 * Builds SettingsViewModel instances: the ApiFactory goes through the constructor and the
 * SharedPreferencesManager is field-injected right after, so that field is still null while the
 * constructor runs and is usable only once get returns.
 */
package com.huawei.bulgaria.components.more.settings;

import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.utils.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<ApiFactory> mApiFactoryProvider;

  private final Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider;

  public SettingsViewModel_Factory(Provider<ApiFactory> mApiFactoryProvider,
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider) {
    this.mApiFactoryProvider = mApiFactoryProvider;
    this.mSharedPreferencesManagerProvider = mSharedPreferencesManagerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Both providers are read on every get, and each call returns a new view model.
    SettingsViewModel instance = newInstance(mApiFactoryProvider.get());
    SettingsViewModel_MembersInjector.injectMSharedPreferencesManager(instance, mSharedPreferencesManagerProvider.get());
    return instance;
  }

  public static SettingsViewModel_Factory create(Provider<ApiFactory> mApiFactoryProvider,
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider) {
    return new SettingsViewModel_Factory(mApiFactoryProvider, mSharedPreferencesManagerProvider);
  }

  /**
   * Uses the constructor alone, so callers of this method must set mSharedPreferencesManager
   * themselves before loadData uses it.
   */
  public static SettingsViewModel newInstance(ApiFactory mApiFactory) {
    return new SettingsViewModel(mApiFactory);
  }
}
