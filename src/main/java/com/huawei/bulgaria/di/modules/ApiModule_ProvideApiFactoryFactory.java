/*
 * Dagger factory for ApiFactory, combining an ApiInterface and a SharedPreferencesManager. By
 * their input and output types, the ApiModule factories form a chain. The cookie jar and the
 * preferences manager feed the OkHttpClient, which with Gson feeds Retrofit, which yields the
 * ApiInterface used here.
 */
package com.huawei.bulgaria.di.modules;

import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.api.ApiInterface;
import com.huawei.bulgaria.utils.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideApiFactoryFactory implements Factory<ApiFactory> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public ApiModule_ProvideApiFactoryFactory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public ApiFactory get() {
    // Both dependencies are fetched on each call, the ApiInterface first, since Java evaluates
    // arguments left to right. provideApiFactory is static on ApiModule, so no module is held.
    return provideApiFactory(apiInterfaceProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static ApiModule_ProvideApiFactoryFactory create(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new ApiModule_ProvideApiFactoryFactory(apiInterfaceProvider, sharedPreferencesManagerProvider);
  }

  public static ApiFactory provideApiFactory(ApiInterface apiInterface,
      SharedPreferencesManager sharedPreferencesManager) {
    return Preconditions.checkNotNull(ApiModule.provideApiFactory(apiInterface, sharedPreferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
