/*
 * Result of a reminder query: a total count and the reminder entries as ReminderContent objects.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ReminderQueryResponse extends BaseResponse
{
    @SerializedName("countTotal")
    private int countTotal;

    /**
     * When the object is created through its constructor, this list starts empty rather than null.
     */
    @SerializedName("reminderContents")
    private List<ReminderContent> reminderContents = new ArrayList<>();

    public List<ReminderContent> getReminderContents()
    {
        return reminderContents;
    }
}
