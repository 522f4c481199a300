/*
 * Exposes the objectType kind codes to Java under the class name CustomIncidentKt.
 */
@file:JvmName("CustomIncidentKt")

package com.huawei.bulgaria.ws.beans.sport

const val CUSTOM_TYPE_INCIDENT = 0
const val CUSTOM_TYPE_HEADING = 1
const val CUSTOM_TYPE_TOURNAMENT_DETAIL = 2
