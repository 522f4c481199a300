/*
 * Creates LogoutManager for Dagger from nine Providers, one per constructor parameter. The
 * constructor and create only store them; get() resolves every Provider and passes the values to
 * newInstance, which calls the LogoutManager constructor. get() itself builds a new LogoutManager
 * on each call, so whether one instance is shared depends on how the component wraps this factory.
 */
package com.huawei.bulgaria.managers;

import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.utils.MediaScreenshotsManager;
import com.huawei.bulgaria.utils.SharedPreferencesManager;
import com.huawei.bulgaria.xmpp.XmppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class LogoutManager_Factory implements Factory<LogoutManager> {
  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<ChannelsManager> channelsManagerProvider;

  private final Provider<ReminderManager> reminderManagerProvider;

  private final Provider<ProfilesManager> profilesManagerProvider;

  /**
   * Still called on every get(), like the others, even though LogoutManager only stores the
   * result.
   */
  private final Provider<PinSessionManager> pinSessionManagerProvider;

  /**
   * LogoutManager.logout casts this client's cookie jar to PersistentCookieJar; that holds for the
   * client from ApiModule, which is built with that jar.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<XmppManager> xmppManagerProvider;

  private final Provider<MediaScreenshotsManager> mediaScreenshotsManagerProvider;

  /**
   * Keeps the Providers without calling them, so no dependency exists yet at this point.
   */
  public LogoutManager_Factory(Provider<ApiFactory> apiFactoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ChannelsManager> channelsManagerProvider,
      Provider<ReminderManager> reminderManagerProvider,
      Provider<ProfilesManager> profilesManagerProvider,
      Provider<PinSessionManager> pinSessionManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<XmppManager> xmppManagerProvider,
      Provider<MediaScreenshotsManager> mediaScreenshotsManagerProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.channelsManagerProvider = channelsManagerProvider;
    this.reminderManagerProvider = reminderManagerProvider;
    this.profilesManagerProvider = profilesManagerProvider;
    this.pinSessionManagerProvider = pinSessionManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.xmppManagerProvider = xmppManagerProvider;
    this.mediaScreenshotsManagerProvider = mediaScreenshotsManagerProvider;
  }

  @Override
  public LogoutManager get() {
    // Values are fetched in the constructor's parameter order; an exception from any Provider
    // propagates and no LogoutManager is made.
    return newInstance(apiFactoryProvider.get(), sharedPreferencesManagerProvider.get(),
        channelsManagerProvider.get(), reminderManagerProvider.get(), profilesManagerProvider.get(),
        pinSessionManagerProvider.get(), okHttpClientProvider.get(), xmppManagerProvider.get(),
        mediaScreenshotsManagerProvider.get());
  }

  /**
   * Static form of the constructor, storing the same nine Providers.
   */
  public static LogoutManager_Factory create(Provider<ApiFactory> apiFactoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ChannelsManager> channelsManagerProvider,
      Provider<ReminderManager> reminderManagerProvider,
      Provider<ProfilesManager> profilesManagerProvider,
      Provider<PinSessionManager> pinSessionManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<XmppManager> xmppManagerProvider,
      Provider<MediaScreenshotsManager> mediaScreenshotsManagerProvider) {
    return new LogoutManager_Factory(apiFactoryProvider, sharedPreferencesManagerProvider,
        channelsManagerProvider, reminderManagerProvider, profilesManagerProvider,
        pinSessionManagerProvider, okHttpClientProvider, xmppManagerProvider,
        mediaScreenshotsManagerProvider);
  }

  /**
   * Takes ready dependencies and skips the Providers; get() also goes through here, so both paths
   * construct LogoutManager the same way.
   */
  public static LogoutManager newInstance(ApiFactory apiFactory,
      SharedPreferencesManager sharedPreferencesManager, ChannelsManager channelsManager,
      ReminderManager reminderManager, ProfilesManager profilesManager,
      PinSessionManager pinSessionManager, OkHttpClient okHttpClient, XmppManager xmppManager,
      MediaScreenshotsManager mediaScreenshotsManager) {
    return new LogoutManager(apiFactory, sharedPreferencesManager, channelsManager,
        reminderManager, profilesManager, pinSessionManager, okHttpClient, xmppManager,
        mediaScreenshotsManager);
  }
}
