/*
 * Fills the injectable fields of a ProgramDetailsFragment from three providers. injectMembers
 * first sets the DialogUtils and LocaleUtils fields declared in BaseDialogFragment through that
 * class's injector, then sets mViewModelFactory here. Each provider's get is called once per
 * injection, so whether instances are shared depends on how the providers are scoped.
 */
package com.huawei.bulgaria.components.details.program;

import com.huawei.bulgaria.base.BaseDialogFragment_MembersInjector;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.LocaleUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramDetailsFragment_MembersInjector implements MembersInjector<ProgramDetailsFragment> {
  private final Provider<DialogUtils> mDialogUtilsProvider;

  private final Provider<LocaleUtils> mLocaleUtilsProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public ProgramDetailsFragment_MembersInjector(
      Provider<DialogUtils> mDialogUtilsProvider,
      Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mDialogUtilsProvider = mDialogUtilsProvider;
    this.mLocaleUtilsProvider = mLocaleUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * Wraps the three providers in a new injector without calling them.
   */
  public static MembersInjector<ProgramDetailsFragment> create(
      Provider<DialogUtils> mDialogUtilsProvider,
      Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new ProgramDetailsFragment_MembersInjector(mDialogUtilsProvider, mLocaleUtilsProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProgramDetailsFragment instance) {
    // Base-class fields are set before this class's own field.
    BaseDialogFragment_MembersInjector.injectMDialogUtils(instance, mDialogUtilsProvider.get());
    BaseDialogFragment_MembersInjector.injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, which is why mViewModelFactory is package-visible rather than
   * private.
   */
  public static void injectMViewModelFactory(ProgramDetailsFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
