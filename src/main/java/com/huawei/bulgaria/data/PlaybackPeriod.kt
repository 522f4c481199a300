/*
 * Defines a source-only annotation and three ordered Int constants: -1, 0 and 1.
 */
package com.huawei.bulgaria.data

@Retention(AnnotationRetention.SOURCE)
annotation class PlaybackPeriod

const val PAST = -1
const val PRESENT = 0
const val FUTURE = 1
