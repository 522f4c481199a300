/*
 * Supplies MyTvGoFavoriteVodsAdapter with its DialogManager. injectMembers takes an instance from
 * the provider and passes it to the static injectDialogManager, which writes it straight into the
 * adapter's protected field.
 */
package com.huawei.bulgaria.components.adapters;

import com.huawei.bulgaria.managers.DialogManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTvGoFavoriteVodsAdapter_MembersInjector implements MembersInjector<MyTvGoFavoriteVodsAdapter> {
  private final Provider<DialogManager> dialogManagerProvider;

  public MyTvGoFavoriteVodsAdapter_MembersInjector(Provider<DialogManager> dialogManagerProvider) {
    this.dialogManagerProvider = dialogManagerProvider;
  }

  public static MembersInjector<MyTvGoFavoriteVodsAdapter> create(
      Provider<DialogManager> dialogManagerProvider) {
    return new MyTvGoFavoriteVodsAdapter_MembersInjector(dialogManagerProvider);
  }

  @Override
  public void injectMembers(MyTvGoFavoriteVodsAdapter instance) {
    // provider.get() is called once for each adapter injected.
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  public static void injectDialogManager(MyTvGoFavoriteVodsAdapter instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
