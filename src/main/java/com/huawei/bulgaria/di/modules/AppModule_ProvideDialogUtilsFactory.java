/*
 * Dagger factory for DialogUtils: get() takes no dependencies, calls the held AppModule's
 * provideDialogUtils and throws a NullPointerException with the message if it returns null. No
 * instance is cached here; each call delegates anew.
 */
package com.huawei.bulgaria.di.modules;

import com.huawei.bulgaria.utils.DialogUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDialogUtilsFactory implements Factory<DialogUtils> {
  private final AppModule module;

  public AppModule_ProvideDialogUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DialogUtils get() {
    return provideDialogUtils(module);
  }

  public static AppModule_ProvideDialogUtilsFactory create(AppModule module) {
    return new AppModule_ProvideDialogUtilsFactory(module);
  }

  public static DialogUtils provideDialogUtils(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideDialogUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
