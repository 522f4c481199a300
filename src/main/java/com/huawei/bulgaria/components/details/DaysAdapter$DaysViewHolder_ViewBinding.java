/*
 * Attaches a DaysViewHolder to its row views. It looks up the title text view and routes clicks on
 * the row layout to onDayClick through a debouncing listener that drops rapid repeat clicks.
 * unbind clears both links and may run only once.
 */
package com.huawei.bulgaria.components.details;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

public class DaysAdapter$DaysViewHolder_ViewBinding implements Unbinder {
  private DaysAdapter.DaysViewHolder target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View view7f0900c7;

  public DaysAdapter$DaysViewHolder_ViewBinding(DaysAdapter.DaysViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the inflated row; the quoted text names the field in that
    // error.
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.day_row_title, "field 'tvDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.day_row_layout, "method 'onDayClick'");
    view7f0900c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDayClick();
      }
    });
  }

  @Override
  public void unbind() {
    DaysAdapter.DaysViewHolder target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;

    view7f0900c7.setOnClickListener(null);
    view7f0900c7 = null;
  }
}
