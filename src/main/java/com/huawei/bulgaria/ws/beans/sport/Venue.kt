/*
 * Gson fills this venue record from JSON; numeric fields default to 0, so a missing id, capacity
 * or coordinate reads as zero, not absent.
 */
package com.huawei.bulgaria.ws.beans.sport

import com.google.gson.annotations.SerializedName

data class Venue(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("country")
    val country: Country? = null,

    @SerializedName("lat")
    val lat: Double = 0.0,

    @SerializedName("url_image")
    val urlImage: String? = null,

    @SerializedName("capacity")
    val capacity: Int = 0,

    @SerializedName("lng")
    val lng: Double = 0.0,

    @SerializedName("city")
    val city: String? = null,

    @SerializedName("name")
    val name: String? = null
)
