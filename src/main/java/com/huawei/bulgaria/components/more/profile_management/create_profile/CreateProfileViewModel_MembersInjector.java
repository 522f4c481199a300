/*
 * Fills the package-private mAvatarUtils field of an existing CreateProfileViewModel.
 * injectMembers takes a new value from its provider on each call, while the static
 * injectMAvatarUtils assigns a given value directly and is the method the factory calls right
 * after construction.
 */
package com.huawei.bulgaria.components.more.profile_management.create_profile;

import com.huawei.bulgaria.utils.AvatarUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateProfileViewModel_MembersInjector implements MembersInjector<CreateProfileViewModel> {
  private final Provider<AvatarUtils> mAvatarUtilsProvider;

  public CreateProfileViewModel_MembersInjector(Provider<AvatarUtils> mAvatarUtilsProvider) {
    this.mAvatarUtilsProvider = mAvatarUtilsProvider;
  }

  public static MembersInjector<CreateProfileViewModel> create(
      Provider<AvatarUtils> mAvatarUtilsProvider) {
    return new CreateProfileViewModel_MembersInjector(mAvatarUtilsProvider);
  }

  @Override
  public void injectMembers(CreateProfileViewModel instance) {
    injectMAvatarUtils(instance, mAvatarUtilsProvider.get());
  }

  public static void injectMAvatarUtils(CreateProfileViewModel instance, AvatarUtils mAvatarUtils) {
    instance.mAvatarUtils = mAvatarUtils;
  }
}
