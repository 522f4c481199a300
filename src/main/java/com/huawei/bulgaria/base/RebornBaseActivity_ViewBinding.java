/*
 * ButterKnife binding that looks up the activity's toolbar and toolbar title view in a root view
 * and stores them on the activity. unbind clears both fields and can run only once per binding
 * object.
 */
package com.huawei.bulgaria.base;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

public class RebornBaseActivity_ViewBinding implements Unbinder {
  private RebornBaseActivity target;

  /**
   * With no explicit root, the window's decor view is searched, so the activity's content view
   * must already be set when this runs.
   */
  public RebornBaseActivity_ViewBinding(RebornBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RebornBaseActivity_ViewBinding(RebornBaseActivity target, View source) {
    this.target = target;

    // Optional lookups: if the layout lacks these ids, the fields are left null instead of
    // throwing, so code using mToolbar or mToolbarTitle must allow null.
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RebornBaseActivity target = this.target;
    // A second unbind throws here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToolbarTitle = null;
  }
}
