/*
 * Shows a dialog with a text message and an OK button that closes it, and can report the dismissal
 * through a listener. show builds and shows the dialog and stores it in alertDialog, which both
 * the OK handler and dismiss use.
 */
package com.huawei.bulgaria.components.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.huawei.bulgaria.R;

public class InfoDialog {

    @BindView(R.id.info_text_view)
    protected TextView message;

    private AlertDialog alertDialog;

    public void show(Context context, String messageInfo, DialogInterface.OnDismissListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_info, null);
        ButterKnife.bind(this, view);
        builder.setView(view);
        message.setText(messageInfo);
        // A null listener is skipped, which leaves the builder's dismiss listener unset.
        if (listener != null) {
            builder.setOnDismissListener(listener);
        }

        alertDialog = builder.show();
    }

    public void dismiss() {
        // Any exception from dismissing is swallowed, and the finally block clears alertDialog in
        // every case, so later calls do nothing until show runs again.
        try {
            if (alertDialog != null && alertDialog.isShowing()) {
                this.alertDialog.dismiss();
                alertDialog = null;
            }
        } catch (Exception ignored) {
        } finally {
            alertDialog = null;
        }
    }

    /**
     * The view binding attaches this to the OK button when show binds the layout.
     */
    @OnClick(R.id.ok_button)
    protected void onOkClicked() {
        alertDialog.dismiss();
    }

}
