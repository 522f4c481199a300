/*
 * Binds PinDialog's message, title and PIN input views, and sends the OK and close buttons to
 * onOkClick and onCancelClick; unbind reverses all of this. The constructor looks up each view by
 * id and fails if one is missing or has the wrong type.
 */
package com.huawei.bulgaria.components.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

public class PinDialog_ViewBinding implements Unbinder {
    private PinDialog target;

    /**
     * Holding the buttons lets unbind remove their click listeners; this field is the close button
     * and the next one is the OK button.
     */
    private View view2131296425;
    private View view2131296789;

    public PinDialog_ViewBinding(final PinDialog target, View source) {
        this.target = target;

        View view;
        target.messageTextView = Utils.findRequiredViewAsType(source, R.id.info_text_view, "field 'messageTextView'", TextView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
        // The PIN field has to be an EditText, because onOkClick reads its text.
        target.pinEditText = Utils.findRequiredViewAsType(source, R.id.pin_edit_text, "field 'pinEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ok_button, "method 'onOkClick'");
        view2131296789 = view;
        // Debounced, so rapid repeated taps on OK reach the callback once rather than several
        // times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOkClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.close_button, "method 'onCancelClick'");
        view2131296425 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so a close listener can see which view fired.
                target.onCancelClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PinDialog target = this.target;
        // Stops a second unbind, which would otherwise reach button fields that are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageTextView = null;
        target.titleTextView = null;
        target.pinEditText = null;

        view2131296789.setOnClickListener(null);
        view2131296789 = null;
        view2131296425.setOnClickListener(null);
        view2131296425 = null;
    }
}
