/*
 * Gson target whose result holds suggestions as one comma-separated string.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

public class QueryHotKeysResponse {

    @SerializedName("result")
    private String result;

    public String getResult() {
        return result;
    }

    /**
     * Splits on commas, e.g. a,b gives [a, b]; null stays null, and an empty string gives one
     * empty entry.
     */
    public String[] getHotKeys() {

        return result == null ? null : result.split(",");
    }
}
