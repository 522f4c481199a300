/*
 * Fills the injected fields of a SeeAllFragment from three providers. The dialog and locale
 * helpers are set through the BaseDialogFragment injector, and the view-model factory is set here.
 * The constructor and create only store the providers. Each injectMembers call asks every provider
 * for a value again, so whether fragments share instances depends on how those providers are
 * scoped.
 */
package com.huawei.bulgaria.components.my_tv.see_all;

import com.huawei.bulgaria.base.BaseDialogFragment_MembersInjector;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.LocaleUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeeAllFragment_MembersInjector implements MembersInjector<SeeAllFragment> {
  private final Provider<DialogUtils> mDialogUtilsProvider;

  private final Provider<LocaleUtils> mLocaleUtilsProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public SeeAllFragment_MembersInjector(Provider<DialogUtils> mDialogUtilsProvider,
      Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mDialogUtilsProvider = mDialogUtilsProvider;
    this.mLocaleUtilsProvider = mLocaleUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SeeAllFragment> create(Provider<DialogUtils> mDialogUtilsProvider,
      Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new SeeAllFragment_MembersInjector(mDialogUtilsProvider, mLocaleUtilsProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SeeAllFragment instance) {
    // Inherited fields are assigned through BaseDialogFragment_MembersInjector's static setters
    // rather than directly in this class.
    BaseDialogFragment_MembersInjector.injectMDialogUtils(instance, mDialogUtilsProvider.get());
    BaseDialogFragment_MembersInjector.injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * This method is static, so it needs no injector instance. It writes the package-visible field
   * directly.
   */
  public static void injectMViewModelFactory(SeeAllFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
