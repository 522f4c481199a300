/*
 * Gson fills one team's league-table row from JSON, nesting the team itself as a Team.
 */
package com.huawei.bulgaria.ws.beans.sport

import com.google.gson.annotations.SerializedName

/**
 * All counts, rank and points included, stay nullable strings; callers parse numbers and handle
 * missing fields.
 */
data class Standing(
    @SerializedName("wins")
    val wins: String? = null,

    @SerializedName("goals_against")
    val goalsAgainst: String? = null,

    @SerializedName("rank")
    val rank: String? = null,

    @SerializedName("draws")
    val draws: String? = null,

    @SerializedName("played")
    val played: String? = null,

    @SerializedName("defeits")
    val defeits: String? = null,

    @SerializedName("goals_for")
    val goalsFor: String? = null,

    @SerializedName("points")
    val points: String? = null,

    @SerializedName("team")
    val team: Team? = null
)
