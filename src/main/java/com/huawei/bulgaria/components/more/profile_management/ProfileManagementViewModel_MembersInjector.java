/*
 * Fills the adapter and avatar-utility fields of a ProfileManagementViewModel from two stored
 * providers. injectMembers asks each provider for one value per call and passes it to the matching
 * static setter, which writes the field directly, so the fields must be visible from this package.
 * The constructor and create only store the providers, so no value is fetched until injectMembers
 * runs.
 */
package com.huawei.bulgaria.components.more.profile_management;

import com.huawei.bulgaria.components.adapters.ProfileManagementRecyclerAdapter;
import com.huawei.bulgaria.utils.AvatarUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileManagementViewModel_MembersInjector implements MembersInjector<ProfileManagementViewModel> {
    private final Provider<ProfileManagementRecyclerAdapter> mAdapterProvider;

    private final Provider<AvatarUtils> mAvatarUtilsProvider;

    public ProfileManagementViewModel_MembersInjector(Provider<ProfileManagementRecyclerAdapter> mAdapterProvider, Provider<AvatarUtils> mAvatarUtilsProvider) {
        this.mAdapterProvider = mAdapterProvider;
        this.mAvatarUtilsProvider = mAvatarUtilsProvider;
    }

    public static MembersInjector<ProfileManagementViewModel> create(Provider<ProfileManagementRecyclerAdapter> mAdapterProvider, Provider<AvatarUtils> mAvatarUtilsProvider) {
        return new ProfileManagementViewModel_MembersInjector(mAdapterProvider, mAvatarUtilsProvider);
    }

    @Override
    public void injectMembers(ProfileManagementViewModel instance) {
        // The adapter is set before the avatar utilities, and each provider's get() runs once per
        // injected instance.
        injectMAdapter(instance, mAdapterProvider.get());
        injectMAvatarUtils(instance, mAvatarUtilsProvider.get());
    }

    /**
     * The static setters can also be called on their own, which fills a single field without going
     * through the providers.
     */
    public static void injectMAdapter(ProfileManagementViewModel instance, ProfileManagementRecyclerAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    public static void injectMAvatarUtils(ProfileManagementViewModel instance, AvatarUtils mAvatarUtils) {
        instance.mAvatarUtils = mAvatarUtils;
    }
}
