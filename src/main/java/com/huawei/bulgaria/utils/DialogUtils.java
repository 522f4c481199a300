/*
 * Builds modal dialogs for an activity or context and shows them at once. They are either styled
 * AlertDialogs using AlertDialogTheme or custom Dialogs built from the info, one-button,
 * two-button and PIN layouts. Each method returns its dialog so the caller can dismiss it later.
 * The custom dialogs have no window title, dismiss themselves before calling the listener, and
 * report the pressed button with DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE. The only
 * state is one ProgressDialog, so showProgressDialog and hideProgressDialog must be called on the
 * same DialogUtils instance to pair up.
 */
package com.huawei.bulgaria.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.huawei.bulgaria.R;

public class DialogUtils {

    /**
     * Holds at most one loading dialog per DialogUtils, and null means none is held.
     * showProgressDialog sets it and hideProgressDialog clears it.
     */
    private ProgressDialog progressDialog;

    /**
     * Callback for showPinDialog that adds the entered text to the usual dialog and button
     * arguments. The text is the typed PIN for the positive button and null for the negative one.
     */
    public interface PinDialogListener {
        void onClick(DialogInterface dialog, int which, String message);
    }

    public DialogUtils() {}

    /**
     * Show Custom Alert Dialog with info message <br/>
     * <p>
     * [no title] + Message
     * </p>
     */
    public Dialog showInfoDialog(Activity activity, CharSequence message) {
        Dialog dialog = new Dialog(activity);
        // The title feature must be requested before setContentView, because the window rejects
        // feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_info);
        TextView infoTextView = dialog.findViewById(R.id.info_text_view);
        infoTextView.setText(message);
        Button okButton = dialog.findViewById(R.id.ok_button);
        // OK only closes the dialog and reports nothing, so the caller can only follow the close
        // through the returned Dialog.
        okButton.setOnClickListener((v) -> dialog.dismiss());
        dialog.show();
        return dialog;
    }

    /**
     * Show Android Alert Dialog <br/>
     * <p>
     * [no title] + Message + OK + CANCEL
     * </p>
     */
    public AlertDialog showAlertDialog(Activity activity, CharSequence message, OnClickListener listener) {
        // The positive button reports to the listener with which set to BUTTON_POSITIVE.
        return new AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(null, listener)
                .show();
    }

    /**
     * Show Android Alert Dialog <br/>
     * <p>
     * Title + Message + OK
     * </p>
     */
    public AlertDialog showAlertDialog(Activity activity, CharSequence title, CharSequence message) {
        // Informational only: OK has no listener, so pressing it just closes the dialog.
        return new AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(null, null)
                .show();
    }

