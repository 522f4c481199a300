/*
 * Fills the injected fields of a ManageDevicesFragment from five providers. Three are fields
 * declared in BaseFragment, set through the static methods of BaseFragment_MembersInjector; the
 * other two are the fragment's own rename dialog and view-model factory. create and the
 * constructor only store the providers, and nothing is fetched until injectMembers runs. The
 * static injectors let other code set a single field with a value it already holds.
 */
package com.huawei.bulgaria.components.more.manage_device;

import com.huawei.bulgaria.base.BaseFragment_MembersInjector;
import com.huawei.bulgaria.components.more.dialogs.SettingsPopUpDialog;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.LocaleUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageDevicesFragment_MembersInjector
    implements MembersInjector<ManageDevicesFragment> {
  private final Provider<DialogManager> mDialogManagerProvider;

  private final Provider<DialogUtils> mDialogUtilsProvider;

  private final Provider<LocaleUtils> mLocaleUtilsProvider;

  private final Provider<SettingsPopUpDialog> mRenameDeviceDialogProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public ManageDevicesFragment_MembersInjector(
      Provider<DialogManager> mDialogManagerProvider,
      Provider<DialogUtils> mDialogUtilsProvider,
      Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<SettingsPopUpDialog> mRenameDeviceDialogProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mDialogManagerProvider = mDialogManagerProvider;
    this.mDialogUtilsProvider = mDialogUtilsProvider;
    this.mLocaleUtilsProvider = mLocaleUtilsProvider;
    this.mRenameDeviceDialogProvider = mRenameDeviceDialogProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ManageDevicesFragment> create(
      Provider<DialogManager> mDialogManagerProvider,
      Provider<DialogUtils> mDialogUtilsProvider,
      Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<SettingsPopUpDialog> mRenameDeviceDialogProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new ManageDevicesFragment_MembersInjector(
        mDialogManagerProvider,
        mDialogUtilsProvider,
        mLocaleUtilsProvider,
        mRenameDeviceDialogProvider,
        mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ManageDevicesFragment instance) {
    // Base-class fields are set first, then the fragment's own; each call asks its provider once,
    // so a provider that returns new objects gives this fragment its own instances.
    BaseFragment_MembersInjector.injectMDialogManager(instance, mDialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMDialogUtils(instance, mDialogUtilsProvider.get());
    BaseFragment_MembersInjector.injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
    injectMRenameDeviceDialog(instance, mRenameDeviceDialogProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * These write package-private fields, so this class has to share the fragment's package.
   */
  public static void injectMRenameDeviceDialog(
      ManageDevicesFragment instance, SettingsPopUpDialog mRenameDeviceDialog) {
    instance.mRenameDeviceDialog = mRenameDeviceDialog;
  }

  /**
   * The fragment reads this field in onCreateView to get its view model, so injection has to
   * finish before that call.
   */
  public static void injectMViewModelFactory(
      ManageDevicesFragment instance, ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
