/*
 * Gson fills this stage record from JSON; its fields stay mutable and instances sort by id.
 */
package com.huawei.bulgaria.ws.beans.sport

import com.google.gson.annotations.SerializedName

data class TournamentSeasonStage(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("country")
    var country: Country? = null,

    @SerializedName("tournament_id")
    var tournamentId: Int = 0,

    @SerializedName("cup")
    var isCup: Boolean = false,

    @SerializedName("tournament_season_id")
    var tournamentSeasonId: Int = 0,

    @SerializedName("confederation")
    var confederation: String? = null,

    @SerializedName("name")
    var name: String? = null
) : Comparable<TournamentSeasonStage> {
    /**
     * Compares ids only: equal ids give 0 even when other fields differ and data-class equals says
     * unequal.
     */
    override fun compareTo(other: TournamentSeasonStage) = id.compareTo(other.id)
}
