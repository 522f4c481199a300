/*
 * Links a CountdownDialog's two text view fields to views found in an inflated layout, and clears
 * those fields again on unbind. ButterKnife.bind in CountdownDialog.show returns this binding.
 */
package com.huawei.bulgaria.components.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

public class CountdownDialog_ViewBinding implements Unbinder {
    private CountdownDialog target;

    public CountdownDialog_ViewBinding(CountdownDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a TextView, so a
        // layout without these views fails at bind time.
        target.labelTextView = Utils.findRequiredViewAsType(source, R.id.label_text_view, "field 'labelTextView'", TextView.class);
        target.countdownTextView = Utils.findRequiredViewAsType(source, R.id.countdown_text_view, "field 'countdownTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        CountdownDialog target = this.target;
        // unbind works once; a second call throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.labelTextView = null;
        target.countdownTextView = null;
    }
}
