/*
 * Fills a ProfileManagementFragment's dependencies from four providers. Three values go to fields
 * inherited from BaseFragment through BaseFragment_MembersInjector, and the fourth, the view-model
 * factory, goes to the fragment's own field. The fragment calls this through its component in
 * onCreate, before onCreateView reads mViewModelFactory.
 */
package com.huawei.bulgaria.components.more.profile_management;

import com.huawei.bulgaria.base.BaseFragment_MembersInjector;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.LocaleUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileManagementFragment_MembersInjector implements MembersInjector<ProfileManagementFragment> {
  private final Provider<DialogManager> mDialogManagerProvider;

  private final Provider<DialogUtils> mDialogUtilsProvider;

  private final Provider<LocaleUtils> mLocaleUtilsProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public ProfileManagementFragment_MembersInjector(Provider<DialogManager> mDialogManagerProvider,
      Provider<DialogUtils> mDialogUtilsProvider, Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mDialogManagerProvider = mDialogManagerProvider;
    this.mDialogUtilsProvider = mDialogUtilsProvider;
    this.mLocaleUtilsProvider = mLocaleUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ProfileManagementFragment> create(
      Provider<DialogManager> mDialogManagerProvider, Provider<DialogUtils> mDialogUtilsProvider,
      Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new ProfileManagementFragment_MembersInjector(mDialogManagerProvider, mDialogUtilsProvider, mLocaleUtilsProvider, mViewModelFactoryProvider);
  }

  /**
   * Base-class fields are set before the subclass field, and each provider is asked once per call,
   * so every injected fragment gets values current at that moment.
   */
  @Override
  public void injectMembers(ProfileManagementFragment instance) {
    BaseFragment_MembersInjector.injectMDialogManager(instance, mDialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMDialogUtils(instance, mDialogUtilsProvider.get());
    BaseFragment_MembersInjector.injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Static so it can be reused alone; it assigns the package-visible field directly and does no
   * null check, so a null factory would only fail later in onCreateView.
   */
  public static void injectMViewModelFactory(ProfileManagementFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
