/*
 * Fills the injectable members of a VodCataloguesFragment. The three BaseFragment dependencies are
 * set first, then mAdapter and mViewModelFactory, and last comes a call to getViewModel. One
 * ViewModelFactory provider feeds both the field and the method, and it is asked once for each.
 */
package com.huawei.bulgaria.components.vod.catalogues;

import com.huawei.bulgaria.base.BaseFragment_MembersInjector;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.LocaleUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class VodCataloguesFragment_MembersInjector implements MembersInjector<VodCataloguesFragment> {
  private final Provider<DialogManager> mDialogManagerProvider;

  private final Provider<DialogUtils> mDialogUtilsProvider;

  private final Provider<LocaleUtils> mLocaleUtilsProvider;

  private final Provider<CataloguesAdapter> mAdapterProvider;

  // Named for its two uses: the mViewModelFactory field and the getViewModel parameter.
  private final Provider<ViewModelFactory> mViewModelFactoryAndViewModelFactoryProvider;

  public VodCataloguesFragment_MembersInjector(
      Provider<DialogManager> mDialogManagerProvider,
      Provider<DialogUtils> mDialogUtilsProvider,
      Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<CataloguesAdapter> mAdapterProvider,
      Provider<ViewModelFactory> mViewModelFactoryAndViewModelFactoryProvider) {
    this.mDialogManagerProvider = mDialogManagerProvider;
    this.mDialogUtilsProvider = mDialogUtilsProvider;
    this.mLocaleUtilsProvider = mLocaleUtilsProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mViewModelFactoryAndViewModelFactoryProvider = mViewModelFactoryAndViewModelFactoryProvider;
  }

  // Static entry point that takes the same five providers in constructor order.
  public static MembersInjector<VodCataloguesFragment> create(
      Provider<DialogManager> mDialogManagerProvider, Provider<DialogUtils> mDialogUtilsProvider,
      Provider<LocaleUtils> mLocaleUtilsProvider, Provider<CataloguesAdapter> mAdapterProvider,
      Provider<ViewModelFactory> mViewModelFactoryAndViewModelFactoryProvider) {
    return new VodCataloguesFragment_MembersInjector(mDialogManagerProvider, mDialogUtilsProvider, mLocaleUtilsProvider, mAdapterProvider, mViewModelFactoryAndViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VodCataloguesFragment instance) {
    // Superclass members are injected before this class's own members.
    BaseFragment_MembersInjector.injectMDialogManager(instance, mDialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMDialogUtils(instance, mDialogUtilsProvider.get());
    BaseFragment_MembersInjector.injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    // Fields are injected before methods, so mViewModelFactory is already set when getViewModel
    // runs.
    injectMViewModelFactory(instance, mViewModelFactoryAndViewModelFactoryProvider.get());
    // The provider is asked again here. Unless ViewModelFactory is scoped, this argument may be a
    // different instance from the field set just above.
    injectGetViewModel(instance, mViewModelFactoryAndViewModelFactoryProvider.get());
  }

  public static void injectMAdapter(VodCataloguesFragment instance, CataloguesAdapter mAdapter) {
    // Assigns the field directly, so mAdapter has to stay at least package-visible.
    instance.mAdapter = mAdapter;
  }

  public static void injectMViewModelFactory(VodCataloguesFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectGetViewModel(VodCataloguesFragment instance,
      ViewModelFactory viewModelFactory) {
    // The view model that getViewModel creates is later replaced in the fragment's onCreateView.
    instance.getViewModel(viewModelFactory);
  }
}
