/*
 * Dagger factory for XmppManager: get builds a new manager from the current values of the three
 * providers on every call, and newInstance builds one from values passed in directly.
 */
package com.huawei.bulgaria.xmpp;

import com.google.gson.Gson;
import com.huawei.bulgaria.api.ApiFactory;
import com.stanfy.gsonxml.GsonXml;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XmppManager_Factory implements Factory<XmppManager> {
  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<GsonXml> gsonXmlProvider;

  public XmppManager_Factory(
      Provider<ApiFactory> apiFactoryProvider,
      Provider<Gson> gsonProvider,
      Provider<GsonXml> gsonXmlProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.gsonProvider = gsonProvider;
    this.gsonXmlProvider = gsonXmlProvider;
  }

  /**
   * This factory does no caching, so any single-instance behaviour has to come from whatever calls
   * it.
   */
  @Override
  public XmppManager get() {
    return new XmppManager(
        apiFactoryProvider.get(),
        gsonProvider.get(),
        gsonXmlProvider.get()
    );
  }

  public static XmppManager_Factory create(
      Provider<ApiFactory> apiFactoryProvider,
      Provider<Gson> gsonProvider,
      Provider<GsonXml> gsonXmlProvider) {
    return new XmppManager_Factory(apiFactoryProvider, gsonProvider, gsonXmlProvider);
  }

  public static XmppManager newInstance(
      ApiFactory apiFactory,
      Gson gson,
      GsonXml gsonXml) {
    return new XmppManager(
        apiFactory,
        gson,
        gsonXml
    );
  }
}
