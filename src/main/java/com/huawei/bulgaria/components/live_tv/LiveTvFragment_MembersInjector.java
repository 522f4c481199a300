/*
 * Fills a LiveTvFragment's injected fields by taking one value from each provider and writing it
 * into the fragment. injectMembers first sets the three fields the fragment inherits, through
 * BaseFragment_MembersInjector's static helpers. It then sets the fragment's own view model
 * factory, locale utils and days adapter through the static methods below. create and the
 * constructor only store the providers, and no value is fetched until injectMembers runs.
 */
package com.huawei.bulgaria.components.live_tv;

import com.huawei.bulgaria.base.BaseFragment_MembersInjector;
import com.huawei.bulgaria.components.details.DaysAdapter;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.LocaleUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveTvFragment_MembersInjector implements MembersInjector<LiveTvFragment> {
  /**
   * One provider per injected field, kept so that each injectMembers call asks for fresh values
   * instead of reusing the ones from an earlier fragment.
   */
  private final Provider<DialogManager> mDialogManagerProvider;

  private final Provider<DialogUtils> mDialogUtilsProvider;

  private final Provider<LocaleUtils> mLocaleUtilsProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<DaysAdapter> mDaysAdapterProvider;

  public LiveTvFragment_MembersInjector(Provider<DialogManager> mDialogManagerProvider,
      Provider<DialogUtils> mDialogUtilsProvider, Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DaysAdapter> mDaysAdapterProvider) {
    this.mDialogManagerProvider = mDialogManagerProvider;
    this.mDialogUtilsProvider = mDialogUtilsProvider;
    this.mLocaleUtilsProvider = mLocaleUtilsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mDaysAdapterProvider = mDaysAdapterProvider;
  }

  public static MembersInjector<LiveTvFragment> create(
      Provider<DialogManager> mDialogManagerProvider,
      Provider<DialogUtils> mDialogUtilsProvider, Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DaysAdapter> mDaysAdapterProvider) {
    return new LiveTvFragment_MembersInjector(mDialogManagerProvider, mDialogUtilsProvider,
        mLocaleUtilsProvider, viewModelFactoryProvider, mDaysAdapterProvider);
  }

  /**
   * The base-class fields are set before the fragment's own fields.
   */
  @Override
  public void injectMembers(LiveTvFragment instance) {
    com.huawei.bulgaria.base.BaseFragment_MembersInjector.injectMDialogManager(instance, mDialogManagerProvider.get());
    com.huawei.bulgaria.base.BaseFragment_MembersInjector.injectMDialogUtils(instance, mDialogUtilsProvider.get());
    // The locale provider is asked twice, here for the inherited field and again for the
    // fragment's own field; an unscoped Provider may return two different instances.
    com.huawei.bulgaria.base.BaseFragment_MembersInjector.injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
    injectMDaysAdapter(instance, mDaysAdapterProvider.get());
  }

  /**
   * The static setters let other code fill a single field without building an injector.
   */
  public static void injectViewModelFactory(LiveTvFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMLocaleUtils(LiveTvFragment instance, LocaleUtils mLocaleUtils) {
    instance.mLocaleUtils = mLocaleUtils;
  }

  public static void injectMDaysAdapter(LiveTvFragment instance, DaysAdapter mDaysAdapter) {
    instance.mDaysAdapter = mDaysAdapter;
  }
}
