/*
 * Shows and hides the app's dialogs for an Activity context, keeping one reference per dialog kind
 * so that a later hide call can reach the latest instance. Each show method first returns silently
 * when the context is null or its activity is destroyed or finishing. The info, PIN and two-option
 * paths dismiss the held instance before building a new one. Prompt and reminder dialogs only
 * replace the reference, and countdown dialogs are not kept at all. The progress dialog is reused
 * rather than replaced until hideProgressDialog clears it.
 */
package com.huawei.bulgaria.managers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.components.adapters.RemindersAdapter;
import com.huawei.bulgaria.components.dialogs.CountdownDialog;
import com.huawei.bulgaria.components.dialogs.InfoDialog;
import com.huawei.bulgaria.components.dialogs.PinDialog;
import com.huawei.bulgaria.components.dialogs.PromptDialog;
import com.huawei.bulgaria.components.dialogs.ReminderDialog;
import com.huawei.bulgaria.components.dialogs.TwoOptionDialog;
import com.huawei.bulgaria.listeners.PinDialogOnOkClickCallback;
import com.huawei.bulgaria.ws.beans.Playbill;

import javax.inject.Inject;
import javax.inject.Singleton;

@Deprecated
@Singleton
public class DialogManager {

    /**
     * Shared by the confirmation, enter and unlock PIN dialogs, so at most one of them is held at
     * a time.
     */
    private PinDialog pinDialog;
    private PromptDialog promptDialog;
    private InfoDialog infoDialog;
    /**
     * Non-null means a progress dialog was created and not yet cleared by hideProgressDialog;
     * showProgressDialog relies on this to avoid stacking.
     */
    private ProgressDialog progressDialog;
    private ReminderDialog reminderDialog;
    private TwoOptionDialog twoOptionDialog;

    @Inject
    public DialogManager() {

    }

    /**
     * Dismisses any held info dialog first, so only one is open through this manager.
     */
    public void showInfoDialog(Context context, String infoMessage, DialogInterface.OnDismissListener onDismissListener) {
        if (isBoundedActivityDestroyed(context)) {
            return;
        }
        if (this.infoDialog != null) {
            this.infoDialog.dismiss();
        }
        this.infoDialog = new InfoDialog();
        this.infoDialog.show(context, infoMessage, onDismissListener);
    }

    public void showInfoDialog(Context context, String infoMessage) {
        if (isBoundedActivityDestroyed(context)) {
            return;
        }
        if (this.infoDialog != null) {
            this.infoDialog.dismiss();
        }
        this.infoDialog = new InfoDialog();
        this.infoDialog.show(context, infoMessage, null);
    }

    public void showInfoDialog(Context context, int infoMessage, DialogInterface.OnDismissListener onDismissListener) {
        if (isBoundedActivityDestroyed(context)) {
            return;
        }
        if (this.infoDialog != null) {
            this.infoDialog.dismiss();
        }
        this.infoDialog = new InfoDialog();
        this.infoDialog.show(context, context.getResources().getString(infoMessage), onDismissListener);
    }

    /**
     * Delegates with a null dismiss listener; the resource id is resolved in the three-argument
     * overload after the activity check.
     */
    public void showInfoDialog(Context context, int infoMessage) {
        showInfoDialog(context, infoMessage, null);
    }

    public void showProgressDialog(Context context) {
        if (isBoundedActivityDestroyed(context)) {
            return;
        }

        // Repeated calls while a progress dialog is held do nothing. It cannot be cancelled by
        // back or an outside touch, so only hideProgressDialog removes it.
        if (progressDialog == null) {
            this.progressDialog = new ProgressDialog(context);
            this.progressDialog.setCanceledOnTouchOutside(false);
            this.progressDialog.setCancelable(false);
            this.progressDialog.setMessage(context.getString(R.string.phrase_progress_loading_message));
            this.progressDialog.setIndeterminateDrawable(ContextCompat.getDrawable(context, R.drawable.orange_progress_bar_drawable));
            this.progressDialog.show();
        }
    }

    /**
     * The finally block clears the reference on every path, including when the dialog was not
     * showing or dismiss threw, so the next show builds a fresh dialog.
     */
    public void hideProgressDialog() {
        try {
            if (this.progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                this.progressDialog = null;
            }
        } catch (Exception ignored) {
        } finally {
            this.progressDialog = null;
        }
    }

    /**
     * Any previous prompt dialog is not dismissed here; only the newest one is reachable from
     * hidePromptDialog.
     */
    public void showPromptDialog(final Context context, final int message, final boolean showTwoOptions, final View.OnClickListener okListener, final View.OnClickListener cancelListener) {
        if (isBoundedActivityDestroyed(context)) {
            return;
        }
        promptDialog = new PromptDialog();
        promptDialog.show(context, message, okListener, cancelListener, showTwoOptions);
    }

