/*
 * Holds a player's name, numeric id, and thumbnail and full-image URLs, all read from JSON by
 * Gson.
 */
package com.huawei.bulgaria.ws.beans.sport

import com.google.gson.annotations.SerializedName

data class Player(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: Int = 0,

	@field:SerializedName("url_thumb")
	val urlThumb: String? = null,

	@field:SerializedName("url_image")
	val urlImage: String? = null
)
