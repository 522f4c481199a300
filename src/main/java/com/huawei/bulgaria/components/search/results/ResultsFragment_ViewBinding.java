/*
 * Connects a ResultsFragment to its inflated layout. The constructor finds the recycler view by id
 * and reads the tablet flag and divider drawable from the view's context resources. unbind clears
 * the recycler view reference, and only once.
 */
package com.huawei.bulgaria.components.search.results;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

public class ResultsFragment_ViewBinding implements Unbinder {
  private ResultsFragment target;

  @UiThread
  public ResultsFragment_ViewBinding(ResultsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);

    Context context = source.getContext();
    // These resource values are read once here, and unbind does not clear them.
    target.mIsTablet = context.getResources().getBoolean(R.bool.is_tablet);
    target.mDividerDrawable = ContextCompat.getDrawable(context, R.drawable.item_divider);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultsFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
