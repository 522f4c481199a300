/*
 * JSON body naming a content item by id and type, with a product-type filter and paging fields.
 * Unlike the price request, it does not extend BaseRequest.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.data.enums.ProductType;

public class GetProductsByContentRequest {

    @SerializedName("contentID")
    private String contentID;
    @SerializedName("contentType")
    private String contentType;
    @SerializedName("productType")
    private int productType;
    @SerializedName("offset")
    private int offset;
    @SerializedName("count")
    private int count;

    public GetProductsByContentRequest(String contentId, String contentType) {
        this.contentID = contentId;
        this.contentType = contentType;
        this.productType = ProductType.ALL.getCode();
        this.offset = 0;
        this.count = -1;
    }

    /**
     * A null productType falls back to ProductType.ALL, which makes this match the two-argument
     * constructor. Either way offset is 0 and count is -1.
     */
    public GetProductsByContentRequest(String contentId, String contentType, ProductType productType ) {
        this.contentID = contentId;
        this.contentType = contentType;
        if (productType == null) {
            this.productType = ProductType.ALL.getCode();
        }else {
            this.productType = productType.getCode();
        }

        this.offset = 0;
        this.count = -1;
    }
}
