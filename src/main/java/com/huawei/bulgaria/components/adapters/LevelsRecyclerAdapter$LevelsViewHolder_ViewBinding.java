/*
 * Binds the level row holder's name text, check indicator and separator from the row view, and
 * nulls all three on unbind. A second unbind throws IllegalStateException.
 */
package com.huawei.bulgaria.components.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

public class LevelsRecyclerAdapter$LevelsViewHolder_ViewBinding implements Unbinder {
  private LevelsRecyclerAdapter.LevelsViewHolder target;

  public LevelsRecyclerAdapter$LevelsViewHolder_ViewBinding(
      LevelsRecyclerAdapter.LevelsViewHolder target, View source) {
    this.target = target;

    // All three lookups are required, so a row view missing any of these ids makes building the
    // holder fail.
    target.levelNameTextView = Utils.findRequiredViewAsType(source, R.id.level_name_text_view, "field 'levelNameTextView'", TextView.class);
    target.checkedIndicatorView = Utils.findRequiredViewAsType(source, R.id.checked_level_indicator_view, "field 'checkedIndicatorView'", ImageView.class);
    // The separator is found as a plain View with no type check, so any kind of view is accepted
    // for that id.
    target.separatorView = Utils.findRequiredView(source, R.id.separator_view, "field 'separatorView'");
  }

  @Override
  public void unbind() {
    LevelsRecyclerAdapter.LevelsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.levelNameTextView = null;
    target.checkedIndicatorView = null;
    target.separatorView = null;
  }
}
