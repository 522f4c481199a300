/*
 * Builds SettingsSelectorViewModel instances for Dagger. get constructs the view model with an
 * ApiFactory, then sets each injected field through the members injector's static methods. Each
 * call to get asks every provider for a value, so whether instances are shared depends on the
 * providers' bindings. The ApiFactory provider is read twice per call: once for the constructor
 * and once for the field.
 */
package com.huawei.bulgaria.components.more.settings_selector;

import com.google.gson.Gson;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.managers.LogoutManager;
import com.huawei.bulgaria.utils.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SettingsSelectorViewModel_Factory implements Factory<SettingsSelectorViewModel> {
  private final Provider<ApiFactory> mApiFactoryProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<SettingsSelectorAdapter> mAdapterProvider;

  private final Provider<OkHttpClient> mHttpClientProvider;

  private final Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider;

  private final Provider<LogoutManager> mLogoutManagerProvider;

  public SettingsSelectorViewModel_Factory(Provider<ApiFactory> mApiFactoryProvider,
      Provider<Gson> mGsonProvider, Provider<SettingsSelectorAdapter> mAdapterProvider,
      Provider<OkHttpClient> mHttpClientProvider,
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider,
      Provider<LogoutManager> mLogoutManagerProvider) {
    this.mApiFactoryProvider = mApiFactoryProvider;
    this.mGsonProvider = mGsonProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mHttpClientProvider = mHttpClientProvider;
    this.mSharedPreferencesManagerProvider = mSharedPreferencesManagerProvider;
    this.mLogoutManagerProvider = mLogoutManagerProvider;
  }

  /**
   * Constructor injection runs first and field injection after it, so the fields are still null
   * while the constructor and superclass constructor run.
   */
  @Override
  public SettingsSelectorViewModel get() {
    SettingsSelectorViewModel instance = newInstance(mApiFactoryProvider.get());
    SettingsSelectorViewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SettingsSelectorViewModel_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    SettingsSelectorViewModel_MembersInjector.injectMHttpClient(instance, mHttpClientProvider.get());
    SettingsSelectorViewModel_MembersInjector.injectMSharedPreferencesManager(instance, mSharedPreferencesManagerProvider.get());
    SettingsSelectorViewModel_MembersInjector.injectMApiFactory(instance, mApiFactoryProvider.get());
    SettingsSelectorViewModel_MembersInjector.injectMLogoutManager(instance, mLogoutManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the six providers and reads none of them until get is called.
   */
  public static SettingsSelectorViewModel_Factory create(
      Provider<ApiFactory> mApiFactoryProvider, Provider<Gson> mGsonProvider,
      Provider<SettingsSelectorAdapter> mAdapterProvider, Provider<OkHttpClient> mHttpClientProvider,
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider,
      Provider<LogoutManager> mLogoutManagerProvider) {
    return new SettingsSelectorViewModel_Factory(mApiFactoryProvider, mGsonProvider, mAdapterProvider, mHttpClientProvider, mSharedPreferencesManagerProvider, mLogoutManagerProvider);
  }

  /**
   * Skips field injection, so an instance made here has null injected fields until something sets
   * them.
   */
  public static SettingsSelectorViewModel newInstance(ApiFactory apiFactory) {
    return new SettingsSelectorViewModel(apiFactory);
  }
}
