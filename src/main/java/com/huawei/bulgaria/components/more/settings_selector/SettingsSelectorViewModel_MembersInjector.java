/*
 * Sets the @Inject fields of an existing SettingsSelectorViewModel. Each static inject method
 * writes one field directly, which works because both classes share a package and the fields are
 * package-private. injectMembers pulls one value from each provider and applies all six in turn,
 * while the factory calls the static methods itself.
 */
package com.huawei.bulgaria.components.more.settings_selector;

import com.google.gson.Gson;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.managers.LogoutManager;
import com.huawei.bulgaria.utils.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SettingsSelectorViewModel_MembersInjector implements MembersInjector<SettingsSelectorViewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<SettingsSelectorAdapter> mAdapterProvider;

  private final Provider<OkHttpClient> mHttpClientProvider;

  private final Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider;

  private final Provider<ApiFactory> mApiFactoryProvider;

  private final Provider<LogoutManager> mLogoutManagerProvider;

  public SettingsSelectorViewModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<SettingsSelectorAdapter> mAdapterProvider,
      Provider<OkHttpClient> mHttpClientProvider,
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider,
      Provider<ApiFactory> mApiFactoryProvider, Provider<LogoutManager> mLogoutManagerProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mHttpClientProvider = mHttpClientProvider;
    this.mSharedPreferencesManagerProvider = mSharedPreferencesManagerProvider;
    this.mApiFactoryProvider = mApiFactoryProvider;
    this.mLogoutManagerProvider = mLogoutManagerProvider;
  }

  /**
   * Only stores the providers; nothing is read until injectMembers runs.
   */
  public static MembersInjector<SettingsSelectorViewModel> create(
      Provider<Gson> mGsonProvider, Provider<SettingsSelectorAdapter> mAdapterProvider,
      Provider<OkHttpClient> mHttpClientProvider,
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider,
      Provider<ApiFactory> mApiFactoryProvider, Provider<LogoutManager> mLogoutManagerProvider) {
    return new SettingsSelectorViewModel_MembersInjector(mGsonProvider, mAdapterProvider, mHttpClientProvider, mSharedPreferencesManagerProvider, mApiFactoryProvider, mLogoutManagerProvider);
  }

  /**
   * Reads each provider once per call; calling it again replaces every field, the adapter
   * included, with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(SettingsSelectorViewModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMHttpClient(instance, mHttpClientProvider.get());
    injectMSharedPreferencesManager(instance, mSharedPreferencesManagerProvider.get());
    injectMApiFactory(instance, mApiFactoryProvider.get());
    injectMLogoutManager(instance, mLogoutManagerProvider.get());
  }

  public static void injectMGson(SettingsSelectorViewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * The adapter set here is the one that setData fills and publishes, so it must be in place
   * before subscribe.
   */
  public static void injectMAdapter(SettingsSelectorViewModel instance,
      SettingsSelectorAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMHttpClient(SettingsSelectorViewModel instance,
      OkHttpClient mHttpClient) {
    instance.mHttpClient = mHttpClient;
  }

  public static void injectMSharedPreferencesManager(SettingsSelectorViewModel instance,
      SharedPreferencesManager mSharedPreferencesManager) {
    instance.mSharedPreferencesManager = mSharedPreferencesManager;
  }

  /**
   * Sets the subclass's own field; the constructor passes its argument only to the superclass.
   */
  public static void injectMApiFactory(SettingsSelectorViewModel instance,
      ApiFactory mApiFactory) {
    instance.mApiFactory = mApiFactory;
  }

  public static void injectMLogoutManager(SettingsSelectorViewModel instance,
      LogoutManager mLogoutManager) {
    instance.mLogoutManager = mLogoutManager;
  }
}
