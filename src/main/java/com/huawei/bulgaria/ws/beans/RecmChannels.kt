/*
 * A single recommended channel, mapped from the JSON key "ID" to id.
 */
package com.huawei.bulgaria.ws.beans

import com.google.gson.annotations.SerializedName

data class RecmChannels(
  @SerializedName("ID")
  val id: String
)
