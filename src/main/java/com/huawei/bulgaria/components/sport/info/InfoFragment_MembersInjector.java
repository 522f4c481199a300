/*
 * Fills an InfoFragment's injected members from four providers: the three shared BaseFragment
 * members through BaseFragment_MembersInjector, then the ViewModelFactory through the fragment's
 * injected method. Every injectMembers call draws a value from each provider, and nothing is
 * cached between calls.
 */
package com.huawei.bulgaria.components.sport.info;

import com.huawei.bulgaria.base.BaseFragment_MembersInjector;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.LocaleUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {
  private final Provider<DialogManager> mDialogManagerProvider;

  private final Provider<DialogUtils> mDialogUtilsProvider;

  private final Provider<LocaleUtils> mLocaleUtilsProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public InfoFragment_MembersInjector(Provider<DialogManager> mDialogManagerProvider,
      Provider<DialogUtils> mDialogUtilsProvider, Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.mDialogManagerProvider = mDialogManagerProvider;
    this.mDialogUtilsProvider = mDialogUtilsProvider;
    this.mLocaleUtilsProvider = mLocaleUtilsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory taking the same four providers as the constructor.
   */
  public static MembersInjector<InfoFragment> create(
      Provider<DialogManager> mDialogManagerProvider,
      Provider<DialogUtils> mDialogUtilsProvider, Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new InfoFragment_MembersInjector(mDialogManagerProvider, mDialogUtilsProvider, mLocaleUtilsProvider, viewModelFactoryProvider);
  }

  /**
   * The base-class members are set first, and the view model is set last. getInfoViewModel builds
   * the view model immediately, so after this call the fragment holds a view model but no stored
   * factory.
   */
  @Override
  public void injectMembers(InfoFragment instance) {
    BaseFragment_MembersInjector.injectMDialogManager(instance, mDialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMDialogUtils(instance, mDialogUtilsProvider.get());
    BaseFragment_MembersInjector.injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
    injectGetInfoViewModel(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static entry that calls the package-private injected method; it only works because this class
   * sits in the fragment's package.
   */
  public static void injectGetInfoViewModel(InfoFragment instance,
      ViewModelFactory factory) {
    instance.getInfoViewModel(factory);
  }
}
