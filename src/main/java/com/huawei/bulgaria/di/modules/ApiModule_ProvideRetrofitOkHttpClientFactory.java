/*
 * Dagger factory for the OkHttpClient: each get() fetches a PersistentCookieJar and a
 * SharedPreferencesManager and passes them to the held ApiModule's provideRetrofitOkHttpClient.
 * Its cookie jar input is the type ApiModule_ProvideCookieJarFactory produces. Its output is the
 * type ApiModule_GetRetrofitFactory consumes, which places it between the two in the chain.
 */
package com.huawei.bulgaria.di.modules;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.huawei.bulgaria.utils.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideRetrofitOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<PersistentCookieJar> cookieJarProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public ApiModule_ProvideRetrofitOkHttpClientFactory(ApiModule module,
      Provider<PersistentCookieJar> cookieJarProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.cookieJarProvider = cookieJarProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // The cookie jar is resolved before the preferences manager, following Java's left-to-right
    // argument evaluation.
    return provideRetrofitOkHttpClient(module, cookieJarProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static ApiModule_ProvideRetrofitOkHttpClientFactory create(ApiModule module,
      Provider<PersistentCookieJar> cookieJarProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new ApiModule_ProvideRetrofitOkHttpClientFactory(module, cookieJarProvider, sharedPreferencesManagerProvider);
  }

  /**
   * A null client from the module throws a NullPointerException with the message.
   */
  public static OkHttpClient provideRetrofitOkHttpClient(ApiModule instance,
      PersistentCookieJar cookieJar, SharedPreferencesManager sharedPreferencesManager) {
    return Preconditions.checkNotNull(instance.provideRetrofitOkHttpClient(cookieJar, sharedPreferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
