/*
 * Writes the SharedPreferencesManager field of an existing SettingsViewModel, either through
 * injectMembers with the stored provider or through the static helper that
 * SettingsViewModel_Factory calls after construction.
 */
package com.huawei.bulgaria.components.more.settings;

import com.huawei.bulgaria.utils.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsViewModel_MembersInjector implements MembersInjector<SettingsViewModel> {
  private final Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider;

  public SettingsViewModel_MembersInjector(
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider) {
    this.mSharedPreferencesManagerProvider = mSharedPreferencesManagerProvider;
  }

  public static MembersInjector<SettingsViewModel> create(
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider) {
    return new SettingsViewModel_MembersInjector(mSharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(SettingsViewModel instance) {
    injectMSharedPreferencesManager(instance, mSharedPreferencesManagerProvider.get());
  }

  /**
   * A plain field assignment, so the field must stay non-private and this class must stay in the
   * view model's package.
   */
  public static void injectMSharedPreferencesManager(SettingsViewModel instance,
      SharedPreferencesManager mSharedPreferencesManager) {
    instance.mSharedPreferencesManager = mSharedPreferencesManager;
  }
}
