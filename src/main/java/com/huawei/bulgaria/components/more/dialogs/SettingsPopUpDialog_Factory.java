/*
 * Builds SettingsPopUpDialog instances for the injection graph, handing each one the Context its
 * provider returns at that moment. Each call to get asks the provider again and builds a new
 * dialog. newInstance builds a dialog straight from a given Context, without using a provider.
 */
package com.huawei.bulgaria.components.more.dialogs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPopUpDialog_Factory implements Factory<SettingsPopUpDialog> {
  private final Provider<Context> contextProvider;

  public SettingsPopUpDialog_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsPopUpDialog get() {
    // Uses the injecting constructor, so the dialog keeps this Context rather than the one it
    // later attaches to.
    return new SettingsPopUpDialog(contextProvider.get());
  }

  public static SettingsPopUpDialog_Factory create(Provider<Context> contextProvider) {
    return new SettingsPopUpDialog_Factory(contextProvider);
  }

  public static SettingsPopUpDialog newInstance(Context context) {
    return new SettingsPopUpDialog(context);
  }
}
