/*
 * Dagger factory for GsonXml that needs no dependencies: each get() calls the held ApiModule's
 * provideGsonXml and rejects a null result with a NullPointerException carrying the message.
 */
package com.huawei.bulgaria.di.modules;

import com.stanfy.gsonxml.GsonXml;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideGsonXmlFactory implements Factory<GsonXml> {
  private final ApiModule module;

  public ApiModule_ProvideGsonXmlFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public GsonXml get() {
    return provideGsonXml(module);
  }

  public static ApiModule_ProvideGsonXmlFactory create(ApiModule module) {
    return new ApiModule_ProvideGsonXmlFactory(module);
  }

  public static GsonXml provideGsonXml(ApiModule instance) {
    return Preconditions.checkNotNull(instance.provideGsonXml(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
