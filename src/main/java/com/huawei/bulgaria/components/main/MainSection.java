/*
 * Lists the four sections of the main screen.
 */
package com.huawei.bulgaria.components.main;

public enum MainSection {
  MY_TV, LIVE_TV, VOD, SPORT
}
