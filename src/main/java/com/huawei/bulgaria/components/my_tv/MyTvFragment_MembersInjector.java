/*
 * Fills the @Inject fields of a MyTvFragment under Dagger's MembersInjector contract. The
 * constructor, or create(), stores one Provider per dependency. injectMembers then takes a value
 * from each provider and writes it into the fragment. It sets the three BaseFragment fields first,
 * through BaseFragment_MembersInjector, and then the fragment's own six fields, through the static
 * inject methods. The fragment reads these fields in onCreateView, so injection must finish before
 * its view is created.
 */
package com.huawei.bulgaria.components.my_tv;

import com.huawei.bulgaria.base.BaseFragment_MembersInjector;
import com.huawei.bulgaria.components.my_tv.adapters.VodSwimLaneAdapter;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.managers.ChannelsManager;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.LocaleUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTvFragment_MembersInjector implements MembersInjector<MyTvFragment> {
  private final Provider<DialogManager> mDialogManagerProvider;

  private final Provider<DialogUtils> mDialogUtilsProvider;

  private final Provider<LocaleUtils> mLocaleUtilsProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<ChannelsManager> mChannelsManagerProvider;

  private final Provider<PlaybillSwimlaneAdapter> mCatchupsAdapterProvider;

  /**
   * One provider serves all three VodSwimLaneAdapter fields. It is asked once per field, so
   * whether the fields share an instance depends on how that binding is scoped.
   */
  private final Provider<VodSwimLaneAdapter> mVodContinueWatchingVodsAdapterAndMVodFavoriteAdapterAndMVodRecommendedAdapterProvider;

  public MyTvFragment_MembersInjector(Provider<DialogManager> mDialogManagerProvider,
      Provider<DialogUtils> mDialogUtilsProvider, Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<ChannelsManager> mChannelsManagerProvider,
      Provider<PlaybillSwimlaneAdapter> mCatchupsAdapterProvider,
      Provider<VodSwimLaneAdapter> mVodContinueWatchingVodsAdapterAndMVodFavoriteAdapterAndMVodRecommendedAdapterProvider) {
    this.mDialogManagerProvider = mDialogManagerProvider;
    this.mDialogUtilsProvider = mDialogUtilsProvider;
    this.mLocaleUtilsProvider = mLocaleUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mChannelsManagerProvider = mChannelsManagerProvider;
    this.mCatchupsAdapterProvider = mCatchupsAdapterProvider;
    this.mVodContinueWatchingVodsAdapterAndMVodFavoriteAdapterAndMVodRecommendedAdapterProvider = mVodContinueWatchingVodsAdapterAndMVodFavoriteAdapterAndMVodRecommendedAdapterProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector as the
   * MembersInjector interface.
   */
  public static MembersInjector<MyTvFragment> create(
      Provider<DialogManager> mDialogManagerProvider,
      Provider<DialogUtils> mDialogUtilsProvider, Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<ChannelsManager> mChannelsManagerProvider,
      Provider<PlaybillSwimlaneAdapter> mCatchupsAdapterProvider,
      Provider<VodSwimLaneAdapter> mVodContinueWatchingVodsAdapterAndMVodFavoriteAdapterAndMVodRecommendedAdapterProvider) {
    return new MyTvFragment_MembersInjector(mDialogManagerProvider, mDialogUtilsProvider, mLocaleUtilsProvider, mViewModelFactoryProvider, mChannelsManagerProvider, mCatchupsAdapterProvider, mVodContinueWatchingVodsAdapterAndMVodFavoriteAdapterAndMVodRecommendedAdapterProvider);
  }

  @Override
  public void injectMembers(MyTvFragment instance) {
    // The base-class fields go through BaseFragment_MembersInjector because they are declared on
    // BaseFragment, not on MyTvFragment.
    BaseFragment_MembersInjector.injectMDialogManager(instance, mDialogManagerProvider.get());
    BaseFragment_MembersInjector.injectMDialogUtils(instance, mDialogUtilsProvider.get());
    BaseFragment_MembersInjector.injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMChannelsManager(instance, mChannelsManagerProvider.get());
    injectMCatchupsAdapter(instance, mCatchupsAdapterProvider.get());
    // Each of the three VOD fields makes its own get() call on the shared provider.
    injectMVodRecommendedAdapter(instance, mVodContinueWatchingVodsAdapterAndMVodFavoriteAdapterAndMVodRecommendedAdapterProvider.get());
    injectMVodFavoriteAdapter(instance, mVodContinueWatchingVodsAdapterAndMVodFavoriteAdapterAndMVodRecommendedAdapterProvider.get());
    injectMVodContinueWatchingVodsAdapter(instance, mVodContinueWatchingVodsAdapterAndMVodFavoriteAdapterAndMVodRecommendedAdapterProvider.get());
  }

  /**
   * These static setters write the fragment's fields directly, which requires those fields in
   * MyTvFragment to be non-private and reachable from this package.
   */
  public static void injectMViewModelFactory(MyTvFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMChannelsManager(MyTvFragment instance,
      ChannelsManager mChannelsManager) {
    instance.mChannelsManager = mChannelsManager;
  }

  public static void injectMCatchupsAdapter(MyTvFragment instance,
      PlaybillSwimlaneAdapter mCatchupsAdapter) {
    instance.mCatchupsAdapter = mCatchupsAdapter;
  }

  public static void injectMVodRecommendedAdapter(MyTvFragment instance,
      VodSwimLaneAdapter mVodRecommendedAdapter) {
    instance.mVodRecommendedAdapter = mVodRecommendedAdapter;
  }

  public static void injectMVodFavoriteAdapter(MyTvFragment instance,
      VodSwimLaneAdapter mVodFavoriteAdapter) {
    instance.mVodFavoriteAdapter = mVodFavoriteAdapter;
  }

  public static void injectMVodContinueWatchingVodsAdapter(MyTvFragment instance,
      VodSwimLaneAdapter mVodContinueWatchingVodsAdapter) {
    instance.mVodContinueWatchingVodsAdapter = mVodContinueWatchingVodsAdapter;
  }
}
