/*
 * Builds LoginManager for Dagger from six Providers, one for each constructor parameter. create
 * and the constructor only store the Providers, so no dependency is resolved until get(). get()
 * then pulls one value from each Provider, in the constructor's parameter order, and passes them
 * to newInstance, which calls the LoginManager constructor.
 */
package com.huawei.bulgaria.managers;

import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.SharedPreferencesManager;
import com.huawei.bulgaria.xmpp.XmppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * LoginManager is unscoped, so each get() builds a new one.
 */
public final class LoginManager_Factory implements Factory<LoginManager> {
  /**
   * The Providers are held rather than their values, so each dependency is looked up anew for
   * every LoginManager built.
   */
  private final Provider<DialogUtils> dialogUtilsProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<NetworkInfoManager> networkInfoManagerProvider;

  private final Provider<ApiFactory> apiFactoryProvider;

  /**
   * Only stores the Providers; none is called here.
   */
  public LoginManager_Factory(Provider<DialogUtils> dialogUtilsProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<NetworkInfoManager> networkInfoManagerProvider,
      Provider<ApiFactory> apiFactoryProvider) {
    this.dialogUtilsProvider = dialogUtilsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.networkInfoManagerProvider = networkInfoManagerProvider;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public LoginManager get() {
    // Each Provider is called once per LoginManager; for the singleton-scoped bindings from
    // ApiModule, OkHttpClient and ApiFactory, that returns the shared instance. An exception from
    // any Provider propagates and no LoginManager is made.
    return newInstance(dialogUtilsProvider.get(), okHttpClientProvider.get(),
        sharedPreferencesManagerProvider.get(), xmppManagerProvider.get(),
        networkInfoManagerProvider.get(), apiFactoryProvider.get());
  }

  /**
   * Static form of the constructor.
   */
  public static LoginManager_Factory create(Provider<DialogUtils> dialogUtilsProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<NetworkInfoManager> networkInfoManagerProvider,
      Provider<ApiFactory> apiFactoryProvider) {
    return new LoginManager_Factory(dialogUtilsProvider, okHttpClientProvider,
        sharedPreferencesManagerProvider, xmppManagerProvider, networkInfoManagerProvider,
        apiFactoryProvider);
  }

  /**
   * Skips the Providers, for a caller that already holds all six dependencies; get() also goes
   * through here, so both paths build LoginManager the same way.
   */
  public static LoginManager newInstance(DialogUtils dialogUtils, OkHttpClient okHttpClient,
      SharedPreferencesManager sharedPreferencesManager, XmppManager xmppManager,
      NetworkInfoManager networkInfoManager, ApiFactory apiFactory) {
    return new LoginManager(dialogUtils, okHttpClient, sharedPreferencesManager, xmppManager,
        networkInfoManager, apiFactory);
  }
}
