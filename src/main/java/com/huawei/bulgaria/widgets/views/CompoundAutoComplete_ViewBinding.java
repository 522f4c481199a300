/*
 * Binding that ButterKnife.bind(this) reaches through the View constructor, which falls back to
 * the source's context. It only loads the ic_clear drawable into mDrawable through ContextCompat.
 * Nothing is held, so unbind has nothing to release.
 */
package com.huawei.bulgaria.widgets.views;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.huawei.bulgaria.R;

public class CompoundAutoComplete_ViewBinding implements Unbinder {

    public CompoundAutoComplete_ViewBinding(CompoundAutoComplete target) {
        this(target, target.getContext());
    }

    @Deprecated
    public CompoundAutoComplete_ViewBinding(CompoundAutoComplete target, View source) {
        this(target, source.getContext());
    }

    public CompoundAutoComplete_ViewBinding(CompoundAutoComplete target, Context context) {
        target.mDrawable = ContextCompat.getDrawable(context, R.drawable.ic_clear);
    }

    @Override
    public void unbind() {

    }
}
