/*
 * Attaches a CustomViewHolder to the five views of one statistics row and detaches them later. The
 * constructor resolves each view by id and type within the row and stores it in the holder. unbind
 * nulls the same five fields. Every lookup is required, so a layout that is missing any of these
 * ids, or has a view of another type, makes the constructor throw.
 */
package com.huawei.bulgaria.components.sport.details.stats;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

public class StatisticsAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private StatisticsAdapter.CustomViewHolder target;

  public StatisticsAdapter$CustomViewHolder_ViewBinding(StatisticsAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
    target.tvHost = Utils.findRequiredViewAsType(source, R.id.tvHost, "field 'tvHost'", TextView.class);
    target.tvGuest = Utils.findRequiredViewAsType(source, R.id.tvGuest, "field 'tvGuest'", TextView.class);
    target.progressHost = Utils.findRequiredViewAsType(source, R.id.progressHost, "field 'progressHost'", ProgressBar.class);
    target.progressGuest = Utils.findRequiredViewAsType(source, R.id.progressGuest, "field 'progressGuest'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    StatisticsAdapter.CustomViewHolder target = this.target;
    // The first unbind clears target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAction = null;
    target.tvHost = null;
    target.tvGuest = null;
    target.progressHost = null;
    target.progressGuest = null;
  }
}
