/*
 * Binds VodFragment's carousel pager, indicator container, category list and carousel layout to
 * views in the inflated layout by id. A lookup throws if a view is missing or has the wrong type.
 * The fragment keeps this object as its Unbinder and calls unbind from onDestroyView, which nulls
 * those four fields so the destroyed view is no longer referenced.
 */
package com.huawei.bulgaria.components.vod;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

public class VodFragment_ViewBinding implements Unbinder {
  private VodFragment target;

  public VodFragment_ViewBinding(VodFragment target, View source) {
    this.target = target;

    target.mCarouselPagerView = Utils.findRequiredViewAsType(source, R.id.infinite_carousel_view, "field 'mCarouselPagerView'", ViewPager.class);
    target.mIndicatorContainer = Utils.findRequiredViewAsType(source, R.id.carousel_indicator_container, "field 'mIndicatorContainer'", LinearLayout.class);
    target.mCategoriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.categories_recycler_view, "field 'mCategoriesRecyclerView'", RecyclerView.class);
    target.mCarouselLayout = Utils.findRequiredViewAsType(source, R.id.carousel_layout, "field 'mCarouselLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VodFragment target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCarouselPagerView = null;
    target.mIndicatorContainer = null;
    target.mCategoriesRecyclerView = null;
    target.mCarouselLayout = null;
  }
}
