package com.huawei.bulgaria.widgets.carouselview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks and fades the pages beside the centred one, so the neighbours that show at the edges of
 * a padded pager read as the previous and next slides.
 */
public class PagerTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.6f;

    @Override
    public void transformPage(@NonNull final View page, final float position) {
        // ViewPager measures the position from its left edge, padding included, so the centred
        // page of a padded pager sits at paddingLeft / clientWidth rather than at 0.
        float centre = 0f;
        if (page.getParent() instanceof ViewPager) {
            final ViewPager pager = (ViewPager) page.getParent();
            final int clientWidth = pager.getMeasuredWidth() - pager.getPaddingLeft() - pager.getPaddingRight();
            if (clientWidth > 0) {
                centre = (float) pager.getPaddingLeft() / clientWidth;
            }
        }
        final float closeness = 1f - Math.min(1f, Math.abs(position - centre));
        final float scale = MIN_SCALE + (1f - MIN_SCALE) * closeness;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(MIN_ALPHA + (1f - MIN_ALPHA) * closeness);
    }
}
