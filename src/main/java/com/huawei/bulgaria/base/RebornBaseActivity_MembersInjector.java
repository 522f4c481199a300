/*
 * Dagger members injector that fills RebornBaseActivity's mLocaleUtils field. create wraps the
 * provider once. Each injectMembers call asks the provider for a LocaleUtils and passes it to the
 * static setter, which can also be called directly with a ready value.
 */
package com.huawei.bulgaria.base;

import com.huawei.bulgaria.utils.LocaleUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RebornBaseActivity_MembersInjector
    implements MembersInjector<RebornBaseActivity> {
  private final Provider<LocaleUtils> mLocaleUtilsProvider;

  public RebornBaseActivity_MembersInjector(Provider<LocaleUtils> mLocaleUtilsProvider) {
    this.mLocaleUtilsProvider = mLocaleUtilsProvider;
  }

  public static MembersInjector<RebornBaseActivity> create(Provider<LocaleUtils> mLocaleUtilsProvider) {
    return new RebornBaseActivity_MembersInjector(mLocaleUtilsProvider);
  }

  @Override
  public void injectMembers(RebornBaseActivity instance) {
    injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
  }

  public static void injectMLocaleUtils(RebornBaseActivity instance, LocaleUtils mLocaleUtils) {
    // Writes the field directly, so mLocaleUtils must stay non-private and visible within this
    // package.
    instance.mLocaleUtils = mLocaleUtils;
  }
}
