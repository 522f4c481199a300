/*
 * Request body asking for the details of one item, with the id placed in whichever field matches
 * its content type.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.data.enums.ContentTypes;

public class QueryContentDetailsRequest {

    private String vod;
    private String channel;
    private String category;
    @SerializedName("playbill")
    private String playBill;
    /**
     * Stays 1 for channel, category and VOD lookups; playbill and program lookups set it to null,
     * and Gson skips null fields by default, so it is left out.
     */
    private Integer filterType = 1;
    /**
     * Never assigned here, so it is sent as 0.
     */
    private int idType;

    public QueryContentDetailsRequest(String playBill) {
        this.playBill = playBill;
        this.filterType = null;
    }

    public QueryContentDetailsRequest(String id, ContentTypes type) {
        // Any type other than playbill, program, channel or category falls through to the VOD
        // field.
        switch (type) {
            case PLAY_BILL:
            case PROGRAM:
                this.playBill = id;
                this.filterType = null;
                break;
            case CHANNEL:
                this.channel = id;
                break;
            case CATEGORY:
                this.category = id;
                break;
            default:
                this.vod = id;
        }
    }

}
