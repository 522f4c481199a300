/*
 * ButterKnife binding for the swimlane holder. The constructor looks up three views by id and
 * assigns them to the holder's fields, then puts a debouncing click listener on the item root that
 * calls onVodClick. It keeps the target and the clicked view, so unbind can null the fields and
 * remove the listener; a second unbind throws.
 */
package com.huawei.bulgaria.components.my_tv.adapters;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.bulgaria.R;

/**
 * Links the holder's fields and click handler to views in item_vod_swimlane. unbind undoes this.
 */
public class VodSwimLaneAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private VodSwimLaneAdapter.CustomViewHolder target;

  private View viewItem;

  @UiThread
  public VodSwimLaneAdapter$CustomViewHolder_ViewBinding(final VodSwimLaneAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // string names the field in that error message.
    target.mPosterDraweeView = Utils.findRequiredViewAsType(source, R.id.vod_poster_drawee_view, "field 'mPosterDraweeView'", SimpleDraweeView.class);
    target.mVodNameTextView = Utils.findRequiredViewAsType(source, R.id.vod_name_text_view, "field 'mVodNameTextView'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.vod_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.item_view, "method 'onVodClick'");
    viewItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVodClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VodSwimLaneAdapter.CustomViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPosterDraweeView = null;
    target.mVodNameTextView = null;
    target.mProgressBar = null;

    viewItem.setOnClickListener(null);
    viewItem = null;
  }
}
