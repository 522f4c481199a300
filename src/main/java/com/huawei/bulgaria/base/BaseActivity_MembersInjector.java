/*
 * Fills the injected fields of a BaseActivity from eight Providers held by the injector, one per
 * field. injectMembers asks each provider for a value and assigns it through the matching static
 * inject method, in the order the fields are declared in BaseActivity. Each static method can also
 * set its single field on its own. They write the protected fields directly, which works because
 * this class is in BaseActivity's package. BaseActivity.onCreate requests injection from the base
 * component just before it calls mLocaleUtils.loadLocale, so those fields must be set by then.
 */
package com.huawei.bulgaria.base;

import com.google.gson.Gson;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.managers.NetworkInfoManager;
import com.huawei.bulgaria.managers.ReportManager;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.LocaleUtils;
import com.huawei.bulgaria.utils.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<NetworkInfoManager> networkInfoManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<ApiFactory> mApiFactoryProvider;

  private final Provider<LocaleUtils> mLocaleUtilsProvider;

  private final Provider<DialogUtils> mDialogUtilsProvider;

  private final Provider<ReportManager> mReportManagerProvider;

  public BaseActivity_MembersInjector(Provider<NetworkInfoManager> networkInfoManagerProvider,
      Provider<Gson> gsonProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ApiFactory> mApiFactoryProvider, Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<DialogUtils> mDialogUtilsProvider, Provider<ReportManager> mReportManagerProvider) {
    this.networkInfoManagerProvider = networkInfoManagerProvider;
    this.gsonProvider = gsonProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.mApiFactoryProvider = mApiFactoryProvider;
    this.mLocaleUtilsProvider = mLocaleUtilsProvider;
    this.mDialogUtilsProvider = mDialogUtilsProvider;
    this.mReportManagerProvider = mReportManagerProvider;
  }

  /**
   * Builds an injector from the same eight providers in the same order as the constructor. Nothing
   * is fetched from them until injectMembers runs.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<NetworkInfoManager> networkInfoManagerProvider, Provider<Gson> gsonProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ApiFactory> mApiFactoryProvider, Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<DialogUtils> mDialogUtilsProvider, Provider<ReportManager> mReportManagerProvider) {
    return new BaseActivity_MembersInjector(networkInfoManagerProvider, gsonProvider,
        dialogManagerProvider, sharedPreferencesManagerProvider, mApiFactoryProvider,
        mLocaleUtilsProvider, mDialogUtilsProvider, mReportManagerProvider);
  }

  /**
   * Each field is overwritten, even if the instance already held a value, so injecting twice
   * replaces every dependency.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    // Each get() runs once per injected activity. Whether two activities receive the same object
    // depends on how the provider was bound, not on this class.
    injectNetworkInfoManager(instance, networkInfoManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectMApiFactory(instance, mApiFactoryProvider.get());
    injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
    injectMDialogUtils(instance, mDialogUtilsProvider.get());
    injectMReportManager(instance, mReportManagerProvider.get());
  }

  public static void injectNetworkInfoManager(BaseActivity instance,
      NetworkInfoManager networkInfoManager) {
    instance.networkInfoManager = networkInfoManager;
  }

  public static void injectGson(BaseActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectDialogManager(BaseActivity instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectSharedPreferencesManager(BaseActivity instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectMApiFactory(BaseActivity instance, ApiFactory mApiFactory) {
    instance.mApiFactory = mApiFactory;
  }

  public static void injectMLocaleUtils(BaseActivity instance, LocaleUtils mLocaleUtils) {
    instance.mLocaleUtils = mLocaleUtils;
  }

  public static void injectMDialogUtils(BaseActivity instance, DialogUtils mDialogUtils) {
    instance.mDialogUtils = mDialogUtils;
  }

  public static void injectMReportManager(BaseActivity instance, ReportManager mReportManager) {
    instance.mReportManager = mReportManager;
  }
}
