package com.huawei.bulgaria.base;

import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.LocaleUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDetailsFragment_MembersInjector implements MembersInjector<BaseDetailsFragment> {
    private final Provider<DialogUtils> mDialogUtilsProvider;

    private final Provider<LocaleUtils> mLocaleUtilsProvider;

    private final Provider<DialogManager> dialogManagerProvider;

    public BaseDetailsFragment_MembersInjector(Provider<DialogUtils> mDialogUtilsProvider,
        Provider<LocaleUtils> mLocaleUtilsProvider, Provider<DialogManager> dialogManagerProvider) {
        this.mDialogUtilsProvider = mDialogUtilsProvider;
        this.mLocaleUtilsProvider = mLocaleUtilsProvider;
        this.dialogManagerProvider = dialogManagerProvider;
    }

    public static MembersInjector<BaseDetailsFragment> create(Provider<DialogUtils> mDialogUtilsProvider,
        Provider<LocaleUtils> mLocaleUtilsProvider, Provider<DialogManager> dialogManagerProvider) {
        return new BaseDetailsFragment_MembersInjector(mDialogUtilsProvider, mLocaleUtilsProvider, dialogManagerProvider);
    }

    @Override
    public void injectMembers(BaseDetailsFragment instance) {
        BaseDialogFragment_MembersInjector.injectMDialogUtils(instance, mDialogUtilsProvider.get());
        BaseDialogFragment_MembersInjector.injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
        injectDialogManager(instance, dialogManagerProvider.get());
    }

    /**
     * Writes the lateinit field directly, so it must stay public in BaseDetailsFragment.
     */
    public static void injectDialogManager(BaseDetailsFragment instance, DialogManager dialogManager) {
        instance.dialogManager = dialogManager;
    }
}
