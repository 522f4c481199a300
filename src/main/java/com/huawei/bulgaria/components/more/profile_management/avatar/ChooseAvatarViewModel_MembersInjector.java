/*
 * Writes the adapter, avatar-utility and Gson fields of a ChooseAvatarViewModel from three stored
 * providers. injectMembers takes one value from each provider per call and passes it to the
 * matching static setter, and ChooseAvatarViewModel_Factory calls the same setters directly after
 * constructing the view model. Gson must be set before subscribe, which uses it to parse the
 * profile argument.
 */
package com.huawei.bulgaria.components.more.profile_management.avatar;

import com.google.gson.Gson;
import com.huawei.bulgaria.components.adapters.AvatarsGalleryAdapter;
import com.huawei.bulgaria.utils.AvatarUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseAvatarViewModel_MembersInjector implements MembersInjector<ChooseAvatarViewModel> {
    private final Provider<AvatarsGalleryAdapter> mAdapterProvider;

    private final Provider<AvatarUtils> mAvatarUtilsProvider;

    private final Provider<Gson> mGsonProvider;

    public ChooseAvatarViewModel_MembersInjector(Provider<AvatarsGalleryAdapter> mAdapterProvider, Provider<AvatarUtils> mAvatarUtilsProvider, Provider<Gson> mGsonProvider) {
        this.mAdapterProvider = mAdapterProvider;
        this.mAvatarUtilsProvider = mAvatarUtilsProvider;
        this.mGsonProvider = mGsonProvider;
    }

    public static MembersInjector<ChooseAvatarViewModel> create(Provider<AvatarsGalleryAdapter> mAdapterProvider, Provider<AvatarUtils> mAvatarUtilsProvider, Provider<Gson> mGsonProvider) {
        return new ChooseAvatarViewModel_MembersInjector(mAdapterProvider, mAvatarUtilsProvider, mGsonProvider);
    }

    @Override
    public void injectMembers(ChooseAvatarViewModel instance) {
        injectMAdapter(instance, mAdapterProvider.get());
        injectMAvatarUtils(instance, mAvatarUtilsProvider.get());
        injectMGson(instance, mGsonProvider.get());
    }

    /**
     * The setters assign the package-visible fields directly and replace any earlier value; the
     * adapter set here is the same instance the view model later posts through getAdapterData.
     */
    public static void injectMAdapter(ChooseAvatarViewModel instance, AvatarsGalleryAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    public static void injectMAvatarUtils(ChooseAvatarViewModel instance, AvatarUtils mAvatarUtils) {
        instance.mAvatarUtils = mAvatarUtils;
    }

    public static void injectMGson(ChooseAvatarViewModel instance, Gson mGson) {
        instance.mGson = mGson;
    }
}
