/*
 * Holds a file-private date pattern for the abbreviated weekday name.
 */
package com.huawei.bulgaria.components.sport.overview

private const val DAY_NAME_IN_WEEK = "EEE"
