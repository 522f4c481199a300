/*
 * Manages program reminders. It caches the reminder list fetched through ApiFactory in a static
 * field and sends add, delete and clear requests built from a playbill. It notifies two separate
 * listener sets: one after the list is reloaded, and one when a caller reports that a reminder was
 * managed. Lead and snooze times are static millisecond values, defaulting to five minutes and one
 * minute, and are overwritten from a profile's settings. getReminders serves the cache or loads
 * it, and removeReminders reloads it after a clear succeeds. The popup flag and queue are only
 * held here; this class never fills or drains the queue.
 */
package com.huawei.bulgaria.managers;

import android.content.Context;
import android.util.Log;

import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.data.enums.ManagementActionTypes;
import com.huawei.bulgaria.data.enums.ReminderContentTypes;
import com.huawei.bulgaria.data.enums.ReminderTypes;
import com.huawei.bulgaria.listeners.OnReminderManagedListener;
import com.huawei.bulgaria.listeners.OnRemindersChangeListener;
import com.huawei.bulgaria.listeners.ReminderContentCallback;
import com.huawei.bulgaria.utils.DateUtils;
import com.huawei.bulgaria.ws.beans.MultiProfile;
import com.huawei.bulgaria.ws.beans.Playbill;
import com.huawei.bulgaria.ws.beans.ReminderContent;
import com.huawei.bulgaria.ws.beans.ReminderManagementResponse;
import com.huawei.bulgaria.ws.beans.ReminderQueryRequest;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReminderManager {

    public interface OnReminderManage {
        /**
         * Receives the response body together with the content that was sent, and is called only
         * when the server reports success.
         */
        void onReminderManaged(ReminderManagementResponse response, ReminderContent content);
    }

    private CompositeDisposable mDisposables = new CompositeDisposable();

    private DialogManager dialogManager;
    private ApiFactory mApiFactory;
    private List<OnRemindersChangeListener> onRemindersChangeListenerList;
    /**
     * Batches of reminders handed out through getRemindersQueue; nothing in this class adds to it
     * or polls it.
     */
    private Queue<List<ReminderContent>> remindersQueue = new LinkedList<>();

    private boolean isReminderPoppedUp = false;

    /**
     * Default lead time of five minutes, static and so shared by every instance;
     * isReminderWithinTimeSpan compares against it.
     */
    private static long reminderTime = 300000; // in milliseconds
    /**
     * Default snooze time of one minute.
     */
    private static long snoozeTime = 60000; // in milliseconds

    /**
     * Null means not loaded yet, which makes getReminders query the server; clearCache sets it
     * back to null.
     */
    private static List<ReminderContent> reminderContents;

    /**
     * Starts as an empty list; clearCache sets it to null, and registering a listener creates it
     * again.
     */
    private List<OnReminderManagedListener> onReminderManagedListeners = new ArrayList<>();

    private boolean areRemindersLoaded = false;

    @Inject
    public ReminderManager(DialogManager dialogManager,
                           ApiFactory apiFactory) {
        this.dialogManager = dialogManager;
        mApiFactory = apiFactory;

    }

    /**
     * return reminder time in milliseconds
     */
    public static long getReminderTime() {
        return reminderTime;
    }

    /**
     * set reminder time in milliseconds
     *
     * @param timeoutMillis
     */
    public static void setReminderTime(long timeoutMillis) {
        ReminderManager.reminderTime = timeoutMillis;
    }

    /**
     * @return reminder time in minutes
     */
    public static String getReminderTimeMinutes() {
        // Integer division truncates, so 90000 ms gives "1" and 59000 ms gives "0".
        return String.valueOf(reminderTime / (60 * 1000));
    }

    /**
     * get Snooze time in milliseconds, snooze time is the time between reminder popups
     *
     * @return Snooze time in milliseconds
     */
    public static long getSnoozeTime() {
        return snoozeTime;
    }

    /**
     * set Snooze time in milliseconds, snooze time is the time between reminder popups
     */
    public static void setSnoozeTime(long snoozeTime) {
        ReminderManager.snoozeTime = snoozeTime;
    }

    /**
     * @param profile - to load settings from
     */
    public void setReminderSnoozeTime(MultiProfile profile) {
        // Profile values are taken as minutes; for example, a lead time of 10 becomes 600000 ms. A
        // zero value keeps the previous time rather than setting it to zero.
        if (profile != null) {
            String leadTime = String.valueOf(profile.getLeadTimeForSendReminder());
            String interval = String.valueOf(profile.getReminderInterval());

            if (Long.parseLong(leadTime) != 0) {
                setReminderTime(Long.parseLong(leadTime) * 60 * 1000); // convert to milliseconds
            }

            if (Long.parseLong(interval) != 0) {
                setSnoozeTime(Long.parseLong(interval) * 60 * 1000); // convert to milliseconds
            }
        }
    }

    /**
     * With a cached list the callback runs synchronously. Otherwise it runs when the reply
     * arrives, and not at all on an error or a null body.
     */
    public void getReminders(Context context, ReminderContentCallback callback) {
        if (reminderContents == null) {
            loadReminders(callback);
        } else {
            callback.reminderContentsAvailable(reminderContents);
        }
    }

    /**
     * Ignores the cache and refetches; callers learn of the result only through the reminder
     * change listeners.
     */
    public void reloadReminders(Context context) {
        loadReminders(null);
    }

    /**
     * register a listener to notify when reminder change
     */
    public void registerRemindersChangeListener(OnRemindersChangeListener listener) {
        // Created lazily; duplicates are not checked, so a listener registered twice is notified
        // twice.
        if (onRemindersChangeListenerList == null) {
            onRemindersChangeListenerList = new ArrayList<>();
        }
        onRemindersChangeListenerList.add(listener);
    }

    /**
     * unregister a listener to notify when reminder change
     *
     * @param listener
     */
    public void unregisterRemindersChangeListener(OnRemindersChangeListener listener) {
        if (onRemindersChangeListenerList != null) {
            onRemindersChangeListenerList.remove(listener);
        }
    }

    /**
     * Method to load all reminders info from the server
     *
     * @param callback
     */
    private void loadReminders(ReminderContentCallback callback) {
        // On a reply with a body, this replaces the static cache, then calls the callback, then
        // every change listener, then sets the loaded flag. A null body returns early and leaves
        // the cache and flag as they were, and errors are only logged.
        mDisposables.add(mApiFactory.callReminderQuery(new ReminderQueryRequest())
                .subscribe(response -> {
                            if (response.body() == null) {
                                return;
                            }

                            reminderContents = response.body().getReminderContents();

                            if (callback != null) {
                                callback.reminderContentsAvailable(reminderContents);
                            }

                            if (onRemindersChangeListenerList != null) {
                                for (OnRemindersChangeListener listener : onRemindersChangeListenerList) {
                                    listener.onRemindersChanged();
                                }
                            }

                            // Set after the listeners run, so a listener that checks
                            // areRemindersLoaded during the first load still sees false.
                            areRemindersLoaded = true;
                        },
                        error -> Log.e("ApiCall", "loadReminders fail with error: " + error.getMessage())));
    }

    /**
     * Server call to add an event reminder
     *
     * @param context
     * @param playbill - object containing the reminder data
     */
    public void addReminder(Context context, Playbill playbill, final OnReminderManage manage) {
        // Without a playbill nothing is sent and manage is never called.
        if (playbill == null) {
            return;
        }

        // Builds a single program reservation keyed by the playbill id, with its reminder time
        // worked out by DateUtils from the playbill.
        ReminderContent content = new ReminderContent(ReminderTypes.PROGRAM_RESERVATION, ReminderContentTypes.PROGRAM);
        content.setContentId(playbill.getId());
        content.setReminderTime(DateUtils.getReminderVivacomDate(playbill));

        final List<ReminderContent> reminders = new ArrayList<>();
        reminders.add(content);

        mDisposables.add(mApiFactory.callReminderManagement(ManagementActionTypes.ADD, reminders)
                .subscribe(response -> {
                            // manage runs only on success; a failed body is logged and manage is
                            // skipped. The cached reminder list is not changed here in either
                            // case.
                            if (response.body().isSuccess()) {
                                if (manage != null) {
                                    manage.onReminderManaged(response.body(), content);
                                }
                            } else {
                                Log.e("ApiCall", "callReminderManagement fail with body: " + response.body().toString());
                            }
                        },
                        error -> Log.e("ApiCall", "callReminderManagement fail with error: " + error.getMessage())));
    }

    /**
     * Server call to remove an event reminder
     *
     * @param context
     * @param playbill
     */
    public void removeReminder(Context context, Playbill playbill, final OnReminderManage manage) {
        if (playbill == null) {
            return;
        }

        // Builds the content the same way addReminder does; only the action sent below differs.
        ReminderContent content = new ReminderContent(ReminderTypes.PROGRAM_RESERVATION, ReminderContentTypes.PROGRAM);
        content.setContentId(playbill.getId());
        content.setReminderTime(DateUtils.getReminderVivacomDate(playbill));

        final List<ReminderContent> reminders = new ArrayList<>();
        reminders.add(content);

        mDisposables.add(mApiFactory.callReminderManagement(ManagementActionTypes.DELETE, reminders)
                .subscribe(response -> {
                            if (response.body().isSuccess()) {
                                if (manage != null) {
                                    manage.onReminderManaged(response.body(), content);
                                }
                            } else {
                                Log.e("ApiCall", "callReminderManagement fail with body: " + response.body().toString());
                            }
                        },
                        error -> Log.e("ApiCall", "callReminderManagement fail with error: " + error.getMessage())));
    }

    /**
     * Server call to remove all event reminders
     */
    public void removeReminders() {
        // CLEAR sends no list; on success the cache is refetched with loadReminders, so the change
        // listeners fire.
        mDisposables.add(mApiFactory.callReminderManagement(ManagementActionTypes.CLEAR, null)
                .subscribe(response -> {
                            if (response.body().isSuccess()) {
                                loadReminders(null);
                            } else {
                                Log.e("ApiCall", "callReminderManagement fail with body: " + response.body().toString());
                            }
                        },
                        error -> Log.e("ApiCall", "callReminderManagement fail with error: " + error.getMessage())));
    }

    /**
     * Checks if given event starts within the reminder time span
     */
    public boolean isReminderWithinTimeSpan(Playbill playbill) {
        if (playbill == null) {
            return false;
        }

        // get original start date
        Date startDate = DateUtils.getDateFromVivacomDate(playbill.getStartTime());
        // get current date time with Calendar ()
        Date now = Calendar.getInstance().getTime();

        // Already-started events also count, since the difference is negative. With a five-minute
        // lead, a start 4 minutes away gives 240000 < 300000, so true; 6 minutes away gives false;
        // 2 minutes ago gives -120000, so true. An unparsable start date gives false.
        if (startDate != null && (startDate.getTime() - now.getTime()) < getReminderTime()) {
            return true;
        }

        return false;
    }

    /**
     * Use this method to notify a Reminder was managed
     *
     * @param playbill - the managed playbill
     */
    public void notifyReminderManaged(Playbill playbill) {
        // The null check is needed because clearCache sets this list to null; null entries are
        // skipped.
        if (onReminderManagedListeners != null) {
            for (OnReminderManagedListener listener : onReminderManagedListeners) {
                if (listener != null) {
                    listener.onReminderManaged(playbill);
                }
            }
        }
    }

    /**
     * Use this method to register a listener to be notified when a reminder was added or removed
     *
     * @param listener
     */
    public void registerOnReminderManageListener(OnReminderManagedListener listener) {
        if (onReminderManagedListeners == null) {
            onReminderManagedListeners = new ArrayList<>();
        }

        // contains uses equals, so registering the same listener again has no effect.
        if (!onReminderManagedListeners.contains(listener)) {
            onReminderManagedListeners.add(listener);
        }
    }

    /**
     * Use this method to unregister a listener from being notified when a reminder was added or removed
     *
     * @param listener - the listener to unregister of notifications
     */
    public void unregisterOnReminderManageListener(OnReminderManagedListener listener) {
        if (onReminderManagedListeners != null && listener != null) {
            onReminderManagedListeners.remove(listener);
        }
    }

    /**
     * Drops the reminder cache and the managed listeners and resets the loaded flag. Change
     * listeners, the queue, the popup flag and the static times are kept. Pending requests are not
     * disposed, so a reply arriving afterwards refills the cache.
     */
    public void clearCache() {
        if (reminderContents != null) {
            reminderContents = null;
        }

        if (onReminderManagedListeners != null) {
            onReminderManagedListeners.clear();
            onReminderManagedListeners = null;
        }

        areRemindersLoaded = false;
    }

    public void setIsReminderPoppedUp(boolean isReminderPoppedUp) {
        this.isReminderPoppedUp = isReminderPoppedUp;
    }

    public Queue<List<ReminderContent>> getRemindersQueue() {
        return remindersQueue;
    }

    public boolean isReminderPoppedUp() {
        return isReminderPoppedUp;
    }

    public boolean areRemindersLoaded() {
        return areRemindersLoaded;
    }

}
