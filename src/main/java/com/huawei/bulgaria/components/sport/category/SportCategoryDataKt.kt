/*
 * Numeric ids for the sport categories, exposed to Java as SportCategoryDataKt.
 */
@file:JvmName("SportCategoryDataKt")

package com.huawei.bulgaria.components.sport.category

const val FOOTBALL_ID = 1

const val FORMULA_ONE_ID = 2
