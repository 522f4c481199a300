/*
 * Assigns CreateProfileFragment's injected fields from Providers held since construction.
 * injectMembers first fills the three fields owned by BaseFragment through
 * BaseFragment_MembersInjector, then the fragment's own view model factory, settings dialog and
 * dialog manager. Each get() is called at injection time, so whether two fragments share an
 * instance depends on the bindings behind the providers.
 */
package com.huawei.bulgaria.components.more.profile_management.create_profile;

import com.huawei.bulgaria.base.BaseFragment_MembersInjector;
import com.huawei.bulgaria.components.more.dialogs.SettingsPopUpDialog;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.LocaleUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateProfileFragment_MembersInjector implements MembersInjector<CreateProfileFragment> {
  private final Provider<DialogManager> mDialogManagerProvider;

  private final Provider<DialogUtils> mDialogUtilsProvider;

  private final Provider<LocaleUtils> mLocaleUtilsProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<SettingsPopUpDialog> mSettingsPopupDialogProvider;

  public CreateProfileFragment_MembersInjector(
      Provider<DialogManager> mDialogManagerProvider,
      Provider<DialogUtils> mDialogUtilsProvider,
      Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<SettingsPopUpDialog> mSettingsPopupDialogProvider) {
    this.mDialogManagerProvider = mDialogManagerProvider;
    this.mDialogUtilsProvider = mDialogUtilsProvider;
    this.mLocaleUtilsProvider = mLocaleUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mSettingsPopupDialogProvider = mSettingsPopupDialogProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<CreateProfileFragment> create(
      Provider<DialogManager> mDialogManagerProvider,
      Provider<DialogUtils> mDialogUtilsProvider,
      Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<SettingsPopUpDialog> mSettingsPopupDialogProvider) {
    return new CreateProfileFragment_MembersInjector(mDialogManagerProvider, mDialogUtilsProvider, mLocaleUtilsProvider,
        mViewModelFactoryProvider, mSettingsPopupDialogProvider);
  }

  @Override
  public void injectMembers(CreateProfileFragment instance) {
    // The dialog manager provider is read twice: here for the base class field, and at the end for
    // the fragment's own mDialogManager, a separate field of the same name.
    BaseFragment_MembersInjector.injectMDialogManager(instance, mDialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMDialogUtils(instance, mDialogUtilsProvider.get());
    BaseFragment_MembersInjector.injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
    // These assignments must be done before the fragment's onCreateView builds its view model from
    // mViewModelFactory.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMSettingsPopupDialog(instance, mSettingsPopupDialogProvider.get());
    injectMDialogManager(instance, mDialogManagerProvider.get());
  }

  /**
   * Public static setters let one field be assigned without a full injectMembers pass; each simply
   * overwrites the field.
   */
  public static void injectMViewModelFactory(CreateProfileFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMSettingsPopupDialog(CreateProfileFragment instance,
      SettingsPopUpDialog mSettingsPopupDialog) {
    instance.mSettingsPopupDialog = mSettingsPopupDialog;
  }

  public static void injectMDialogManager(CreateProfileFragment instance,
      DialogManager mDialogManager) {
    instance.mDialogManager = mDialogManager;
  }
}
