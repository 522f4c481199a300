/*
 * Fills three fields of a MediaPlayerView through Dagger: a SharedPreferencesManager, an
 * OkHttpClient and a MediaScreenshotsManager. create or the constructor keeps one provider per
 * field. injectMembers then asks each provider for a value and hands it to a static setter, which
 * assigns the field directly, so the fields cannot be private.
 */
package com.huawei.bulgaria.multimedia;

import com.huawei.bulgaria.utils.MediaScreenshotsManager;
import com.huawei.bulgaria.utils.SharedPreferencesManager;
import okhttp3.OkHttpClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaPlayerView_MembersInjector implements MembersInjector<MediaPlayerView> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MediaScreenshotsManager> mediaScreenshotsManagerProvider;

  public MediaPlayerView_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MediaScreenshotsManager> mediaScreenshotsManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.mediaScreenshotsManagerProvider = mediaScreenshotsManagerProvider;
  }

  public static MembersInjector<MediaPlayerView> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MediaScreenshotsManager> mediaScreenshotsManagerProvider) {
    return new MediaPlayerView_MembersInjector(sharedPreferencesManagerProvider, okHttpClientProvider, mediaScreenshotsManagerProvider);
  }

  @Override
  public void injectMembers(MediaPlayerView instance) {
    // The order is fixed: preferences, then HTTP client, then screenshots. If a provider throws,
    // the fields set before it stay set and the later ones stay untouched.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectMediaScreenshotsManager(instance, mediaScreenshotsManagerProvider.get());
  }

  /**
   * Public static setters let a caller set a single field without providers, for example on a view
   * that is already built.
   */
  public static void injectSharedPreferencesManager(MediaPlayerView instance, SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectOkHttpClient(MediaPlayerView instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectMediaScreenshotsManager(MediaPlayerView instance, MediaScreenshotsManager mediaScreenshotsManager) {
    instance.mediaScreenshotsManager = mediaScreenshotsManager;
  }
}
