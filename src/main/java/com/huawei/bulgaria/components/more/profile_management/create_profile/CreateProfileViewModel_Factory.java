/*
 * Builds CreateProfileViewModel instances for the dependency graph. get() creates the view-model
 * through newInstance with a fresh ApiFactory from its provider, then sets its AvatarUtils field
 * through the members injector, so each call returns a new instance with both dependencies in
 * place. create only wraps the two providers, and newInstance runs the constructor without any
 * field injection.
 */
package com.huawei.bulgaria.components.more.profile_management.create_profile;

import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.utils.AvatarUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateProfileViewModel_Factory implements Factory<CreateProfileViewModel> {
  private final Provider<ApiFactory> mApiFactoryProvider;

  private final Provider<AvatarUtils> mAvatarUtilsProvider;

  public CreateProfileViewModel_Factory(Provider<ApiFactory> mApiFactoryProvider,
      Provider<AvatarUtils> mAvatarUtilsProvider) {
    this.mApiFactoryProvider = mApiFactoryProvider;
    this.mAvatarUtilsProvider = mAvatarUtilsProvider;
  }

  @Override
  public CreateProfileViewModel get() {
    CreateProfileViewModel instance = newInstance(mApiFactoryProvider.get());
    // Field injection happens after construction, so mAvatarUtils is still null inside the
    // constructor; the view-model reads it only later, in its avatar response handler.
    CreateProfileViewModel_MembersInjector.injectMAvatarUtils(instance, mAvatarUtilsProvider.get());
    return instance;
  }

  public static CreateProfileViewModel_Factory create(Provider<ApiFactory> mApiFactoryProvider,
      Provider<AvatarUtils> mAvatarUtilsProvider) {
    return new CreateProfileViewModel_Factory(mApiFactoryProvider, mAvatarUtilsProvider);
  }

  public static CreateProfileViewModel newInstance(ApiFactory apiFactory) {
    return new CreateProfileViewModel(apiFactory);
  }
}
