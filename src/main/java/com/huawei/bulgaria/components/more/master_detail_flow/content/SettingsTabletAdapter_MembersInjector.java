/*
 * Fills the three manager fields of an already constructed SettingsTabletAdapter by direct field
 * assignment, so those fields must be visible within this package. injectMembers fetches one value
 * from each provider and passes it to the static inject methods in a fixed order: dialog manager,
 * logout manager, then shared preferences manager. Code that already holds the values can call the
 * static methods one at a time to set a single field.
 */
package com.huawei.bulgaria.components.more.master_detail_flow.content;

import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.managers.LogoutManager;
import com.huawei.bulgaria.utils.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsTabletAdapter_MembersInjector implements MembersInjector<SettingsTabletAdapter> {
  private final Provider<DialogManager> mDialogManagerProvider;

  private final Provider<LogoutManager> mLogoutManagerProvider;

  private final Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider;

  public SettingsTabletAdapter_MembersInjector(Provider<DialogManager> mDialogManagerProvider,
      Provider<LogoutManager> mLogoutManagerProvider,
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider) {
    this.mDialogManagerProvider = mDialogManagerProvider;
    this.mLogoutManagerProvider = mLogoutManagerProvider;
    this.mSharedPreferencesManagerProvider = mSharedPreferencesManagerProvider;
  }

  public static MembersInjector<SettingsTabletAdapter> create(Provider<DialogManager> mDialogManagerProvider,
      Provider<LogoutManager> mLogoutManagerProvider,
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider) {
    return new SettingsTabletAdapter_MembersInjector(mDialogManagerProvider, mLogoutManagerProvider, mSharedPreferencesManagerProvider);
  }

  /**
   * Each call fetches from the providers again. Whether the adapter gets shared instances depends
   * on how the providers are scoped, so a second call may replace the earlier values.
   */
  @Override
  public void injectMembers(SettingsTabletAdapter instance) {
    injectMDialogManager(instance, mDialogManagerProvider.get());
    injectMLogoutManager(instance, mLogoutManagerProvider.get());
    injectMSharedPreferencesManager(instance, mSharedPreferencesManagerProvider.get());
  }

  /**
   * The value is assigned without a null check, so passing null leaves the field null.
   */
  public static void injectMDialogManager(SettingsTabletAdapter instance, DialogManager mDialogManager) {
    instance.mDialogManager = mDialogManager;
  }

  public static void injectMLogoutManager(SettingsTabletAdapter instance, LogoutManager mLogoutManager) {
    instance.mLogoutManager = mLogoutManager;
  }

  public static void injectMSharedPreferencesManager(SettingsTabletAdapter instance,
      SharedPreferencesManager mSharedPreferencesManager) {
    instance.mSharedPreferencesManager = mSharedPreferencesManager;
  }
}
