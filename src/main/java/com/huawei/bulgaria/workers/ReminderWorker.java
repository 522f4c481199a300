package com.huawei.bulgaria.workers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.components.adapters.RemindersAdapter;
import com.huawei.bulgaria.data.model.Reminder;
import com.huawei.bulgaria.di.factory.ChildWorkerFactory;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.ws.beans.Playbill;

import java.lang.ref.WeakReference;

/**
 * Runs at a programme's reminder time (ReminderUtils.createWorkRequest schedules it, tagged with
 * the playbill id) and shows the reminder pop-up on the activity that MyWorkerFactory holds. It
 * is created only by MyWorkerFactory, through ReminderWorker_AssistedFactory.
 */
public class ReminderWorker extends Worker {

    /**
     * Input data key of the Gson JSON of a data.model.Reminder.
     */
    private static final String REMINDER_KEY = "reminder";

    private final DialogManager mDialogManager;

    public ReminderWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams,
                          DialogManager dialogManager) {
        super(appContext, workerParams);
        mDialogManager = dialogManager;
    }

    @NonNull
    @Override
    public Result doWork() {
        String json = getInputData().getString(REMINDER_KEY);
        if (json == null) {
            return Result.failure();
        }
        Playbill playbill = new Gson().fromJson(json, Reminder.class).getPlaybill();

        // The activity registers itself (MainActivity.onCreate) and handles the dialog's
        // buttons. With no such activity alive there is no screen to show the pop-up on.
        WeakReference<Context> reference = BaseApplication.getBaseComponent().getWorkerFactory().getActivityContext();
        Context context = reference == null ? null : reference.get();
        if (!(context instanceof RemindersAdapter.OnReminderDialogClickListener)) {
            return Result.success();
        }
        RemindersAdapter.OnReminderDialogClickListener listener = (RemindersAdapter.OnReminderDialogClickListener) context;

        // Work runs on a background thread; the dialog is shown on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> mDialogManager.showReminderDialog(context, playbill, listener));
        return Result.success();
    }

    /**
     * The ChildWorkerFactory that WorkerBindingModule maps ReminderWorker to.
     */
    public interface Factory extends ChildWorkerFactory {
    }
}
