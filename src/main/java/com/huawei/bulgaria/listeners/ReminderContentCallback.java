/*
 * Delivers the list of ReminderContent items once they have been retrieved.
 */
package com.huawei.bulgaria.listeners;

import com.huawei.bulgaria.ws.beans.ReminderContent;

import java.util.List;

public interface ReminderContentCallback {
    void reminderContentsAvailable(List<ReminderContent> reminderContents);
}
