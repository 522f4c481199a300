/*
 * Maps a stage group's JSON name and id, defaulting to null and 0.
 */
package com.huawei.bulgaria.ws.beans.sport

import com.google.gson.annotations.SerializedName

data class StageGroup(
        @SerializedName("name") var name: String? = null,
        @SerializedName("id") var id: Int = 0
)