    public void hidePromptDialog() {
        if (promptDialog != null) {
            promptDialog.dismissDialog();
        }
    }

    public void showPinConfirmationDialog(final Context context, final PinDialogOnOkClickCallback pinDialogOnOkClickCallback) {
        if (isBoundedActivityDestroyed(context)) {
            return;
        }
        // Closing the held PIN dialog first keeps two PIN dialogs from overlapping, whichever kind
        // was open.
        hidePinDialog();
        pinDialog = new PinDialog();
        pinDialog.show(context, PinDialog.CONFIRMATION_DIALOG, pinDialogOnOkClickCallback);
    }

    public void showPinEnterDialog(final Context context, final PinDialogOnOkClickCallback pinDialogOnOkClickCallback) {
        if (isBoundedActivityDestroyed(context)) {
            return;
        }
        hidePinDialog();
        pinDialog = new PinDialog();
        pinDialog.show(context, PinDialog.ENTER_DIALOG, pinDialogOnOkClickCallback);
    }

    public void showPinUnlockChannelDialog(final Context context, final PinDialogOnOkClickCallback pinDialogOnOkClickCallback,
                                           final DialogInterface.OnCancelListener onCancelListener, final DialogInterface.OnDismissListener onDismissListener) {
        if (isBoundedActivityDestroyed(context)) {
            return;
        }
        hidePinDialog();
        pinDialog = new PinDialog();
        // Unlike the other PIN variants, this call passes true together with cancel and dismiss
        // listeners to PinDialog.show.
        pinDialog.show(context, PinDialog.PIN_UNLOCK_DIALOG, true, pinDialogOnOkClickCallback, onCancelListener, onDismissListener);
    }

    public void showReminderDialog(Context context, Playbill playbill, RemindersAdapter.OnReminderDialogClickListener onReminderDialogClickListener) {
        if (isBoundedActivityDestroyed(context)) {
            return;
        }
        reminderDialog = new ReminderDialog();
        reminderDialog.show(context, playbill, onReminderDialogClickListener);
    }

    /**
     * Skips dismissal when the context's activity is gone; the reference is kept either way.
     */
    public void hideReminderDialog(Context context) {
        if (reminderDialog != null && !isBoundedActivityDestroyed(context)) {
            reminderDialog.dismissDialog();
        }
    }

    public void showCountdownDialog(Context context, int counterDurationInSeconds, int counterIntervalInSeconds,
                                    CountdownDialog.OnCounterExpirationListener onCounterExpirationListener) {
        if (isBoundedActivityDestroyed(context)) {
            return;
        }
        // Not stored in a field, so no method here can dismiss it.
        CountdownDialog counterDialog = new CountdownDialog();
        counterDialog.show(context, counterDurationInSeconds, counterIntervalInSeconds, onCounterExpirationListener);
    }

    /**
     * Leaves the reference in place, so repeated calls target the same last-shown PIN dialog.
     */
    public void hidePinDialog() {
        if (pinDialog != null) {
            pinDialog.dismissDialog();
        }
    }

    // A missing context is treated like a destroyed activity
    private boolean isBoundedActivityDestroyed(final Context context) {
        // A non-null context must be an Activity, since it is cast without a check. A finishing
        // activity counts the same as a destroyed one, so no dialog is attached while it closes.
        return context == null || ((Activity) context).isDestroyed() || ((Activity) context).isFinishing();
    }

    public void showTwoOptionDialog(Context context, int infoMessage, boolean isCancelable,
                                    View.OnClickListener firstButtonListener,
                                    View.OnClickListener secondButtonListener,
                                    int positiveTextButtonId, int negativeTextButtonId) {

        // Turns the resource id into text, then relies on the String overload for the activity
        // check and the replacement of any held dialog.
        showTwoOptionDialog(context, context.getString(infoMessage), isCancelable, firstButtonListener, secondButtonListener, positiveTextButtonId, negativeTextButtonId);
    }

    public void showTwoOptionDialog(Context context, String infoMessage, boolean isCancelable,
                                    View.OnClickListener firstButtonListener,
                                    View.OnClickListener secondButtonListener,
                                    int positiveTextButtonId, int negativeTextButtonId) {
        if (isBoundedActivityDestroyed(context)) {
            return;
        }
        // Dismissing the held instance first keeps only one two-option dialog open through this
        // manager.
        if (this.twoOptionDialog != null) {
            this.twoOptionDialog.dismissDialog();
        }
        this.twoOptionDialog = new TwoOptionDialog();
        this.twoOptionDialog.show(context, infoMessage, firstButtonListener, secondButtonListener, isCancelable, positiveTextButtonId, negativeTextButtonId);
    }

    public void hideTwoOptionDialog() {
        if (this.twoOptionDialog != null) {
            this.twoOptionDialog.dismissDialog();
        }
    }

}
