/*
 * Shows one vertical row per VOD category, and each row holds a title, a see-all link and a
 * horizontal swim lane of that category's items. The fragment calls setItems once to hand over the
 * item and see-all callbacks, then calls addItem for each loaded category. The list stays sorted
 * by name, and each new row is announced to RecyclerView. Both callbacks are read when a row
 * binds, so they must be set before rows bind or the clicks are lost.
 */
package com.huawei.bulgaria.components.vod;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindBool;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.components.my_tv.adapters.VodSwimLaneAdapter;
import com.huawei.bulgaria.data.Constants;
import com.huawei.bulgaria.data.model.VodCategory;
import com.huawei.bulgaria.ws.beans.Vod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class VodCategoryAdapter extends RecyclerView.Adapter<VodCategoryAdapter.CustomViewHolder> {

  private SeeAllClickCallback mSeeAllClickCallback;
  private VodClickCallback mOnClickListener;
  /**
   * Categories in name order. addItem is the only writer, and onBindViewHolder reads from it by
   * adapter position.
   */
  private List<VodCategory> mVodCategories;

  @Inject
  VodCategoryAdapter() {
    mVodCategories = new ArrayList<>();
  }

  public void setItems(final VodClickCallback onClickListener,
                       final SeeAllClickCallback seeAllClickCallback) {
    mOnClickListener = onClickListener;
    mSeeAllClickCallback = seeAllClickCallback;
  }

  @NonNull
  @Override
  public CustomViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
    final View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vod_category, parent, false);
    return new CustomViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull final CustomViewHolder customViewHolder, final int i) {
    final VodCategory vodCategory = mVodCategories.get(i);
    customViewHolder.mCategoryNameTextView.setText(vodCategory.getCategoryName());
    // A new swim lane adapter is built on every bind, so a recycled row drops the items of the
    // category it showed before.
    customViewHolder.mRecyclerView.setAdapter(
        VodSwimLaneAdapter.createRecommendedAdapter(vodCategory.getVodList(), mOnClickListener));
    // See-all shows only when the category has more items than the threshold, which differs for
    // tablet and phone. If the threshold were 5, six items would show it and five would hide it.
    if (customViewHolder.mIsTablet) {
      customViewHolder.mSeeAllTextView.setVisibility(
          vodCategory.getVodList().size() > Constants.SWIMLANE_SEE_ALL_THRESHOLD_TABLET ? View.VISIBLE : View.GONE);
    } else {
      customViewHolder.mSeeAllTextView.setVisibility(
          vodCategory.getVodList().size() > Constants.SWIMLANE_SEE_ALL_THRESHOLD_PHONE ? View.VISIBLE : View.GONE);
    }

    customViewHolder.bindListener(mSeeAllClickCallback, vodCategory);
  }

  @Override
  public int getItemCount() {
    return mVodCategories == null ? 0 : mVodCategories.size();
  }

  /**
   * Appends the category, re-sorts by name with case-sensitive String.compareTo, then searches by
   * id for the new entry's sorted position. With Drama and Sport present, adding Comedy gives
   * Comedy, Drama, Sport and returns 0. If another entry has the same id, the first match in
   * sorted order is returned.
   */
  int addItem(final VodCategory vodCategory) {

    mVodCategories.add(vodCategory);
    Collections.sort(mVodCategories,
        (o1, o2) -> o1.getCategoryName().compareTo(o2.getCategoryName()));

    int position = 0;
    for (int i = 0; i < mVodCategories.size(); i++) {
      if (mVodCategories.get(i).getCategoryId().equals(vodCategory.getCategoryId())) {
        position = i;
        break;
      }
    }

    // The list was sorted before the add, so the sort only places the new entry. A single
    // insertion notice is therefore enough to keep RecyclerView consistent.
    notifyItemInserted(position);

    return position;
  }

  public interface VodClickCallback {
    void onVodClick(Vod vod);
  }

  interface SeeAllClickCallback {
    void onSeeAllClick(VodCategory vodCategory);
  }

  static class CustomViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.items_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.title_text_view)
    TextView mCategoryNameTextView;

    @BindView(R.id.see_all_text_view)
    TextView mSeeAllTextView;

    @BindDrawable(R.drawable.item_divider)
    Drawable mItemDividerDrawable;

    private DividerItemDecoration mDividerItemDecoration;

    @BindBool(R.bool.is_tablet)
    boolean mIsTablet;

    /**
     * Binding must come first, because it fills mRecyclerView and mItemDividerDrawable. The
     * decoration is added once per holder, so rebinding a recycled holder does not stack dividers.
     */
    CustomViewHolder(@NonNull final View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      mDividerItemDecoration = new DividerItemDecoration(itemView.getContext(), RecyclerView.HORIZONTAL);
      mDividerItemDecoration.setDrawable(mItemDividerDrawable);
      mRecyclerView.addItemDecoration(mDividerItemDecoration);
    }

    /**
     * Replaces the see-all listener on every bind so that a click reports this row's current
     * category. A null callback makes the click do nothing.
     */
    void bindListener(final SeeAllClickCallback seeAllClickCallback, final VodCategory vodCategory) {

      mSeeAllTextView.setOnClickListener(view -> {
        if (seeAllClickCallback != null) {
          seeAllClickCallback.onSeeAllClick(vodCategory);
        }
      });
    }
  }
}
