/*
 * Members injector for VodFragment. It holds one provider for each injected dependency, and
 * injectMembers takes one value from each provider. The three dependencies declared on
 * BaseFragment are set first through that class's helpers. The two adapters are then assigned to
 * the fragment's fields. Last, the ViewModelFactory is passed to the fragment's injected method,
 * which uses it to build the view model.
 */
package com.huawei.bulgaria.components.vod;

import com.huawei.bulgaria.base.BaseFragment_MembersInjector;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.LocaleUtils;
import com.huawei.bulgaria.widgets.carouselview.VodCarouselPagerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VodFragment_MembersInjector implements MembersInjector<VodFragment> {
  private final Provider<DialogManager> mDialogManagerProvider;

  private final Provider<DialogUtils> mDialogUtilsProvider;

  private final Provider<LocaleUtils> mLocaleUtilsProvider;

  private final Provider<VodCarouselPagerAdapter> mCarouselPagerAdapterProvider;

  private final Provider<VodCategoryAdapter> mCategoryAdapterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public VodFragment_MembersInjector(Provider<DialogManager> mDialogManagerProvider,
      Provider<DialogUtils> mDialogUtilsProvider, Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<VodCarouselPagerAdapter> mCarouselPagerAdapterProvider,
      Provider<VodCategoryAdapter> mCategoryAdapterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.mDialogManagerProvider = mDialogManagerProvider;
    this.mDialogUtilsProvider = mDialogUtilsProvider;
    this.mLocaleUtilsProvider = mLocaleUtilsProvider;
    this.mCarouselPagerAdapterProvider = mCarouselPagerAdapterProvider;
    this.mCategoryAdapterProvider = mCategoryAdapterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * create only wraps the providers, and nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<VodFragment> create(
      Provider<DialogManager> mDialogManagerProvider, Provider<DialogUtils> mDialogUtilsProvider,
      Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<VodCarouselPagerAdapter> mCarouselPagerAdapterProvider,
      Provider<VodCategoryAdapter> mCategoryAdapterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new VodFragment_MembersInjector(mDialogManagerProvider, mDialogUtilsProvider, mLocaleUtilsProvider, mCarouselPagerAdapterProvider, mCategoryAdapterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VodFragment instance) {
    // Superclass members are set before the subclass's own, through BaseFragment_MembersInjector's
    // static helpers.
    BaseFragment_MembersInjector.injectMDialogManager(instance, mDialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMDialogUtils(instance, mDialogUtilsProvider.get());
    BaseFragment_MembersInjector.injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
    injectMCarouselPagerAdapter(instance, mCarouselPagerAdapterProvider.get());
    injectMCategoryAdapter(instance, mCategoryAdapterProvider.get());
    // Method injection runs after field injection. getVodViewModel keeps the view model it builds,
    // not the factory.
    injectGetVodViewModel(instance, viewModelFactoryProvider.get());
  }

  /**
   * These static setters write the package-visible fields directly, in the same way as the base
   * class helpers used above.
   */
  public static void injectMCarouselPagerAdapter(VodFragment instance,
      VodCarouselPagerAdapter mCarouselPagerAdapter) {
    instance.mCarouselPagerAdapter = mCarouselPagerAdapter;
  }

  public static void injectMCategoryAdapter(VodFragment instance,
      VodCategoryAdapter mCategoryAdapter) {
    instance.mCategoryAdapter = mCategoryAdapter;
  }

  public static void injectGetVodViewModel(VodFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.getVodViewModel(viewModelFactory);
  }
}
