/*
 * Coach details mapped from JSON by Gson; every field has a default, so any may be omitted.
 */
package com.huawei.bulgaria.ws.beans.sport

import com.google.gson.annotations.SerializedName

data class Coach(
        @SerializedName("url_thumb") val urlThumb: String? = null,
        @SerializedName("id") val id: Int = 0,
        @SerializedName("url_image") val urlImage: String? = null,
        @SerializedName("name") val name: String? = null
)
