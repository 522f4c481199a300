/*
 * Declares string codes for incident kinds and a Gson-mapped record of one incident in an event.
 * The record's SerializedName annotations tie snake_case JSON keys to camelCase properties.
 */
package com.huawei.bulgaria.ws.beans.sport

import com.google.gson.annotations.SerializedName

/**
 * These are top-level constants, so callers use them without a class prefix. The value, not the
 * constant's name, is the wire string: PENALTY_MISSED holds penalty_miss and YELLOW_RED_CARD holds
 * yellow_card_red.
 */
const val GOAL = "goal"
const val OWN_GOAL = "own_goal"
const val PENALTY_GOAL = "penalty_goal"
const val PENALTY_MISSED = "penalty_miss"
const val PENALTY_SHOOTOUT_MISSED = "penalty_shootout_missed"
const val PENALTY_SHOOTOUT_SCORED = "penalty_shootout_scored"
const val RED_CARD = "red_card"
const val SUBSTITUTION = "substitution"
const val SUBSTITUTION_IN = "substitution_in"
const val SUBSTITUTION_OUT = "substitution_out"
const val YELLOW_CARD = "yellow_card"
const val YELLOW_RED_CARD = "yellow_card_red"

/**
 * Every property has a default, so a JSON key that is absent leaves 0, false or null; player and
 * relPlayer may therefore be null.
 */
data class EventIncident(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("event_id") var eventId: Int = 0,
    @SerializedName("type") var type: String? = null,
    @SerializedName("home_team") var isHomeTeam: Boolean = false,
    @SerializedName("minute") var minute: Int = 0,
    @SerializedName("team_id") var teamId: Int = 0,
    @SerializedName("goal_home") var goalHome: Int = 0,
    @SerializedName("goal_away") var goalAway: Int = 0,
    @SerializedName("player") var player: Player? = null,
    @SerializedName("rel_player") var relPlayer: Player? = null,
    @SerializedName("deleted") var isDeleted: Boolean = false,
    @SerializedName("sortorder") var sortOrder: Int = 0
)
