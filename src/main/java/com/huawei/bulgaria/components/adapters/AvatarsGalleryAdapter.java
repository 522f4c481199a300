/*
 * Shows a set of avatar images and tracks one selected position. The selected avatar gets an
 * orange border and every other avatar a shuttle_gray one. setItems must run before the adapter is
 * used, since item count and binding read mUrls with no null check. A tap stores the tapped
 * position and rebinds every row, so both the old and the new border redraw; getSelectedPosition
 * lets the caller read the choice back. Dagger builds instances with a Context, which is used for
 * inflating rows and reading colors and dimensions.
 */
package com.huawei.bulgaria.components.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.bulgaria.R;

import java.util.List;

import javax.inject.Inject;

public class AvatarsGalleryAdapter extends RecyclerView.Adapter<AvatarsGalleryAdapter.AvatarViewHolder> {

    private Context mContext;
    private List<String> mUrls;
    /**
     * Index into mUrls of the highlighted avatar. A value outside 0..size-1, such as -1,
     * highlights none.
     */
    private int mSelectedPosition;

    @Inject
    AvatarsGalleryAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public AvatarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(mContext)
                .inflate(R.layout.row_avatar, parent, false);

        return new AvatarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AvatarViewHolder holder, int position) {
        final String url = mUrls.get(position);

        if (url != null && !url.isEmpty()) {
            holder.thumbImageView.setImageURI(Uri.parse(url));
        } else {
            holder.thumbImageView.setImageURI("");
        }

        final Resources resources = mContext.getResources();
        // Example: with mSelectedPosition 2, only the row at position 2 is drawn in orange; rows
        // 0, 1 and 3 get shuttle_gray.
        final int color = mSelectedPosition == position ? resources.getColor(R.color.orange)
                : resources.getColor(R.color.shuttle_gray);
        // Rebuilt on each bind with square corners and a divider_thick border width, so a recycled
        // holder never keeps the previous row's border color.
        final RoundingParams params = RoundingParams.fromCornersRadius(0);
        params.setBorder(color, mContext.getResources().getDimension(R.dimen.divider_thick));
        params.setRoundAsCircle(false);
        holder.thumbImageView.getHierarchy().setRoundingParams(params);
    }

    @Override
    public int getItemCount() {
        return mUrls.size();
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * Stores the list by reference and does not notify. The caller must trigger a refresh after
     * replacing the items.
     */
    public void setItems(List<String> urls, int selectedPosition) {
        this.mUrls = urls;
        mSelectedPosition = selectedPosition;
    }

    class AvatarViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.thumbnail_image_view)
        protected SimpleDraweeView thumbImageView;

        AvatarViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Ignores taps that arrive while the holder has no adapter position, for example just
            // after a removal.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            mSelectedPosition = getAdapterPosition();
            // A full refresh rebinds every row, which repaints both the previously selected border
            // and the new one.
            notifyDataSetChanged();
        }
    }
}
