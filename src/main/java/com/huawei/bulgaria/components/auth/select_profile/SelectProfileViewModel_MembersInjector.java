/*
 * Fills three fields of an already constructed SelectProfileViewModel: the shared-preferences
 * manager, avatar utilities and carousel adapter. injectMembers takes one value from each provider
 * and passes it to the static setters. SelectProfileViewModel_Factory also calls those setters
 * directly after construction. The setters write the fields directly, so the fields must stay
 * non-private and reachable from this package.
 */
package com.huawei.bulgaria.components.auth.select_profile;

import com.huawei.bulgaria.utils.AvatarUtils;
import com.huawei.bulgaria.utils.SharedPreferencesManager;
import com.huawei.bulgaria.widgets.avatars.AvatarCarouselAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectProfileViewModel_MembersInjector implements MembersInjector<SelectProfileViewModel> {
  private final Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider;

  private final Provider<AvatarUtils> mAvatarUtilsProvider;

  private final Provider<AvatarCarouselAdapter> mCarouselPagerAdapterProvider;

  public SelectProfileViewModel_MembersInjector(
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider,
      Provider<AvatarUtils> mAvatarUtilsProvider,
      Provider<AvatarCarouselAdapter> mCarouselPagerAdapterProvider) {
    this.mSharedPreferencesManagerProvider = mSharedPreferencesManagerProvider;
    this.mAvatarUtilsProvider = mAvatarUtilsProvider;
    this.mCarouselPagerAdapterProvider = mCarouselPagerAdapterProvider;
  }

  public static MembersInjector<SelectProfileViewModel> create(
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider,
      Provider<AvatarUtils> mAvatarUtilsProvider,
      Provider<AvatarCarouselAdapter> mCarouselPagerAdapterProvider) {
    return new SelectProfileViewModel_MembersInjector(mSharedPreferencesManagerProvider, mAvatarUtilsProvider, mCarouselPagerAdapterProvider);
  }

  /**
   * Any values already in the fields are overwritten, so a second call replaces them with fresh
   * provider results.
   */
  @Override
  public void injectMembers(SelectProfileViewModel instance) {
    injectMSharedPreferencesManager(instance, mSharedPreferencesManagerProvider.get());
    injectMAvatarUtils(instance, mAvatarUtilsProvider.get());
    injectMCarouselPagerAdapter(instance, mCarouselPagerAdapterProvider.get());
  }

  /**
   * Static so the factory can inject without an injector instance; the value is stored exactly as
   * given, including null.
   */
  public static void injectMSharedPreferencesManager(SelectProfileViewModel instance,
      SharedPreferencesManager mSharedPreferencesManager) {
    instance.mSharedPreferencesManager = mSharedPreferencesManager;
  }

  public static void injectMAvatarUtils(SelectProfileViewModel instance, AvatarUtils mAvatarUtils) {
    instance.mAvatarUtils = mAvatarUtils;
  }

  public static void injectMCarouselPagerAdapter(SelectProfileViewModel instance,
      AvatarCarouselAdapter mCarouselPagerAdapter) {
    instance.mCarouselPagerAdapter = mCarouselPagerAdapter;
  }
}
