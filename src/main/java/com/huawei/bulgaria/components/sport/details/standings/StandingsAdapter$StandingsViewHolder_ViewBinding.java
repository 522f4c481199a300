/*
 * Binds a StandingsViewHolder to the views inside one inflated row, and later releases those
 * views. The constructor looks up each view by id in the row's view tree and stores it in a field
 * of the holder. unbind clears the same fields. Every lookup except rlHolder is optional, so a
 * layout that lacks one of those ids leaves that field null instead of failing. A binding can be
 * unbound only once.
 */
package com.huawei.bulgaria.components.sport.details.standings;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.bulgaria.R;

public class StandingsAdapter$StandingsViewHolder_ViewBinding implements Unbinder {
  private StandingsAdapter.StandingsViewHolder target;

  public StandingsAdapter$StandingsViewHolder_ViewBinding(
      StandingsAdapter.StandingsViewHolder target, View source) {
    this.target = target;

    // viewIndicator is fetched with a plain findViewById and no type check, so it is null when the
    // row has no such id.
    target.viewIndicator = source.findViewById(R.id.viewIndicator);
    target.tvItemNumber = Utils.findOptionalViewAsType(source, R.id.tvItemNumber, "field 'tvItemNumber'", TextView.class);
    target.ivTeamIcon = Utils.findOptionalViewAsType(source, R.id.ivItemIcon, "field 'ivTeamIcon'", SimpleDraweeView.class);
    target.tvTeamName = Utils.findOptionalViewAsType(source, R.id.tvItemName, "field 'tvTeamName'", TextView.class);
    target.tvMatchPlayed = Utils.findOptionalViewAsType(source, R.id.tvMatchPlayed, "field 'tvMatchPlayed'", TextView.class);
    target.tvGoalsPositive = Utils.findOptionalViewAsType(source, R.id.tvGoalsPositive, "field 'tvGoalsPositive'", TextView.class);
    target.tvPoints = Utils.findOptionalViewAsType(source, R.id.tvPoints, "field 'tvPoints'", TextView.class);
    // This is the only required lookup: if the row has no view with this id, or the view is not a
    // RelativeLayout, the constructor throws.
    target.rlHolder = Utils.findRequiredViewAsType(source, R.id.rlHolder, "field 'rlHolder'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StandingsAdapter.StandingsViewHolder target = this.target;
    // The first call nulls target, so a second call on the same binding fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewIndicator = null;
    target.tvItemNumber = null;
    target.ivTeamIcon = null;
    target.tvTeamName = null;
    target.tvMatchPlayed = null;
    target.tvGoalsPositive = null;
    target.tvPoints = null;
    target.rlHolder = null;
  }
}
