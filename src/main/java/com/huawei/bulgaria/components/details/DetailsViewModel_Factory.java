/*
 * Creates DetailsViewModel instances in two steps. The constructor takes the ApiFactory, then
 * Gson, the report manager, the PIN session manager and the XMPP manager are assigned through
 * DetailsViewModel_MembersInjector's static setters. Every get call repeats both steps, so each
 * call returns a new view model.
 */
package com.huawei.bulgaria.components.details;

import com.google.gson.Gson;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.managers.PinSessionManager;
import com.huawei.bulgaria.managers.ReportManager;
import com.huawei.bulgaria.xmpp.XmppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsViewModel_Factory implements Factory<DetailsViewModel> {
  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ReportManager> mReportManagerProvider;

  private final Provider<PinSessionManager> mPinSessionManagerProvider;

  private final Provider<XmppManager> mXmppManagerProvider;

  /**
   * Only stores the five providers; their values are requested on each get.
   */
  public DetailsViewModel_Factory(Provider<ApiFactory> apiFactoryProvider,
      Provider<Gson> gsonProvider, Provider<ReportManager> mReportManagerProvider,
      Provider<PinSessionManager> mPinSessionManagerProvider,
      Provider<XmppManager> mXmppManagerProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.gsonProvider = gsonProvider;
    this.mReportManagerProvider = mReportManagerProvider;
    this.mPinSessionManagerProvider = mPinSessionManagerProvider;
    this.mXmppManagerProvider = mXmppManagerProvider;
  }

  @Override
  public DetailsViewModel get() {
    // The instance must exist before the setters can write its fields, which is why construction
    // comes first.
    DetailsViewModel instance = newInstance(apiFactoryProvider.get());
    DetailsViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    DetailsViewModel_MembersInjector.injectMReportManager(instance, mReportManagerProvider.get());
    DetailsViewModel_MembersInjector.injectMPinSessionManager(instance, mPinSessionManagerProvider.get());
    DetailsViewModel_MembersInjector.injectMXmppManager(instance, mXmppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static DetailsViewModel_Factory create(Provider<ApiFactory> apiFactoryProvider,
      Provider<Gson> gsonProvider, Provider<ReportManager> mReportManagerProvider,
      Provider<PinSessionManager> mPinSessionManagerProvider,
      Provider<XmppManager> mXmppManagerProvider) {
    return new DetailsViewModel_Factory(apiFactoryProvider, gsonProvider, mReportManagerProvider, mPinSessionManagerProvider, mXmppManagerProvider);
  }

  /**
   * Builds the view model with only its constructor argument; the four fields that get assigns are
   * not set here, so a caller using this method alone must set them itself.
   */
  public static DetailsViewModel newInstance(ApiFactory apiFactory) {
    return new DetailsViewModel(apiFactory);
  }
}
