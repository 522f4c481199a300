/*
 * Bound Android service that polls the server with a periodic heartbeat and sends reminder
 * broadcasts at their scheduled times. A Timer fires first after 5 s and then every 10 s until a
 * heartbeat succeeds; each success replaces it with a timer on the server's next-call interval,
 * stores the profile version and merges any returned reminders. Reminders are grouped by execution
 * Date in dateRemindersMap, with one Timer per Date; when it fires, the group is broadcast as
 * JSON. Timer callbacks are posted to handler, so map updates run on the service's looper thread.
 * Clients reach the public methods through LocalBinder.
 */
package com.huawei.bulgaria.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.google.gson.Gson;
import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.data.enums.MemResponseCodes;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.managers.HeartBitManager;
import com.huawei.bulgaria.managers.ReminderManager;
import com.huawei.bulgaria.utils.DateUtils;
import com.huawei.bulgaria.utils.SharedPreferencesManager;
import com.huawei.bulgaria.ws.beans.ReminderContent;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * Used for communication with the server by heartBit.
 */

public class HeartBeatService extends Service {
    public static final String REMINDERS_EXTRA = "com.musala.vivacom_tvgo.services.REMINDERS_EXTRA";
    public static final String REMINDER_BROADCAST = "com.musala.vivacom_tvgo.services.REMINDER_BROADCAST";
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the service, which for an Android service is the main thread.
     */
    private final Handler handler = new Handler();
    @Inject
    protected HeartBitManager heartBitManager;
    @Inject
    protected ReminderManager reminderManager;
    @Inject
    protected SharedPreferencesManager sharedPreferencesManager;
    @Inject
    protected Gson gson;
    @Inject
    protected DialogManager dialogManager;
    private Timer timer;
    private TimerTask timerTask;
    private List<Timer> remindersTimerList = new ArrayList<>();
    /**
     * Reminders waiting to fire, keyed by their parsed execution Date; an entry is removed once
     * its group is broadcast or its last reminder is removed.
     */
    private Map<Date, List<ReminderContent>> dateRemindersMap = new HashMap<>();
    /**
     * One pending Timer per Date; remindersTimerList holds the same timers so onDestroy can cancel
     * them all.
     */
    private Map<Date, Timer> dateTimerMap = new HashMap<>();
    /**
     * Stays 0 until the first successful heartbeat sets it from the server's interval.
     */
    private long nextCallIntervalMillis;
    private IBinder binder = new LocalBinder();
    private CompositeDisposable mDisposables = new CompositeDisposable();
    @Inject
    protected ApiFactory mApiFactory;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BaseApplication.getBaseComponent().inject(this);
        // The heartbeat timer is started before reminders are reloaded, and reloadReminders
        // receives this service.
        startTimer();
        reminderManager.reloadReminders(this);
    }

    @Override
    public void onDestroy() {
        // Pending heartbeat calls are disposed before the timers are cancelled, so a late response
        // cannot schedule a new heartbeat timer.
        mDisposables.dispose();
        stopRemindersTimers();
        stopTimerTask();
        super.onDestroy();
    }

    public void manageReminderSet(ReminderContent newReminder) {
        Date currentTime = Calendar.getInstance().getTime();
        final Date reminderExecutionTime = DateUtils.getDateFromVivacomDate(newReminder.getReminderTime());

        // A time string that does not parse yields null and the reminder is ignored.
        if (reminderExecutionTime == null) {
            return;
        }

        // Only reminders due within the current heartbeat window are scheduled. Example: with a 60
        // 000 ms window, a reminder 30 s away is added and one 2 min away is ignored. Before the
        // first success the window is 0, so only overdue reminders qualify.
        long differenceBetweenDates = reminderExecutionTime.getTime() - currentTime.getTime();
        if (differenceBetweenDates < nextCallIntervalMillis) {
            addReminderToExecutingList(newReminder, reminderExecutionTime);
        }
    }

    public void manageReminderRemoved(ReminderContent removedReminder) {
        Date currentTime = Calendar.getInstance().getTime();
        final Date reminderExecutionTime = DateUtils.getDateFromVivacomDate(removedReminder.getReminderTime());

        if (reminderExecutionTime == null) {
            return;
        }

        long differenceBetweenDates = reminderExecutionTime.getTime() - currentTime.getTime();
        // A removal applies only inside the window and only when the reminder is already tracked
        // under that exact Date; matching relies on ReminderContent.equals through List.contains
        // and remove.
        if (differenceBetweenDates < nextCallIntervalMillis
                && isReminderAlreadySet(removedReminder, reminderExecutionTime)) {

            List<ReminderContent> targetRemindersList = dateRemindersMap.get(reminderExecutionTime);
            targetRemindersList.remove(removedReminder);
            // When the last reminder for a Date is removed, its timer is cancelled and the Date
            // leaves all three structures, so no empty broadcast is sent.
            if (targetRemindersList.size() == 0) {
                Timer timer = dateTimerMap.get(reminderExecutionTime);
                if (timer != null) {
                    dateRemindersMap.remove(reminderExecutionTime);
                    dateTimerMap.remove(reminderExecutionTime);
                    remindersTimerList.remove(timer);
                    timer.cancel();
                }
            }
        }
    }

    public void snoozeReminders(List<ReminderContent> reminderContents, Date reminderDate) {
        // Null or empty input is passed to updateReminders, which does nothing with either.
        if (reminderContents == null || reminderContents.size() <= 0) {
            updateReminders(reminderContents);
            return;
        }

        Date currentTime = Calendar.getInstance().getTime();
        // The snooze target is now plus ReminderManager.getSnoozeTime(); for example, a 5-minute
        // snooze at 20:00 moves the reminders to 20:05.
        Date snoozeDate = new Date(currentTime.getTime() + ReminderManager.getSnoozeTime());

        // Do not snooze past the given date
        if(snoozeDate.after(reminderDate)){
            // If the target falls after reminderDate, the reminders keep their times and are not
            // re-added.
            return;
        }

        String reminderTime = DateUtils.getVivacomDateTimeFromDate(snoozeDate);


        // Every reminder gets the same new time, so they regroup under one Date key and share one
        // timer.
        for (ReminderContent reminder : reminderContents) {
            reminder.setReminderTime(reminderTime);
        }

        updateReminders(reminderContents);
    }

    private void startTimer() {
        timer = new Timer();
        initializeTimerTask();
        // First heartbeat after 5 s, then every 10 s until a successful response installs the
        // server's interval.
        timer.schedule(timerTask, 5000, 10000);
        Log.d("TVAPP-TAG", "HeartBit timer started");
    }

    private void stopTimerTask() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void initializeTimerTask() {
        // The TimerTask runs on the Timer's own thread; posting to handler moves callHeartBit onto
        // the service's looper thread.
        timerTask = new TimerTask() {
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        callHeartBit();
                    }
                });
            }
        };
    }

    private void callHeartBit() {
        Log.d("TVAPP-TAG", "Entered callHeartBit() ");

        // Errors from the call are swallowed, leaving the current timer scheduled, so its next
        // tick tries again.
        mDisposables.add(mApiFactory.callHeartBit(sharedPreferencesManager.getUserId())
                .subscribe(response -> {

                    // The running timer is cancelled before a new one is created, so only one
                    // heartbeat timer is active at a time.
                    if (response.body().isSuccess()) {
                        if (timer != null) {
                            timer.cancel();
                            Log.d("TVAPP-TAG", "HeartBit timer cancelled");
                        }

                        heartBitManager.setNewProfileVersion(response.body().getProfileVersion());
                        // Reminders from the server are added without the window check that
                        // manageReminderSet applies.
                        updateReminders(response.body().getReminderContents());
                        timer = new Timer();
                        initializeTimerTask();
                        int nextCallIntervalInSeconds = response.body().getNextCallInterval();

                        // Seconds become milliseconds, for example 60 becomes 60 000, used as both
                        // the first delay and the period.
                        nextCallIntervalMillis = nextCallIntervalInSeconds * 1000;

                        Log.d("TVAPP-TAG",
                                String.format("Next Heartbit in %d sec", nextCallIntervalInSeconds));

                        timer.schedule(timerTask, nextCallIntervalMillis, nextCallIntervalMillis);
                    } else {
                        // An expired session stops the service instead of rescheduling; any other
                        // error code changes nothing.
                        if (response.body().getErrorCode() == MemResponseCodes.SESSION_EXPIRED_85983527.getCode()) {
                            // The session has expired
                            stopSelf();
                        }
                    }
                }, throwable -> {
                }));
    }

    /*
        Handle reminder creating or snooze
    */
    private synchronized void updateReminders(List<ReminderContent> newRemindersList) {
        // A null list is ignored.
        if (newRemindersList == null) {
            return;
        }

        for (ReminderContent reminderContent : newRemindersList) {
            final Date reminderExecutionTime = DateUtils.getDateFromVivacomDate(reminderContent.getReminderTime());
            if (reminderExecutionTime == null) {
                continue;
            }
            // Each parsed reminder goes through the duplicate check in addReminderToExecutingList.
            addReminderToExecutingList(reminderContent, reminderExecutionTime);
        }
    }

    /*
        Adding a new reminder to dateRemindersMap for later tracking
    */
    private void addReminderToExecutingList(ReminderContent newReminder, Date reminderExecutionTime) {
        // A reminder already in its Date group is skipped, so repeated heartbeat responses with
        // the same reminders do not duplicate them.
        if (isReminderAlreadySet(newReminder, reminderExecutionTime)) {
            return;
        }

        // The first reminder for a Date creates its list and its timer; later ones join the
        // existing list and share that timer.
        if (dateRemindersMap.get(reminderExecutionTime) == null) {
            List<ReminderContent> tempRemindersList = new ArrayList<>();
            tempRemindersList.add(newReminder);
            dateRemindersMap.put(reminderExecutionTime, tempRemindersList);
            startRemindersTimer(reminderExecutionTime);
        } else {
            dateRemindersMap.get(reminderExecutionTime).add(newReminder);
        }
    }

    private boolean isReminderAlreadySet(ReminderContent newReminder, Date reminderExecutionTime) {
        List<ReminderContent> targetReminderList = dateRemindersMap.get(reminderExecutionTime);
        if (targetReminderList != null && targetReminderList.contains(newReminder)) {
            return true;
        }

        return false;
    }

    /**
     * The timer is registered in both structures before it is scheduled, so removal and onDestroy
     * can find it.
     */
    private void startRemindersTimer(Date reminderDate) {
        final Timer remindersTimer = new Timer();
        remindersTimerList.add(remindersTimer);
        dateTimerMap.put(reminderDate, remindersTimer);
        initializeRemindersTimerTask(reminderDate, remindersTimer);
    }

    private void stopRemindersTimers() {
        if (remindersTimerList != null) {
            for (Timer timer : remindersTimerList) {
                if (timer != null) {
                    timer.cancel();
                }
            }
        }
    }

    private void initializeRemindersTimerTask(Date reminderDate, final Timer remindersTimer) {
        // Timer.schedule with a Date runs the task once at that time, or at once if the date has
        // already passed.
        remindersTimer.schedule(new TimerTask() {
            public void run() {
                handler.post(new Runnable() {
                    public void run() {

                        // The timer is cancelled and dropped from the timer structures before
                        // broadcasting; the reminder list itself is removed in
                        // processRemindersData after sending.
                        remindersTimer.cancel();
                        remindersTimerList.remove(remindersTimer);
                        dateTimerMap.remove(reminderDate);

                        processRemindersData(reminderDate);
                    }
                });
            }
        }, reminderDate);
    }

    /*
        Sends the due reminders as a broadcast
    */
    private void processRemindersData(Date reminderDate) {
        Intent remindersBroadcastIntent = new Intent(REMINDER_BROADCAST);
        List<ReminderContent> reminderContents = dateRemindersMap.get(reminderDate);
        // Nothing is sent when no reminders remain for this Date.
        if (reminderContents == null) {
            return;
        }

        // The whole group is serialised with Gson as one JSON array under REMINDERS_EXTRA.
        String remindersObjectString = gson.toJson(reminderContents);
        remindersBroadcastIntent.putExtra(REMINDERS_EXTRA, remindersObjectString);
        sendBroadcast(remindersBroadcastIntent);

        dateRemindersMap.remove(reminderDate);
    }

    /**
     * Hands bound clients the service instance itself, so their calls run in the same process.
     */
    public class LocalBinder extends Binder {
        public HeartBeatService getHeartBeatServiceInstance() {
            return HeartBeatService.this;
        }
    }
}
