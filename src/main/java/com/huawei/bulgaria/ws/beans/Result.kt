/*
 * Status block carried by service replies, where retCode 0 counts as success and any other value
 * as failure.
 */
package com.huawei.bulgaria.ws.beans

import com.google.gson.annotations.SerializedName

data class Result(
  @SerializedName("retCode")
  val retCode: Int,
  @SerializedName("retMsg")
  val retMsg: String
) {
  val isSuccess: Boolean get() = retCode == 0

  /**
   * Includes the derived isSuccess, which the data-class default toString would leave out because
   * it is not a constructor property.
   */
  override fun toString(): String {
    return "Result(" +
        "isSuccess='$isSuccess', " +
        "retCode='$retCode', " +
        "retMsg='$retMsg'" +
        ")"
  }
}
