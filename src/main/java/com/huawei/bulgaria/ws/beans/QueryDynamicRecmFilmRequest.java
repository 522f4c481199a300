/*
 * POST request for the QueryDynamicRecmFilm service, asking for recommendations tied to one VOD,
 * with paging by offset and count and a numeric recommendation type.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.data.enums.RecommendationType;
import com.huawei.bulgaria.ws.infrastructure.RequestMethod;
import com.huawei.bulgaria.ws.request.BaseRequest;

public class QueryDynamicRecmFilmRequest extends BaseRequest{

    @SerializedName("vodid")
    private String vodId;

    @SerializedName("offset")
    private int offset;

    @SerializedName("count")
    private int count;

    @SerializedName("type")
    private int type;

    /**
     * Defaults to offset 0, count -1 and the CORRELATION type code.
     */
    public QueryDynamicRecmFilmRequest(String vodId) {
        this.vodId = vodId;
        offset = 0;
        count = -1;
        type = RecommendationType.CORRELATION.getType();
    }

    /**
     * Takes count before offset, the reverse of the field order; the type stays CORRELATION.
     */
    public QueryDynamicRecmFilmRequest(String vodId, int count, int offset) {
        this.vodId = vodId;
        this.count = count;
        this.offset = offset;
        this.type = RecommendationType.CORRELATION.getType();
    }

    /**
     * Stores the enum's numeric code from getType; a null type throws NullPointerException.
     */
    public QueryDynamicRecmFilmRequest(String vodId, int count, int offset, RecommendationType type) {
        this.vodId = vodId;
        this.count = count;
        this.offset = offset;
        this.type = type.getType();
    }

    @Override
    public RequestMethod getRequestMethod() {
        return RequestMethod.POST;
    }

    @Override
    public String getServiceName() {
        return "QueryDynamicRecmFilm";
    }
}
