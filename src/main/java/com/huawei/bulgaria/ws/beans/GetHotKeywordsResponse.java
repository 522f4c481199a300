/*
 * Hot keyword reply with the keyword array and its total count.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetHotKeywordsResponse {

    @SerializedName("keylist") private String[] keyList;
    @SerializedName("counttotal") private int countTotal;

    /**
     * Never returns null: a missing keylist gives a new empty ArrayList, otherwise a fixed-size
     * list backed by the array.
     */
    public List<String> getHotKeywords(){
        return keyList != null ? Arrays.asList(keyList):new ArrayList<String>();
    }

    public int getCountTotal() {
        return countTotal;
    }
}
