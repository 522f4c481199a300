/*
 * Connects LiveTvFragment's view fields to the views inside a layout root, and routes clicks on
 * the type label to the fragment's onTypeClicked. The constructor looks up every view by id and
 * assigns it straight away. unbind clears those fields and the listener, and it may run only once
 * per binding.
 */
package com.huawei.bulgaria.components.live_tv;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.widgets.epg.EPGView;

public class LiveTvFragment_ViewBinding implements Unbinder {
  private LiveTvFragment target;

  /**
   * Keeps the type label so unbind can detach its click listener after the fragment's own field
   * has been nulled.
   */
  private View view7f0903be;

  public LiveTvFragment_ViewBinding(final LiveTvFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that message.
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.mRvDays = Utils.findRequiredViewAsType(source, R.id.rvDays, "field 'mRvDays'", RecyclerView.class);
    target.mEpgView = Utils.findRequiredViewAsType(source, R.id.epg, "field 'mEpgView'", EPGView.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_progress_bar, "field 'loadingProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tvType, "field 'tvType' and method 'onTypeClicked'");
    target.tvType = Utils.castView(view, R.id.tvType, "field 'tvType'", TextView.class);
    view7f0903be = view;
    // The debouncing listener ignores a repeat click that arrives before it re-enables itself, so
    // a fast double tap opens the type chooser only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LiveTvFragment target = this.target;
    // Clearing target first makes a second unbind fail at this check instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeContainer = null;
    target.mRvDays = null;
    target.mEpgView = null;
    target.loadingProgressBar = null;
    target.tvType = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer keeps it reachable.
    view7f0903be.setOnClickListener(null);
    view7f0903be = null;
  }
}
