/*
 * Builds SelectProfileViewModel objects for Dagger in two stages. First it calls the constructor
 * with a logout manager and an API factory. Then it fills three fields (shared-preferences
 * manager, avatar utilities, carousel adapter) through the static setters of
 * SelectProfileViewModel_MembersInjector. Because the fields are set only after the constructor
 * returns, constructor code sees them as unset. Each get() asks every provider for a value again,
 * so whether instances are shared depends on the providers. create() only stores the five
 * providers.
 */
package com.huawei.bulgaria.components.auth.select_profile;

import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.managers.LogoutManager;
import com.huawei.bulgaria.utils.AvatarUtils;
import com.huawei.bulgaria.utils.SharedPreferencesManager;
import com.huawei.bulgaria.widgets.avatars.AvatarCarouselAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectProfileViewModel_Factory implements Factory<SelectProfileViewModel> {
  private final Provider<LogoutManager> logoutManagerProvider;

  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider;

  private final Provider<AvatarUtils> mAvatarUtilsProvider;

  private final Provider<AvatarCarouselAdapter> mCarouselPagerAdapterProvider;

  public SelectProfileViewModel_Factory(Provider<LogoutManager> logoutManagerProvider,
      Provider<ApiFactory> apiFactoryProvider,
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider,
      Provider<AvatarUtils> mAvatarUtilsProvider,
      Provider<AvatarCarouselAdapter> mCarouselPagerAdapterProvider) {
    this.logoutManagerProvider = logoutManagerProvider;
    this.apiFactoryProvider = apiFactoryProvider;
    this.mSharedPreferencesManagerProvider = mSharedPreferencesManagerProvider;
    this.mAvatarUtilsProvider = mAvatarUtilsProvider;
    this.mCarouselPagerAdapterProvider = mCarouselPagerAdapterProvider;
  }

  @Override
  public SelectProfileViewModel get() {
    // Constructor dependencies are resolved first, then the field values are fetched and assigned
    // one by one in the order below.
    SelectProfileViewModel instance = newInstance(logoutManagerProvider.get(), apiFactoryProvider.get());
    SelectProfileViewModel_MembersInjector.injectMSharedPreferencesManager(instance, mSharedPreferencesManagerProvider.get());
    SelectProfileViewModel_MembersInjector.injectMAvatarUtils(instance, mAvatarUtilsProvider.get());
    SelectProfileViewModel_MembersInjector.injectMCarouselPagerAdapter(instance, mCarouselPagerAdapterProvider.get());
    return instance;
  }

  public static SelectProfileViewModel_Factory create(Provider<LogoutManager> logoutManagerProvider,
      Provider<ApiFactory> apiFactoryProvider,
      Provider<SharedPreferencesManager> mSharedPreferencesManagerProvider,
      Provider<AvatarUtils> mAvatarUtilsProvider,
      Provider<AvatarCarouselAdapter> mCarouselPagerAdapterProvider) {
    return new SelectProfileViewModel_Factory(logoutManagerProvider, apiFactoryProvider, mSharedPreferencesManagerProvider, mAvatarUtilsProvider, mCarouselPagerAdapterProvider);
  }

  /**
   * Runs only the constructor, for callers that already hold both dependencies; the three fields
   * stay unset unless injected afterwards.
   */
  public static SelectProfileViewModel newInstance(LogoutManager logoutManager,
      ApiFactory api) {
    return new SelectProfileViewModel(logoutManager, api);
  }
}
