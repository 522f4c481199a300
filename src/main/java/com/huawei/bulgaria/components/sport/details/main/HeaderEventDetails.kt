package com.huawei.bulgaria.components.sport.details.main

/**
 * Both halves of subtitle may be null, and its second value is untyped.
 */
data class HeaderEventDetails(
    val firstTeamName: String?,
    val firstTeamLogo: String?,
    val secondTeamName: String?,
    val secondTeamLogo: String?,
    val title: String?,
    val subtitle: Pair<Int?, Any?>
)
