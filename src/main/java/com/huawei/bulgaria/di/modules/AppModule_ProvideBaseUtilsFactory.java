/*
 * Dagger factory for BaseUtils: with no dependencies, get() calls the held AppModule's
 * provideBaseUtils and rejects a null result with a NullPointerException. This class caches
 * nothing, so each get() delegates again.
 */
package com.huawei.bulgaria.di.modules;

import com.huawei.bulgaria.base.BaseUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBaseUtilsFactory implements Factory<BaseUtils> {
  private final AppModule module;

  public AppModule_ProvideBaseUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BaseUtils get() {
    return provideBaseUtils(module);
  }

  public static AppModule_ProvideBaseUtilsFactory create(AppModule module) {
    return new AppModule_ProvideBaseUtilsFactory(module);
  }

  public static BaseUtils provideBaseUtils(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideBaseUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
