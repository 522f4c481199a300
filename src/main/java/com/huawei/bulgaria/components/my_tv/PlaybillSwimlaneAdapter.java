/*
 * Fills a horizontal RecyclerView with playbills. setDataSet swaps in the list and redraws it.
 * onBindViewHolder sizes each item and gives only the first item a start margin. It then shows the
 * channel logo, the channel name, and a two-line text with the time range and the title. Width,
 * margin and the see-all flag arrive through the RecyclerControls setters and apply to later binds
 * and counts. Clicks go from the holder to the PlaybillCallback with the playbill at the clicked
 * position.
 */
package com.huawei.bulgaria.components.my_tv;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.widgets.RecyclerControls;
import com.huawei.bulgaria.ws.beans.Playbill;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

import javax.inject.Inject;

/**
 * Adapter which is used in the horizontal swimlane.
 */

public class PlaybillSwimlaneAdapter extends RecyclerView.Adapter<PlaybillSwimlaneAdapter.CustomViewHolder> implements RecyclerControls {

    private List<Playbill> mDataset;
    private PlaybillCallback mPlaybillCallback;
    private boolean mIsSeeAllFragment;
    /**
     * Null until setColumnWidth is called; while it is null, the item keeps the width from its
     * layout.
     */
    private Integer mColumnWidth;
    private int mStartMargin;
    /**
     * Formats times as 24-hour hours and minutes in the default time zone; for example, 9:05 PM
     * prints as "21:05".
     */
    private DateFormat minutesFormat = new SimpleDateFormat("HH:mm");

    @Inject
    public PlaybillSwimlaneAdapter() {
    }

    public void setCallback(PlaybillCallback callback) {
        mPlaybillCallback = callback;
    }

    public interface PlaybillCallback {
        void onPlaybillClick(Playbill playbill);
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.channel_logo_drawee_view)
        SimpleDraweeView mChannelDraweeView;

        @BindView(R.id.channel_name_text_view)
        public TextView mChannelNameTextView;

        @BindView(R.id.playbill_name_text_view)
        TextView mPlaybillNameTextView;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_view)
        void onPlaybillClick() {
            int position = getAdapterPosition();
            // getAdapterPosition returns NO_POSITION while the holder is being removed or the data
            // is changing, so a click in that window is dropped. A click is also dropped when no
            // callback has been set.
            if (mPlaybillCallback != null && position != RecyclerView.NO_POSITION) {
                mPlaybillCallback.onPlaybillClick(mDataset.get(position));
            }
        }
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_playbill_swimlane, parent, false);
        return new CustomViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        if (mColumnWidth != null) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            lp.width = mColumnWidth;
            holder.itemView.setLayoutParams(lp);
        }

        // A fresh LinearLayout.LayoutParams is copied from the current params on every bind,
        // keeping the width set above. This way a recycled holder that last showed position 0 gets
        // its start margin reset to zero.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(holder.itemView.getLayoutParams());
        if (position == 0) {
            params.setMargins(mStartMargin, 0, 0, 0);
            holder.itemView.setLayoutParams(params);
        } else {
            params.setMargins(0, 0, 0, 0);
            holder.itemView.setLayoutParams(params);
        }

        Playbill playbill = mDataset.get(position);
        // A null poster clears the image, so a recycled holder does not keep the previous
        // channel's logo.
        if (playbill.getChannelPoster() != null) {
            holder.mChannelDraweeView.setImageURI(Uri.parse(playbill.getChannelPoster()));
        } else {
            holder.mChannelDraweeView.setImageURI((Uri) null);
        }

        holder.mChannelNameTextView.setText(playbill.getChannelName());
        // A programme named "News" running from 20:00 to 21:30 shows "20:00 - 21:30" on the first
        // line and "News" on the second.
        String playbillName = minutesFormat.format(playbill.getStartDate()) + " - " + minutesFormat.format(playbill.getEndDate())
                + "\n" + playbill.getName();
        holder.mPlaybillNameTextView.setText(playbillName);
    }

    @Override
    public int getItemCount() {
        if (mDataset == null) {
            return 0;
        }

        // Outside see-all mode, a list longer than SWIMLANE_ITEMS shows only its first
        // SWIMLANE_ITEMS entries, while the see-all screen shows the whole list.
        if (!mIsSeeAllFragment && mDataset.size() > SWIMLANE_ITEMS) {
            return SWIMLANE_ITEMS;
        } else {
            return mDataset.size();
        }
    }

    List<Playbill> getDataset() {
        return mDataset;
    }

    /**
     * The list is stored by reference. Later changes made through the caller's list appear only
     * after another data-set notification.
     */
    public void setDataSet(List<Playbill> playbills) {
        mDataset = playbills;
        notifyDataSetChanged();
    }

    @Override
    public void setColumnWidth(int width) {
        // Applies only to items bound after this call, because no redraw is requested here.
        mColumnWidth = width;
    }

    @Override
    public void setIsSeeAllFragment(boolean isSeeAllFragment) {
        // Changes getItemCount without notifying the RecyclerView, so it should be set before data
        // is supplied.
        this.mIsSeeAllFragment = isSeeAllFragment;
    }

    @Override
    public void setStartMargin(int margin) {
        mStartMargin = margin;
    }
}
