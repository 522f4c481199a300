/*
 * Holds a referee's id, name, and thumbnail and full-image URLs, as Gson reads them from JSON.
 */
package com.huawei.bulgaria.ws.beans.sport

import com.google.gson.annotations.SerializedName

data class Referee(

	@field:SerializedName("url_thumb")
	val urlThumb: String? = null,

	@field:SerializedName("url_image")
	val urlImage: String? = null,

	@field:SerializedName("id")
	val id: Int = 0,

	@field:SerializedName("name")
	val name: String? = null
)
