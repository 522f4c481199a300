/*
 * Dagger factory for DialogManager, which has no dependencies. create always returns the one
 * shared INSTANCE, and each get call builds a new DialogManager.
 */
package com.huawei.bulgaria.managers;

import dagger.internal.Factory;

public final class DialogManager_Factory implements Factory<DialogManager> {
  private static final DialogManager_Factory INSTANCE = new DialogManager_Factory();

  @Override
  public DialogManager get() {
    return newInstance();
  }

  public static DialogManager_Factory create() {
    return INSTANCE;
  }

  public static DialogManager newInstance() {
    return new DialogManager();
  }
}
