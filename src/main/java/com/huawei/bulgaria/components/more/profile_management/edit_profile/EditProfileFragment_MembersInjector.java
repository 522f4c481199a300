package com.huawei.bulgaria.components.more.profile_management.edit_profile;

import com.huawei.bulgaria.base.BaseFragment_MembersInjector;
import com.huawei.bulgaria.components.more.dialogs.SettingsPopUpDialog;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.LocaleUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of an existing EditProfileFragment. There is one provider per field,
 * and each get() runs once per injectMembers call, except the dialog manager's, which runs twice.
 */
public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  private final Provider<DialogManager> mDialogManagerProvider;

  private final Provider<DialogUtils> mDialogUtilsProvider;

  private final Provider<LocaleUtils> mLocaleUtilsProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<SettingsPopUpDialog> mSettingsPopupDialogProvider;

  public EditProfileFragment_MembersInjector(Provider<DialogManager> mDialogManagerProvider,
      Provider<DialogUtils> mDialogUtilsProvider, Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<SettingsPopUpDialog> mSettingsPopupDialogProvider) {
    this.mDialogManagerProvider = mDialogManagerProvider;
    this.mDialogUtilsProvider = mDialogUtilsProvider;
    this.mLocaleUtilsProvider = mLocaleUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mSettingsPopupDialogProvider = mSettingsPopupDialogProvider;
  }

  /**
   * Builds an injector that keeps the providers and calls them only when members are injected.
   */
  public static MembersInjector<EditProfileFragment> create(
      Provider<DialogManager> mDialogManagerProvider, Provider<DialogUtils> mDialogUtilsProvider,
      Provider<LocaleUtils> mLocaleUtilsProvider, Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<SettingsPopUpDialog> mSettingsPopupDialogProvider) {
    return new EditProfileFragment_MembersInjector(mDialogManagerProvider, mDialogUtilsProvider, mLocaleUtilsProvider, mViewModelFactoryProvider, mSettingsPopupDialogProvider);
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    // Base-class members are injected first, then the fragment's own fields.
    BaseFragment_MembersInjector.injectMDialogManager(instance, mDialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMDialogUtils(instance, mDialogUtilsProvider.get());
    BaseFragment_MembersInjector.injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMSettingsPopupDialog(instance, mSettingsPopupDialogProvider.get());
    // The fragment's own mDialogManager is set here, after the base-class field at
    // injectMDialogManager above. get() is called twice, so both fields hold one object only if
    // the provider returns a shared instance.
    injectMDialogManager(instance, mDialogManagerProvider.get());
  }

  public static void injectMViewModelFactory(EditProfileFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMSettingsPopupDialog(EditProfileFragment instance,
      SettingsPopUpDialog mSettingsPopupDialog) {
    instance.mSettingsPopupDialog = mSettingsPopupDialog;
  }

  public static void injectMDialogManager(EditProfileFragment instance, DialogManager mDialogManager) {
    instance.mDialogManager = mDialogManager;
  }
}
