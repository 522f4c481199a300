/*
 * Builds ChooseAvatarViewModel instances for the injection graph. get() constructs one through
 * newInstance with an ApiFactory, then fills the adapter, avatar-utility and Gson fields through
 * ChooseAvatarViewModel_MembersInjector's static setters, taking a fresh value from each provider
 * on every call. Because these fields are set only after construction, the view model's
 * constructor cannot use them; they are in place before subscribe runs.
 */
package com.huawei.bulgaria.components.more.profile_management.avatar;

import com.google.gson.Gson;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.components.adapters.AvatarsGalleryAdapter;
import com.huawei.bulgaria.utils.AvatarUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseAvatarViewModel_Factory implements Factory<ChooseAvatarViewModel> {
  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<AvatarsGalleryAdapter> mAdapterProvider;

  private final Provider<AvatarUtils> mAvatarUtilsProvider;

  private final Provider<Gson> mGsonProvider;

  public ChooseAvatarViewModel_Factory(Provider<ApiFactory> apiFactoryProvider, Provider<AvatarsGalleryAdapter> mAdapterProvider, Provider<AvatarUtils> mAvatarUtilsProvider, Provider<Gson> mGsonProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mAvatarUtilsProvider = mAvatarUtilsProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public ChooseAvatarViewModel get() {
    ChooseAvatarViewModel instance = newInstance(apiFactoryProvider.get());
    // Fields are injected in the same order as in the members injector: adapter, avatar utilities,
    // then Gson.
    ChooseAvatarViewModel_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    ChooseAvatarViewModel_MembersInjector.injectMAvatarUtils(instance, mAvatarUtilsProvider.get());
    ChooseAvatarViewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static ChooseAvatarViewModel_Factory create(Provider<ApiFactory> apiFactoryProvider, Provider<AvatarsGalleryAdapter> mAdapterProvider, Provider<AvatarUtils> mAvatarUtilsProvider, Provider<Gson> mGsonProvider) {
    return new ChooseAvatarViewModel_Factory(apiFactoryProvider, mAdapterProvider, mAvatarUtilsProvider, mGsonProvider);
  }

  /**
   * Only the constructor argument is supplied here, so whoever uses this path must fill the
   * injected fields before calling subscribe or saveAvatar.
   */
  public static ChooseAvatarViewModel newInstance(ApiFactory apiFactory) {
    return new ChooseAvatarViewModel(apiFactory);
  }
}
