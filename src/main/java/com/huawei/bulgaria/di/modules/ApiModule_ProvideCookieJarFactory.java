/*
 * Dagger factory that builds the PersistentCookieJar by passing the context from its provider to
 * the held ApiModule's provideCookieJar. Its output is the type that
 * ApiModule_ProvideRetrofitOkHttpClientFactory requests through its cookie jar provider.
 */
package com.huawei.bulgaria.di.modules;

import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideCookieJarFactory implements Factory<PersistentCookieJar> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  public ApiModule_ProvideCookieJarFactory(ApiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PersistentCookieJar get() {
    return provideCookieJar(module, contextProvider.get());
  }

  public static ApiModule_ProvideCookieJarFactory create(ApiModule module,
      Provider<Context> contextProvider) {
    return new ApiModule_ProvideCookieJarFactory(module, contextProvider);
  }

  /**
   * A null jar from the module fails here with a NullPointerException rather than reaching the
   * HTTP client factory.
   */
  public static PersistentCookieJar provideCookieJar(ApiModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideCookieJar(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