    /**
     * Show Android Alert Dialog <br/>
     * <p>
     * Title + Message + Cancelable flag + Yes
     * </p>
     */
    public AlertDialog showAlertDialog(Activity activity, CharSequence title, CharSequence message, boolean cancelable, OnClickListener listener) {
        // Yes is the only button. When cancelable is false, back presses and outside touches
        // cannot close the dialog, so the user must press Yes.
        return new AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.yes, listener)
                .show();
    }

    /**
     * Show Android Alert Dialog <br/>
     * <p>
     * [no title] + Message + positiveButton + negativeButton
     * </p>
     */
    public AlertDialog showAlertDialog(Activity activity, CharSequence message, CharSequence positiveButtonText, CharSequence negativeButtonText, OnClickListener listener) {
        // The negative button has no listener, so it only dismisses the dialog and just a positive
        // press reaches the listener.
        return new AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setMessage(message)
                .setPositiveButton(positiveButtonText, listener)
                .setNegativeButton(negativeButtonText, null)
                .show();
    }

    /**
     * Show Android Alert Dialog <br/>
     * <p>
     * Title + Message + positiveButton + negativeButton
     * </p>
     */
    public AlertDialog showAlertDialog(Activity activity, CharSequence title, CharSequence message, int positiveButtonResId, int negativeButtonResId, OnClickListener listener) {
        // Labels come from string resource ids. Both buttons share one listener, which tells them
        // apart by which being BUTTON_POSITIVE or BUTTON_NEGATIVE.
        return new AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButtonResId, listener)
                .setNegativeButton(negativeButtonResId, listener)
                .show();
    }

    /**
     * Show Android Alert Dialog <br/>
     * <p>
     * Title + Items + No
     * </p>
     */
    public AlertDialog showAlertDialog(Activity activity, CharSequence title, String[] items, OnClickListener listener) {
        // Tapping an item calls the listener with which set to that item's index in items (0 for
        // the first entry) and closes the list. No only dismisses the dialog.
        return new AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle(title)
                .setItems(items, listener)
                .setNegativeButton(android.R.string.no, null)
                .show();
    }

    /**
     * Show Android Alert Dialog <br/>
     * <p>
     * Title + Message + positiveButton + negativeButton + Cancelable flag
     * </p>
     */
    public AlertDialog showAlertDialog(Activity activity, CharSequence title, CharSequence message, int positiveButtonResId, int negativeButtonResId, OnClickListener listener, boolean cancelable) {
        // Same as the resource-id variant above, plus the cancelable flag; when it is false, only
        // the two buttons can close the dialog.
        return new AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButtonResId, listener)
                .setNegativeButton(negativeButtonResId, listener)
                .setCancelable(cancelable)
                .show();
    }

    /**
     * Show Custom Alert Dialog with two button <br/>
     * <p>
     * [no title] + Message + positiveButton + negativeButton
     * </p>
     */
    public Dialog showCustomAlertDialog(
            Activity activity,
            CharSequence message,
            int positiveButtonResId,
            int negativeButtonResId,
            OnClickListener listener) {

        Dialog dialog = new Dialog(activity);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_two_button);
        // Not cancelable, so the user can close it only with one of the two buttons, and each
        // button reports to the listener.
        dialog.setCancelable(false);

        TextView tvMessage = dialog.findViewById(R.id.tvMessage);
        tvMessage.setText(message);
        // LinkMovementMethod makes links in a spanned message clickable.
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        Button btnPositive = dialog.findViewById(R.id.btnPositive);
        btnPositive.setText(positiveButtonResId);
        Button btnNegative = dialog.findViewById(R.id.btnNegative);
        btnNegative.setText(negativeButtonResId);

        btnPositive.setOnClickListener((v) -> {
            // The dialog is already dismissed when the listener runs, so the listener does not
            // need to close it.
            dialog.dismiss();
            // listener must not be null, because it is called here without a check.
            listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        });
        btnNegative.setOnClickListener((v) -> {
            dialog.dismiss();
            listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        });

        dialog.show();
        return dialog;
    }

    /**
     * Show Custom Alert Dialog with one button <br/>
     * <p>
     * Title + Message + OK
     * </p>
     */
    public Dialog showCustomAlertDialog(Activity activity, CharSequence title, CharSequence message, OnClickListener listener) {

        Dialog dialog = new Dialog(activity);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_one_button);
        // Not cancelable: only OK closes it, and OK always calls the listener with
        // BUTTON_POSITIVE.
        dialog.setCancelable(false);

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        tvTitle.setText(title);

        TextView tvMessage = dialog.findViewById(R.id.tvMessage);
        tvMessage.setText(message);

        Button btnPositive = dialog.findViewById(R.id.btnPositive);
        // The button label is always the word_ok string, whatever the listener does.
        btnPositive.setText(R.string.word_ok);

        btnPositive.setOnClickListener((v) -> {
            dialog.dismiss();
            listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        });

        dialog.show();
        return dialog;
    }

    /**
     * Show Custom Alert Dialog with one button <br/>
     * <p>
     * [no title] + Message + OK
     * </p>
     */
    public Dialog showCustomAlertDialog(Activity activity, CharSequence message, OnClickListener listener) {

        Dialog dialog = new Dialog(activity);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_one_button);
        dialog.setCancelable(false);

        TextView tvMessage = dialog.findViewById(R.id.tvMessage);
        tvMessage.setText(message);

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        // The one-button layout contains a title view. GONE removes it together with its space, so
        // only the message and OK remain.
        tvTitle.setVisibility(View.GONE);

        Button btnPositive = dialog.findViewById(R.id.btnPositive);
        btnPositive.setText(R.string.word_ok);

        btnPositive.setOnClickListener((v) -> {
            dialog.dismiss();
            listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        });

        dialog.show();
        return dialog;
    }

    /**
     * Show Alert Dialog with edit text field
     * <p>
     * Title + Message + PIN + Positive button + Negative button
     * </p>
     */
    public Dialog showPinDialog(Context context, String title, String message, int positiveButtonText, int negativeButtonText, boolean cancelable, final PinDialogListener listener) {
        Dialog dialog = new Dialog(context);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_pin_two_button);
        // When cancelable is true, back or an outside touch can close the dialog without calling
        // the listener at all.
        dialog.setCancelable(cancelable);

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        // Links in the title and the message are both made clickable.
        tvTitle.setMovementMethod(LinkMovementMethod.getInstance());

        TextView tvMessage = dialog.findViewById(R.id.tvMessage);
        tvMessage.setText(message);
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());

        final EditText etPin = dialog.findViewById(R.id.etPin);

        Button btnPositive = dialog.findViewById(R.id.btnPositive);
        btnPositive.setText(positiveButtonText);

        Button btnNegative = dialog.findViewById(R.id.btnNegative);
        btnNegative.setText(negativeButtonText);

        btnPositive.setOnClickListener((v) -> {
            dialog.dismiss();
            if (listener != null) {
                // The text is read after dismiss, because the EditText still holds what was typed.
                // An empty field gives "", not null.
                listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE, etPin.getText().toString());
            }
        });

        btnNegative.setOnClickListener((v) -> {
            dialog.dismiss();
            if (listener != null) {
                // Callers get null as the message for the negative button and must handle it
                // before using the text.
                listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE, null);
            }
        });

        dialog.show();
        return dialog;
    }

    /**
     * Keeps a single loading dialog per DialogUtils. If one is held, it is dismissed and then set
     * up and shown again instead of a second one being stacked. A reused dialog stays tied to the
     * context it was first created with, and a later context is used only for the message and the
     * drawable.
     */
    public void showProgressDialog(Context context) {
        // Any exception, such as one from showing a window for a finished activity, is printed and
        // swallowed, so the caller is never told that the dialog failed to appear.
        try {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(context);
            } else {
                progressDialog.dismiss();
            }

            // Neither back nor an outside touch can close it, which leaves hideProgressDialog as
            // the way to remove it.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(context.getString(R.string.phrase_progress_loading_message));
            progressDialog.setIndeterminateDrawable(ContextCompat.getDrawable(context, R.drawable.orange_progress_bar_drawable));
            progressDialog.show();
        }
        catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Does nothing when no dialog is held, and swallows dismiss failures the same way
     * showProgressDialog does.
     */
    public void hideProgressDialog() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
                // Dropping the reference makes the next showProgressDialog create a new dialog
                // with the context it is given.
                progressDialog = null;
            }
        }
        catch (Exception exp) {
            exp.printStackTrace();
        }
    }
}
