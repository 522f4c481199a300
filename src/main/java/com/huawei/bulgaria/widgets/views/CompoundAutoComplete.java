/*
 * A full-screen-width autocomplete field with a clear icon at its end that acts as its own button.
 * init binds the icon through the ButterKnife binding, places it as the right compound drawable
 * and installs a touch listener. A touch released over the icon's width at the right edge goes to
 * the listener set with setOnDrawableClickListener.
 */
package com.huawei.bulgaria.widgets.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.BindDrawable;
import butterknife.ButterKnife;

import com.huawei.bulgaria.R;

public class CompoundAutoComplete extends AppCompatAutoCompleteTextView {

    @BindDrawable(R.drawable.ic_clear)
    Drawable mDrawable;

    /**
     * May stay null; a release over the icon is still consumed, just with no callback.
     */
    private OnClickListener mOnDrawableClickListener;

    public CompoundAutoComplete(Context context) {
        super(context);
        init();
    }

    public CompoundAutoComplete(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CompoundAutoComplete(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Has to run before the drawable is placed, because the binding is what loads mDrawable.
        ButterKnife.bind(this);
        setWidth(getResources().getDisplayMetrics().widthPixels);
        setCompoundDrawablesWithIntrinsicBounds(null, null, mDrawable, null);
        setOnTouchListener((v, event) -> {
            if (event.getAction() != MotionEvent.ACTION_UP) {
                // Down and move events are not consumed, so typing, cursor placement and dropdown
                // behaviour stay untouched.
                return false;
            }

            // Touch released over the end drawable
            if (event.getX() >= (getWidth() - getCompoundDrawables()[2].getBounds().width())) {
                if (mOnDrawableClickListener != null) {
                    mOnDrawableClickListener.onClick(v);
                }
                // Returning true consumes the release, so the text area does not also handle it.
                return true;
            }
            return false;
        });
    }

    public void setOnDrawableClickListener(OnClickListener mOnDrawableClickListener) {
        this.mOnDrawableClickListener = mOnDrawableClickListener;
    }

    public void setEndDrawable(int drawableId) {
        mDrawable = getResources().getDrawable(drawableId, null);
    }
}
