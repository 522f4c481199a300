/*
 * Fills the injectable fields of a ChooseAvatarFragment from four providers. The dialog manager,
 * dialog utilities and locale utilities belong to BaseFragment and are written through that
 * class's own static setters, and the view-model factory is written by injectMViewModelFactory
 * here. Each injectMembers call takes one value from every provider, and the constructor and
 * create only store the providers.
 */
package com.huawei.bulgaria.components.more.profile_management.avatar;

import com.huawei.bulgaria.base.BaseFragment_MembersInjector;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.LocaleUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseAvatarFragment_MembersInjector implements MembersInjector<ChooseAvatarFragment> {
    private final Provider<DialogManager> mDialogManagerProvider;

    private final Provider<DialogUtils> mDialogUtilsProvider;

    private final Provider<LocaleUtils> mLocaleUtilsProvider;

    private final Provider<ViewModelFactory> mViewModelFactoryProvider;

    public ChooseAvatarFragment_MembersInjector(Provider<DialogManager> mDialogManagerProvider, Provider<DialogUtils> mDialogUtilsProvider, Provider<LocaleUtils> mLocaleUtilsProvider, Provider<ViewModelFactory> mViewModelFactoryProvider) {
        this.mDialogManagerProvider = mDialogManagerProvider;
        this.mDialogUtilsProvider = mDialogUtilsProvider;
        this.mLocaleUtilsProvider = mLocaleUtilsProvider;
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    }

    public static MembersInjector<ChooseAvatarFragment> create(Provider<DialogManager> mDialogManagerProvider, Provider<DialogUtils> mDialogUtilsProvider, Provider<LocaleUtils> mLocaleUtilsProvider, Provider<ViewModelFactory> mViewModelFactoryProvider) {
        return new ChooseAvatarFragment_MembersInjector(mDialogManagerProvider, mDialogUtilsProvider, mLocaleUtilsProvider, mViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ChooseAvatarFragment instance) {
        // Base-class fields are filled first, then the fragment's own field, so the inherited
        // dialog and locale helpers are set before the factory.
        BaseFragment_MembersInjector.injectMDialogManager(instance, mDialogManagerProvider.get());
        BaseFragment_MembersInjector.injectMDialogUtils(instance, mDialogUtilsProvider.get());
        BaseFragment_MembersInjector.injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
        injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    }

    /**
     * Writes the package-visible field directly; ChooseAvatarFragment reads it in onCreateView, so
     * this must run before the view is created.
     */
    public static void injectMViewModelFactory(ChooseAvatarFragment instance, ViewModelFactory mViewModelFactory) {
        instance.mViewModelFactory = mViewModelFactory;
    }
}
