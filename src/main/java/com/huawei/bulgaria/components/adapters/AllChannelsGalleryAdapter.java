/*
 * Shows a list of channels as rows with a logo and a name, and reports the channel of a tapped row
 * to a listener. The list and listener come in through the constructor. onBindViewHolder fills a
 * holder's views from the channel at its position and then installs the click handler. That
 * handler looks the channel up again by the holder's current adapter position at tap time.
 */
package com.huawei.bulgaria.components.adapters;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.ws.beans.Channel;

import java.util.List;

public class AllChannelsGalleryAdapter extends RecyclerView.Adapter<AllChannelsGalleryAdapter.ViewHolder> {

    /**
     * Kept by reference, not copied: getItemCount and every bind read the caller's list directly.
     */
    private List<Channel> channels;
    private OnAllChannelDialogClickListener allChannelDialogClickListener;

    public interface OnAllChannelDialogClickListener{
        void onMakeFavoriteChannel(Channel channel);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.thumbnail_image_view)
        protected SimpleDraweeView thumbImageView;

        @BindView(R.id.channel_name_text_view)
        protected TextView channelNameTextView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind() {
            itemView.setOnClickListener(view -> {
                int position = getAdapterPosition();
                // A tap during a layout change can report NO_POSITION (-1); this check stops the
                // list from being indexed with it. A null listener makes taps do nothing.
                if (allChannelDialogClickListener != null && position != RecyclerView.NO_POSITION) {
                    allChannelDialogClickListener.onMakeFavoriteChannel(channels.get(position));
                }
            });
        }
    }

    public AllChannelsGalleryAdapter(List<Channel> channels, OnAllChannelDialogClickListener allChannelDialogClickListener) {
        this.channels = channels;
        this.allChannelDialogClickListener = allChannelDialogClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.row_channel_image_name,  parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getLogo() must return non-null here or binding throws; only a null or empty URL takes
        // the fallback branch.
        String url = channels.get(position).getLogo().getUrl();
        if (url != null && !url.isEmpty()) {
            holder.thumbImageView.setImageURI(Uri.parse(url));
        } else {
            // Setting an empty URI clears the image, so a recycled holder does not keep showing
            // the previous channel's logo.
            holder.thumbImageView.setImageURI("");
        }
        holder.channelNameTextView.setText(channels.get(position).getName());
        // The click handler is reinstalled on every bind. It reads the position when tapped, so it
        // still matches the right channel after rows move.
        holder.bind();
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }
}
