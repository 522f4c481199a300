package com.huawei.bulgaria.ws.beans.sport

import com.google.gson.annotations.SerializedName

/**
 * The line-ups of one match: each team with its coach, formation and players.
 */
data class Lineup(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("home_team")
    val homeTeam: HomeTeam? = null,
    @SerializedName("away_team")
    val awayTeam: AwayTeam? = null)
