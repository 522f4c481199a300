/*
 * Dagger members injector for SplashScreenActivity. injectMembers takes one value from each
 * provider and writes it into the activity. The LocaleUtils field belongs to RebornBaseActivity,
 * so it is set through that class's injector first, followed by the SharedPreferencesManager field
 * declared on this activity. The providers are asked again on every injectMembers call, so whether
 * the same instances come back depends on how they are scoped.
 */
package com.huawei.bulgaria.components.auth;

import com.huawei.bulgaria.base.RebornBaseActivity_MembersInjector;
import com.huawei.bulgaria.utils.LocaleUtils;
import com.huawei.bulgaria.utils.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<LocaleUtils> mLocaleUtilsProvider;

  private final Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider;

  public SplashScreenActivity_MembersInjector(Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider) {
    this.mLocaleUtilsProvider = mLocaleUtilsProvider;
    this.mSharedPreferencesManagerProvider = mSharedPreferencesManagerProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider) {
    return new SplashScreenActivity_MembersInjector(mLocaleUtilsProvider, mSharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    RebornBaseActivity_MembersInjector.injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
    injectMSharedPreferencesManager(instance, mSharedPreferencesManagerProvider.get());
  }

  public static void injectMSharedPreferencesManager(SplashScreenActivity instance,
      SharedPreferencesManager mSharedPreferencesManager) {
    // Assigns the field directly, which works because the activity declares it without the private
    // modifier in the same package.
    instance.mSharedPreferencesManager = mSharedPreferencesManager;
  }
}
