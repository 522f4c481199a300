/*
 * Names three playbill icon actions: catch-up, reminder set, reminder removal.
 */
package com.huawei.bulgaria.data.enums;

public enum PlaybillIconActionType {
    CATCH_UP, REMINDER_SET, REMINDER_REMOVE
}
