/*
 * Builds the body of a POST request to the ChannelBoard service: a queryDynamicRecmContent object
 * wrapping a list of scenario properties. Every field has a default, so RankingRequest() alone
 * yields one scenario asking for 20 weekly-ranked BTV channels from offset 0, ordered by
 * click-through, with entrance Program_Whats_On.
 */
package com.huawei.bulgaria.ws.beans

import com.google.gson.annotations.SerializedName
import com.huawei.bulgaria.ws.infrastructure.RequestMethod
import com.huawei.bulgaria.ws.request.BaseRequest

data class RankingRequest(
  @SerializedName("queryDynamicRecmContent")
  val queryDynamicRecmContent: DynamicRecm = DynamicRecm()
) : BaseRequest() {

  override fun getServiceName(): String = "ChannelBoard"

  override fun getRequestMethod(): RequestMethod = RequestMethod.POST

  /**
   * The default list holds exactly one Properties built entirely from its own defaults.
   */
  data class DynamicRecm(
    val recmScenarios: List<Properties> = listOf(Properties())
  )

  /**
   * JvmOverloads lets Java callers omit trailing arguments. The JSON keys come from
   * SerializedName, so type and count differ from the Kotlin names rankingType and count.
   */
  data class Properties @JvmOverloads constructor(
    @SerializedName("type")
    @RankingTypeDef
    val rankingType: Int = WEEKLY_RANKING,

    @SerializedName("count")
    val count: Int = 20,

    @SerializedName("offset")
    val offset: Int = 0,

    @SerializedName("entrance")
    val entrance: String = "Program_Whats_On",

    @SerializedName("businessType")
    val businessType: String = "BTV",

    @SerializedName("orderType")
    @OrderTypeDef
    val orderType: Int = BY_CLICK_THROUGH,

    @SerializedName("contentType")
    @ContentTypeDef
    val contentType: String = CHANNEL
  )

  companion object {

    const val WEEKLY_RANKING = 1

    const val BY_CLICK_THROUGH = 0
    const val BY_RATING = 1
    const val TOTAL_RANKING = 2

    const val PROGRAM = "PROGRAM"
    const val CHANNEL = "CHANNEL"
    const val WEB_CHANNEL = "WEB_CHANNEL"
    const val AUDIO_CHANNEL = "AUDIO_CHANNEL"
    const val VIDEO_CHANNEL = "VIDEO_CHANNEL"
  }
}
