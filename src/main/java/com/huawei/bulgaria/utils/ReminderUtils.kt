/*
 * Builds a one-time WorkManager request for ReminderWorker from a playbill and profile. It wraps
 * the playbill in a Reminder and drops non-snooze reminders whose lead time has passed or is off.
 * The Reminder is passed to the worker as JSON input data, and the request requires a connected
 * network. Requests are tagged with the playbill id, so they can be looked up or cancelled by it.
 */
package com.huawei.bulgaria.utils

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest

import com.google.gson.Gson
import com.huawei.bulgaria.data.model.Reminder
import com.huawei.bulgaria.workers.ReminderWorker
import com.huawei.bulgaria.ws.beans.MultiProfile
import com.huawei.bulgaria.ws.beans.Playbill

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class ReminderUtils @Inject constructor() {

    private val MILISECOND_FROM_MINUTE: Long = 60*1000

    fun createWorkRequest(
        playbill: Playbill,
        profile: MultiProfile,
        isSnooze: Boolean
    ): OneTimeWorkRequest? {

        val date = DateUtils.getDateFromVivacomDate(playbill.startTime)
        val reminder = Reminder(playbill, date, this)
        // Snooze requests skip the eligibility check, so they are built even when reminderInterval
        // is zero.
        if (!isSnooze && !reminder.isReminderEligible(profile.reminderInterval, date)) {
            return null
        }

        // Gson serializes every field of the Reminder, including its reminderUtils property.
        val jsonData = Gson().toJson(reminder)
        val data = Data.Builder().putString("reminder", jsonData).build()

        val reminderBuilder = OneTimeWorkRequest.Builder(ReminderWorker::class.java)

        val constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        // Snooze waits leadTimeForSendReminder minutes from now; otherwise the request fires
        // reminderInterval minutes before the start time.
        reminderBuilder.setConstraints(constraints)
            .setInitialDelay(
                if (isSnooze) getDelayInMillis(profile.leadTimeForSendReminder) else reminder.getDelay(
                    profile.reminderInterval
                ), TimeUnit.MILLISECONDS
            )
            .addTag(playbill.id).setInputData(data)
        return reminderBuilder.build()
    }

    /**
     * 15 minutes gives 900,000 ms; multiplying by the Long constant keeps the result a Long.
     */
    fun getDelayInMillis(minutes :Int) = minutes*MILISECOND_FROM_MINUTE
}
