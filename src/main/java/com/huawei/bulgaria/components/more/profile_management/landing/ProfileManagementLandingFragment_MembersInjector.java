/*
 * Fills the three BaseFragment fields of a ProfileManagementLandingFragment from Dagger providers.
 * The constructor or create stores one provider per dependency. injectMembers hands each
 * assignment to the static setters of BaseFragment_MembersInjector, so the base class owns the
 * field logic. The landing fragment declares no injected fields of its own, so nothing else is
 * set.
 */
package com.huawei.bulgaria.components.more.profile_management.landing;

import com.huawei.bulgaria.base.BaseFragment_MembersInjector;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.LocaleUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileManagementLandingFragment_MembersInjector implements MembersInjector<ProfileManagementLandingFragment> {

    private final Provider<DialogManager> mDialogManagerProvider;

    private final Provider<DialogUtils> mDialogUtilsProvider;

    private final Provider<LocaleUtils> mLocaleUtilsProvider;

    public ProfileManagementLandingFragment_MembersInjector(Provider<DialogManager> mDialogManagerProvider, Provider<DialogUtils> mDialogUtilsProvider, Provider<LocaleUtils> mLocaleUtilsProvider) {
        this.mDialogManagerProvider = mDialogManagerProvider;
        this.mDialogUtilsProvider = mDialogUtilsProvider;
        this.mLocaleUtilsProvider = mLocaleUtilsProvider;
    }

    public static MembersInjector<ProfileManagementLandingFragment> create(Provider<DialogManager> mDialogManagerProvider, Provider<DialogUtils> mDialogUtilsProvider, Provider<LocaleUtils> mLocaleUtilsProvider) {
        return new ProfileManagementLandingFragment_MembersInjector(mDialogManagerProvider, mDialogUtilsProvider, mLocaleUtilsProvider);
    }

    @Override
    public void injectMembers(ProfileManagementLandingFragment instance) {
        // Each provider is asked once per injectMembers call, in this order: dialog manager,
        // dialog utils, locale utils.
        BaseFragment_MembersInjector.injectMDialogManager(instance, mDialogManagerProvider.get());
        BaseFragment_MembersInjector.injectMDialogUtils(instance, mDialogUtilsProvider.get());
        BaseFragment_MembersInjector.injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
    }
}
