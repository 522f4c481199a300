/*
 * Holds one sport event as read from JSON. Each annotated property is bound to its snake_case key,
 * and scores, stage, teams, referee and venue are kept as nested beans while timestamps stay raw
 * strings. Every constructor parameter has a default, so a missing key leaves 0, false or null.
 * The secondary constructor builds a stage-only entry with tournamentEvent set to true and every
 * other field at its default.
 */
package com.huawei.bulgaria.ws.beans.sport

import com.google.gson.annotations.SerializedName
import com.huawei.bulgaria.components.sport.details.main.GoalNavigation
import com.huawei.bulgaria.ws.beans.Playbill

/**
 * Only id, playbill and goalNavigation are var, so they can be reassigned after parsing. Playbill,
 * tournamentEvent and goalNavigation carry no SerializedName, so Gson matches them by their Kotlin
 * names. The generated equals and hashCode cover every property, including the mutable ones, so
 * changing id changes the event's hash.
 */
data class SportEvent(
        @SerializedName("spectators") val spectators: Int = 0,
        @SerializedName("tournament_season_stage") val tournamentSeasonStage: TournamentSeasonStage? = null,
        @SerializedName("minute") val minute: Int = 0,
        @SerializedName("stage_group") val stageGroup: StageGroup? = null,
        @SerializedName("referee") val referee: Referee? = null,
        @SerializedName("venue") val venue: Venue? = null,
        @SerializedName("incidents") val incidents: Int = 0,
        @SerializedName("lineup_available") val isLineupAvailable: Boolean = false,
        @SerializedName("live_updates") val isLiveUpdates: Boolean = false,
        @SerializedName("teamstats_available") val isTeamstatsAvailable: Boolean = false,
        @SerializedName("home_score") val homeScore: HomeScore? = null,
        @SerializedName("away_score") val awayScore: AwayScore? = null,
        @SerializedName("started_at") val startedAt: String? = null,
        @SerializedName("id") var id: Int = 0,
        @SerializedName("event_status") val eventStatus: EventStatus? = null,
        @SerializedName("start_time") val startTime: String? = null,
        @SerializedName("round") val round: String? = null,
        @SerializedName("goal_home") val goalHome: Int = 0,
        @SerializedName("goal_away") val goalAway: Int = 0,
        @SerializedName("penalty_home") val penaltyHome: Int = 0,
        @SerializedName("penalty_away") val penaltyAway: Int = 0,
        @SerializedName("agg_home") val aggHome: Int = 0,
        @SerializedName("agg_away") val aggAway: Int = 0,
        @SerializedName("home_team") val homeTeam: HomeTeam? = null,
        @SerializedName("away_team") val awayTeam: AwayTeam? = null,
        @SerializedName("updated_at") val updatedAt: String? = null,
        @SerializedName("finished_at") val finishedAt: String? = null,
        var playbill: Playbill? = null,
        val tournamentEvent: Boolean? = false,
        var goalNavigation : GoalNavigation? = null
) {
    // Marks the event as a tournament entry for the given stage
    constructor(tournamentSeasonStage: TournamentSeasonStage?) : this(
            tournamentSeasonStage = tournamentSeasonStage,
            tournamentEvent = true
    )
}
