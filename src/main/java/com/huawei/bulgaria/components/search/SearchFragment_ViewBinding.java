/*
 * Binds SearchFragment's pager, tab layout and two background drawables from the inflated view,
 * and clears the view references on unbind.
 */
package com.huawei.bulgaria.components.search;

import android.content.Context;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.huawei.bulgaria.R;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  @UiThread
  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks this id or the view has another type, so a
    // layout change surfaces as an error at bind time.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);

    Context context = source.getContext();
    target.mGrayBackgroundDrawable = ContextCompat.getDrawable(context, R.drawable.gray_background);
    target.mBlackBackgroundDrawable = ContextCompat.getDrawable(context, R.drawable.black_background);
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // Because target is cleared on the first call, calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Dropping the view references lets the destroyed view hierarchy be released while the
    // fragment itself lives on.
    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
