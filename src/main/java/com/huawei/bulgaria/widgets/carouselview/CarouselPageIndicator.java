package com.huawei.bulgaria.widgets.carouselview;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;

/**
 * A row of dots under a carousel, one per page, in the given container. The dot of the current
 * page is in the selected state of the selector drawable.
 */
public class CarouselPageIndicator {

    private final Context mContext;
    private final LinearLayout mContainer;
    @DrawableRes
    private final int mIndicatorSelector;
    private int mPageCount;

    public CarouselPageIndicator(final Context context, final LinearLayout container,
                                 @DrawableRes final int indicatorSelector) {
        mContext = context;
        mContainer = container;
        mIndicatorSelector = indicatorSelector;
    }

    public void setPageCount(final int pageCount) {
        mPageCount = pageCount;
    }

    /**
     * Replaces whatever the container held with one dot per page and selects the first.
     */
    public void show() {
        mContainer.removeAllViews();
        final int margin = Math.round(4 * mContext.getResources().getDisplayMetrics().density);
        for (int i = 0; i < mPageCount; i++) {
            final ImageView dot = new ImageView(mContext);
            dot.setImageResource(mIndicatorSelector);
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            mContainer.addView(dot, params);
        }
        setIndicatorAsSelected(0);
    }

    public void setIndicatorAsSelected(final int position) {
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            mContainer.getChildAt(i).setSelected(i == position);
        }
    }
}
