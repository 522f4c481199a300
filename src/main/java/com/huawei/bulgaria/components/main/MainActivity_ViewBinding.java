/*
 * Uses Butter Knife to bind MainActivity's toolbar, toolbar title, tabs and sort image views to
 * its fields, after the BaseActivity binding has handled the parent's views, and clears them again
 * on unbind.
 */
package com.huawei.bulgaria.components.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseActivity_ViewBinding;
import com.huawei.bulgaria.widgets.views.MainTabsView;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the views must already be in the activity's
    // layout when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing under source or the view has the wrong type; the
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", MainTabsView.class);
    target.mSortImageView = Utils.findRequiredViewAsType(source, R.id.dummy_toolbar_sort_image_view, "field 'mSortImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.tabs = null;
    target.mSortImageView = null;

    // Parent bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
