package com.huawei.bulgaria.components.more.master_detail_flow;

import com.huawei.bulgaria.base.RebornBaseActivity_MembersInjector;
import com.huawei.bulgaria.components.more.master_detail_flow.content.SettingsTabletAdapter;
import com.huawei.bulgaria.utils.LocaleUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsTabletActivity_MembersInjector implements MembersInjector<SettingsTabletActivity> {
  private final Provider<LocaleUtils> mLocaleUtilsProvider;

  private final Provider<SettingsTabletAdapter> mAdapterProvider;

  public SettingsTabletActivity_MembersInjector(Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<SettingsTabletAdapter> mAdapterProvider) {
    this.mLocaleUtilsProvider = mLocaleUtilsProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SettingsTabletActivity> create(Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<SettingsTabletAdapter> mAdapterProvider) {
    return new SettingsTabletActivity_MembersInjector(mLocaleUtilsProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SettingsTabletActivity instance) {
    RebornBaseActivity_MembersInjector.injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(SettingsTabletActivity instance, SettingsTabletAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
