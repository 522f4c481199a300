/*
 * Injects a SettingsSelectorFragment in two stages. First, the static methods of
 * BaseFragment_MembersInjector set the fields declared by the base fragment. Then the static
 * methods of this class set the fragment's own view model factory and LocaleUtils. The fragment
 * triggers this through the application component in onCreate, so both fields are set before
 * onCreateView uses them.
 */
package com.huawei.bulgaria.components.more.settings_selector;

import com.huawei.bulgaria.base.BaseFragment_MembersInjector;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.LocaleUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsSelectorFragment_MembersInjector implements MembersInjector<SettingsSelectorFragment> {
    /**
     * Supplies mDialogManager, which the fragment's observers use for their info and prompt
     * dialogs.
     */
    private final Provider<DialogManager> mDialogManagerProvider;

    private final Provider<DialogUtils> mDialogUtilsProvider;

    private final Provider<LocaleUtils> mLocaleUtilsProvider;

    private final Provider<ViewModelFactory> mViewModelFactoryProvider;

    public SettingsSelectorFragment_MembersInjector(Provider<DialogManager> mDialogManagerProvider, Provider<DialogUtils> mDialogUtilsProvider, Provider<LocaleUtils> mLocaleUtilsProvider, Provider<ViewModelFactory> mViewModelFactoryProvider) {
        this.mDialogManagerProvider = mDialogManagerProvider;
        this.mDialogUtilsProvider = mDialogUtilsProvider;
        this.mLocaleUtilsProvider = mLocaleUtilsProvider;
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    }

    public static MembersInjector<SettingsSelectorFragment> create(Provider<DialogManager> mDialogManagerProvider, Provider<DialogUtils> mDialogUtilsProvider, Provider<LocaleUtils> mLocaleUtilsProvider, Provider<ViewModelFactory> mViewModelFactoryProvider) {
        return new SettingsSelectorFragment_MembersInjector(mDialogManagerProvider, mDialogUtilsProvider, mLocaleUtilsProvider, mViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(SettingsSelectorFragment instance) {
        // The base class fields first, then the fragment's own; its LocaleUtils field hides the
        // base one and gets the same instance.
        BaseFragment_MembersInjector.injectMDialogManager(instance, mDialogManagerProvider.get());
        BaseFragment_MembersInjector.injectMDialogUtils(instance, mDialogUtilsProvider.get());
        BaseFragment_MembersInjector.injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
        // The view model factory must be set before onCreateView builds the view model with it.
        injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
        injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
    }

    /**
     * This is a direct field assignment, so mViewModelFactory must stay package-visible and
     * non-final in the fragment.
     */
    public static void injectMViewModelFactory(SettingsSelectorFragment instance, ViewModelFactory mViewModelFactory) {
        instance.mViewModelFactory = mViewModelFactory;
    }

    /**
     * Sets the fragment's own mLocaleUtils field, not the base class field that
     * BaseFragment_MembersInjector.injectMLocaleUtils sets.
     */
    public static void injectMLocaleUtils(SettingsSelectorFragment instance, LocaleUtils mLocaleUtils) {
        instance.mLocaleUtils = mLocaleUtils;
    }
}
