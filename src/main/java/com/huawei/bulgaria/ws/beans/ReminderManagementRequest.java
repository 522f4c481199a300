/*
 * Builds a POST call to the ReminderManagement service that carries an action id, taken from an
 * enum, and the reminder entries that action applies to.
 */
package com.huawei.bulgaria.ws.beans;

import com.huawei.bulgaria.data.enums.ManagementActionTypes;
import com.huawei.bulgaria.ws.infrastructure.RequestMethod;
import com.huawei.bulgaria.ws.request.BaseRequest;

import java.util.List;

public class ReminderManagementRequest extends BaseRequest
{
    private static final String ACTION_ADD = "ADD";

    private static final String ACTION_DELETE = "DELETE";

    private static final String ACTION_CLEAR = "CLEAR";

    private String action;

    /**
     * Stays null until setReminderContents is called; the list is kept by reference, not copied.
     */
    private List<ReminderContent> reminderContents;

    public ReminderManagementRequest( final ManagementActionTypes actionType )
    {
        this.action = actionType.getId();
    }

    @Override
    public RequestMethod getRequestMethod()
    {
        return RequestMethod.POST;
    }

    public void setReminderContents( final List<ReminderContent> reminderContents )
    {
        this.reminderContents = reminderContents;
    }

    @Override
    public String getServiceName()
    {
        return "ReminderManagement";
    }
}
