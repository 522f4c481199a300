/*
 * Supplies CataloguesAdapter instances to Dagger through one stateless shared factory. create()
 * always returns the same INSTANCE, while get() builds a new adapter on each call.
 */
package com.huawei.bulgaria.components.vod.catalogues;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CataloguesAdapter_Factory implements Factory<CataloguesAdapter> {
  private static final CataloguesAdapter_Factory INSTANCE = new CataloguesAdapter_Factory();

  @Override
  public CataloguesAdapter get() {
    return newInstance();
  }

  public static CataloguesAdapter_Factory create() {
    return INSTANCE;
  }

  public static CataloguesAdapter newInstance() {
    return new CataloguesAdapter();
  }
}
