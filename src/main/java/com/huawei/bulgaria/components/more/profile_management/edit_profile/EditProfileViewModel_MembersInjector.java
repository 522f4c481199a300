/*
 * Sets the Gson and AvatarUtils fields of an EditProfileViewModel from two Dagger providers. The
 * constructor or create stores the providers, and injectMembers asks each one for a value on every
 * call and hands it to the matching static setter, Gson first.
 */
package com.huawei.bulgaria.components.more.profile_management.edit_profile;

import com.google.gson.Gson;
import com.huawei.bulgaria.utils.AvatarUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileViewModel_MembersInjector implements MembersInjector<EditProfileViewModel> {

    private final Provider<Gson> mGsonProvider;

    private final Provider<AvatarUtils> mAvatarUtilsProvider;

    public EditProfileViewModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<AvatarUtils> mAvatarUtilsProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mAvatarUtilsProvider = mAvatarUtilsProvider;
    }

    public static MembersInjector<EditProfileViewModel> create(Provider<Gson> mGsonProvider, Provider<AvatarUtils> mAvatarUtilsProvider) {
        return new EditProfileViewModel_MembersInjector(mGsonProvider, mAvatarUtilsProvider);
    }

    @Override
    public void injectMembers(EditProfileViewModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMAvatarUtils(instance, mAvatarUtilsProvider.get());
    }

    public static void injectMGson(EditProfileViewModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMAvatarUtils(EditProfileViewModel instance, AvatarUtils mAvatarUtils) {
        instance.mAvatarUtils = mAvatarUtils;
    }
}
