/*
 * Gson fills this from the GetPriceObjects reply: "counttotal" goes to countTotal and
 * "priceobjects" to the list, which stays null when the key is absent.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPriceObjectsResponse extends BaseResponse {
    @SerializedName("counttotal")
    private int countTotal;
    @SerializedName("priceobjects")
    private List<PriceObject> priceObjectsList;

    public int getCountTotal() {
        return countTotal;
    }

    public List<PriceObject> getPriceObjectsList() {
        return priceObjectsList;
    }
}
