/*
 * Shows a message dialog with OK and close buttons that can't be closed with the back button, and
 * sends the button clicks to listeners passed to show. The resource-id overload looks up the text
 * and calls the String overload. That overload stores both listeners, inflates and binds the
 * prompt layout, and stores the shown dialog for dismissDialog.
 */
package com.huawei.bulgaria.components.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.huawei.bulgaria.R;

public class PromptDialog {

    @BindView(R.id.info_text_view)
    protected TextView message;
    @BindView(R.id.ok_button)
    protected Button okButton;
    @BindView(R.id.close_button)
    protected Button closeButton;

    private AlertDialog alertDialog;
    private View.OnClickListener okOnClickListener;
    private View.OnClickListener closeOnClickListener;

    /**
     * Here messageInfo is a string resource id, looked up through the context before the dialog is
     * shown.
     */
    public void show(Context context, int messageInfo, View.OnClickListener okOnClickListener, View.OnClickListener closeOnClickListener, boolean canceledOnTouchOutside) {
        String infoText = context.getString(messageInfo);
        show(context, infoText, okOnClickListener, closeOnClickListener, canceledOnTouchOutside);
    }

    public void show(Context context, String messageInfo, View.OnClickListener okOnClickListener, View.OnClickListener closeOnClickListener, boolean canceledOnTouchOutside) {
        this.okOnClickListener = okOnClickListener;
        this.closeOnClickListener = closeOnClickListener;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Back presses can't close the dialog; outside touches are configured separately once it
        // is shown.
        builder.setCancelable(false);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_prompt, null);
        ButterKnife.bind(this, view);
        builder.setView(view);
        message.setText(messageInfo);
        alertDialog = builder.show();
        // The caller decides how outside touches behave, and this is set on the shown dialog
        // rather than on the builder.
        alertDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    public void dismissDialog() {
        // Does nothing before show, or once the dialog is no longer showing.
        if (this.alertDialog != null && alertDialog.isShowing()) {
            this.alertDialog.dismiss();
        }
    }

    @OnClick(R.id.ok_button)
    protected void onOkClicked(View view) {
        // OK never dismisses the dialog by itself; the listener must call dismissDialog if the
        // dialog should close.
        if(this.okOnClickListener != null) {
            this.okOnClickListener.onClick(view);
        }
    }

    @OnClick(R.id.close_button)
    protected void onCancelClicked(View view) {
        // A close listener replaces the default dismissal, so it has to close the dialog itself
        // when that is needed.
        if(this.closeOnClickListener != null) {
            this.closeOnClickListener.onClick(view);
        } else {
            dismissDialog();
        }
    }
}
