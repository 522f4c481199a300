/*
 * Fills the dependency fields of an OnboardingActivity from eight providers, given to the
 * constructor or to create. injectMembers first sets the fields the activity inherits through
 * BaseActivity_MembersInjector's static setters, then sets the activity's own shared-preferences
 * field. The injector holds only providers, so each injectMembers call asks them for values at
 * that moment. The activity must be injected before any code reads these fields, or they are still
 * null.
 */
package com.huawei.bulgaria.components.more.onboarding;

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

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<NetworkInfoManager> networkInfoManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  /**
   * One provider feeds two fields, the inherited shared-preferences field and OnboardingActivity's
   * own mSharedPreferencesManager, which is why its name joins both.
   */
  private final Provider<SharedPreferencesManager> mSharedPreferencesManagerAndSharedPreferencesManagerProvider;

  private final Provider<ApiFactory> mApiFactoryProvider;

  private final Provider<LocaleUtils> mLocaleUtilsProvider;

  private final Provider<DialogUtils> mDialogUtilsProvider;

  private final Provider<ReportManager> mReportManagerProvider;

  /**
   * Stores the providers only; nothing is fetched from them until injectMembers runs.
   */
  public OnboardingActivity_MembersInjector(Provider<NetworkInfoManager> networkInfoManagerProvider,
      Provider<Gson> gsonProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<SharedPreferencesManager> mSharedPreferencesManagerAndSharedPreferencesManagerProvider,
      Provider<ApiFactory> mApiFactoryProvider, Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<DialogUtils> mDialogUtilsProvider, Provider<ReportManager> mReportManagerProvider) {
    this.networkInfoManagerProvider = networkInfoManagerProvider;
    this.gsonProvider = gsonProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.mSharedPreferencesManagerAndSharedPreferencesManagerProvider = mSharedPreferencesManagerAndSharedPreferencesManagerProvider;
    this.mApiFactoryProvider = mApiFactoryProvider;
    this.mLocaleUtilsProvider = mLocaleUtilsProvider;
    this.mDialogUtilsProvider = mDialogUtilsProvider;
    this.mReportManagerProvider = mReportManagerProvider;
  }

  /**
   * Static entry point with the same parameter order as the constructor; swapping two providers of
   * the same type here would still compile, so the order must match.
   */
  public static MembersInjector<OnboardingActivity> create(Provider<NetworkInfoManager> networkInfoManagerProvider,
      Provider<Gson> gsonProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<SharedPreferencesManager> mSharedPreferencesManagerAndSharedPreferencesManagerProvider,
      Provider<ApiFactory> mApiFactoryProvider, Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<DialogUtils> mDialogUtilsProvider, Provider<ReportManager> mReportManagerProvider) {
    return new OnboardingActivity_MembersInjector(networkInfoManagerProvider, gsonProvider, dialogManagerProvider, mSharedPreferencesManagerAndSharedPreferencesManagerProvider, mApiFactoryProvider, mLocaleUtilsProvider, mDialogUtilsProvider, mReportManagerProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // Inherited fields are filled before the subclass field, so base-class state is in place
    // first, matching how a superclass is set up before its subclass.
    BaseActivity_MembersInjector.injectNetworkInfoManager(instance, networkInfoManagerProvider.get());
    BaseActivity_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, mSharedPreferencesManagerAndSharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMApiFactory(instance, mApiFactoryProvider.get());
    BaseActivity_MembersInjector.injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
    BaseActivity_MembersInjector.injectMDialogUtils(instance, mDialogUtilsProvider.get());
    BaseActivity_MembersInjector.injectMReportManager(instance, mReportManagerProvider.get());
    // get() is called a second time on the same provider; whether both fields receive one shared
    // instance depends on how that provider is scoped.
    injectMSharedPreferencesManager(instance, mSharedPreferencesManagerAndSharedPreferencesManagerProvider.get());
  }

  /**
   * Static so other injectors and tests can set this one field directly; it writes the
   * package-visible field without any null check.
   */
  public static void injectMSharedPreferencesManager(OnboardingActivity instance,
      SharedPreferencesManager mSharedPreferencesManager) {
    instance.mSharedPreferencesManager = mSharedPreferencesManager;
  }
}
