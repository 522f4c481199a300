/*
 * Reports the Playbill entry whose reminder was just added or removed.
 */
package com.huawei.bulgaria.listeners;

import com.huawei.bulgaria.ws.beans.Playbill;

public interface OnReminderManagedListener {
    void onReminderManaged(Playbill playbill);
}
