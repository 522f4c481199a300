/*
 * Gson fills this from the reply: "counttotal" goes to countTotal and the "list" array becomes
 * productList, which the getter returns as the same list instance.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetProductsByContentResponse extends BaseResponse {

    @SerializedName("counttotal")
    private int countTotal;
    @SerializedName("list")
    private List<Product> productList;

    public List<Product> getProductList() {
        return productList;
    }

    public int getCountTotal() {
        return countTotal;
    }
}
