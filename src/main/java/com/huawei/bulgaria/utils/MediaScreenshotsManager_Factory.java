/*
 * Supplies MediaScreenshotsManager to Dagger through one shared factory object, while get() and
 * newInstance() each build a new MediaScreenshotsManager on every call.
 */
package com.huawei.bulgaria.utils;

import dagger.internal.Factory;

public final class MediaScreenshotsManager_Factory implements Factory<MediaScreenshotsManager> {
  private static final MediaScreenshotsManager_Factory INSTANCE = new MediaScreenshotsManager_Factory();

  @Override
  public MediaScreenshotsManager get() {
    return new MediaScreenshotsManager();
  }

  public static MediaScreenshotsManager_Factory create() {
    return INSTANCE;
  }

  public static MediaScreenshotsManager newInstance() {
    return new MediaScreenshotsManager();
  }
}
