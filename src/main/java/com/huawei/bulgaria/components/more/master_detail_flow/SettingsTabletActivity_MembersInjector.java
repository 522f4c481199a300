/*
 * Dagger members injector for SettingsTabletActivity: one Provider per injected field.
 * RebornBaseActivity's locale field is set first through that class's own injector, then this
 * class's adapter and view model factory.
 */
package com.huawei.bulgaria.components.more.master_detail_flow;

import com.huawei.bulgaria.base.RebornBaseActivity_MembersInjector;
import com.huawei.bulgaria.components.more.master_detail_flow.content.SettingsTabletAdapter;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.utils.LocaleUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsTabletActivity_MembersInjector implements MembersInjector<SettingsTabletActivity> {
  private final Provider<LocaleUtils> mLocaleUtilsProvider;

  private final Provider<SettingsTabletAdapter> mAdapterProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public SettingsTabletActivity_MembersInjector(Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<SettingsTabletAdapter> mAdapterProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mLocaleUtilsProvider = mLocaleUtilsProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SettingsTabletActivity> create(Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<SettingsTabletAdapter> mAdapterProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new SettingsTabletActivity_MembersInjector(mLocaleUtilsProvider, mAdapterProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsTabletActivity instance) {
    // The base class field is written through its own injector's static method, not accessed from
    // here.
    RebornBaseActivity_MembersInjector.injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
    // get() runs on every injection; unless a scoped binding supplies it, each activity gets its
    // own adapter, which matters because setActivity ties an adapter to one activity.
    injectMAdapter(instance, mAdapterProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Both fields have package access, so these setters must live in the activity's package.
   */
  public static void injectMAdapter(SettingsTabletActivity instance, SettingsTabletAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMViewModelFactory(SettingsTabletActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
