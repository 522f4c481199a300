/*
 * create hands out one shared, stateless factory instance, while get and newInstance each build a
 * new ApiResponses.
 */
package com.huawei.bulgaria.ws;

import dagger.internal.Factory;

public final class ApiResponses_Factory implements Factory<ApiResponses> {
  private static final ApiResponses_Factory INSTANCE = new ApiResponses_Factory();

  @Override
  public ApiResponses get() {
    return new ApiResponses();
  }

  public static ApiResponses_Factory create() {
    return INSTANCE;
  }

  public static ApiResponses newInstance() {
    return new ApiResponses();
  }
}
