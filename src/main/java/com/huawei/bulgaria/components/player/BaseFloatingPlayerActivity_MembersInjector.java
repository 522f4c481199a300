/*
 * Fills the injected fields of BaseFloatingPlayerActivity for Dagger. The constructor or create
 * stores eight providers. injectMembers first writes the base activity fields through
 * BaseActivity_MembersInjector, then the two fields declared in the floating player activity. The
 * dialog manager and dialog utils providers are each read twice, once for the base field and once
 * for the subclass field.
 */
package com.huawei.bulgaria.components.player;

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

public final class BaseFloatingPlayerActivity_MembersInjector implements MembersInjector<BaseFloatingPlayerActivity> {
  private final Provider<NetworkInfoManager> networkInfoManagerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Feeds both the base activity's dialog manager and the subclass field mDialogManager.
   */
  private final Provider<DialogManager> dialogManagerAndMDialogManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<ApiFactory> mApiFactoryProvider;

  private final Provider<LocaleUtils> mLocaleUtilsProvider;

  /**
   * Feeds both the base activity's mDialogUtils and the subclass field of the same name.
   */
  private final Provider<DialogUtils> mDialogUtilsProvider;

  private final Provider<ReportManager> mReportManagerProvider;

  public BaseFloatingPlayerActivity_MembersInjector(Provider<NetworkInfoManager> networkInfoManagerProvider, Provider<Gson> gsonProvider, Provider<DialogManager> dialogManagerAndMDialogManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<ApiFactory> mApiFactoryProvider, Provider<LocaleUtils> mLocaleUtilsProvider, Provider<DialogUtils> mDialogUtilsProvider, Provider<ReportManager> mReportManagerProvider) {
    this.networkInfoManagerProvider = networkInfoManagerProvider;
    this.gsonProvider = gsonProvider;
    this.dialogManagerAndMDialogManagerProvider = dialogManagerAndMDialogManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.mApiFactoryProvider = mApiFactoryProvider;
    this.mLocaleUtilsProvider = mLocaleUtilsProvider;
    this.mDialogUtilsProvider = mDialogUtilsProvider;
    this.mReportManagerProvider = mReportManagerProvider;
  }

  /**
   * Static factory equal to the constructor; the providers go in the same order.
   */
  public static MembersInjector<BaseFloatingPlayerActivity> create(
      Provider<NetworkInfoManager> networkInfoManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<DialogManager> dialogManagerAndMDialogManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ApiFactory> mApiFactoryProvider,
      Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<DialogUtils> mDialogUtilsProvider,
      Provider<ReportManager> mReportManagerProvider) {
    return new BaseFloatingPlayerActivity_MembersInjector(networkInfoManagerProvider, gsonProvider, dialogManagerAndMDialogManagerProvider, sharedPreferencesManagerProvider, mApiFactoryProvider, mLocaleUtilsProvider, mDialogUtilsProvider, mReportManagerProvider);
  }

  @Override
  public void injectMembers(BaseFloatingPlayerActivity instance) {
    // Base fields come first, including gson and mReportManager, which the activity's receivers
    // and unbind path use.
    BaseActivity_MembersInjector.injectNetworkInfoManager(instance, networkInfoManagerProvider.get());
    BaseActivity_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerAndMDialogManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMApiFactory(instance, mApiFactoryProvider.get());
    BaseActivity_MembersInjector.injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
    BaseActivity_MembersInjector.injectMDialogUtils(instance, mDialogUtilsProvider.get());
    BaseActivity_MembersInjector.injectMReportManager(instance, mReportManagerProvider.get());
    // Every get() happens during this call, so the base and subclass dialog fields hold one object
    // only if the provider returns the same instance each time.
    injectMDialogManager(instance, dialogManagerAndMDialogManagerProvider.get());
    injectMDialogUtils(instance, mDialogUtilsProvider.get());
  }

  /**
   * Writes the field directly, which works because mDialogManager is protected and visible in this
   * package.
   */
  public static void injectMDialogManager(BaseFloatingPlayerActivity instance,
      DialogManager mDialogManager) {
    instance.mDialogManager = mDialogManager;
  }

  /**
   * Writes the package-private mDialogUtils of the floating player activity.
   */
  public static void injectMDialogUtils(BaseFloatingPlayerActivity instance,
      DialogUtils mDialogUtils) {
    instance.mDialogUtils = mDialogUtils;
  }
}
