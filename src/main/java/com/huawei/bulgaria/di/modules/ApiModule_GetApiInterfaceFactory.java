/*
 * Dagger factory that turns the Retrofit instance from its provider into an ApiInterface through
 * the static ApiModule.getApiInterface, so it holds no module instance.
 */
package com.huawei.bulgaria.di.modules;

import com.huawei.bulgaria.api.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_GetApiInterfaceFactory implements Factory<ApiInterface> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_GetApiInterfaceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiInterface get() {
    return getApiInterface(retrofitProvider.get());
  }

  public static ApiModule_GetApiInterfaceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_GetApiInterfaceFactory(retrofitProvider);
  }

  /**
   * A null result from ApiModule is rejected with a NullPointerException carrying the message
   * instead of being injected.
   */
  public static ApiInterface getApiInterface(Retrofit retrofit) {
    return Preconditions.checkNotNull(ApiModule.getApiInterface(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
