/*
 * Writes Gson, the report manager, the PIN session manager and the XMPP manager into an existing
 * DetailsViewModel. injectMembers takes one value from each of its four providers and passes it to
 * the matching static setter. DetailsViewModel_Factory calls those same setters right after
 * constructing the view model, so both paths fill the same fields.
 */
package com.huawei.bulgaria.components.details;

import com.google.gson.Gson;
import com.huawei.bulgaria.managers.PinSessionManager;
import com.huawei.bulgaria.managers.ReportManager;
import com.huawei.bulgaria.xmpp.XmppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsViewModel_MembersInjector implements MembersInjector<DetailsViewModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ReportManager> mReportManagerProvider;

  private final Provider<PinSessionManager> mPinSessionManagerProvider;

  private final Provider<XmppManager> mXmppManagerProvider;

  /**
   * Keeps the providers without querying them; injectMembers asks each one again on every call.
   */
  public DetailsViewModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<ReportManager> mReportManagerProvider,
      Provider<PinSessionManager> mPinSessionManagerProvider,
      Provider<XmppManager> mXmppManagerProvider) {
    this.gsonProvider = gsonProvider;
    this.mReportManagerProvider = mReportManagerProvider;
    this.mPinSessionManagerProvider = mPinSessionManagerProvider;
    this.mXmppManagerProvider = mXmppManagerProvider;
  }

  /**
   * Static equivalent of the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<DetailsViewModel> create(Provider<Gson> gsonProvider,
      Provider<ReportManager> mReportManagerProvider,
      Provider<PinSessionManager> mPinSessionManagerProvider,
      Provider<XmppManager> mXmppManagerProvider) {
    return new DetailsViewModel_MembersInjector(gsonProvider, mReportManagerProvider, mPinSessionManagerProvider, mXmppManagerProvider);
  }

  /**
   * Leaves the ApiFactory given to the view model's constructor alone; only these four fields are
   * set.
   */
  @Override
  public void injectMembers(DetailsViewModel instance) {
    injectGson(instance, gsonProvider.get());
    injectMReportManager(instance, mReportManagerProvider.get());
    injectMPinSessionManager(instance, mPinSessionManagerProvider.get());
    injectMXmppManager(instance, mXmppManagerProvider.get());
  }

  /**
   * Plain field assignment, so the field must not be private; the same holds for the other three
   * setters.
   */
  public static void injectGson(DetailsViewModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectMReportManager(DetailsViewModel instance, ReportManager mReportManager) {
    instance.mReportManager = mReportManager;
  }

  public static void injectMPinSessionManager(DetailsViewModel instance,
      PinSessionManager mPinSessionManager) {
    instance.mPinSessionManager = mPinSessionManager;
  }

  public static void injectMXmppManager(DetailsViewModel instance, XmppManager mXmppManager) {
    instance.mXmppManager = mXmppManager;
  }
}
