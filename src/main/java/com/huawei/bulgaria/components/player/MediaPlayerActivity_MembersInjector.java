/*
 * Fills the injected fields of MediaPlayerActivity for Dagger. The constructor or create stores
 * eleven providers, and injectMembers writes the base activity fields through
 * BaseActivity_MembersInjector, then six fields of MediaPlayerActivity through the static helpers
 * below. Three providers serve two fields each: Gson feeds gson and mGson, ReportManager feeds
 * mReportManager and reportManager, and ApiFactory feeds the base and subclass mApiFactory. Each
 * field gets its own get() call, so a pair holds one object only if the provider returns the same
 * instance.
 */
package com.huawei.bulgaria.components.player;

import com.google.gson.Gson;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.base.BaseActivity_MembersInjector;
import com.huawei.bulgaria.managers.ChannelsManager;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.managers.NetworkInfoManager;
import com.huawei.bulgaria.managers.PinSessionManager;
import com.huawei.bulgaria.managers.ReportManager;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.LocaleUtils;
import com.huawei.bulgaria.utils.SharedPreferencesManager;
import com.huawei.bulgaria.xmpp.XmppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaPlayerActivity_MembersInjector implements MembersInjector<MediaPlayerActivity> {
  private final Provider<NetworkInfoManager> networkInfoManagerProvider;

  /**
   * Shared by the base gson field and MediaPlayerActivity.mGson.
   */
  private final Provider<Gson> gsonAndMGsonProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<ApiFactory> mApiFactoryProvider;

  private final Provider<LocaleUtils> mLocaleUtilsProvider;

  private final Provider<DialogUtils> mDialogUtilsProvider;

  /**
   * Shared by the base mReportManager and MediaPlayerActivity.reportManager.
   */
  private final Provider<ReportManager> mReportManagerAndReportManagerProvider;

  private final Provider<PinSessionManager> pinSessionManagerProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<ChannelsManager> channelsManagerProvider;

  /**
   * Stores each provider without calling it. Values are fetched only when injectMembers runs.
   */
  public MediaPlayerActivity_MembersInjector(Provider<NetworkInfoManager> networkInfoManagerProvider, Provider<Gson> gsonAndMGsonProvider, Provider<DialogManager> dialogManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<ApiFactory> mApiFactoryProvider, Provider<LocaleUtils> mLocaleUtilsProvider, Provider<DialogUtils> mDialogUtilsProvider, Provider<ReportManager> mReportManagerAndReportManagerProvider, Provider<PinSessionManager> pinSessionManagerProvider, Provider<XmppManager> xmppManagerProvider, Provider<ChannelsManager> channelsManagerProvider) {
    this.networkInfoManagerProvider = networkInfoManagerProvider;
    this.gsonAndMGsonProvider = gsonAndMGsonProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.mApiFactoryProvider = mApiFactoryProvider;
    this.mLocaleUtilsProvider = mLocaleUtilsProvider;
    this.mDialogUtilsProvider = mDialogUtilsProvider;
    this.mReportManagerAndReportManagerProvider = mReportManagerAndReportManagerProvider;
    this.pinSessionManagerProvider = pinSessionManagerProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.channelsManagerProvider = channelsManagerProvider;
  }

  /**
   * Static factory taking the providers in the constructor's order.
   */
  public static MembersInjector<MediaPlayerActivity> create(
      Provider<NetworkInfoManager> networkInfoManagerProvider,
      Provider<Gson> gsonAndMGsonProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ApiFactory> mApiFactoryProvider,
      Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<DialogUtils> mDialogUtilsProvider,
      Provider<ReportManager> mReportManagerAndReportManagerProvider,
      Provider<PinSessionManager> pinSessionManagerProvider,
      Provider<XmppManager> xmppManagerProvider,
      Provider<ChannelsManager> channelsManagerProvider) {
    return new MediaPlayerActivity_MembersInjector(networkInfoManagerProvider, gsonAndMGsonProvider, dialogManagerProvider, sharedPreferencesManagerProvider, mApiFactoryProvider, mLocaleUtilsProvider, mDialogUtilsProvider, mReportManagerAndReportManagerProvider, pinSessionManagerProvider, xmppManagerProvider, channelsManagerProvider);
  }

  @Override
  public void injectMembers(MediaPlayerActivity instance) {
    // Base fields are written first, then the subclass fields.
    BaseActivity_MembersInjector.injectNetworkInfoManager(instance, networkInfoManagerProvider.get());
    BaseActivity_MembersInjector.injectGson(instance, gsonAndMGsonProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMApiFactory(instance, mApiFactoryProvider.get());
    BaseActivity_MembersInjector.injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
    BaseActivity_MembersInjector.injectMDialogUtils(instance, mDialogUtilsProvider.get());
    BaseActivity_MembersInjector.injectMReportManager(instance, mReportManagerAndReportManagerProvider.get());
    // Second read of the Gson provider, this time for the field declared in MediaPlayerActivity.
    injectMGson(instance, gsonAndMGsonProvider.get());
    injectPinSessionManager(instance, pinSessionManagerProvider.get());
    injectXmppManager(instance, xmppManagerProvider.get());
    injectReportManager(instance, mReportManagerAndReportManagerProvider.get());
    // Calls this class's injectMApiFactory, which writes MediaPlayerActivity.mApiFactory, not the
    // BaseActivity_MembersInjector helper of the same name used above. Both read
    // mApiFactoryProvider.
    injectMApiFactory(instance, mApiFactoryProvider.get());
    injectChannelsManager(instance, channelsManagerProvider.get());
  }

  /**
   * Each static helper assigns one field directly, so these fields must stay visible in this
   * package.
   */
  public static void injectMGson(MediaPlayerActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectPinSessionManager(MediaPlayerActivity instance,
      PinSessionManager pinSessionManager) {
    instance.pinSessionManager = pinSessionManager;
  }

  public static void injectXmppManager(MediaPlayerActivity instance, XmppManager xmppManager) {
    instance.xmppManager = xmppManager;
  }

  public static void injectReportManager(MediaPlayerActivity instance,
      ReportManager reportManager) {
    instance.reportManager = reportManager;
  }

  /**
   * Same name as the base helper but targets the field declared on MediaPlayerActivity.
   */
  public static void injectMApiFactory(MediaPlayerActivity instance, ApiFactory mApiFactory) {
    instance.mApiFactory = mApiFactory;
  }

  public static void injectChannelsManager(MediaPlayerActivity instance,
      ChannelsManager channelsManager) {
    instance.channelsManager = channelsManager;
  }
}
