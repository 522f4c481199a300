/*
 * Builds a ready LiveTvViewModel. It constructs the model with an ApiFactory, then sets its two
 * adapter fields through LiveTvViewModel_MembersInjector before returning it. Every get call
 * therefore creates a new view model and asks each provider for a value again.
 */
package com.huawei.bulgaria.components.live_tv;

import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.widgets.epg.adapter.EpgAdapter;
import com.huawei.bulgaria.widgets.epg.adapter.TimelineAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveTvViewModel_Factory implements Factory<LiveTvViewModel> {
  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<EpgAdapter> epgAdapterProvider;

  private final Provider<TimelineAdapter> timelineAdapterProvider;

  public LiveTvViewModel_Factory(Provider<ApiFactory> apiFactoryProvider,
      Provider<EpgAdapter> epgAdapterProvider,
      Provider<TimelineAdapter> timelineAdapterProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.epgAdapterProvider = epgAdapterProvider;
    this.timelineAdapterProvider = timelineAdapterProvider;
  }

  /**
   * The adapters are set here because the view model's constructor only takes the ApiFactory.
   */
  @Override
  public LiveTvViewModel get() {
    LiveTvViewModel instance = newInstance(apiFactoryProvider.get());
    LiveTvViewModel_MembersInjector.injectEpgAdapter(instance, epgAdapterProvider.get());
    LiveTvViewModel_MembersInjector.injectTimelineAdapter(instance, timelineAdapterProvider.get());
    return instance;
  }

  /**
   * create only wraps the providers; nothing is built until get is called.
   */
  public static LiveTvViewModel_Factory create(Provider<ApiFactory> apiFactoryProvider,
      Provider<EpgAdapter> epgAdapterProvider,
      Provider<TimelineAdapter> timelineAdapterProvider) {
    return new LiveTvViewModel_Factory(apiFactoryProvider, epgAdapterProvider, timelineAdapterProvider);
  }

  public static LiveTvViewModel newInstance(ApiFactory apiFactory) {
    return new LiveTvViewModel(apiFactory);
  }
}
