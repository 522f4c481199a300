/*
 * Runtime-retained marker annotation with no members, placed on RankingRequest's orderType field.
 */
package com.huawei.bulgaria.ws.beans

@Retention(AnnotationRetention.RUNTIME)
annotation class OrderTypeDef
