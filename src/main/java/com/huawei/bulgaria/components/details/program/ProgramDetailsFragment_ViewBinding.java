/*
 * Binds ProgramDetailsFragment's four views by id from the inflated layout, throwing with the
 * field's name if a view is missing or of the wrong type. unbind nulls all four fields and drops
 * the fragment reference, so calling it twice throws IllegalStateException.
 * ProgramDetailsFragment.onDestroyView calls it through mUnbinder.
 */
package com.huawei.bulgaria.components.details.program;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

public class ProgramDetailsFragment_ViewBinding implements Unbinder {
  private ProgramDetailsFragment target;

  public ProgramDetailsFragment_ViewBinding(ProgramDetailsFragment target, View source) {
    this.target = target;

    target.mTvPlaybillIntro = Utils.findRequiredViewAsType(source, R.id.playbill_intro_text_view, "field 'mTvPlaybillIntro'", TextView.class);
    target.mTvHour = Utils.findRequiredViewAsType(source, R.id.playbill_hour_program_details, "field 'mTvHour'", TextView.class);
    target.mTvProgramName = Utils.findRequiredViewAsType(source, R.id.playbill_name_program_details, "field 'mTvProgramName'", TextView.class);
    target.mRvEpisodes = Utils.findRequiredViewAsType(source, R.id.rvEpisodes, "field 'mRvEpisodes'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProgramDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind hit the check above.
    this.target = null;

    target.mTvPlaybillIntro = null;
    target.mTvHour = null;
    target.mTvProgramName = null;
    target.mRvEpisodes = null;
  }
}
