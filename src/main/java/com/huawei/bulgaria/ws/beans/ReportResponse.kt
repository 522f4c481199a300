/*
 * Reply wrapper exposing only the JSON "result" object, under the property name response.
 */
package com.huawei.bulgaria.ws.beans

import com.google.gson.annotations.SerializedName

data class ReportResponse(
  @SerializedName("result")
  val response: Result
)
