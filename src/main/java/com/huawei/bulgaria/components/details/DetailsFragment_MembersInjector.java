/*
 * Sets the dependencies of a DetailsFragment from six providers. injectMembers asks each provider
 * for a value and writes it into the fragment. The dialog and locale helpers go through
 * BaseDialogFragment_MembersInjector because those fields belong to the parent type. The
 * view-model factory, dialog manager, PIN session manager and Gson go through the static setters
 * below, which can also be called alone with ready-made values and no provider.
 */
package com.huawei.bulgaria.components.details;

import com.google.gson.Gson;
import com.huawei.bulgaria.base.BaseDialogFragment_MembersInjector;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.managers.PinSessionManager;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.LocaleUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsFragment_MembersInjector implements MembersInjector<DetailsFragment> {
  private final Provider<DialogUtils> mDialogUtilsProvider;

  private final Provider<LocaleUtils> mLocaleUtilsProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<DialogManager> mDialogManagerProvider;

  private final Provider<PinSessionManager> mPinSessionManagerProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * Only keeps the providers; none of them is queried until injectMembers runs, and each later
   * injection asks them again.
   */
  public DetailsFragment_MembersInjector(Provider<DialogUtils> mDialogUtilsProvider,
      Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<DialogManager> mDialogManagerProvider,
      Provider<PinSessionManager> mPinSessionManagerProvider, Provider<Gson> mGsonProvider) {
    this.mDialogUtilsProvider = mDialogUtilsProvider;
    this.mLocaleUtilsProvider = mLocaleUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mDialogManagerProvider = mDialogManagerProvider;
    this.mPinSessionManagerProvider = mPinSessionManagerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  /**
   * Same as the constructor, but the result is typed as the MembersInjector interface.
   */
  public static MembersInjector<DetailsFragment> create(Provider<DialogUtils> mDialogUtilsProvider,
      Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<DialogManager> mDialogManagerProvider,
      Provider<PinSessionManager> mPinSessionManagerProvider, Provider<Gson> mGsonProvider) {
    return new DetailsFragment_MembersInjector(mDialogUtilsProvider, mLocaleUtilsProvider, mViewModelFactoryProvider, mDialogManagerProvider, mPinSessionManagerProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(DetailsFragment instance) {
    // Parent-class fields are filled first, then the four fields declared on DetailsFragment
    // itself.
    BaseDialogFragment_MembersInjector.injectMDialogUtils(instance, mDialogUtilsProvider.get());
    BaseDialogFragment_MembersInjector.injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMDialogManager(instance, mDialogManagerProvider.get());
    injectMPinSessionManager(instance, mPinSessionManagerProvider.get());
    // Each get happens per call, so a provider that hands out new objects gives every fragment its
    // own instance.
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * Assigns the field directly, so mViewModelFactory must not be private; the same holds for the
   * other three setters.
   */
  public static void injectMViewModelFactory(DetailsFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMDialogManager(DetailsFragment instance, DialogManager mDialogManager) {
    instance.mDialogManager = mDialogManager;
  }

  public static void injectMPinSessionManager(DetailsFragment instance,
      PinSessionManager mPinSessionManager) {
    instance.mPinSessionManager = mPinSessionManager;
  }

  public static void injectMGson(DetailsFragment instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
