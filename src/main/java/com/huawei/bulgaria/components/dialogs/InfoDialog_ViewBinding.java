/*
 * Binds InfoDialog's message text view and sends OK button clicks to onOkClicked; unbind removes
 * the click listener and clears the field.
 */
package com.huawei.bulgaria.components.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

public class InfoDialog_ViewBinding implements Unbinder {
    private InfoDialog target;

    /**
     * Holds the OK button so unbind can remove its click listener.
     */
    private View view2131296789;

    public InfoDialog_ViewBinding(final InfoDialog target, View source) {
        this.target = target;

        View view;
        target.message = Utils.findRequiredViewAsType(source, R.id.info_text_view, "field 'message'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ok_button, "method 'onOkClicked'");
        view2131296789 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // calls onOkClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOkClicked();
            }
        });
    }

    @Override
    public void unbind() {
        InfoDialog target = this.target;
        // A second unbind throws, since target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.message = null;

        view2131296789.setOnClickListener(null);
        view2131296789 = null;
    }
}
