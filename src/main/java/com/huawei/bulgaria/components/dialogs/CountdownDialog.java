/*
 * Shows a dialog with a message and a seconds countdown that the user can't close, then dismisses
 * it and notifies a listener when the countdown runs out. show inflates the layout, binds the two
 * text views and fills them, then starts a chain of one-second callbacks on a shared handler. Each
 * callback decrements the counter, rewrites the countdown text and schedules the next one, until
 * the counter drops below zero.
 */
package com.huawei.bulgaria.components.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huawei.bulgaria.R;

public class CountdownDialog {

    /**
     * Delay between ticks, in milliseconds.
     */
    private static final int SECOND = 1000;
    /**
     * Static, so every instance posts its ticks on this same handler.
     */
    private static final Handler handler = new Handler();

    @BindView(R.id.label_text_view)
    protected TextView labelTextView;
    @BindView(R.id.countdown_text_view)
    protected TextView countdownTextView;

    /**
     * Seconds left; show sets it and each tick decrements it.
     */
    private int counter;
    private AlertDialog alertDialog;
    private AlertDialog.Builder dialog;
    private Context context;
    private OnCounterExpirationListener onCounterExpirationListener;

    /**
     * The starting counter value is shown at once, and the first decrement comes one second later.
     */
    public void show(Context context, int messageRes, int counter, OnCounterExpirationListener listener) {
        this.context = context;
        this.counter = counter;
        this.onCounterExpirationListener = listener;

        dialog = new AlertDialog.Builder(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_countdown, null);
        ButterKnife.bind(this, view);
        dialog.setView(view);

        // messageRes is a string resource id, not text.
        labelTextView.setText(messageRes);
        String countdownString = context.getString(R.string.play_the_next_episode_seconds);
        // The countdown resource is used as a format pattern and the counter is passed as a
        // String, so the pattern needs a placeholder that takes a string, such as %s.
        String modifiedCountdownString = String.format(countdownString, String.valueOf(this.counter));
        countdownTextView.setText(modifiedCountdownString);

        // The dialog is shown before the first tick is posted, so alertDialog is set by the time
        // the last tick dismisses it.
        showDialog();
        updateAfterSecond();
    }

    private void updateAfterSecond() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A finishing activity ends the chain: the tick returns without rescheduling, so
                // no later update, dismissal or listener call happens.
                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                    return;
                }
                counter--;
                String countdownString = context.getString(R.string.play_the_next_episode_seconds);
                String modifiedCountdownString = String.format(countdownString, String.valueOf(counter));
                countdownTextView.setText(modifiedCountdownString);
                // Example: starting at 3, the ticks set 2, 1 and 0 and each schedules another; the
                // fourth tick sets -1 and takes the else branch, about four seconds after show.
                if (counter >= 0) {
                    updateAfterSecond();
                } else {
                    alertDialog.dismiss();
                    if (onCounterExpirationListener != null) {
                        onCounterExpirationListener.onCounterExpired();
                    }
                }
            }
        }, SECOND);
    }

    private void showDialog() {
        alertDialog = dialog.show();
        // Back presses and outside touches are both disabled, so only the countdown ends the
        // dialog.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Run once, after the dialog is dismissed at the end of the countdown; show accepts a null
     * listener.
     */
    public interface OnCounterExpirationListener {

        void onCounterExpired();
    }
}
