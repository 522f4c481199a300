/*
 * Fills the injected fields of a SubscriptionActivity for Dagger. It holds one Provider per
 * dependency and calls get() on each during injection, so the binding's scope decides whether a
 * fresh or shared object arrives. Eight of the values go into BaseActivity fields through that
 * class's static injector helpers, and viewModelFactory goes into this activity's own field.
 * BaseApplication's component reaches this through its inject(this) call in onCreate.
 */
package com.huawei.bulgaria.components.subscription;

import com.google.gson.Gson;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.base.BaseActivity_MembersInjector;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.managers.NetworkInfoManager;
import com.huawei.bulgaria.managers.ReportManager;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.LocaleUtils;
import com.huawei.bulgaria.utils.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One instance serves every injection of this activity type; it keeps no per-activity state.
 */
public final class SubscriptionActivity_MembersInjector implements MembersInjector<SubscriptionActivity> {
  private final Provider<NetworkInfoManager> networkInfoManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<ApiFactory> mApiFactoryProvider;

  private final Provider<LocaleUtils> mLocaleUtilsProvider;

  private final Provider<DialogUtils> mDialogUtilsProvider;

  private final Provider<ReportManager> mReportManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The parameter order is fixed and matches create; providers are stored as given and not
   * resolved until injectMembers runs.
   */
  public SubscriptionActivity_MembersInjector(
      Provider<NetworkInfoManager> networkInfoManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ApiFactory> mApiFactoryProvider,
      Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<DialogUtils> mDialogUtilsProvider,
      Provider<ReportManager> mReportManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.networkInfoManagerProvider = networkInfoManagerProvider;
    this.gsonProvider = gsonProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.mApiFactoryProvider = mApiFactoryProvider;
    this.mLocaleUtilsProvider = mLocaleUtilsProvider;
    this.mDialogUtilsProvider = mDialogUtilsProvider;
    this.mReportManagerProvider = mReportManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that builds an injector from the same nine providers in the same order.
   */
  public static MembersInjector<SubscriptionActivity> create(
      Provider<NetworkInfoManager> networkInfoManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ApiFactory> mApiFactoryProvider,
      Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<DialogUtils> mDialogUtilsProvider,
      Provider<ReportManager> mReportManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SubscriptionActivity_MembersInjector(
        networkInfoManagerProvider,
        gsonProvider,
        dialogManagerProvider,
        sharedPreferencesManagerProvider,
        mApiFactoryProvider,
        mLocaleUtilsProvider,
        mDialogUtilsProvider,
        mReportManagerProvider,
        viewModelFactoryProvider);
  }

  /**
   * Base-class fields are filled first and the subclass field last, and each provider is asked
   * once per injected activity.
   */
  @Override
  public void injectMembers(SubscriptionActivity instance) {
    BaseActivity_MembersInjector.injectNetworkInfoManager(instance, networkInfoManagerProvider.get());
    BaseActivity_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMApiFactory(instance, mApiFactoryProvider.get());
    BaseActivity_MembersInjector.injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
    BaseActivity_MembersInjector.injectMDialogUtils(instance, mDialogUtilsProvider.get());
    BaseActivity_MembersInjector.injectMReportManager(instance, mReportManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so other code can inject this single field; it writes the field directly, which is why
   * viewModelFactory is not private.
   */
  public static void injectViewModelFactory(SubscriptionActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
