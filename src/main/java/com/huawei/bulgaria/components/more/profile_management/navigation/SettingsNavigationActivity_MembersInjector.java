/*
 * Injects a SettingsNavigationActivity with the eight fields it inherits from BaseActivity plus
 * its own mGson. The constructor or create stores one provider per dependency. injectMembers first
 * hands each base dependency to the static setters of BaseActivity_MembersInjector, then sets
 * mGson through injectMGson. One Gson provider feeds both the base gson field and the subclass
 * mGson field, which is why its name covers both.
 */
package com.huawei.bulgaria.components.more.profile_management.navigation;

import com.google.gson.Gson;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.base.BaseActivity_MembersInjector;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.managers.NetworkInfoManager;
import com.huawei.bulgaria.managers.ReportManager;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.LocaleUtils;
import com.huawei.bulgaria.utils.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsNavigationActivity_MembersInjector implements MembersInjector<SettingsNavigationActivity> {
    // region Fields

    private final Provider<NetworkInfoManager> networkInfoManagerProvider;
    /**
     * This provider is shared by two injections and is asked for a value twice per injectMembers
     * call. Whether both fields get the same Gson depends on how that binding is scoped.
     */
    private final Provider<Gson> gsonAndMGsonProvider;
    private final Provider<DialogManager> dialogManagerProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<ApiFactory> mApiFactoryProvider;
    private final Provider<LocaleUtils> mLocaleUtilsProvider;
    private final Provider<DialogUtils> mDialogUtilsProvider;
    private final Provider<ReportManager> mReportManagerProvider;

    // endregion

    //region Constructors

    public SettingsNavigationActivity_MembersInjector(Provider<NetworkInfoManager> networkInfoManagerProvider,
                                                      Provider<Gson> gsonAndMGsonProvider,
                                                      Provider<DialogManager> dialogManagerProvider,
                                                      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
                                                      Provider<ApiFactory> mApiFactoryProvider,
                                                      Provider<LocaleUtils> mLocaleUtilsProvider,
                                                      Provider<DialogUtils> mDialogUtilsProvider,
                                                      Provider<ReportManager> mReportManagerProvider) {
        // Only stores providers; nothing is fetched until injectMembers runs, so building the
        // injector does not create any dependency.
        this.networkInfoManagerProvider = networkInfoManagerProvider;
        this.gsonAndMGsonProvider = gsonAndMGsonProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.mApiFactoryProvider = mApiFactoryProvider;
        this.mLocaleUtilsProvider = mLocaleUtilsProvider;
        this.mDialogUtilsProvider = mDialogUtilsProvider;
        this.mReportManagerProvider = mReportManagerProvider;
    }

    //endregion

    //region Public static methods

    public static MembersInjector<SettingsNavigationActivity> create(Provider<NetworkInfoManager> networkInfoManagerProvider,
                                                                     Provider<Gson> gsonAndMGsonProvider,
                                                                     Provider<DialogManager> dialogManagerProvider,
                                                                     Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
                                                                     Provider<ApiFactory> mApiFactoryProvider,
                                                                     Provider<LocaleUtils> mLocaleUtilsProvider,
                                                                     Provider<DialogUtils> mDialogUtilsProvider,
                                                                     Provider<ReportManager> mReportManagerProvider) {
        // A static factory that forwards to the constructor with the argument order unchanged.
        return new SettingsNavigationActivity_MembersInjector(networkInfoManagerProvider,
                gsonAndMGsonProvider,
                dialogManagerProvider,
                sharedPreferencesManagerProvider,
                mApiFactoryProvider,
                mLocaleUtilsProvider,
                mDialogUtilsProvider,
                mReportManagerProvider);
    }

    //endregion

    //region Overridden interface methods

    @Override
    public void injectMembers(SettingsNavigationActivity instance) {
        // Base-class fields are set first, so every inherited field is in place before mGson is
        // assigned.
        BaseActivity_MembersInjector.injectNetworkInfoManager(instance, networkInfoManagerProvider.get());
        BaseActivity_MembersInjector.injectGson(instance, gsonAndMGsonProvider.get());
        BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
        BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        BaseActivity_MembersInjector.injectMApiFactory(instance, mApiFactoryProvider.get());
        BaseActivity_MembersInjector.injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
        BaseActivity_MembersInjector.injectMDialogUtils(instance, mDialogUtilsProvider.get());
        BaseActivity_MembersInjector.injectMReportManager(instance, mReportManagerProvider.get());
        // A second get on the same Gson provider. The activity's onCreate later reads mGson to
        // decode the selected profile from its Intent.
        injectMGson(instance, gsonAndMGsonProvider.get());
    }

    //endregion

    // region Public static methods

    public static void injectMGson(SettingsNavigationActivity instance, Gson mGson) {
        // Assigns the field directly, so mGson must stay non-private and in this package. It can
        // also be called alone to set only that field.
        instance.mGson = mGson;
    }

    // endregion
}
