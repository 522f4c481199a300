/*
 * Away side of a match, mapped from JSON by Gson, with its coach and player lineup.
 */
package com.huawei.bulgaria.ws.beans.sport

import com.google.gson.annotations.SerializedName

/**
 * Only players has no default, so it must always be supplied; data-class equality compares that
 * array by reference, not contents.
 */
data class AwayTeam(
        @SerializedName("url_logo") val urlLogo: String? = null,
        @SerializedName("national") val national: Boolean = false,
        @SerializedName("name") val name: String? = null,
        @SerializedName("undecided") val undecided: Boolean = false,
        @SerializedName("type") val type: String? = null,
        @SerializedName("id") val id: Int = 0,
        @SerializedName("coach") val coach: Coach? = null,
        @SerializedName("team_id") val teamId: Int = 0,
        @SerializedName("formation") val formation: String? = null,
        @SerializedName("players") val players: Array<Players>
)
