/*
 * Fills the injectable fields of ChannelDetailsFragment from three providers. The dialog and
 * locale helpers declared on BaseDialogFragment are set through that base class's own injector,
 * and then the view model factory is set directly. Each injectMembers call fetches one value from
 * every provider, base-class fields first.
 */
package com.huawei.bulgaria.components.details.channel;

import com.huawei.bulgaria.base.BaseDialogFragment_MembersInjector;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.LocaleUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelDetailsFragment_MembersInjector implements MembersInjector<ChannelDetailsFragment> {
  private final Provider<DialogUtils> mDialogUtilsProvider;

  private final Provider<LocaleUtils> mLocaleUtilsProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public ChannelDetailsFragment_MembersInjector(Provider<DialogUtils> mDialogUtilsProvider,
      Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mDialogUtilsProvider = mDialogUtilsProvider;
    this.mLocaleUtilsProvider = mLocaleUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ChannelDetailsFragment> create(
      Provider<DialogUtils> mDialogUtilsProvider, Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new ChannelDetailsFragment_MembersInjector(mDialogUtilsProvider, mLocaleUtilsProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChannelDetailsFragment instance) {
    // Base-class fields go through the base class's injector, so this class does not need to reach
    // those fields itself.
    BaseDialogFragment_MembersInjector.injectMDialogUtils(instance, mDialogUtilsProvider.get());
    BaseDialogFragment_MembersInjector.injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(ChannelDetailsFragment instance,
      ViewModelFactory mViewModelFactory) {
    // Writes the field directly, so mViewModelFactory in the fragment must stay visible to this
    // package and cannot be private.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
