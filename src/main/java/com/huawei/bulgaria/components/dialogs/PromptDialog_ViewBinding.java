/*
 * Binds PromptDialog's message view and its OK and close buttons, both as fields and as click
 * targets that forward to onOkClicked and onCancelClicked. unbind clears the fields and removes
 * the listeners from the held button views.
 */
package com.huawei.bulgaria.components.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

public class PromptDialog_ViewBinding implements Unbinder {
    private PromptDialog target;

    private View view2131296789;
    private View view2131296425;

    public PromptDialog_ViewBinding(final PromptDialog target, View source) {
        this.target = target;

        View view;
        target.message = Utils.findRequiredViewAsType(source, R.id.info_text_view, "field 'message'", TextView.class);
        // One lookup serves both the button field and its click handler; castView then checks that
        // the view really is a Button.
        view = Utils.findRequiredView(source, R.id.ok_button, "field 'okButton' and method 'onOkClicked'");
        target.okButton = Utils.castView(view, R.id.ok_button, "field 'okButton'", Button.class);
        view2131296789 = view;
        // The debounced listener passes the clicked view on, so the stored OK listener receives
        // it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOkClicked(p0);
            }
        });
        // The same single lookup for the close button, serving both the closeButton field and
        // onCancelClicked.
        view = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onCancelClicked'");
        target.closeButton = Utils.castView(view, R.id.close_button, "field 'closeButton'", Button.class);
        view2131296425 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PromptDialog target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.message = null;
        target.okButton = null;
        target.closeButton = null;

        // Removing the listeners stops later clicks from reaching the dialog after unbind.
        view2131296789.setOnClickListener(null);
        view2131296789 = null;
        view2131296425.setOnClickListener(null);
        view2131296425 = null;
    }
}
