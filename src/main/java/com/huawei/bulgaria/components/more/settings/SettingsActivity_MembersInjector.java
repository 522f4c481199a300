/*
 * Fills the injected fields of a SettingsActivity from ten providers. The first eight values
 * belong to fields declared on BaseActivity and are written through BaseActivity_MembersInjector's
 * static helpers. The last two, logoutManager and mViewModelFactory, are written by this class's
 * own helpers. Every field is assigned directly, which is why the target fields cannot be private
 * and why this class sits in the activity's package. The providers are read on each injectMembers
 * call, so whether an instance is shared depends on how each provider was bound.
 */
package com.huawei.bulgaria.components.more.settings;

import com.google.gson.Gson;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.base.BaseActivity_MembersInjector;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.managers.LogoutManager;
import com.huawei.bulgaria.managers.NetworkInfoManager;
import com.huawei.bulgaria.managers.ReportManager;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.LocaleUtils;
import com.huawei.bulgaria.utils.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<NetworkInfoManager> networkInfoManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<ApiFactory> mApiFactoryProvider;

  private final Provider<LocaleUtils> mLocaleUtilsProvider;

  private final Provider<DialogUtils> mDialogUtilsProvider;

  private final Provider<ReportManager> mReportManagerProvider;

  private final Provider<LogoutManager> logoutManagerProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs, so building the
   * injector does not create any dependency.
   */
  public SettingsActivity_MembersInjector(
      Provider<NetworkInfoManager> networkInfoManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ApiFactory> mApiFactoryProvider,
      Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<DialogUtils> mDialogUtilsProvider,
      Provider<ReportManager> mReportManagerProvider,
      Provider<LogoutManager> logoutManagerProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.networkInfoManagerProvider = networkInfoManagerProvider;
    this.gsonProvider = gsonProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.mApiFactoryProvider = mApiFactoryProvider;
    this.mLocaleUtilsProvider = mLocaleUtilsProvider;
    this.mDialogUtilsProvider = mDialogUtilsProvider;
    this.mReportManagerProvider = mReportManagerProvider;
    this.logoutManagerProvider = logoutManagerProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns the injector under
   * the MembersInjector interface.
   */
  public static MembersInjector<SettingsActivity> create(
      Provider<NetworkInfoManager> networkInfoManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ApiFactory> mApiFactoryProvider,
      Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<DialogUtils> mDialogUtilsProvider,
      Provider<ReportManager> mReportManagerProvider,
      Provider<LogoutManager> logoutManagerProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new SettingsActivity_MembersInjector(
        networkInfoManagerProvider, gsonProvider, dialogManagerProvider, sharedPreferencesManagerProvider, mApiFactoryProvider, mLocaleUtilsProvider, mDialogUtilsProvider, mReportManagerProvider, logoutManagerProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Base class fields are filled first, then the two declared on SettingsActivity; after this
    // call the activity can use mApiFactory, dialogManager and sharedPreferencesManager, which it
    // reads without declaring them.
    BaseActivity_MembersInjector.injectNetworkInfoManager(instance, networkInfoManagerProvider.get());
    BaseActivity_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMApiFactory(instance, mApiFactoryProvider.get());
    BaseActivity_MembersInjector.injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
    BaseActivity_MembersInjector.injectMDialogUtils(instance, mDialogUtilsProvider.get());
    BaseActivity_MembersInjector.injectMReportManager(instance, mReportManagerProvider.get());
    injectLogoutManager(instance, logoutManagerProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Public and static so other injection code can set the field without building this injector;
   * the value is assigned as given, with no null check.
   */
  public static void injectLogoutManager(SettingsActivity instance, LogoutManager logoutManager) {
    instance.logoutManager = logoutManager;
  }

  /**
   * Sets the factory that onCreate hands to ViewModelProvider, so this must run before that line
   * in onCreate.
   */
  public static void injectMViewModelFactory(SettingsActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
