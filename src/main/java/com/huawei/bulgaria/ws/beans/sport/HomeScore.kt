/*
 * Gson-mapped score split by period (ordinary, extra and half time, plus penalty shootout), each 0
 * when its key is absent.
 */
package com.huawei.bulgaria.ws.beans.sport

import com.google.gson.annotations.SerializedName

data class HomeScore(
    @SerializedName("ordinary_time")
    val ordinaryTime: Int = 0,
    @SerializedName("penalty_shootout")
    val penaltyShootout: Int = 0,
    @SerializedName("extra_time")
    val extraTime: Int = 0,
    @SerializedName("half_time")
    val halfTime: Int = 0)
