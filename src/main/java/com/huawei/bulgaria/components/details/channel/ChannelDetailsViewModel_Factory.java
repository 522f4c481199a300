/*
 * Supplies ChannelDetailsViewModel to Dagger. Each get() call asks the four providers for an API
 * factory, a day adapter, a programme list adapter and a locale helper, and passes them through
 * newInstance. Because this factory is in the view model's package, it can call the
 * package-private constructor, which no outside class can reach.
 */
package com.huawei.bulgaria.components.details.channel;

import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.components.details.DaysAdapter;
import com.huawei.bulgaria.components.details.adapter.ProgramListAdapter;
import com.huawei.bulgaria.utils.LocaleUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelDetailsViewModel_Factory implements Factory<ChannelDetailsViewModel> {
  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<DaysAdapter> daysAdapterProvider;

  private final Provider<ProgramListAdapter> programListAdapterProvider;

  private final Provider<LocaleUtils> localeUtilsProvider;

  public ChannelDetailsViewModel_Factory(Provider<ApiFactory> apiFactoryProvider,
      Provider<DaysAdapter> daysAdapterProvider,
      Provider<ProgramListAdapter> programListAdapterProvider,
      Provider<LocaleUtils> localeUtilsProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.daysAdapterProvider = daysAdapterProvider;
    this.programListAdapterProvider = programListAdapterProvider;
    this.localeUtilsProvider = localeUtilsProvider;
  }

  @Override
  public ChannelDetailsViewModel get() {
    // The adapters come from providers on every call, so whether two view models share an adapter
    // depends on each provider's scope.
    return newInstance(apiFactoryProvider.get(), daysAdapterProvider.get(), programListAdapterProvider.get(), localeUtilsProvider.get());
  }

  public static ChannelDetailsViewModel_Factory create(Provider<ApiFactory> apiFactoryProvider,
      Provider<DaysAdapter> daysAdapterProvider,
      Provider<ProgramListAdapter> programListAdapterProvider,
      Provider<LocaleUtils> localeUtilsProvider) {
    return new ChannelDetailsViewModel_Factory(apiFactoryProvider, daysAdapterProvider, programListAdapterProvider, localeUtilsProvider);
  }

  /**
   * Usable without providers, for example to build a view model from hand-made dependencies.
   */
  public static ChannelDetailsViewModel newInstance(ApiFactory apiFactory, DaysAdapter daysAdapter,
      ProgramListAdapter programListAdapter, LocaleUtils localeUtils) {
    return new ChannelDetailsViewModel(apiFactory, daysAdapter, programListAdapter, localeUtils);
  }
}
