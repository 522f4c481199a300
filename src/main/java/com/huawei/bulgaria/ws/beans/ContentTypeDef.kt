/*
 * Runtime-retained marker annotation with no members, placed on RankingRequest's contentType
 * field.
 */
package com.huawei.bulgaria.ws.beans

@Retention(AnnotationRetention.RUNTIME)
annotation class ContentTypeDef
