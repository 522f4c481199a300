/*
 * Binds each channel of the shown day to a row with its logo, its name and a horizontal list of
 * its programmes, built as a ProgramsAdapter over the grid's range. Each row's list is given the
 * Subject that EPGView sets before showing this adapter, so the rows scroll together. A click on
 * the channel part goes to the listener, split by the channel's status.
 */
package com.huawei.bulgaria.widgets.epg.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.widgets.epg.EpgListener;
import com.huawei.bulgaria.widgets.epg.observable.ObservableRecyclerView;
import com.huawei.bulgaria.widgets.epg.observable.Subject;
import com.huawei.bulgaria.ws.beans.Channel;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.LocalDate;

/**
 * Rows of the EPG grid: the channel (logo and name) and its programmes of the shown day. The
 * grid's time range is the day with half an hour on each side.
 */
public class EpgAdapter extends RecyclerView.Adapter<EpgAdapter.ChannelViewHolder> {

    /**
     * With this margin the range runs from 23:30 of the previous day to 00:30 of the next, which
     * is 25 hours for a 24-hour day.
     */
    private static final long RANGE_MARGIN = TimeUnit.MINUTES.toMillis(30);

    /**
     * Held by reference, not copied.
     */
    private List<Channel> channels;
    private LocalDate localDate;
    private EpgListener listener;
    private Subject subject;

    @Inject
    public EpgAdapter() { }

    public void setEpgAdapter(List<Channel> channels, LocalDate localDate, EpgListener listener) {
        this.channels = channels;
        this.localDate = localDate;
        this.listener = listener;
        // One notify after all three are set, since the row count and every row's programmes
        // depend on both the channels and the date.
        notifyDataSetChanged();
    }

    /**
     * The caller notifies the change.
     */
    public void setChannels(List<Channel> channels) {
        this.channels = channels;
    }

    public void setLocalDate(LocalDate localDate) {
        this.localDate = localDate;
        // Rows are rebuilt because each row's programmes and range depend on the date.
        notifyDataSetChanged();
    }

    /**
     * The scroll state shared by the rows; set by the grid view before it shows this adapter.
     */
    public void setSubject(Subject subject) {
        this.subject = subject;
    }

    public EpgListener getEpgListener() {
        return listener;
    }

    public LocalDate getLocalDate() {
        return localDate;
    }

    public long getRangeStart() {
        // Needs localDate to be set.
        return localDate.toDateTimeAtStartOfDay().getMillis() - RANGE_MARGIN;
    }

    public long getRangeEnd() {
        return localDate.plusDays(1).toDateTimeAtStartOfDay().getMillis() + RANGE_MARGIN;
    }

    @NonNull
    @Override
    public ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChannelViewHolder holder = new ChannelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_epg_channel, parent, false));
        // Only holders created after setSubject join the shared scroll state.
        if (subject != null) {
            holder.rvPrograms.setSubject(subject);
        }
        holder.channelLayout.setOnClickListener(view -> {
            // Read at click time, because the holder may since have been bound to another channel;
            // NO_POSITION means the holder has no current row.
            int position = holder.getAdapterPosition();
            if (listener == null || position == RecyclerView.NO_POSITION) {
                return;
            }
            Channel channel = channels.get(position);
            // status 3: the channel is not authorized for this user
            if (channel.getStatus() == 3) {
                listener.onUnauthorized(channel);
            } else {
                listener.onChannelClicked(channel);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelViewHolder holder, int position) {
        Channel channel = channels.get(position);
        String url = channel.getLogo() != null ? channel.getLogo().getUrl() : null;
        if (url != null && !url.isEmpty()) {
            holder.ivLogo.setImageURI(Uri.parse(url));
        } else {
            holder.ivLogo.setImageURI("");
        }
        holder.tvName.setText(channel.getName());
        // A fresh ProgramsAdapter on every bind, and every row gets the same range, so all rows
        // are equally long and line up in time.
        holder.rvPrograms.setAdapter(new ProgramsAdapter(channel.getPlaybills(localDate), getRangeStart(), getRangeEnd(), listener));
        if (subject != null) {
            // Done after the new adapter is in place, and only when there is a shared scroll state
            // to follow.
            holder.rvPrograms.reset();
        }
    }

    @Override
    public int getItemCount() {
        // Zero until both channels and date are set, so onBindViewHolder never runs without them.
        return channels == null || localDate == null ? 0 : channels.size();
    }

    static class ChannelViewHolder extends RecyclerView.ViewHolder {

        final View channelLayout;
        final SimpleDraweeView ivLogo;
        final TextView tvName;
        final ObservableRecyclerView rvPrograms;

        ChannelViewHolder(@NonNull View itemView) {
            super(itemView);
            channelLayout = itemView.findViewById(R.id.epg_channel_layout);
            ivLogo = itemView.findViewById(R.id.epg_channel_logo);
            tvName = itemView.findViewById(R.id.epg_channel_name);
            rvPrograms = itemView.findViewById(R.id.epg_programs);
        }
    }
}
