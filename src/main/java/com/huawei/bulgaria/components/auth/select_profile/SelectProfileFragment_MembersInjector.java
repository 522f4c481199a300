/*
 * Implements Dagger's MembersInjector for SelectProfileFragment. It holds one Provider per
 * dependency, and injectMembers pulls a value from each and writes it straight into the fragment's
 * package-visible fields. DialogUtils and LocaleUtils are written twice: once through
 * BaseFragment_MembersInjector for the base class and once into the fragment's own fields. The
 * static inject methods let a caller set a single field.
 */
package com.huawei.bulgaria.components.auth.select_profile;

import com.huawei.bulgaria.base.BaseFragment_MembersInjector;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.LocaleUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class SelectProfileFragment_MembersInjector implements MembersInjector<SelectProfileFragment> {
  /**
   * Each get() on a Provider may yield a new instance unless the binding is scoped. The two
   * DialogUtils reads in injectMembers are therefore not guaranteed to return the same object.
   */
  private final Provider<DialogManager> mDialogManagerProvider;

  private final Provider<DialogUtils> mDialogUtilsProvider;

  private final Provider<LocaleUtils> mLocaleUtilsProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public SelectProfileFragment_MembersInjector(Provider<DialogManager> mDialogManagerProvider,
      Provider<DialogUtils> mDialogUtilsProvider, Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mDialogManagerProvider = mDialogManagerProvider;
    this.mDialogUtilsProvider = mDialogUtilsProvider;
    this.mLocaleUtilsProvider = mLocaleUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * Only wraps the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<SelectProfileFragment> create(
      Provider<DialogManager> mDialogManagerProvider, Provider<DialogUtils> mDialogUtilsProvider,
      Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new SelectProfileFragment_MembersInjector(mDialogManagerProvider, mDialogUtilsProvider,
        mLocaleUtilsProvider, mViewModelFactoryProvider);
  }

  /**
   * Sets the base-class fields first, then the fragment's own; this runs from BaseApplication's
   * component inside the fragment's onCreate.
   */
  @Override
  public void injectMembers(SelectProfileFragment instance) {
    BaseFragment_MembersInjector.injectMDialogManager(instance, mDialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMDialogUtils(instance, mDialogUtilsProvider.get());
    BaseFragment_MembersInjector.injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMDialogUtils(instance, mDialogUtilsProvider.get());
    injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
  }

  /**
   * Direct field writes work because the fragment's fields are package-private and this class
   * shares the package.
   */
  public static void injectMViewModelFactory(SelectProfileFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMDialogUtils(SelectProfileFragment instance, DialogUtils mDialogUtils) {
    instance.mDialogUtils = mDialogUtils;
  }

  public static void injectMLocaleUtils(SelectProfileFragment instance, LocaleUtils mLocaleUtils) {
    instance.mLocaleUtils = mLocaleUtils;
  }
}
