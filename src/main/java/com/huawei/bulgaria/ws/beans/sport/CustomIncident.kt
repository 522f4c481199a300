/*
 * Holds one match incident from the JSON feed, keyed by event, team and minute with the running
 * score. Three extra fields carry no SerializedName and set the record's kind.
 */
package com.huawei.bulgaria.ws.beans.sport

import com.google.gson.annotations.SerializedName

/**
 * isHomeTeam is nullable so an absent flag stays null instead of reading as false. objectType
 * defaults to CUSTOM_TYPE_INCIDENT (0) and headingTitle to -1.
 */
data class CustomIncident(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("event_id") var eventId: Int = 0,
    @SerializedName("type") var type: String? = null,
    @SerializedName("home_team") var isHomeTeam: Boolean? = null,
    @SerializedName("minute") var minute: Int = 0,
    @SerializedName("team_id") var teamId: Int = 0,
    @SerializedName("goal_home") var goalHome: Int = 0,
    @SerializedName("goal_away") var goalAway: Int = 0,
    @SerializedName("player") var player: Player? = null,

    //Custom fields
    @EventType
    val objectType: Int? = CUSTOM_TYPE_INCIDENT,
    val headingTitle: Int? = -1,
    val headingTitleDetail: String? = null
)
