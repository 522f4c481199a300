/*
 * Binds the toolbar and its title view to the activity's fields after the base bindings. unbind
 * clears them again before the base unbind, so the activity keeps no view references.
 */
package com.huawei.bulgaria.components.more.settings_selector;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseActivity_ViewBinding;

public class SettingsTypeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingsTypeActivity target;

  public SettingsTypeActivity_ViewBinding(SettingsTypeActivity target) {
    // With no explicit root, the views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsTypeActivity_ViewBinding(SettingsTypeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SettingsTypeActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;

    super.unbind();
  }
}
