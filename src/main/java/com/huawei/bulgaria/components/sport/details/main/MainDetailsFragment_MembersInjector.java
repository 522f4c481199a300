/*
 * Injects the five dependencies a MainDetailsFragment needs after it has been constructed.
 * injectMembers pulls one value from each provider and sets the inherited fields first. The dialog
 * and locale utilities go through BaseDialogFragment_MembersInjector and the dialog manager
 * through BaseDetailsFragment_MembersInjector. The fragment's own Gson and view model factory
 * fields are set last, through this class's static setters. The static create method and setters
 * let a component build this injector or set a single field without it.
 */
package com.huawei.bulgaria.components.sport.details.main;

import com.google.gson.Gson;
import com.huawei.bulgaria.base.BaseDetailsFragment_MembersInjector;
import com.huawei.bulgaria.base.BaseDialogFragment_MembersInjector;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.LocaleUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainDetailsFragment_MembersInjector implements MembersInjector<MainDetailsFragment> {
  private final Provider<DialogUtils> mDialogUtilsProvider;

  private final Provider<LocaleUtils> mLocaleUtilsProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MainDetailsFragment_MembersInjector(Provider<DialogUtils> mDialogUtilsProvider,
      Provider<LocaleUtils> mLocaleUtilsProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<Gson> gsonProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.mDialogUtilsProvider = mDialogUtilsProvider;
    this.mLocaleUtilsProvider = mLocaleUtilsProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.gsonProvider = gsonProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MainDetailsFragment> create(
      Provider<DialogUtils> mDialogUtilsProvider, Provider<LocaleUtils> mLocaleUtilsProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<Gson> gsonProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MainDetailsFragment_MembersInjector(mDialogUtilsProvider, mLocaleUtilsProvider, dialogManagerProvider, gsonProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainDetailsFragment instance) {
    // Superclass fields are set before the subclass's own fields, and each of the five providers
    // is asked exactly once per injected fragment.
    BaseDialogFragment_MembersInjector.injectMDialogUtils(instance, mDialogUtilsProvider.get());
    BaseDialogFragment_MembersInjector.injectMLocaleUtils(instance, mLocaleUtilsProvider.get());
    BaseDetailsFragment_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so gson must stay accessible from this package; the value is stored
   * as given, with no null check.
   */
  public static void injectGson(MainDetailsFragment instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Uses the same direct assignment as injectGson, here for the view model factory that the
   * fragment uses to obtain its view model.
   */
  public static void injectViewModelFactory(MainDetailsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
