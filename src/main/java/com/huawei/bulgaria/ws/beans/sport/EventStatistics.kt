package com.huawei.bulgaria.ws.beans.sport

import com.google.gson.annotations.SerializedName

/**
 * One team's statistics of a match; the service lists the host first and the guest second.
 */
data class EventStatistics(
    @SerializedName("team_id")
    val teamId: Int = 0,
    @SerializedName("statistics")
    val statistics: Statistics = Statistics())
