/*
 * A Dagger factory for SharedPreferencesManager that holds providers for its Gson and its
 * encrypted store. Each get() call asks both providers and builds a new manager. create wraps the
 * providers, and newInstance builds a manager straight from given values.
 */
package com.huawei.bulgaria.utils;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesManager_Factory implements Factory<SharedPreferencesManager> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SecureSharedPreferences> preferencesProvider;

  public SharedPreferencesManager_Factory(Provider<Gson> gsonProvider,
      Provider<SecureSharedPreferences> preferencesProvider) {
    this.gsonProvider = gsonProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SharedPreferencesManager get() {
    // Whether the providers return shared or new objects depends on how they were bound.
    return new SharedPreferencesManager(gsonProvider.get(), preferencesProvider.get());
  }

  public static SharedPreferencesManager_Factory create(Provider<Gson> gsonProvider,
      Provider<SecureSharedPreferences> preferencesProvider) {
    return new SharedPreferencesManager_Factory(gsonProvider, preferencesProvider);
  }

  public static SharedPreferencesManager newInstance(Gson gson, SecureSharedPreferences preferences) {
    return new SharedPreferencesManager(gson, preferences);
  }
}
