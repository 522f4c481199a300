/*
 * Parsed ranking reply holding a result status, an action ID and recommended content groups, each
 * listing channel IDs.
 */
package com.huawei.bulgaria.ws.beans

import com.google.gson.annotations.SerializedName

data class RankingResponse(
  @SerializedName("result")
  val result: Result,
  @SerializedName("recmActionID")
  val recmActionID: String,
  @SerializedName("recmContents")
  val recmContents: List<RecmContents>
) : BaseResponse()
