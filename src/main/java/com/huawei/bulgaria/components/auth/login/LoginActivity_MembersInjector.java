/*
 * Fills LoginActivity's injected fields from five providers. Each injectMembers call takes a fresh
 * get() from every provider, sets the base-class locale helper through the base injector, then
 * assigns the four fields this class declares. The static inject methods write the protected
 * fields directly, which works because they share the activity's package.
 */
package com.huawei.bulgaria.components.auth.login;

import com.huawei.bulgaria.base.RebornBaseActivity_MembersInjector;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.managers.NetworkInfoManager;
import com.huawei.bulgaria.utils.LocaleUtils;
import com.huawei.bulgaria.utils.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Providers are held rather than instances, so each injection asks its provider anew.
   */
  private final Provider<LocaleUtils> mLocaleUtilsProvider;

  private final Provider<DialogManager> mDialogManagerProvider;

  private final Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider;

  private final Provider<NetworkInfoManager> mNetworkInfoManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LoginActivity_MembersInjector(Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<DialogManager> mDialogManagerProvider,
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider,
      Provider<NetworkInfoManager> mNetworkInfoManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.mLocaleUtilsProvider = mLocaleUtilsProvider;
    this.mDialogManagerProvider = mDialogManagerProvider;
    this.mSharedPreferencesManagerProvider = mSharedPreferencesManagerProvider;
    this.mNetworkInfoManagerProvider = mNetworkInfoManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Only wraps the constructor with the same five providers.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<LocaleUtils> mLocaleUtilsProvider, Provider<DialogManager> mDialogManagerProvider,
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider,
      Provider<NetworkInfoManager> mNetworkInfoManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LoginActivity_MembersInjector(mLocaleUtilsProvider, mDialogManagerProvider, mSharedPreferencesManagerProvider, mNetworkInfoManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The base-class field is filled first, then this class's own fields.
    RebornBaseActivity_MembersInjector.injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
    injectMDialogManager(instance, mDialogManagerProvider.get());
    injectMSharedPreferencesManager(instance, mSharedPreferencesManagerProvider.get());
    injectMNetworkInfoManager(instance, mNetworkInfoManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each static setter assigns one field and does no checks, so a null value is stored as null.
   */
  public static void injectMDialogManager(LoginActivity instance, DialogManager mDialogManager) {
    instance.mDialogManager = mDialogManager;
  }

  public static void injectMSharedPreferencesManager(LoginActivity instance,
      SharedPreferencesManager mSharedPreferencesManager) {
    instance.mSharedPreferencesManager = mSharedPreferencesManager;
  }

  public static void injectMNetworkInfoManager(LoginActivity instance,
      NetworkInfoManager mNetworkInfoManager) {
    instance.mNetworkInfoManager = mNetworkInfoManager;
  }

  public static void injectViewModelFactory(LoginActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
