/*
 * Fills EventLogger's SharedPreferencesManager field: injectMembers takes a value from the
 * Provider and hands it to the static injectSharedPreferencesManager, which writes the field
 * directly.
 */
package com.huawei.bulgaria.multimedia;

import com.huawei.bulgaria.utils.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventLogger_MembersInjector implements MembersInjector<EventLogger> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public EventLogger_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<EventLogger> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new EventLogger_MembersInjector(sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(EventLogger instance) {
    // The Provider is asked once per injected EventLogger.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  public static void injectSharedPreferencesManager(EventLogger instance, SharedPreferencesManager sharedPreferencesManager) {
    // The direct write needs the field to be non-private and in this package, as it is in
    // EventLogger.
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
