/*
 * Sets all six injected fields of SessionIntentService from providers given at construction: API
 * factory, shared preferences manager, HTTP client, cookie jar, login manager and network info
 * manager. injectMembers takes one value from each provider per call and assigns the fields in
 * that order. The static per-field setters can be used alone, for example to place a test double
 * in a single field, since the target fields are package-private and this class lives in the same
 * package.
 */
package com.huawei.bulgaria.services;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.managers.LoginManager;
import com.huawei.bulgaria.managers.NetworkInfoManager;
import com.huawei.bulgaria.utils.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SessionIntentService_MembersInjector implements MembersInjector<SessionIntentService> {
  private final Provider<ApiFactory> mApiFactoryProvider;

  private final Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider;

  private final Provider<OkHttpClient> mOkHttpClientProvider;

  private final Provider<PersistentCookieJar> mCookieJarProvider;

  private final Provider<LoginManager> mLoginManagerProvider;

  private final Provider<NetworkInfoManager> mNetworkInfoManagerProvider;

  /**
   * Keeps the providers only; no value is fetched until injectMembers runs.
   */
  public SessionIntentService_MembersInjector(
      Provider<ApiFactory> mApiFactoryProvider,
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider,
      Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<PersistentCookieJar> mCookieJarProvider,
      Provider<LoginManager> mLoginManagerProvider,
      Provider<NetworkInfoManager> mNetworkInfoManagerProvider) {
    this.mApiFactoryProvider = mApiFactoryProvider;
    this.mSharedPreferencesManagerProvider = mSharedPreferencesManagerProvider;
    this.mOkHttpClientProvider = mOkHttpClientProvider;
    this.mCookieJarProvider = mCookieJarProvider;
    this.mLoginManagerProvider = mLoginManagerProvider;
    this.mNetworkInfoManagerProvider = mNetworkInfoManagerProvider;
  }

  /**
   * Factory that takes the providers in the same order as the constructor.
   */
  public static MembersInjector<SessionIntentService> create(
      Provider<ApiFactory> mApiFactoryProvider,
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider,
      Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<PersistentCookieJar> mCookieJarProvider,
      Provider<LoginManager> mLoginManagerProvider,
      Provider<NetworkInfoManager> mNetworkInfoManagerProvider) {
    return new SessionIntentService_MembersInjector(
        mApiFactoryProvider,
        mSharedPreferencesManagerProvider,
        mOkHttpClientProvider,
        mCookieJarProvider,
        mLoginManagerProvider,
        mNetworkInfoManagerProvider);
  }

  /**
   * Called from SessionIntentService.onCreate through the base component, so every field is set
   * before onHandleIntent runs.
   */
  @Override
  public void injectMembers(SessionIntentService instance) {
    injectMApiFactory(instance, mApiFactoryProvider.get());
    injectMSharedPreferencesManager(instance, mSharedPreferencesManagerProvider.get());
    // The HTTP client and the cookie jar come from separate providers; clearCookies in the service
    // clears both the client's jar and this injected one.
    injectMOkHttpClient(instance, mOkHttpClientProvider.get());
    injectMCookieJar(instance, mCookieJarProvider.get());
    injectMLoginManager(instance, mLoginManagerProvider.get());
    injectMNetworkInfoManager(instance, mNetworkInfoManagerProvider.get());
  }

  public static void injectMApiFactory(
      SessionIntentService instance, ApiFactory mApiFactory) {
    // Plain field assignment with no null check; a null from the provider is stored and fails only
    // when used.
    instance.mApiFactory = mApiFactory;
  }

  public static void injectMSharedPreferencesManager(
      SessionIntentService instance, SharedPreferencesManager mSharedPreferencesManager) {
    instance.mSharedPreferencesManager = mSharedPreferencesManager;
  }

  public static void injectMOkHttpClient(
      SessionIntentService instance, OkHttpClient mOkHttpClient) {
    instance.mOkHttpClient = mOkHttpClient;
  }

  public static void injectMCookieJar(
      SessionIntentService instance, PersistentCookieJar mCookieJar) {
    instance.mCookieJar = mCookieJar;
  }

  public static void injectMLoginManager(
      SessionIntentService instance, LoginManager mLoginManager) {
    instance.mLoginManager = mLoginManager;
  }

  public static void injectMNetworkInfoManager(
      SessionIntentService instance, NetworkInfoManager mNetworkInfoManager) {
    instance.mNetworkInfoManager = mNetworkInfoManager;
  }
}
