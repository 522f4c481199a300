/*
 * Dagger MembersInjector for BaseDialogFragment. It keeps one provider per injected field, and
 * injectMembers asks each provider for a value and writes it into the fragment's protected field.
 * The static inject methods set a single field, which is possible because this class shares the
 * fragment's package.
 */
package com.huawei.bulgaria.base;

import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.LocaleUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
    private final Provider<DialogUtils> mDialogUtilsProvider;

    private final Provider<LocaleUtils> mLocaleUtilsProvider;

    public BaseDialogFragment_MembersInjector(Provider<DialogUtils> mDialogUtilsProvider,
        Provider<LocaleUtils> mLocaleUtilsProvider) {
        this.mDialogUtilsProvider = mDialogUtilsProvider;
        this.mLocaleUtilsProvider = mLocaleUtilsProvider;
    }

    public static MembersInjector<BaseDialogFragment> create(Provider<DialogUtils> mDialogUtilsProvider,
        Provider<LocaleUtils> mLocaleUtilsProvider) {
        return new BaseDialogFragment_MembersInjector(mDialogUtilsProvider, mLocaleUtilsProvider);
    }

    @Override
    public void injectMembers(BaseDialogFragment instance) {
        // Each injection pulls a fresh value from the provider, so whether fragments share one
        // instance depends on the binding's scope.
        injectMDialogUtils(instance, mDialogUtilsProvider.get());
        injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
    }

    public static void injectMDialogUtils(BaseDialogFragment instance, DialogUtils mDialogUtils) {
        instance.mDialogUtils = mDialogUtils;
    }

    public static void injectMLocaleUtils(BaseDialogFragment instance, LocaleUtils mLocaleUtils) {
        instance.mLocaleUtils = mLocaleUtils;
    }
}
