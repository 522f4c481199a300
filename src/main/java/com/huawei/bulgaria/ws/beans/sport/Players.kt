/*
 * Binds one lineup entry from JSON: the Player, grid position and position number, shirt number,
 * home-team flag and EventPlayerType.
 */
package com.huawei.bulgaria.ws.beans.sport

import com.google.gson.annotations.SerializedName

/**
 * A JSON key that is absent keeps its default, so ints stay 0, homeTeam stays false and objects
 * stay null.
 */
data class Players(

	@field:SerializedName("player")
	val player: Player? = null,

	@field:SerializedName("id")
	val id: Int = 0,

	@field:SerializedName("position_x")
	val positionX: Int = 0,

	@field:SerializedName("position_y")
	val positionY: Int = 0,

	@field:SerializedName("position_number")
	val positionNumber: Int = 0,

	@field:SerializedName("shirt_number")
	val shirtNumber: Int = 0,

	@field:SerializedName("home_team")
	val homeTeam: Boolean = false,

	@field:SerializedName("event_player_type")
	val eventPlayerType: EventPlayerType? = null
)
