package com.huawei.bulgaria.components.my_tv.adapters;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.components.vod.VodCategoryAdapter;
import com.huawei.bulgaria.widgets.RecyclerControls;
import com.huawei.bulgaria.ws.beans.Vod;

import java.util.List;

import javax.inject.Inject;

/**
 * Adapter of a horizontal VOD swimlane (poster and name), also used for the see-all grid. A VOD
 * that carries a bookmark (rangeTime) shows how far it was watched.
 */
public class VodSwimLaneAdapter extends RecyclerView.Adapter<VodSwimLaneAdapter.CustomViewHolder> implements RecyclerControls {

    private List<Vod> mDataset;
    private VodCategoryAdapter.VodClickCallback mVodClickCallback;
    private boolean mIsSeeAllFragment;
    /**
     * Null means items keep the width from their layout.
     */
    private Integer mColumnWidth;
    private int mStartMargin;

    @Inject
    public VodSwimLaneAdapter() {
    }

    private VodSwimLaneAdapter(List<Vod> vods, VodCategoryAdapter.VodClickCallback callback) {
        mDataset = vods;
        mVodClickCallback = callback;
    }

    /**
     * Used for the see-all grid, whatever the VODs are (history, favorites, catalogue).
     */
    public static VodSwimLaneAdapter createHistoryVodAdapter(List<Vod> vods, VodCategoryAdapter.VodClickCallback callback) {
        return new VodSwimLaneAdapter(vods, callback);
    }

    /**
     * Used for the lanes of a VOD catalogue.
     */
    public static VodSwimLaneAdapter createRecommendedAdapter(List<Vod> vods, VodCategoryAdapter.VodClickCallback callback) {
        return new VodSwimLaneAdapter(vods, callback);
    }

    public void setCallback(VodCategoryAdapter.VodClickCallback callback) {
        mVodClickCallback = callback;
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.vod_poster_drawee_view)
        SimpleDraweeView mPosterDraweeView;

        @BindView(R.id.vod_name_text_view)
        TextView mVodNameTextView;

        @BindView(R.id.vod_progress_bar)
        ProgressBar mProgressBar;

        CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_view)
        void onVodClick() {
            int position = getAdapterPosition();
            if (mVodClickCallback != null && position != RecyclerView.NO_POSITION) {
                mVodClickCallback.onVodClick(mDataset.get(position));
            }
        }
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vod_swimlane, parent, false);
        return new CustomViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        if (mColumnWidth != null) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            lp.width = mColumnWidth;
            holder.itemView.setLayoutParams(lp);
        }

        // Set on every bind, so a recycled view does not keep the first item's margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(holder.itemView.getLayoutParams());
        params.setMargins(position == 0 ? mStartMargin : 0, 0, 0, 0);
        holder.itemView.setLayoutParams(params);

        Vod vod = mDataset.get(position);
        // An empty URI clears the poster a recycled view still shows.
        if (vod.getPicture() != null && vod.getPicture().getPoster() != null) {
            holder.mPosterDraweeView.setImageURI(Uri.parse(vod.getPicture().getPoster()));
        } else {
            holder.mPosterDraweeView.setImageURI("");
        }
        holder.mVodNameTextView.setText(vod.getName());

        int progress = getWatchedPercent(vod);
        holder.mProgressBar.setVisibility(progress < 0 ? View.GONE : View.VISIBLE);
        holder.mProgressBar.setProgress(Math.max(progress, 0));
    }

    /**
     * The bookmark's seconds against the first media file's length in seconds, or -1 without
     * either.
     */
    private int getWatchedPercent(Vod vod) {
        if (vod.getRangeTime() == null || vod.getMediaFiles() == null || vod.getMediaFiles().isEmpty()) {
            return -1;
        }
        try {
            long watched = Long.parseLong(vod.getRangeTime());
            long length = Long.parseLong(vod.getMediaFiles().get(0).getElapseTime());
            return length > 0 ? (int) Math.min(100, watched * 100 / length) : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public int getItemCount() {
        if (mDataset == null) {
            return 0;
        }
        // Outside the see-all screen the swimlane shows at most SWIMLANE_ITEMS items.
        if (!mIsSeeAllFragment && mDataset.size() > SWIMLANE_ITEMS) {
            return SWIMLANE_ITEMS;
        }
        return mDataset.size();
    }

    public List<Vod> getDataSet() {
        return mDataset;
    }

    public void setDataSet(List<Vod> vods) {
        mDataset = vods;
        notifyDataSetChanged();
    }

    @Override
    public void setColumnWidth(int width) {
        mColumnWidth = width;
    }

    @Override
    public void setIsSeeAllFragment(boolean isSeeAllFragment) {
        mIsSeeAllFragment = isSeeAllFragment;
    }

    @Override
    public void setStartMargin(int margin) {
        mStartMargin = margin;
    }
}
