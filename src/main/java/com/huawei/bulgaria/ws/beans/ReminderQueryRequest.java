/*
 * POST request to the ReminderQuery service for a page of reminders.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.ws.infrastructure.RequestMethod;
import com.huawei.bulgaria.ws.request.BaseRequest;

public class ReminderQueryRequest extends BaseRequest
{
    @SerializedName("type")
    private String type;

    @SerializedName("offset")
    private int offset;

    /**
     * Defaults to 1000 entries. Nothing in this class sets count, type, offset or orderType, so
     * they keep these defaults.
     */
    @SerializedName("count")
    private int count = 1000;

    @SerializedName("orderType")
    private int orderType;

    @Override
    public RequestMethod getRequestMethod()
    {
        return RequestMethod.POST;
    }

    @Override
    public String getServiceName()
    {
        return "ReminderQuery";
    }
}
