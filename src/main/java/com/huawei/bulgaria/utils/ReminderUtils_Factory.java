/*
 * Supplies ReminderUtils to Dagger through one shared factory object, while get() and
 * newInstance() each build a new ReminderUtils with its no-argument constructor.
 */
package com.huawei.bulgaria.utils;

import dagger.internal.Factory;

public final class ReminderUtils_Factory implements Factory<ReminderUtils> {
  private static final ReminderUtils_Factory INSTANCE = new ReminderUtils_Factory();

  @Override
  public ReminderUtils get() {
    return new ReminderUtils();
  }

  public static ReminderUtils_Factory create() {
    return INSTANCE;
  }

  public static ReminderUtils newInstance() {
    return new ReminderUtils();
  }
}
