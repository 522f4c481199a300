package com.huawei.bulgaria.components.more.profile_management.edit_profile;

import com.google.gson.Gson;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.utils.AvatarUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<AvatarUtils> mAvatarUtilsProvider;

  public EditProfileViewModel_Factory(Provider<ApiFactory> apiFactoryProvider,
      Provider<Gson> mGsonProvider, Provider<AvatarUtils> mAvatarUtilsProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.mGsonProvider = mGsonProvider;
    this.mAvatarUtilsProvider = mAvatarUtilsProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // ApiFactory is passed to the constructor, while Gson and AvatarUtils are set as fields
    // afterwards, so both are still null inside the constructor. Each get() builds a new view
    // model.
    EditProfileViewModel instance = newInstance(apiFactoryProvider.get());
    EditProfileViewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EditProfileViewModel_MembersInjector.injectMAvatarUtils(instance, mAvatarUtilsProvider.get());
    return instance;
  }

  public static EditProfileViewModel_Factory create(Provider<ApiFactory> apiFactoryProvider,
      Provider<Gson> mGsonProvider, Provider<AvatarUtils> mAvatarUtilsProvider) {
    return new EditProfileViewModel_Factory(apiFactoryProvider, mGsonProvider, mAvatarUtilsProvider);
  }

  public static EditProfileViewModel newInstance(ApiFactory apiFactory) {
    return new EditProfileViewModel(apiFactory);
  }
}
