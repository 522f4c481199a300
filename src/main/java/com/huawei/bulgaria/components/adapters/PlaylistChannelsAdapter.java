/*
 * Shows channels as rows with a name, a number, an optional logo, a favorite mark and a background
 * that depends on the channel's status. The constructor copies the list, so later changes to the
 * caller's list do not reach the adapter. findChannelPosition stores a pending focus row, and the
 * next bind of that row takes focus and clears it. Clicks are debounced through lastClickTime, a
 * single adapter field shared by all rows, and then report the channel at the holder's current
 * position.
 */
package com.huawei.bulgaria.components.adapters;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.listeners.ChannelSelectedListener;
import com.huawei.bulgaria.ws.beans.Channel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class PlaylistChannelsAdapter extends RecyclerView.Adapter<PlaylistChannelsAdapter.PlaylistChannelsHolder> {

    private final List<Channel> channelList;
    private final ChannelSelectedListener channelSelectedListener;
    /**
     * -1 means no pending focus request.
     */
    private int focusPosition = -1;

    public PlaylistChannelsAdapter(List<Channel> channelList, ChannelSelectedListener channelSelectedListener) {
        this.channelList = new ArrayList<>(channelList);
        this.channelSelectedListener = channelSelectedListener;
    }

    private static void updateInfoIconsVisibility(Channel channel, PlaylistChannelsHolder holder) {
        if (channel.isFavorited()) {
            holder.ivFavorite.setVisibility(View.VISIBLE);
        } else {
            holder.ivFavorite.setVisibility(View.GONE);
        }
    }

    @Override
    public PlaylistChannelsHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.channels_large_item, viewGroup, false);

        return new PlaylistChannelsHolder(view);
    }

    @Override
    public void onBindViewHolder(PlaylistChannelsHolder holder, @SuppressLint("RecyclerView") int position) {
        final Channel channel = channelList.get(position);

        // A null entry returns before any view of the holder is set.
        if (channel == null) {
            return;
        }

        holder.tvName.setText(channel.getName());
        holder.tvNumber.setText(String.valueOf(channel.getChanNo()));

        // The logo view may be absent from the layout, in which case the logo step is skipped.
        if (holder.ivChannelLogo != null) {
            if (channel.getPicture() != null &&
                    !TextUtils.isEmpty(channel.getPicture().getBlackwhite())) {
                // Picasso loads the black-and-white picture and shows ic_no_image both while it
                // loads and if it fails. Without that picture, the bound noImageDrawable is set
                // directly.
                Picasso.get()
                        .load(Uri.parse(channel.getPicture().getBlackwhite()))
                        .error(R.drawable.ic_no_image)
                        .placeholder(R.drawable.ic_no_image)
                        .into(holder.ivChannelLogo);
            } else {
                holder.ivChannelLogo.setImageDrawable(holder.noImageDrawable);
            }
        }

        updateInfoIconsVisibility(channel, holder);
        updateSubscribedChannelLayout(channel, holder);

        // The focus request is used once. For example, if findChannelPosition returned 4, the next
        // bind of position 4 requests focus and resets focusPosition to -1, so later rebinds of
        // that row do not take focus again.
        if (position == focusPosition) {
            holder.itemView.requestFocus();
            focusPosition = -1;
        }

        // The adapter's listener is passed to the holder again on each bind.
        holder.bind(channelSelectedListener);
    }

    private void updateSubscribedChannelLayout(Channel channel, PlaylistChannelsHolder holder) {
        // A status of 3 gets the darker overlay colour, and every other status gets the bunker
        // colour.
        if (channel.getStatus() == 3) {
            holder.rlContent.setBackgroundColor(holder.overlayDarkerColor);
        } else {
            holder.rlContent.setBackgroundColor(holder.bunkerColor);
        }
    }

    /**
     * Returns the index of the first channel whose id matches, and focuses that row on its next
     * bind. An empty id or no match gives -1.
     */
    public int findChannelPosition(String lastSelectedChannelId) {
        if (TextUtils.isEmpty(lastSelectedChannelId)) {
            return -1;
        }

        for (int i = 0; i < channelList.size(); i++) {
            if (channelList.get(i).getId().equals(lastSelectedChannelId)) {
                focusPosition = i;
                return i;
            }
        }

        // Clears any earlier pending focus when no id matches. An empty id returns earlier, before
        // this reset, so a pending focus survives that case.
        focusPosition = -1;
        return -1;
    }

    @Override
    public int getItemCount() {
        return channelList.size();
    }

    /**
     * Shared by every holder because it is an adapter field. It starts at 0.
     */
    private long lastClickTime;

    public class PlaylistChannelsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.ivChannelLogo)
        ImageView ivChannelLogo;

        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.tvNumber)
        TextView tvNumber;

        @BindView(R.id.ivFavorite)
        ImageView ivFavorite;

        @BindView(R.id.rlContent)
        RelativeLayout rlContent;

        @BindColor(R.color.overlay_gray_darker)
        int overlayDarkerColor;

        @BindColor(R.color.bunker)
        int bunkerColor;

        @BindDrawable(R.drawable.ic_no_image)
        Drawable noImageDrawable;

        public ChannelSelectedListener channelSelectedListener;

        public PlaylistChannelsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The holder is its own click listener, set once when the holder is created.
            itemView.setOnClickListener(this);
        }

        public void bind(final ChannelSelectedListener channelSelectedListener) {
            this.channelSelectedListener = channelSelectedListener;
        }

        @Override
        public void onClick(View view) {
            // Ignores a click that comes within 1000 ms of the last accepted click on any row. For
            // example, after a click accepted at 5000, a click at 5600 is dropped and one at 6100
            // is accepted. Dropped clicks do not extend the window.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return;
            }

            // Updated before the position check, so a click on a row that is being removed still
            // starts a new window.
            lastClickTime = SystemClock.elapsedRealtime();

            int position = getAdapterPosition();
            // NO_POSITION appears while the row is being removed or laid out. Such clicks report
            // nothing.
            if (channelSelectedListener != null && position != RecyclerView.NO_POSITION) {
                channelSelectedListener.channelSelected(channelList.get(position));
            }
        }
    }
}
