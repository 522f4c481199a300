/*
 * Carries the filled adapter and both possession percentages to the fragment.
 */
package com.huawei.bulgaria.components.sport.details.stats

data class StatisticsView(val adapter: StatisticsAdapter, val hostPossession: Int, val guestPossession: Int)
