package com.huawei.bulgaria.components.sport.details.main

/**
 * The subtitle pairs a string resource with an optional, untyped format argument.
 */
data class HeaderEventDetails(
    val firstTeamName: String?,
    val firstTeamLogo: String?,
    val secondTeamName: String?,
    val secondTeamLogo: String?,
    val title: String?,
    val subtitle: Pair<Int, Any?>
)
