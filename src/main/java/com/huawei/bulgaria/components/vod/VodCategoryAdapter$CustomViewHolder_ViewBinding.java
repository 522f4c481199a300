/*
 * Connects a CustomViewHolder to its inflated row. The constructor looks up the nested list, the
 * title and the see-all views by id, and throws if any of them is missing or has the wrong type.
 * It then reads the tablet flag and the divider drawable from the row's resources. unbind clears
 * the three view fields and can succeed only once per binding.
 */
package com.huawei.bulgaria.components.vod;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

public class VodCategoryAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private VodCategoryAdapter.CustomViewHolder target;

  public VodCategoryAdapter$CustomViewHolder_ViewBinding(VodCategoryAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.items_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mCategoryNameTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'mCategoryNameTextView'", TextView.class);
    target.mSeeAllTextView = Utils.findRequiredViewAsType(source, R.id.see_all_text_view, "field 'mSeeAllTextView'", TextView.class);
    // The tablet flag and the divider come from the source view's context, so they follow that
    // context's current configuration.
    Context context = source.getContext();
    target.mIsTablet = context.getResources().getBoolean(R.bool.is_tablet);
    target.mItemDividerDrawable = ContextCompat.getDrawable(context, R.drawable.item_divider);
  }

  @Override
  public void unbind() {
    VodCategoryAdapter.CustomViewHolder target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mCategoryNameTextView = null;
    target.mSeeAllTextView = null;
  }
}
