/*
 * Extends the prompt dialog with two show overloads, one taking the message as a resource id and
 * one as a string. Each passes its arguments to the matching base show and then sets custom labels
 * on the ok and close buttons.
 */
package com.huawei.bulgaria.components.dialogs;

import android.content.Context;
import android.view.View;

public class TwoOptionDialog extends PromptDialog {

    public void show(Context context,
                     int messageResId,
                     View.OnClickListener onOkButtonClick,
                     View.OnClickListener onCloseButtonClick,
                     boolean isButtonVisible,
                     int okButtonText,
                     int cancelButtonText) {

        // super.show runs first, and then the two int labels are set as the texts of the inherited
        // okButton and closeButton.
        super.show(context, messageResId, onOkButtonClick, onCloseButtonClick, isButtonVisible);
        okButton.setText(okButtonText);
        closeButton.setText(cancelButtonText);
    }

    public void show(Context context,
                     String message,
                     View.OnClickListener onOkButtonClick,
                     View.OnClickListener onCloseButtonClick,
                     boolean isButtonVisible,
                     int okButtonText,
                     int cancelButtonText) {

        // Works like the overload above, except that the message is passed as a string instead of
        // a resource id.
        super.show(context, message, onOkButtonClick, onCloseButtonClick, isButtonVisible);
        okButton.setText(okButtonText);
        closeButton.setText(cancelButtonText);
    }
}
