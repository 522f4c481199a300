/*
 * Wires HelpActivity's tooltips text view so that a click calls onClick, on top of the bindings
 * made by the base class. unbind removes that listener before the base class releases its own
 * bindings.
 */
package com.huawei.bulgaria.components.more;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseActivity_ViewBinding;

public class HelpActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HelpActivity target;

  private View view7f090351;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    // Uses the window's decor view as the root for finding the tooltips view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws if the id is missing from the layout, and its error message names
    // onClick as the member that needed the view.
    view7f090351 = Utils.findRequiredView(source, R.id.tooltips_text_view, "method 'onClick'");
    view7f090351.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Checking and clearing target first makes a second call to unbind throw before any listener
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090351.setOnClickListener(null);
    view7f090351 = null;

    super.unbind();
  }
}
