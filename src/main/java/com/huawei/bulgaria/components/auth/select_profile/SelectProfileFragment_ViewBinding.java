/*
 * Wires SelectProfileFragment's layout to its fields and handlers for ButterKnife. The constructor
 * looks up each view by id, fails if a required one is missing or has the wrong type, and installs
 * the editor-action and click listeners that forward to the fragment. It keeps the fragment and
 * both listened views so unbind can detach the listeners and null the fields, which may happen
 * only once.
 */
package com.huawei.bulgaria.components.auth.select_profile;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

public class SelectProfileFragment_ViewBinding implements Unbinder {

    private SelectProfileFragment target;
    private View enterButtonView;
    private View pinEditTextView;

    @UiThread
    public SelectProfileFragment_ViewBinding(@NonNull SelectProfileFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
        // absent or the view is not of the expected type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.avatar_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mDefaultProfileCheckBox = Utils.findRequiredViewAsType(source,
                R.id.default_profile_check_box, "field 'mDefaultProfileCheckBox'", CheckBox.class);

        View view;
        // The PIN view backs both a field and a listener, so it is looked up once and cast
        // separately; the description string names both for the error message.
        view = Utils.findRequiredView(source, R.id.pin_edit_text, "field 'mPinEditText' and method 'onEditorAction'");
        target.mPinEditText = Utils.castView(view, R.id.pin_edit_text, "field 'mPinEditText'", EditText.class);
        pinEditTextView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the action id is forwarded; the fragment's return value decides whether the
                // action is consumed.
                return target.onEditorAction(actionId);
            }
        });

        view = Utils.findRequiredView(source, R.id.enter_button, "method 'enterButtonOnClick'");
        enterButtonView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap on enter starts one switch, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.enterButtonOnClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SelectProfileFragment target = this.target;
        // target is cleared first, so a second unbind fails fast instead of running against nulled
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mDefaultProfileCheckBox = null;
        target.mPinEditText = null;

        ((TextView) pinEditTextView).setOnEditorActionListener(null);
        pinEditTextView = null;

        // Removing the listeners stops the views from calling into the fragment after its view is
        // gone.
        enterButtonView.setOnClickListener(null);
        enterButtonView = null;
    }
}
