/*
 * Dagger factory for Retrofit: each get() fetches an OkHttpClient and a Gson from their providers
 * and hands both to the held ApiModule's getRetrofit. Because getRetrofit is an instance method,
 * unlike the static provider methods, the module object is kept as a field.
 */
package com.huawei.bulgaria.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_GetRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_GetRetrofitFactory(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return getRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static ApiModule_GetRetrofitFactory create(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new ApiModule_GetRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  /**
   * Throws a NullPointerException with the message if the module returns null, so no dependent
   * receives a null Retrofit.
   */
  public static Retrofit getRetrofit(ApiModule instance, OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNull(instance.getRetrofit(okHttpClient, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
