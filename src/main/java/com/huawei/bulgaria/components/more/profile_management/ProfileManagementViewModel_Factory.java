/*
 * Builds ProfileManagementViewModel instances for dependency injection. get() creates the view
 * model with an ApiFactory through its constructor, then sets the adapter and avatar utility
 * fields, so the view model is fully ready only after get() returns. create and the constructor
 * just store the three providers.
 */
package com.huawei.bulgaria.components.more.profile_management;

import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.components.adapters.ProfileManagementRecyclerAdapter;
import com.huawei.bulgaria.utils.AvatarUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileManagementViewModel_Factory implements Factory<ProfileManagementViewModel> {
  private final Provider<ApiFactory> mApiFactoryProvider;

  private final Provider<ProfileManagementRecyclerAdapter> mAdapterProvider;

  private final Provider<AvatarUtils> mAvatarUtilsProvider;

  public ProfileManagementViewModel_Factory(Provider<ApiFactory> mApiFactoryProvider,
      Provider<ProfileManagementRecyclerAdapter> mAdapterProvider,
      Provider<AvatarUtils> mAvatarUtilsProvider) {
    this.mApiFactoryProvider = mApiFactoryProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mAvatarUtilsProvider = mAvatarUtilsProvider;
  }

  @Override
  public ProfileManagementViewModel get() {
    // Constructor injection comes first and field injection second, so the constructor must not
    // use mAdapter or mAvatarUtils, which are still null at that point.
    ProfileManagementViewModel instance = newInstance(mApiFactoryProvider.get());
    ProfileManagementViewModel_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    ProfileManagementViewModel_MembersInjector.injectMAvatarUtils(instance, mAvatarUtilsProvider.get());
    return instance;
  }

  public static ProfileManagementViewModel_Factory create(
      Provider<ApiFactory> mApiFactoryProvider,
      Provider<ProfileManagementRecyclerAdapter> mAdapterProvider,
      Provider<AvatarUtils> mAvatarUtilsProvider) {
    return new ProfileManagementViewModel_Factory(mApiFactoryProvider, mAdapterProvider, mAvatarUtilsProvider);
  }

  /**
   * Constructs without field injection, so a view model made here alone has no adapter or avatar
   * utility until they are set.
   */
  public static ProfileManagementViewModel newInstance(ApiFactory apiFactory) {
    return new ProfileManagementViewModel(apiFactory);
  }
}
