/*
 * Fills a horizontal RecyclerView with channels, optionally followed by one add-to-favorites tile
 * at the end. The two static factories decide whether that tile exists. getItemCount adds one slot
 * for it, and getItemViewType marks the last position as type 1. onCreateViewHolder inflates type
 * 1 from the add layout, and onBindViewHolder only sizes and positions it. Channel items show the
 * name and a black-and-white logo, with a placeholder image when there is none. Channel clicks
 * reach IChannelClickListener, while taps on the tile go to the separate View.OnClickListener.
 */
package com.huawei.bulgaria.components.my_tv.adapters;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.widgets.RecyclerControls;
import com.huawei.bulgaria.ws.beans.Channel;

import java.util.List;

/**
 * Adapter used for creation and display of items in a horizontal channel swimlane
 */
public class ChannelsSwimlaneAdapter extends RecyclerView.Adapter<ChannelsSwimlaneAdapter.CustomViewHolder> implements RecyclerControls {

    private List<Channel> mChannelList;
    /**
     * Set by the chosen factory or by setCreateAddToFavoritesView. It changes the item count and
     * the type of the last item, but the list only reflects a change after the next
     * notifyDataSetChanged, for example from changeDataSet.
     */
    private boolean mCreateAddToFavoritesView;
    private IChannelClickListener mOnChannelClickListener;
    private View.OnClickListener mOnAddClickListener;
    private Integer columnWidth;
    private int startMargin;
    private boolean mIsSeeAllFragment;

    private ChannelsSwimlaneAdapter(List<Channel> channels, boolean createAddToFavoritesView, IChannelClickListener channelClickListener,
                                   @Nullable View.OnClickListener onAddClickListener) {
        this.mChannelList = channels;
        this.mCreateAddToFavoritesView = createAddToFavoritesView;
        this.mOnChannelClickListener = channelClickListener;
        this.mOnAddClickListener = onAddClickListener;
    }

    public static ChannelsSwimlaneAdapter createChannelsAdapter(List<Channel> channels, IChannelClickListener channelClickListener) {
        return new ChannelsSwimlaneAdapter(channels, false, channelClickListener, null);
    }

    public static ChannelsSwimlaneAdapter createFavoriteChannelsAdapter(List<Channel> channels,
                                                                        IChannelClickListener channelClickListener, View.OnClickListener onAddButtonClick) {
        return new ChannelsSwimlaneAdapter(channels, true, channelClickListener, onAddButtonClick);
    }

    public void setFavoritesClickListener(View.OnClickListener favoritesClickListener) {
        mOnAddClickListener = favoritesClickListener;
    }

    public void setOnChannelClickListener(IChannelClickListener clickListener) {
        mOnChannelClickListener = clickListener;
    }

    public void setCreateAddToFavoritesView(boolean createView) {
        mCreateAddToFavoritesView = createView;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = R.layout.item_channel_swimlane;
        // Type 1 is produced only by getItemViewType, for the trailing add-to-favorites slot.
        if (viewType == 1) {
            layout = R.layout.item_add_to_favorites;
        }
        View rootView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new CustomViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        if (columnWidth != null) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            lp.width = columnWidth;
            holder.itemView.setLayoutParams(lp);
        }

        // Each bind copies the params and sets the margin again, so a recycled holder that last
        // sat at position 0 loses its start margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(holder.itemView.getLayoutParams());
        if (position == 0) {
            params.setMargins(startMargin, 0, 0, 0);
            holder.itemView.setLayoutParams(params);
        } else {
            params.setMargins(0, 0, 0, 0);
            holder.itemView.setLayoutParams(params);
        }

        // The tile has no channel behind it. Its position equals the number of channels shown, so
        // reading the list there would not match a displayed channel.
        if (holder.getItemViewType() == 1) {
            return;
        }
        Channel channel = mChannelList.get(position);
        if (holder.mChannelNameTextView != null) {
            holder.mChannelNameTextView.setText(channel.getName());
        }

        if (holder.mChannelLogoDraweeView != null) {
            // A missing or empty black-and-white URL falls back to the local ic_no_image drawable.
            if (channel.getPicture() != null && channel.getPicture().getBlackwhite() != null && !channel.getPicture().getBlackwhite().isEmpty()) {
                holder.mChannelLogoDraweeView.setImageURI(Uri.parse(channel.getPicture().getBlackwhite()));
            } else {
                holder.mChannelLogoDraweeView.setImageResource(R.drawable.ic_no_image);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 channels and the tile enabled, getItemCount is 4, so position 3 is type 1. With a
        // null or empty list and the tile enabled, the count is 1 and position 0 is the tile.
        if (position == getItemCount() - 1 && mCreateAddToFavoritesView) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        int count;
        if (mChannelList == null || (mChannelList.isEmpty())) {
            count = 0;
        } else if (mIsSeeAllFragment || mChannelList.size() <= SWIMLANE_ITEMS) {
            count = mChannelList.size();
        } else {
            count = SWIMLANE_ITEMS;
        }

        if (mCreateAddToFavoritesView){
            count+=1;
        }

        return count;
    }

    @Override
    public void setColumnWidth(int width) {
        this.columnWidth = width;
    }

    @Override
    public void setIsSeeAllFragment(boolean isSeeAllFragment) {
        this.mIsSeeAllFragment = isSeeAllFragment;
    }

    @Override
    public void setStartMargin(int margin) {
        this.startMargin = margin;
    }

    public List<Channel> getChannelList() {
        return mChannelList;
    }

    /**
     * Stores the list by reference and redraws everything. A null list leaves only the tile, if it
     * is enabled.
     */
    public void changeDataSet(List<Channel> channels) {
        mChannelList = channels;
        notifyDataSetChanged();
    }

    public interface IChannelClickListener {
        void onChannelClick(Channel channel);
    }


    class CustomViewHolder extends RecyclerView.ViewHolder {

        @Nullable
        @BindView(R.id.channel_logo_drawee_view)
        SimpleDraweeView mChannelLogoDraweeView;

        @BindView(R.id.channel_name_text_view)
        @Nullable
        TextView mChannelNameTextView;

        CustomViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The add listener is attached only here, when the holder is created, so
            // setFavoritesClickListener affects only holders created afterwards. The check depends
            // on the add layout's root view having the add_to_favorites id.
            if (itemView.getId() == R.id.add_to_favorites && mOnAddClickListener != null) {
                itemView.setOnClickListener(mOnAddClickListener);
            }
        }

        @Optional
        @OnClick(R.id.channel_item)
        void onChannelClick() {
            int position = getAdapterPosition();
            if (mOnChannelClickListener != null && position != RecyclerView.NO_POSITION) {
                // NO_POSITION means the holder is being removed or the data is changing, so the
                // click is ignored rather than read from an out-of-date index.
                mOnChannelClickListener.onChannelClick(mChannelList.get(position));
            }
        }
    }
}
