/*
 * Dagger members injector for ChannelsDialogFragment. The constructor, or create, keeps three
 * providers, and each injectMembers call reads all three again, so every fragment gets whatever
 * the providers hand out at that moment.
 */
package com.huawei.bulgaria.components.my_tv.channels_dialog;

import com.huawei.bulgaria.base.BaseDialogFragment_MembersInjector;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.LocaleUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the two base-class fields through BaseDialogFragment_MembersInjector, then calls getVm.
 */
public final class ChannelsDialogFragment_MembersInjector implements MembersInjector<ChannelsDialogFragment> {
  private final Provider<DialogUtils> mDialogUtilsProvider;

  private final Provider<LocaleUtils> mLocaleUtilsProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Providers are held, not their values; nothing is fetched until injectMembers runs.
   */
  public ChannelsDialogFragment_MembersInjector(Provider<DialogUtils> mDialogUtilsProvider,
      Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.mDialogUtilsProvider = mDialogUtilsProvider;
    this.mLocaleUtilsProvider = mLocaleUtilsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChannelsDialogFragment> create(
      Provider<DialogUtils> mDialogUtilsProvider, Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ChannelsDialogFragment_MembersInjector(mDialogUtilsProvider, mLocaleUtilsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChannelsDialogFragment instance) {
    // The base-class fields are set before getVm runs, so code reached from getVm can already use
    // them.
    BaseDialogFragment_MembersInjector.injectMDialogUtils(instance, mDialogUtilsProvider.get());
    BaseDialogFragment_MembersInjector.injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
    injectGetVm(instance, viewModelFactoryProvider.get());
  }

  public static void injectGetVm(ChannelsDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    // Calls the fragment's package-private @Inject method directly, which works only because this
    // injector sits in the fragment's package.
    instance.getVm(viewModelFactory);
  }
}
