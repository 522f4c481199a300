/*
 * Result of switching profile: the profile's configurations, the last channel number, and the
 * needSignEULA value, each with a getter and a setter.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SwitchProfileResponse extends BaseResponse
{

    @SerializedName( value = "configurations" )
    private List<Configuration> configurations;

    /**
     * Kept as a String, not a number, so leading zeros or non-digit text pass through unchanged.
     */
    @SerializedName( value = "lastChannelNo" )
    private String lastChannelNo;

    /**
     * Kept as the raw String from JSON, so callers must compare its text rather than test a
     * boolean.
     */
    @SerializedName( value = "needSignEULA" )
    private String needSignEULA;

    public String getLastChannelNo()
    {
        return lastChannelNo;
    }

    public void setLastChannelNo( final String lastChannelNo )
    {
        this.lastChannelNo = lastChannelNo;
    }

    public String getNeedSignEULA()
    {
        return needSignEULA;
    }

    public void setNeedSignEULA( final String needSignEULA )
    {
        this.needSignEULA = needSignEULA;
    }

    public List<Configuration> getConfigurations()
    {
        return configurations;
    }

    public void setConfigurations( List<Configuration> configurations )
    {
        this.configurations = configurations;
    }
}
