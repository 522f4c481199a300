/*
 * Mutable Gson-mapped country record with id, name, code and flag image URL, each defaulting when
 * absent.
 */
package com.huawei.bulgaria.ws.beans.sport

import com.google.gson.annotations.SerializedName

data class Country (
        @SerializedName("id") var id: Int = 0,
        @SerializedName("name") var name: String? = null,
        @SerializedName("code") var code: String? = null,
        @SerializedName("url_flag") var urlFlag: String? = null
)
