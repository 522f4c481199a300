/*
 * Holds one statistics row: a label resource id and both teams' counts.
 */
package com.huawei.bulgaria.components.sport.details.stats

class StatisticItem(val action: Int, val host: Int, val guest: Int)
