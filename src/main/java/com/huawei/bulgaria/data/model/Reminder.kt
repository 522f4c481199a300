/*
 * Pairs a playbill with its start time and uses ReminderUtils to turn a lead time in minutes into
 * milliseconds. getDelay tells how long to wait before firing, and isReminderEligible tells
 * whether that lead time still lies ahead.
 */
package com.huawei.bulgaria.data.model

import com.huawei.bulgaria.utils.ReminderUtils
import com.huawei.bulgaria.ws.beans.Playbill

import java.util.Calendar
import java.util.Date

class Reminder(val playbill: Playbill, val timestamp: Date, var reminderUtils: ReminderUtils) {

    /**
     * Start 30 minutes away with a 10-minute lead gives 20 minutes, or 1,200,000 ms; the value
     * turns negative once the lead time has passed.
     */
    fun getDelay(minutes: Int) =
        timestamp.time - Calendar.getInstance().time.time - reminderUtils.getDelayInMillis(minutes)

    /**
     * Uses the timestamp parameter rather than the field.
     */
    fun isReminderEligible(minutes: Int, timestamp: Date): Boolean {
        if (minutes < 1) {
            // 0 means we don't want reminders
            return false
        }
        val currentTime: Date = Calendar.getInstance().time
        val delta = timestamp.time - currentTime.time
        return delta > reminderUtils.getDelayInMillis(minutes)
    }
}
