/*
 * Feeds a ViewPager one centre-cropped poster per URL and puts the page at the selected position
 * in the selected state. Each page is tagged with its position when built, and the pager's
 * container is remembered so setSelectedPosition can re-flag pages already on screen.
 */
package com.huawei.bulgaria.widgets.carouselview;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The banner carousel of a VOD catalogue: one poster page per URL. The page of the selected
 * position is in the selected state.
 */
public class VodCarouselPagerAdapter extends PagerAdapter {

    private final Context mContext;
    /**
     * Copied from the caller's list in initList, so later changes to that list do not reach the
     * pager.
     */
    private final List<String> mPosterUrls = new ArrayList<>();
    private int mSelectedPosition;
    /**
     * Null until the pager builds its first page; set in instantiateItem.
     */
    private ViewGroup mContainer;

    @Inject
    public VodCarouselPagerAdapter(final Context context) {
        mContext = context;
    }

    /**
     * Replaces the posters; the selection goes back to the first page.
     */
    public void initList(final List<String> posterUrls) {
        mPosterUrls.clear();
        mPosterUrls.addAll(posterUrls);
        mSelectedPosition = 0;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(final int position) {
        mSelectedPosition = position;
        // Before any page exists only the position is stored; instantiateItem applies it to each
        // page it builds.
        if (mContainer == null) {
            return;
        }
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            final View page = mContainer.getChildAt(i);
            // Tags hold boxed Integers, so the comparison is by value; a child without a tag is
            // never selected.
            page.setSelected(Integer.valueOf(position).equals(page.getTag()));
        }
    }

    @Override
    public int getCount() {
        return mPosterUrls.size();
    }

    @Override
    public int getItemPosition(@NonNull final Object object) {
        // Every page counts as changed, so after notifyDataSetChanged the pager destroys and
        // rebuilds all pages from the new URLs.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull final View view, @NonNull final Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        mContainer = container;
        final SimpleDraweeView poster = new SimpleDraweeView(mContext);
        poster.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        poster.setImageURI(Uri.parse(mPosterUrls.get(position)));
        poster.setTag(position);
        poster.setSelected(position == mSelectedPosition);
        container.addView(poster);
        return poster;
    }

    @Override
    public void destroyItem(@NonNull final ViewGroup container, final int position,
                            @NonNull final Object object) {
        container.removeView((View) object);
    }
}
