/*
 * Gson-mapped trio of nullable strings (category, name and code), each null when its JSON key is
 * missing.
 */
package com.huawei.bulgaria.ws.beans.sport

import com.google.gson.annotations.SerializedName

data class EventPlayerType(
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("code")
    val code: String? = null)
