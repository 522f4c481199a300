/*
 * Request body for search suggestions: the typed key plus a fixed count taken from
 * Constants.SEARCH_AUTO_COMPLETE_WORDS_COUNT.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.data.Constants;

public class QueryHotKeysRequest {

    @SerializedName("key")
    private String key;

    @SerializedName("count")
    private int count;

    public QueryHotKeysRequest(String key) {
        this.key = key;
        this.count = Constants.SEARCH_AUTO_COMPLETE_WORDS_COUNT;
    }
}
