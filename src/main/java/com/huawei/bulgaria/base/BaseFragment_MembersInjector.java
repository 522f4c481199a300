/*
 * Dagger MembersInjector for BaseFragment. It keeps one provider for each of the three injected
 * fields. injectMembers pulls a value from each provider in turn and assigns it directly to the
 * fragment. The static per-field methods allow setting one dependency alone.
 */
package com.huawei.bulgaria.base;

import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.LocaleUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
    private final Provider<DialogManager> mDialogManagerProvider;

    private final Provider<DialogUtils> mDialogUtilsProvider;

    private final Provider<LocaleUtils> mLocaleUtilsProvider;

    public BaseFragment_MembersInjector(Provider<DialogManager> mDialogManagerProvider,
        Provider<DialogUtils> mDialogUtilsProvider, Provider<LocaleUtils> mLocaleUtilsProvider) {
        this.mDialogManagerProvider = mDialogManagerProvider;
        this.mDialogUtilsProvider = mDialogUtilsProvider;
        this.mLocaleUtilsProvider = mLocaleUtilsProvider;
    }

    public static MembersInjector<BaseFragment> create(Provider<DialogManager> mDialogManagerProvider,
        Provider<DialogUtils> mDialogUtilsProvider, Provider<LocaleUtils> mLocaleUtilsProvider) {
        return new BaseFragment_MembersInjector(mDialogManagerProvider, mDialogUtilsProvider, mLocaleUtilsProvider);
    }

    @Override
    public void injectMembers(BaseFragment instance) {
        injectMDialogManager(instance, mDialogManagerProvider.get());
        injectMDialogUtils(instance, mDialogUtilsProvider.get());
        injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
    }

    public static void injectMDialogManager(BaseFragment instance, DialogManager mDialogManager) {
        instance.mDialogManager = mDialogManager;
    }

    /**
     * mDialogUtils has package-private access in BaseFragment, so only code in this package, such
     * as this class, can assign it.
     */
    public static void injectMDialogUtils(BaseFragment instance, DialogUtils mDialogUtils) {
        instance.mDialogUtils = mDialogUtils;
    }

    public static void injectMLocaleUtils(BaseFragment instance, LocaleUtils mLocaleUtils) {
        instance.mLocaleUtils = mLocaleUtils;
    }
}
