/*
 * Dagger Factory for LoginViewModel. create stores one Provider for each constructor argument, and
 * each call to get asks every Provider for a value and passes the values to newInstance, which
 * calls the package-private constructor from inside the same package. Whether instances are shared
 * between calls depends on the Providers, not on this class.
 */
package com.huawei.bulgaria.components.auth.login;

import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.managers.LoginManager;
import com.huawei.bulgaria.utils.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider;

  private final Provider<LoginManager> mLoginManagerProvider;

  public LoginViewModel_Factory(
      Provider<ApiFactory> apiFactoryProvider,
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider,
      Provider<LoginManager> mLoginManagerProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.mSharedPreferencesManagerProvider = mSharedPreferencesManagerProvider;
    this.mLoginManagerProvider = mLoginManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(
        apiFactoryProvider.get(),
        mSharedPreferencesManagerProvider.get(),
        mLoginManagerProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<ApiFactory> apiFactoryProvider,
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider,
      Provider<LoginManager> mLoginManagerProvider) {
    return new LoginViewModel_Factory(
        apiFactoryProvider, mSharedPreferencesManagerProvider, mLoginManagerProvider);
  }

  /**
   * Static entry point for callers that already hold the arguments; their order must match the
   * LoginViewModel constructor.
   */
  public static LoginViewModel newInstance(
      ApiFactory apiFactory,
      SharedPreferencesManager mSharedPreferencesManager,
      LoginManager mLoginManager) {
    return new LoginViewModel(apiFactory, mSharedPreferencesManager, mLoginManager);
  }
}
