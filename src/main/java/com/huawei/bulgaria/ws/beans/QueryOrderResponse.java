/*
 * Gson target for an order query: the total count and the list of Product entries.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryOrderResponse extends BaseResponse {

    @SerializedName("counttotal")
    private int countTotal;

    @SerializedName("productlist")
    private List<Product> productList;

    public int getCountTotal() {
        return countTotal;
    }

    public List<Product> getProductList() {
        return productList;
    }

}
