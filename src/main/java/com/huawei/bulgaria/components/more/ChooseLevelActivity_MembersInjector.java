/*
 * Fills the injected fields of a ChooseLevelActivity from nine providers held by one injector
 * object. The eight fields the activity inherits from its base class are set through
 * BaseActivity_MembersInjector's static setters. Only profilesManager is set here, by
 * injectProfilesManager. Construction through create or the constructor just stores the provider
 * references and calls none of them. Each provider is asked for a value on every injectMembers
 * call, so whether two activities share an instance depends on the provider, not on this class.
 */
package com.huawei.bulgaria.components.more;

import com.google.gson.Gson;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.base.BaseActivity_MembersInjector;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.managers.NetworkInfoManager;
import com.huawei.bulgaria.managers.ProfilesManager;
import com.huawei.bulgaria.managers.ReportManager;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.LocaleUtils;
import com.huawei.bulgaria.utils.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseLevelActivity_MembersInjector implements MembersInjector<ChooseLevelActivity> {
  /**
   * Providers are stored unresolved, and get is called on them only inside injectMembers, once per
   * field for each activity injected.
   */
  private final Provider<NetworkInfoManager> networkInfoManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<ApiFactory> mApiFactoryProvider;

  private final Provider<LocaleUtils> mLocaleUtilsProvider;

  private final Provider<DialogUtils> mDialogUtilsProvider;

  private final Provider<ReportManager> mReportManagerProvider;

  private final Provider<ProfilesManager> profilesManagerProvider;

  public ChooseLevelActivity_MembersInjector(
      Provider<NetworkInfoManager> networkInfoManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ApiFactory> mApiFactoryProvider,
      Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<DialogUtils> mDialogUtilsProvider,
      Provider<ReportManager> mReportManagerProvider,
      Provider<ProfilesManager> profilesManagerProvider) {
    this.networkInfoManagerProvider = networkInfoManagerProvider;
    this.gsonProvider = gsonProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.mApiFactoryProvider = mApiFactoryProvider;
    this.mLocaleUtilsProvider = mLocaleUtilsProvider;
    this.mDialogUtilsProvider = mDialogUtilsProvider;
    this.mReportManagerProvider = mReportManagerProvider;
    this.profilesManagerProvider = profilesManagerProvider;
  }

  /**
   * Static entry point that does the same as the constructor. It returns the MembersInjector
   * interface type, so callers depend only on that interface.
   */
  public static MembersInjector<ChooseLevelActivity> create(
      Provider<NetworkInfoManager> networkInfoManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<ApiFactory> mApiFactoryProvider,
      Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<DialogUtils> mDialogUtilsProvider,
      Provider<ReportManager> mReportManagerProvider,
      Provider<ProfilesManager> profilesManagerProvider) {
    return new ChooseLevelActivity_MembersInjector(networkInfoManagerProvider, gsonProvider, dialogManagerProvider, sharedPreferencesManagerProvider, mApiFactoryProvider, mLocaleUtilsProvider, mDialogUtilsProvider, mReportManagerProvider, profilesManagerProvider);
  }

  /**
   * Sets nine fields in sequence, and nothing here reads a field back, so each assignment is
   * independent of the others. If a provider throws, the fields set before it stay set and the
   * later ones are left untouched.
   */
  @Override
  public void injectMembers(ChooseLevelActivity instance) {
    BaseActivity_MembersInjector.injectNetworkInfoManager(instance, networkInfoManagerProvider.get());
    BaseActivity_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectMApiFactory(instance, mApiFactoryProvider.get());
    BaseActivity_MembersInjector.injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
    BaseActivity_MembersInjector.injectMDialogUtils(instance, mDialogUtilsProvider.get());
    BaseActivity_MembersInjector.injectMReportManager(instance, mReportManagerProvider.get());
    injectProfilesManager(instance, profilesManagerProvider.get());
  }

  /**
   * Public and static so it can be called without building this object. It writes the activity's
   * profilesManager field directly, which requires that field to be visible from this package.
   */
  public static void injectProfilesManager(ChooseLevelActivity instance,
      ProfilesManager profilesManager) {
    instance.profilesManager = profilesManager;
  }
}
