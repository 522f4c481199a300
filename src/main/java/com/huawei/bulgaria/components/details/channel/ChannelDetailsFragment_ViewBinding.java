/*
 * Binds the three views of the channel details layout to the fragment's fields at bind time, and
 * throws if an id is missing or has the wrong view type. unbind clears the fields again. The
 * fragment keeps this object as its Unbinder and calls unbind in onDestroyView.
 */
package com.huawei.bulgaria.components.details.channel;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

public class ChannelDetailsFragment_ViewBinding implements Unbinder {
  private ChannelDetailsFragment target;

  public ChannelDetailsFragment_ViewBinding(ChannelDetailsFragment target, View source) {
    this.target = target;

    target.mProgramRecyclerView = Utils.findRequiredViewAsType(source, R.id.details_program_recycler_view, "field 'mProgramRecyclerView'", RecyclerView.class);
    target.mDaysRecyclerView = Utils.findRequiredViewAsType(source, R.id.details_days_recycler_view, "field 'mDaysRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_channel_details, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ChannelDetailsFragment target = this.target;
    // A second unbind throws, so there must be exactly one unbind per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgramRecyclerView = null;
    target.mDaysRecyclerView = null;
    target.mProgressBar = null;
  }
}
