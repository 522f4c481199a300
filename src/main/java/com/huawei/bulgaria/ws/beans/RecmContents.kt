/*
 * One recommendation group in RankingResponse, holding its list of recommended channels.
 */
package com.huawei.bulgaria.ws.beans

import com.google.gson.annotations.SerializedName

data class RecmContents(
  @SerializedName("recmChannels")
  val recmChannels: List<RecmChannels>
)
