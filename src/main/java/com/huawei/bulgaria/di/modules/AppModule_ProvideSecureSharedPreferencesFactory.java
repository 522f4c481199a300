/*
 * Dagger factory for SecureSharedPreferences: each get() fetches a Context from its provider and
 * passes it to the held AppModule's provideSecureSharedPreferences.
 */
package com.huawei.bulgaria.di.modules;

import android.content.Context;

import com.huawei.bulgaria.utils.SecureSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSecureSharedPreferencesFactory implements Factory<SecureSharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSecureSharedPreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SecureSharedPreferences get() {
    return provideSecureSharedPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvideSecureSharedPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSecureSharedPreferencesFactory(module, contextProvider);
  }

  /**
   * If the module's crypto setup fails, its IllegalStateException passes through unchanged. The
   * null check only adds a NullPointerException for a null return, which that method never
   * produces, because its variable is set whenever the try block completes.
   */
  public static SecureSharedPreferences provideSecureSharedPreferences(AppModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideSecureSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
