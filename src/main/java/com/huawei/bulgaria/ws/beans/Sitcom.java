/*
 * Serializable item that Gson fills from the JSON keys vodid, vodtype, sitcomnum and name. It has
 * only getters, so its values come from parsing or from Java deserialization.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Sitcom implements Serializable
{

    @SerializedName( value = "vodid" )
    @Expose
    private String vodId;

    @SerializedName( value = "vodtype" )
    @Expose
    private int vodType;

    /**
     * Read through getSitComNum; it stays 0 when the key is missing.
     */
    @SerializedName( value = "sitcomnum" )
    @Expose
    private int sitComNum;

    @SerializedName( value = "name" )
    @Expose
    private String name;

    public String getVodId()
    {
        return vodId;
    }

    public int getSitComNum()
    {
        return sitComNum;
    }

    public int getVodType()
    {
        return vodType;
    }

    public String getName()
    {
        return name;
    }
}
