/*
 * Builds MainViewModel instances for Dagger from three providers. get() asks each provider for a
 * value on every call and passes them to newInstance, so each call yields a new view model. create
 * only wraps the providers, and newInstance allows construction from objects that are already
 * resolved.
 */
package com.huawei.bulgaria.components.main;

import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.utils.SharedPreferencesManager;
import com.huawei.bulgaria.xmpp.XmppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public MainViewModel_Factory(Provider<XmppManager> xmppManagerProvider,
      Provider<ApiFactory> apiFactoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.xmppManagerProvider = xmppManagerProvider;
    this.apiFactoryProvider = apiFactoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // Arguments follow the constructor order; the three types differ, so a mismatch would not
    // compile.
    return newInstance(xmppManagerProvider.get(), apiFactoryProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static MainViewModel_Factory create(Provider<XmppManager> xmppManagerProvider,
      Provider<ApiFactory> apiFactoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new MainViewModel_Factory(xmppManagerProvider, apiFactoryProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Sits in the view model's package because the MainViewModel constructor is package-private.
   */
  public static MainViewModel newInstance(XmppManager xmppManager, ApiFactory apiFactory,
      SharedPreferencesManager sharedPreferencesManager) {
    return new MainViewModel(xmppManager, apiFactory, sharedPreferencesManager);
  }
}
