/*
 * Gson-mapped goal counts for one side across match periods; any count absent from the JSON stays
 * at zero.
 */
package com.huawei.bulgaria.ws.beans.sport

import com.google.gson.annotations.SerializedName

data class AwayScore(
        @SerializedName("extra_time") val extraTime: Int = 0,
        @SerializedName("half_time") val halfTime: Int = 0,
        @SerializedName("ordinary_time") val ordinaryTime: Int = 0,
        @SerializedName("penalty_shooting") val penaltyShooting: Int = 0
)
