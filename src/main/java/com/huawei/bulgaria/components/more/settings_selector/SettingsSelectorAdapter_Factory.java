/*
 * Dagger factory for SettingsSelectorAdapter. create wraps a Context provider, and newInstance
 * calls the injected constructor directly for code that already holds a Context.
 */
package com.huawei.bulgaria.components.more.settings_selector;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new adapter with a Context fetched from the provider.
 */
public final class SettingsSelectorAdapter_Factory implements Factory<SettingsSelectorAdapter> {
  private final Provider<Context> contextProvider;

  public SettingsSelectorAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsSelectorAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static SettingsSelectorAdapter_Factory create(Provider<Context> contextProvider) {
    return new SettingsSelectorAdapter_Factory(contextProvider);
  }

  /**
   * The adapter keeps this Context and inflates every row with it.
   */
  public static SettingsSelectorAdapter newInstance(Context context) {
    return new SettingsSelectorAdapter(context);
  }
}
