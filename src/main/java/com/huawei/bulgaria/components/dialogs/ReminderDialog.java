/*
 * Shows a reminder for one program as a non-cancelable AlertDialog built from an inflated layout,
 * with the program name, the channel and the minutes left until start. show binds the views and
 * stores the context and playbill. showSingleItemInfo then fills the texts, wires the switch
 * button and opens the dialog, which also starts a timer that asks the dialog manager to hide it
 * at the program's start date. Cancel, snooze and switch each close the dialog, and snooze also
 * enqueues a one-time work request for the same playbill. Dependencies come from the application
 * component in the constructor, so they are set before show runs.
 */
package com.huawei.bulgaria.components.dialogs;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.components.adapters.RemindersAdapter;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.utils.DateUtils;
import com.huawei.bulgaria.utils.ReminderUtils;
import com.huawei.bulgaria.utils.SharedPreferencesManager;
import com.huawei.bulgaria.ws.beans.Channel;
import com.huawei.bulgaria.ws.beans.Playbill;
import com.huawei.bulgaria.ws.beans.ReminderContent;

import io.reactivex.disposables.CompositeDisposable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ReminderDialog {
    @BindView(R.id.program_name_text_view)
    protected TextView programNameTextView;

    @BindView(R.id.channel_text_view)
    protected TextView channelTextView;

    @BindView(R.id.time_to_start_text_view)
    protected TextView timeToStartTextView;

    @BindView(R.id.start_date_text_view)
    protected TextView startTimeTextView;

    @BindView(R.id.multiple_items_layout)
    protected View multipleItemsInfoView;

    @BindView(R.id.programs_recycler_view)
    protected RecyclerView programsRecyclerView;

    @BindView(R.id.single_item_layout)
    protected View singleItemInfoView;

    @BindView(R.id.switch_to_channel_button)
    protected Button switchButton;

    @Inject
    protected DialogManager dialogManager;

    @Inject
    protected ApiFactory mApiFactory;

    @Inject
    ReminderUtils mReminderUtils;

    @Inject
    SharedPreferencesManager mSharedPreferencesManager;

    private AlertDialog.Builder dialog;
    private AlertDialog alertDialog;
    private CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Stops the pending hide timer before dismissing, so a dialog closed early does not leave a
     * task scheduled for the start time; dismissDialog only acts once alertDialog has been
     * created.
     */
    private DialogInterface.OnDismissListener onDismissListener = dialogInterface -> {
        stopReminderTimer();
        dismissDialog();
    };

    /**
     * One-shot timer created for each shown dialog; it is null when no hide task is pending.
     */
    private Timer reminderTimer;
    private Context mContext;
    private Playbill mPlaybill;
    private Date programStartDate;


    /**
     * Injection happens here so that dialogManager, mApiFactory and mReminderUtils are non-null
     * before show or the click handlers use them.
     */
    public ReminderDialog() {
        BaseApplication.getBaseComponent().inject(this);
    }

    /**
     * Must run before any click handler fires, since those handlers dereference alertDialog, which
     * only showDialog assigns. The context is kept in mContext for string lookups, the timer
     * callback and WorkManager.
     */
    public void show(Context context,
                     Playbill playbill,
                     RemindersAdapter.OnReminderDialogClickListener listener) {

        dialog = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.dialog_reminder, null);
        // Binding fills the view fields and attaches the cancel and snooze click handlers; the
        // optional views stay null if the layout lacks them.
        ButterKnife.bind(this, dialogView);

        dialog.setView(dialogView);
        mContext = context;
        mPlaybill = playbill;

        showSingleItemInfo(playbill, listener);

        dialog.setOnDismissListener(onDismissListener);
    }

    private void showSingleItemInfo(Playbill playbill,
                                    RemindersAdapter.OnReminderDialogClickListener listener) {

        // These views are bound as optional, so any of them may be null; returning here leaves the
        // dialog unbuilt and unshown.
        if (programNameTextView == null
                || channelTextView == null
                || timeToStartTextView == null
                || singleItemInfoView == null) {
            return;
        }

        // An unknown channel id also ends the method without showing anything, because the
        // channel's name and id are needed below.
        Channel channel = mApiFactory.getChannel(playbill.getChannelid());
        if (channel == null) {
            return;
        }

        String channelName = channel.getName();
        String programName = playbill.getName();

        String programNameText = String.format(mContext.getString(R.string.dialog_reminder_program_name), programName);
        programNameTextView.setText(programNameText);

        String channelText = String.format(mContext.getString(R.string.dialog_reminder_channel), channelName);
        channelTextView.setText(channelText);

        // The minute count is computed once here and is not refreshed while the dialog stays open.
        String timeToStartText = String.format(mContext.getString(
                R.string.dialog_reminder_time_to_start), String.valueOf(getRemainingTime(playbill)));
        timeToStartTextView.setText(timeToStartText);

        // The click passes the channel id to the caller's listener and then closes the dialog;
        // alertDialog is assigned by showDialog below, before any click can happen.
        switchButton.setOnClickListener(v -> {
            listener.onSwitchChannel(channel.getId());
            alertDialog.dismiss();
        });

        singleItemInfoView.setVisibility(View.VISIBLE);
        showDialog(playbill.getStartDate());
    }

    /**
     * Timer.schedule with a Date runs the task once at that moment, or right away if the date has
     * already passed; the task runs on the timer's own thread, not on the main thread.
     */
    private void initReminderTimer(Date date) {
        reminderTimer = new Timer();
        reminderTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                dialogManager.hideReminderDialog(mContext);
            }
        }, date);
    }

    /**
     * Cancelling drops the pending hide task, and clearing the field makes a second call do
     * nothing.
     */
    private void stopReminderTimer() {
        if (reminderTimer != null) {
            reminderTimer.cancel();
            reminderTimer = null;
        }
    }

    /**
     * Fills the multi-program layout. The title uses the first playbill's start time formatted as
     * HH:mm, so the list must not be empty because get(0) throws on an empty list. Each row's
     * switch action only closes the dialog.
     */
    private void showMultipleItemsInfo(List<Playbill> playbillList) {
        if (startTimeTextView == null
                || programsRecyclerView == null
                || multipleItemsInfoView == null) {
            return;
        }
        Date startDate = DateUtils.getDateFromVivacomDate(playbillList.get(0).getStartTime());
        DateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String title = String.format(mContext.getString(
                R.string.dialog_reminder_title), dateFormat.format(startDate));
        startTimeTextView.setText(title);

        LinearLayoutManager layoutManager
                = new LinearLayoutManager(mContext.getApplicationContext());
        programsRecyclerView.setLayoutManager(layoutManager);
        RemindersAdapter remindersAdapter =
                new RemindersAdapter(playbillList, new RemindersAdapter.OnReminderDialogClickListener() {
                    @Override
                    public void onCancel(List<ReminderContent> reminderContentList) {

                    }

                    @Override
                    public void onSnooze(List<ReminderContent> reminderContentList, Date newDate) {

                    }

                    @Override
                    public void onSwitchChannel(String channelId) {
                        alertDialog.dismiss();
                    }
                });
        programsRecyclerView.setAdapter(remindersAdapter);
        multipleItemsInfoView.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the whole minutes until start plus one, or 0 when the start time cannot be parsed.
     * Example: with 90 s left, toMinutes truncates to 1 and the method returns 2; a start 30 s in
     * the past truncates toward zero to 0 and returns 1.
     */
    private long getRemainingTime(Playbill playbill) {
        Date now = Calendar.getInstance().getTime();
        Date date = DateUtils.getDateFromVivacomDate(playbill.getStartTime());

        if (date == null) {
            return 0;
        }

        long timeAfterStartInMilliseconds = date.getTime() - now.getTime();
        long timeAfterStartInMinutes = TimeUnit.MILLISECONDS.toMinutes(timeAfterStartInMilliseconds);

        // Round up the partial minute
        return timeAfterStartInMinutes + 1L;
    }

    public void dismissDialog() {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    /**
     * Builder.show creates and displays the dialog in one step. Turning off cancel and outside
     * touch means only the buttons, dismissDialog or the timer can close it.
     */
    private void showDialog(Date date) {
        alertDialog = dialog.show();
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);

        if (alertDialog.getWindow() != null) {
            // A transparent window background lets the inflated layout's own background and shape
            // show through.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        initReminderTimer(date);
    }

    /**
     * Bound through the view binding; it relies on showDialog having already set alertDialog.
     */
    @OnClick(R.id.cancel_text_view)
    protected void onCancelClick() {
        alertDialog.dismiss();
    }

    /**
     * Closes the dialog first. It then asks ReminderUtils for a work request for the same playbill
     * and the current profile, with the flag set to true. Nothing is enqueued when mPlaybill or
     * the returned request is null.
     */
    @OnClick(R.id.snooze_text_view)
    void onSnoozeClick() {
        alertDialog.dismiss();

        if (mPlaybill != null) {
            OneTimeWorkRequest oneTimeWorkRequest =
                    mReminderUtils
                            .createWorkRequest(mPlaybill, mApiFactory.getCurrentProfile(), true);

            if (oneTimeWorkRequest != null) {
                WorkManager.getInstance(mContext).enqueue(oneTimeWorkRequest);
            }
        }
    }
}
