/*
 * Sets the EPG and timeline adapter fields on an already constructed LiveTvViewModel, taking one
 * value from each provider per injectMembers call. The static setters are what
 * LiveTvViewModel_Factory uses, so it can fill the fields without building an injector. Injection
 * order is the EPG adapter first, then the timeline adapter.
 */
package com.huawei.bulgaria.components.live_tv;

import com.huawei.bulgaria.widgets.epg.adapter.EpgAdapter;
import com.huawei.bulgaria.widgets.epg.adapter.TimelineAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveTvViewModel_MembersInjector implements MembersInjector<LiveTvViewModel> {
  private final Provider<EpgAdapter> epgAdapterProvider;

  private final Provider<TimelineAdapter> timelineAdapterProvider;

  /**
   * Only stores the providers; values are fetched when injectMembers runs.
   */
  public LiveTvViewModel_MembersInjector(Provider<EpgAdapter> epgAdapterProvider,
      Provider<TimelineAdapter> timelineAdapterProvider) {
    this.epgAdapterProvider = epgAdapterProvider;
    this.timelineAdapterProvider = timelineAdapterProvider;
  }

  public static MembersInjector<LiveTvViewModel> create(Provider<EpgAdapter> epgAdapterProvider,
      Provider<TimelineAdapter> timelineAdapterProvider) {
    return new LiveTvViewModel_MembersInjector(epgAdapterProvider, timelineAdapterProvider);
  }

  @Override
  public void injectMembers(LiveTvViewModel instance) {
    injectEpgAdapter(instance, epgAdapterProvider.get());
    injectTimelineAdapter(instance, timelineAdapterProvider.get());
  }

  /**
   * Writes the package-visible field directly, so this class must stay in the view model's
   * package.
   */
  public static void injectEpgAdapter(LiveTvViewModel instance, EpgAdapter epgAdapter) {
    instance.epgAdapter = epgAdapter;
  }

  public static void injectTimelineAdapter(LiveTvViewModel instance,
      TimelineAdapter timelineAdapter) {
    instance.timelineAdapter = timelineAdapter;
  }
}
