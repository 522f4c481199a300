/*
 * Linear layout manager that places a chosen item near the middle of the parent, whether it jumps
 * or smoothly scrolls there. The constructor stores the screen width as the parent width and a
 * dimension resource as the item width. scrollToPosition uses both stored values.
 * smoothScrollToPosition measures the real target view and uses only the stored parent width. Left
 * and right padding are reported as zero, and the centering math relies on that.
 */
package com.huawei.bulgaria.widgets;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.bulgaria.R;

public class CenterItemLayoutManager extends LinearLayoutManager {
    private LinearSmoothScroller mScroller;
    /**
     * Pixel values set once by init; mParentWidth is the whole display width, not the
     * RecyclerView's own width.
     */
    private int mLeftMargin, mRightMargin, mParentWidth, mItemWidth;

    public CenterItemLayoutManager(Context context) {
        super(context);
        init(context, getScreenWidth(context), (int) context.getResources().getDimension(R.dimen.image_size_taller));
    }

    private void init(Context context, int parentWidth, int itemWidth) {
        this.mParentWidth = parentWidth;
        this.mItemWidth = itemWidth;
        mLeftMargin = context.getResources().getDimensionPixelSize(R.dimen.spacing_smaller);
        mRightMargin = context.getResources().getDimensionPixelSize(R.dimen.spacing_smaller);
    }

    @Override
    public int getPaddingLeft() {
        // Zero padding makes start 0 and end the full width in calculateDxToMakeVisible below.
        return 0;
    }

    @Override
    public int getPaddingRight() {
        return getPaddingLeft();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            // Scrolls the target view so that it ends up centered in the parent
            @Override
            public int calculateDxToMakeVisible(View view, int snapPreference) {
                RecyclerView.LayoutManager manager = getLayoutManager();
                // Vertical or missing managers get 0, so only horizontal scrolling is adjusted.
                if (manager != null && manager.canScrollHorizontally()) {
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                    final int left = manager.getDecoratedLeft(view);
                    final int right = manager.getDecoratedRight(view);
                    final int start = manager.getPaddingLeft();
                    final int end = manager.getWidth() - manager.getPaddingRight();
                    final int startOffset = start - left;
                    final int endOffset = end - right;
                    int childWidth = Math.abs(left - right);
                    final int childMargin = params.leftMargin + params.rightMargin;

                    // With parent 1080, child 300 and margins 20, this gives round(540 - 150) - 20
                    // = 370.
                    int itemWidth = Math.round(mParentWidth / 2f - childWidth / 2f) - childMargin;

                    // With width 1080, a view at 800..1100 has startOffset -800 and endOffset -20
                    // ≤ 540, so dx = -20 - 370 = -390 and its right edge lands 370 from the end.
                    // Otherwise dx = startOffset + 370 puts its left edge 370 from the start.
                    if (startOffset <= 0 && (Math.round(mParentWidth / 2f) >= endOffset)) {
                        return endOffset - itemWidth;
                    } else {
                        return startOffset + itemWidth;
                    }
                }
                return 0;
            }


            private static final float SPEED = 100f;

            @Override
            protected float calculateSpeedPerPixel
                    (DisplayMetrics displayMetrics) {
                // Milliseconds per pixel, so at 480 dpi each pixel takes about 0.21 ms.
                return SPEED / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public void scrollToPosition(int position) {
        int offset = mLeftMargin + mRightMargin;
        // With parent 1080, item 400 and margins of 16 each, round(540 - 200) - 32 = 308 pixels
        // from the start edge.
        int itemOffset = Math.round(mParentWidth / 2f - mItemWidth / 2f) - offset;
        scrollToPositionWithOffset(position, itemOffset);
    }

    /**
     * Reads the default display's metrics, so the result ignores window insets and the parent
     * view's size.
     */
    public static int getScreenWidth(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

}
