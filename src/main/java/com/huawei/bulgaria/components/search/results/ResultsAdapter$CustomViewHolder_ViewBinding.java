/*
 * Connects a search result row's child views to the holder's fields and later detaches them. The
 * constructor looks up each of the five views by id in the row and casts it to the field's type.
 * unbind clears those same fields and may run only once per binding object.
 */
package com.huawei.bulgaria.components.search.results;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.bulgaria.R;

public class ResultsAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private ResultsAdapter.CustomViewHolder target;

  @UiThread
  public ResultsAdapter$CustomViewHolder_ViewBinding(ResultsAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or belongs to a view of
    // another type. The quoted field name only labels that error.
    target.mPosterDraweeView = Utils.findRequiredViewAsType(source, R.id.poster_drawee_view, "field 'mPosterDraweeView'", SimpleDraweeView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'mTitleTextView'", TextView.class);
    target.mDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.description_text_view, "field 'mDescriptionTextView'", TextView.class);
    target.mChannelTextView = Utils.findRequiredViewAsType(source, R.id.channel_text_view, "field 'mChannelTextView'", TextView.class);
    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.date_text_view, "field 'mDateTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultsAdapter.CustomViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPosterDraweeView = null;
    target.mTitleTextView = null;
    target.mDescriptionTextView = null;
    target.mChannelTextView = null;
    target.mDateTextView = null;
  }
}
