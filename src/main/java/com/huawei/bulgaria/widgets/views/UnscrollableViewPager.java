/*
 * ViewPager that ignores touch paging unless setPaging(true) is called. Page changes made in code
 * are not gated. setVerticalOrientation swaps the horizontal slide for a vertical one through a
 * page transformer and turns off overscroll.
 */
package com.huawei.bulgaria.widgets.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class UnscrollableViewPager extends ViewPager {
    /**
     * Starts false, so both touch methods below return false and swipes are not handled.
     */
    private boolean enabled = false;

    public UnscrollableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVerticalOrientation() {
        // Drawing order is reversed when this transformer is active.
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.enabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return this.enabled && super.onInterceptTouchEvent(event);
    }

    public void setPaging(boolean enabled) {
        this.enabled = enabled;
    }


    private class VerticalPageTransformer implements ViewPager.PageTransformer {

        /**
         * Pages outside [-1, 1] are hidden. In between, the x translation cancels the pager's
         * horizontal offset while the y translation moves the page vertically. At position 0.5,
         * the page moves half a width left and half a height down.
         */
        @Override
        public void transformPage(View view, float position) {

            if (position < -1) {
                view.setAlpha(0);
            } else if (position <= 1) {
                view.setAlpha(1);
                view.setTranslationX(view.getWidth() * -position);
                view.setTranslationY(position * view.getHeight());
            } else {
                view.setAlpha(0);
            }
        }
    }
}
