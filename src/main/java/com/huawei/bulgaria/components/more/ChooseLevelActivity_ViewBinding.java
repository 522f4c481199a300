/*
 * Binds ChooseLevelActivity's own views after the base class has bound its views. It sets
 * mToolbarTitle and routes clicks on the levels OK button to onOkClicked, and unbind clears both
 * before handing over to the base class's unbind.
 */
package com.huawei.bulgaria.components.more;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseActivity_ViewBinding;

public class ChooseLevelActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChooseLevelActivity target;

  private View view7f0901a2;

  @UiThread
  public ChooseLevelActivity_ViewBinding(ChooseLevelActivity target) {
    // The one-argument form uses the window's decor view as the lookup root, so the activity's
    // content must already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseLevelActivity_ViewBinding(final ChooseLevelActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    view7f0901a2 = Utils.findRequiredView(source, R.id.levels_ok_button, "method 'onOkClicked'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on the OK button
    // calls onOkClicked only once.
    view7f0901a2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseLevelActivity target = this.target;
    // Reading and clearing target first makes a second unbind throw before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;

    view7f0901a2.setOnClickListener(null);
    view7f0901a2 = null;

    super.unbind();
  }
}
