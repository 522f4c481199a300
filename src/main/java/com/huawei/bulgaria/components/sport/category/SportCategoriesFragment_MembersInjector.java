/*
 * Injects a SportCategoriesFragment's dependencies after the fragment is created. It first sets
 * the three fields declared on the base fragment through BaseFragment_MembersInjector, then sets
 * the fragment's own viewModelFactory. Each provider is asked for a value on every injectMembers
 * call, so whether fragments share an instance depends on that provider. The static create and
 * injectViewModelFactory methods let a caller build the injector, or set the single field without
 * one.
 */
package com.huawei.bulgaria.components.sport.category;

import com.huawei.bulgaria.base.BaseFragment_MembersInjector;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.LocaleUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportCategoriesFragment_MembersInjector implements MembersInjector<SportCategoriesFragment> {
  private final Provider<DialogManager> mDialogManagerProvider;

  private final Provider<DialogUtils> mDialogUtilsProvider;

  private final Provider<LocaleUtils> mLocaleUtilsProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SportCategoriesFragment_MembersInjector(Provider<DialogManager> mDialogManagerProvider,
      Provider<DialogUtils> mDialogUtilsProvider, Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.mDialogManagerProvider = mDialogManagerProvider;
    this.mDialogUtilsProvider = mDialogUtilsProvider;
    this.mLocaleUtilsProvider = mLocaleUtilsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SportCategoriesFragment> create(
      Provider<DialogManager> mDialogManagerProvider, Provider<DialogUtils> mDialogUtilsProvider,
      Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SportCategoriesFragment_MembersInjector(mDialogManagerProvider, mDialogUtilsProvider,
        mLocaleUtilsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SportCategoriesFragment instance) {
    // The base fragment fields are set before the subclass field. Each call only assigns a field,
    // so the fragment must not rely on any of them until injectMembers returns.
    BaseFragment_MembersInjector.injectMDialogManager(instance, mDialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMDialogUtils(instance, mDialogUtilsProvider.get());
    BaseFragment_MembersInjector.injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SportCategoriesFragment instance,
      ViewModelFactory viewModelFactory) {
    // This direct assignment needs viewModelFactory to stay visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
