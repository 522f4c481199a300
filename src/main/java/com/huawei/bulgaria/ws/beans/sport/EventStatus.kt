/*
 * Gson-mapped event status with nullable type, name and code strings, plus companion constants for
 * status values.
 */
package com.huawei.bulgaria.ws.beans.sport

import com.google.gson.annotations.SerializedName

data class EventStatus(
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("code")
        val code: String? = null) {
  /**
   * The values are raw wire strings that differ from the constant names: IN_PROGRESS is inprogress
   * and CANCELED is cancelled.
   */
  companion object {
    const val NOT_STARTED = "not_started"
    const val IN_PROGRESS = "inprogress"
    const val HALF_TIME = "halftime"
    const val FINISHED = "finished"
    const val CANCELED = "cancelled"
    const val POSTPONED = "postponed"
  }
}
