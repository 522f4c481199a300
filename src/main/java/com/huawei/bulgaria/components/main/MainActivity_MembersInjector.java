/*
 * Fills MainActivity's injected fields from fifteen providers, following Dagger's MembersInjector
 * contract. The providers are captured once, through create or the constructor, and each
 * injectMembers call asks them for values at that moment. Fields declared on BaseActivity are set
 * first, then those on BaseFloatingPlayerActivity, then MainActivity's own. Each of MainActivity's
 * fields is set by a static inject method that is a plain field assignment, so any one of them can
 * also be called directly to set a single field without building the whole injector.
 */
package com.huawei.bulgaria.components.main;

import com.google.gson.Gson;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.base.BaseActivity_MembersInjector;
import com.huawei.bulgaria.components.main.navigation.MainNavigation;
import com.huawei.bulgaria.components.player.BaseFloatingPlayerActivity_MembersInjector;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.managers.ChannelsManager;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.managers.LogoutManager;
import com.huawei.bulgaria.managers.NetworkInfoManager;
import com.huawei.bulgaria.managers.PinSessionManager;
import com.huawei.bulgaria.managers.ReportManager;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.LocaleUtils;
import com.huawei.bulgaria.utils.MediaScreenshotsManager;
import com.huawei.bulgaria.utils.SharedPreferencesManager;
import com.huawei.bulgaria.xmpp.XmppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the providers and caches no injected values, so every injectMembers call gets
 * whatever each provider's get() returns at that time.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<NetworkInfoManager> networkInfoManagerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Read twice per injection: once for BaseActivity's dialogManager and once for
   * BaseFloatingPlayerActivity's mDialogManager.
   */
  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<ApiFactory> mApiFactoryProvider;

  private final Provider<LocaleUtils> mLocaleUtilsProvider;

  /**
   * Also read twice per injection, feeding the dialog-utils field of each of the two parent-class
   * injectors.
   */
  private final Provider<DialogUtils> mDialogUtilsProvider;

  private final Provider<ReportManager> mReportManagerProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<ChannelsManager> channelsManagerProvider;

  private final Provider<PinSessionManager> pinSessionManagerProvider;

  private final Provider<MediaScreenshotsManager> mediaScreenshotsManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LogoutManager> logoutManagerProvider;

  private final Provider<MainNavigation> mNavControllerProvider;

  /**
   * All fifteen parameters have distinct types, so a mismatched argument fails to compile instead
   * of wiring the wrong object into a field.
   */
  public MainActivity_MembersInjector(Provider<NetworkInfoManager> networkInfoManagerProvider,
      Provider<Gson> gsonProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ApiFactory> mApiFactoryProvider, Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<DialogUtils> mDialogUtilsProvider, Provider<ReportManager> mReportManagerProvider,
      Provider<XmppManager> xmppManagerProvider, Provider<ChannelsManager> channelsManagerProvider,
      Provider<PinSessionManager> pinSessionManagerProvider,
      Provider<MediaScreenshotsManager> mediaScreenshotsManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LogoutManager> logoutManagerProvider,
      Provider<MainNavigation> mNavControllerProvider) {
    this.networkInfoManagerProvider = networkInfoManagerProvider;
    this.gsonProvider = gsonProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.mApiFactoryProvider = mApiFactoryProvider;
    this.mLocaleUtilsProvider = mLocaleUtilsProvider;
    this.mDialogUtilsProvider = mDialogUtilsProvider;
    this.mReportManagerProvider = mReportManagerProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.channelsManagerProvider = channelsManagerProvider;
    this.pinSessionManagerProvider = pinSessionManagerProvider;
    this.mediaScreenshotsManagerProvider = mediaScreenshotsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.logoutManagerProvider = logoutManagerProvider;
    this.mNavControllerProvider = mNavControllerProvider;
  }

  /**
   * Static entry point that returns the injector through the MembersInjector interface; it only
   * forwards to the constructor.
   */
  public static MembersInjector<MainActivity> create(
      Provider<NetworkInfoManager> networkInfoManagerProvider, Provider<Gson> gsonProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ApiFactory> mApiFactoryProvider, Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<DialogUtils> mDialogUtilsProvider, Provider<ReportManager> mReportManagerProvider,
      Provider<XmppManager> xmppManagerProvider, Provider<ChannelsManager> channelsManagerProvider,
      Provider<PinSessionManager> pinSessionManagerProvider,
      Provider<MediaScreenshotsManager> mediaScreenshotsManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LogoutManager> logoutManagerProvider,
      Provider<MainNavigation> mNavControllerProvider) {
    return new MainActivity_MembersInjector(networkInfoManagerProvider, gsonProvider, dialogManagerProvider, sharedPreferencesManagerProvider, mApiFactoryProvider, mLocaleUtilsProvider, mDialogUtilsProvider, mReportManagerProvider, xmppManagerProvider, channelsManagerProvider, pinSessionManagerProvider, mediaScreenshotsManagerProvider, viewModelFactoryProvider, logoutManagerProvider, mNavControllerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectNetworkInfoManager(instance, networkInfoManagerProvider.get());
    BaseActivity_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMApiFactory(instance, mApiFactoryProvider.get());
    BaseActivity_MembersInjector.injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
    BaseActivity_MembersInjector.injectMDialogUtils(instance, mDialogUtilsProvider.get());
    BaseActivity_MembersInjector.injectMReportManager(instance, mReportManagerProvider.get());
    BaseFloatingPlayerActivity_MembersInjector.injectMDialogManager(instance, dialogManagerProvider.get());
    BaseFloatingPlayerActivity_MembersInjector.injectMDialogUtils(instance, mDialogUtilsProvider.get());
    // From here on the fields belong to MainActivity itself and are set through the static methods
    // below.
    injectXmppManager(instance, xmppManagerProvider.get());
    injectChannelsManager(instance, channelsManagerProvider.get());
    injectPinSessionManager(instance, pinSessionManagerProvider.get());
    injectMediaScreenshotsManager(instance, mediaScreenshotsManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLogoutManager(instance, logoutManagerProvider.get());
    injectMNavController(instance, mNavControllerProvider.get());
  }

  /**
   * Each inject method below is a bare assignment with no null check, so a null from a provider is
   * stored as is.
   */
  public static void injectXmppManager(MainActivity instance, XmppManager xmppManager) {
    instance.xmppManager = xmppManager;
  }

  public static void injectChannelsManager(MainActivity instance, ChannelsManager channelsManager) {
    instance.channelsManager = channelsManager;
  }

  public static void injectPinSessionManager(MainActivity instance, PinSessionManager pinSessionManager) {
    instance.pinSessionManager = pinSessionManager;
  }

  public static void injectMediaScreenshotsManager(MainActivity instance,
      MediaScreenshotsManager mediaScreenshotsManager) {
    instance.mediaScreenshotsManager = mediaScreenshotsManager;
  }

  public static void injectViewModelFactory(MainActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogoutManager(MainActivity instance, LogoutManager logoutManager) {
    instance.logoutManager = logoutManager;
  }

  public static void injectMNavController(MainActivity instance, MainNavigation mNavController) {
    instance.mNavController = mNavController;
  }
}
