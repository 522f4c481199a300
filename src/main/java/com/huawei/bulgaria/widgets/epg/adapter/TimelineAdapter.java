/*
 * Shows the timeline marks as equally wide cells, each half an hour of the grid wide and labelled
 * with its mark's time in the default locale. EPGView reads the list through getTimeList to pad
 * the timeline out to the grid's range.
 */
package com.huawei.bulgaria.widgets.epg.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.utils.DateUtils;
import com.huawei.bulgaria.widgets.epg.utils.EpgUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * The timeline above the EPG grid: one cell per half-hour mark, as wide as half an hour of the
 * grid, labelled with the mark's time.
 */
public class TimelineAdapter extends RecyclerView.Adapter<TimelineAdapter.TimelineViewHolder> {

    /**
     * EPGView keeps its own equal value as the length of the last mark.
     */
    static final long MARK_LENGTH = TimeUnit.MINUTES.toMillis(30);

    private ArrayList<TimelineModel> timeList = new ArrayList<>();

    @Inject
    public TimelineAdapter() { }

    public void setTimeList(List<TimelineModel> timeList) {
        // Copied, so later changes to the caller's list do not reach the adapter; getTimeList
        // hands out this copy itself.
        this.timeList = new ArrayList<>(timeList);
        notifyDataSetChanged();
    }

    public ArrayList<TimelineModel> getTimeList() {
        return timeList;
    }

    @NonNull
    @Override
    public TimelineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_epg_timeline, parent, false);
        // Set once per new cell rather than on bind, since every cell has the same width.
        view.getLayoutParams().width = Math.round(EpgUtils.convertMillisecondsToPx(MARK_LENGTH, parent.getContext()));
        return new TimelineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TimelineViewHolder holder, int position) {
        holder.tvTime.setText(DateUtils.getTime(new Date(timeList.get(position).getTime()), Locale.getDefault()));
    }

    @Override
    public int getItemCount() {
        return timeList.size();
    }

    static class TimelineViewHolder extends RecyclerView.ViewHolder {

        final TextView tvTime;

        TimelineViewHolder(@NonNull TextView itemView) {
            super(itemView);
            tvTime = itemView;
        }
    }
}
