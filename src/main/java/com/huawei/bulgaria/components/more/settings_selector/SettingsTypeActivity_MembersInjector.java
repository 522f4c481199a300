/*
 * Fills in, for a SettingsTypeActivity instance, the eight dependencies that BaseActivity
 * declares. The constructor, or create, stores one Provider per dependency. Each injectMembers
 * call then asks every provider for a value and hands it to the matching static setter in
 * BaseActivity_MembersInjector. No field specific to SettingsTypeActivity is set here; the
 * activity's own view fields come from its view binding instead.
 */
package com.huawei.bulgaria.components.more.settings_selector;

import com.google.gson.Gson;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.base.BaseActivity_MembersInjector;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.managers.NetworkInfoManager;
import com.huawei.bulgaria.managers.ReportManager;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.LocaleUtils;
import com.huawei.bulgaria.utils.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsTypeActivity_MembersInjector implements MembersInjector<SettingsTypeActivity> {
  /**
   * Each provider is kept for the injector's lifetime and queried once per injectMembers call.
   */
  private final Provider<NetworkInfoManager> networkInfoManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<ApiFactory> mApiFactoryProvider;

  private final Provider<LocaleUtils> mLocaleUtilsProvider;

  private final Provider<DialogUtils> mDialogUtilsProvider;

  private final Provider<ReportManager> mReportManagerProvider;

  public SettingsTypeActivity_MembersInjector(
      Provider<NetworkInfoManager> networkInfoManagerProvider, Provider<Gson> gsonProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ApiFactory> mApiFactoryProvider, Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<DialogUtils> mDialogUtilsProvider,
      Provider<ReportManager> mReportManagerProvider) {
    // Only stores the providers. Nothing is resolved until injectMembers runs.
    this.networkInfoManagerProvider = networkInfoManagerProvider;
    this.gsonProvider = gsonProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.mApiFactoryProvider = mApiFactoryProvider;
    this.mLocaleUtilsProvider = mLocaleUtilsProvider;
    this.mDialogUtilsProvider = mDialogUtilsProvider;
    this.mReportManagerProvider = mReportManagerProvider;
  }

  public static MembersInjector<SettingsTypeActivity> create(
      Provider<NetworkInfoManager> networkInfoManagerProvider, Provider<Gson> gsonProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ApiFactory> mApiFactoryProvider, Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<DialogUtils> mDialogUtilsProvider,
      Provider<ReportManager> mReportManagerProvider) {
    // Same as the constructor and takes the providers in the same order, but returns the result as
    // the MembersInjector interface.
    return new SettingsTypeActivity_MembersInjector(networkInfoManagerProvider, gsonProvider, dialogManagerProvider, sharedPreferencesManagerProvider, mApiFactoryProvider, mLocaleUtilsProvider, mDialogUtilsProvider, mReportManagerProvider);
  }

  @Override
  public void injectMembers(SettingsTypeActivity instance) {
    // Each setter writes one base field, so all eight base members are set once this method
    // returns.
    BaseActivity_MembersInjector.injectNetworkInfoManager(instance, networkInfoManagerProvider.get());
    BaseActivity_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMApiFactory(instance, mApiFactoryProvider.get());
    BaseActivity_MembersInjector.injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
    BaseActivity_MembersInjector.injectMDialogUtils(instance, mDialogUtilsProvider.get());
    BaseActivity_MembersInjector.injectMReportManager(instance, mReportManagerProvider.get());
  }
}
