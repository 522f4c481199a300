/*
 * Asks the user for a PIN in a dialog whose title and message depend on the dialog type, and
 * passes the typed text to a callback when OK is pressed. The constructor injects the PIN session
 * manager, and show checks it first: while a PIN session is active, show calls the callback at
 * once with an empty string and displays nothing. Otherwise show builds the dialog from the pin
 * layout, binds its views and stores the shown dialog for dismissDialog and the close button.
 */
package com.huawei.bulgaria.components.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.listeners.PinDialogOnOkClickCallback;
import com.huawei.bulgaria.managers.PinSessionManager;

import javax.inject.Inject;

public class PinDialog {

    /**
     * Dialog types for show; any other value leaves the layout's own title and message text in
     * place.
     */
    public static final int CONFIRMATION_DIALOG = 1;
    public static final int ENTER_DIALOG = 2;
    public static final int PIN_UNLOCK_DIALOG = 3;

    @BindView(R.id.info_text_view)
    protected TextView messageTextView;
    @BindView(R.id.pin_edit_text)
    protected EditText pinEditText;
    @BindView(R.id.title_text_view)
    protected TextView titleTextView;

    @Inject
    protected PinSessionManager pinSessionManager;

    private AlertDialog alertDialog;
    private PinDialogOnOkClickCallback pinDialogOnOkClickCallback;
    /**
     * Read by the close handler; while it is null, the close button dismisses the dialog.
     */
    private View.OnClickListener closeClickListener;
    private Context context;

    public PinDialog() {
        // Injection has to run here because show reads pinSessionManager before doing anything
        // else.
        BaseApplication.getBaseComponent().inject(this);
    }

    /**
     * Shorthand for a cancelable dialog with no cancel or dismiss listener.
     */
    public void show(Context context, int dialogType, PinDialogOnOkClickCallback pinDialogOnOkClickCallback) {
        show(context, dialogType, true, pinDialogOnOkClickCallback, null, null);
    }

    public void show(Context context, int dialogType, boolean cancelable, PinDialogOnOkClickCallback pinDialogOnOkClickCallback,
                     DialogInterface.OnCancelListener onCancelListener, DialogInterface.OnDismissListener dismissListener) {
        this.pinDialogOnOkClickCallback = pinDialogOnOkClickCallback;
        // An active PIN session skips the prompt: the callback gets "" and the context, dialog and
        // views are left as they were.
        if (pinSessionManager.isPinSessionActive()) {
            pinDialogOnOkClickCallback.onPinDialogOkClick("");
            return;
        }
        this.context = context;
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setCancelable(cancelable)
                .setOnDismissListener(dismissListener)
                .setOnCancelListener(onCancelListener);

        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_pin, null);
        ButterKnife.bind(this, view);
        builder.setView(view);

        if (dialogType == CONFIRMATION_DIALOG) {
            messageTextView.setText(R.string.pin_confirm_info);
            titleTextView.setText(R.string.pin_confirm);
        } else if (dialogType == ENTER_DIALOG) {
            messageTextView.setText(R.string.pin_enter_info);
            titleTextView.setText(R.string.pin_enter);
        } else if (dialogType == PIN_UNLOCK_DIALOG) {
            messageTextView.setText(R.string.pin_unlock_channel);
            titleTextView.setText(R.string.pin_enter);
        }

        alertDialog = builder.show();
    }

    public void dismissDialog() {
        // The context is cast to Activity, and the dialog is dismissed only while that activity is
        // neither destroyed nor finishing; before any show, context is null and nothing happens.
        if (context != null && !((Activity) context).isDestroyed() && !((Activity) context).isFinishing()) {
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        }
    }

    @OnClick(R.id.ok_button)
    protected void onOkClick() {
        // OK passes the raw text, which may be empty, and does not close the dialog; closing is
        // left to the callback or to dismissDialog.
        if (this.pinDialogOnOkClickCallback != null) {
            this.pinDialogOnOkClickCallback.onPinDialogOkClick(pinEditText.getText().toString());
        }
    }

    @OnClick(R.id.close_button)
    protected void onCancelClick(View view) {
        if (this.closeClickListener != null) {
            this.closeClickListener.onClick(view);
        } else {
            dismissDialog();
        }
    }

}
