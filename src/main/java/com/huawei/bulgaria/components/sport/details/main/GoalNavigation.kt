/*
 * Holds one goal entry: the player, the side, the text and an optional seek time.
 */
package com.huawei.bulgaria.components.sport.details.main

import com.huawei.bulgaria.ws.beans.sport.Player

data class GoalNavigation(
    val player: Player?,
    val isHomeTeam: Boolean?,
    val description: String,
    val seekTime: Int?
)
