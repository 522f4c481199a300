/*
 * Fixed integer ids, one per named constant, numbered from 0.
 */
package com.huawei.bulgaria;

public class BR {
  public static final int _all = 0;

  public static final int catalogueList = 1;

  public static final int catalogueSportList = 2;
}
