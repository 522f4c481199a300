package com.huawei.bulgaria.widgets.epg.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.utils.DateUtils;
import com.huawei.bulgaria.widgets.epg.EpgListener;
import com.huawei.bulgaria.widgets.epg.utils.EpgUtils;
import com.huawei.bulgaria.ws.beans.Playbill;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One channel's row of the EPG grid. The row always spans the grid's whole time range: gaps
 * before, between and after the programmes are filled with custom (empty) playbills, so every
 * row is equally long and all rows scroll alike. Each cell is as wide as its time in the range.
 */
public class ProgramsAdapter extends RecyclerView.Adapter<ProgramsAdapter.ProgramViewHolder> {

    private final List<Playbill> list = new ArrayList<>();
    /**
     * Start and end of each entry, cut to the range.
     */
    private final List<long[]> bounds = new ArrayList<>();
    private final long rangeStart;
    private final EpgListener listener;

    /**
     * @param programmes the channel's programmes of the day, ordered by start time; may be null
     */
    public ProgramsAdapter(List<Playbill> programmes, long rangeStart, long rangeEnd, EpgListener listener) {
        this.rangeStart = rangeStart;
        this.listener = listener;
        long cursor = rangeStart;
        if (programmes != null) {
            for (Playbill playbill : programmes) {
                if (playbill.getStartDate() == null || playbill.getEndDate() == null) {
                    continue;
                }
                long start = Math.max(playbill.getStartDate().getTime(), cursor);
                long end = Math.min(playbill.getEndDate().getTime(), rangeEnd);
                if (end <= start) {
                    continue;
                }
                if (start > cursor) {
                    add(new Playbill("", new Date(cursor), new Date(start)), cursor, start);
                }
                add(playbill, start, end);
                cursor = end;
            }
        }
        if (cursor < rangeEnd) {
            add(new Playbill("", new Date(cursor), new Date(rangeEnd)), cursor, rangeEnd);
        }
    }

    private void add(Playbill playbill, long start, long end) {
        list.add(playbill);
        bounds.add(new long[]{start, end});
    }

    public List<Playbill> getList() {
        return list;
    }

    @NonNull
    @Override
    public ProgramViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProgramViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_epg_program, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProgramViewHolder holder, int position) {
        Playbill playbill = list.get(position);
        long[] bound = bounds.get(position);
        // Both edges are rounded from the range start, so the rounding never adds up along a row.
        holder.itemView.getLayoutParams().width = toPx(holder.itemView, bound[1]) - toPx(holder.itemView, bound[0]);
        if (playbill.isCustom()) {
            holder.itemView.setBackgroundResource(R.drawable.epg_filler_background);
            holder.tvName.setText(null);
            holder.tvTime.setText(null);
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(false);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.epg_program_background);
            holder.tvName.setText(playbill.getName());
            holder.tvTime.setText(DateUtils.getTime(playbill.getStartDate(), Locale.getDefault()));
            holder.itemView.setOnClickListener(view -> onProgramClick(playbill));
        }
    }

    private int toPx(View view, long time) {
        return Math.round(EpgUtils.convertMillisecondsToPx(time - rangeStart, view.getContext()));
    }

    private void onProgramClick(Playbill playbill) {
        if (listener == null) {
            return;
        }
        if (playbill.getStartDate().getTime() > System.currentTimeMillis()) {
            listener.onFutureProgramClicked(playbill);
        } else {
            listener.onProgramClicked(playbill);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ProgramViewHolder extends RecyclerView.ViewHolder {

        final TextView tvName;
        final TextView tvTime;

        ProgramViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.epg_program_name);
            tvTime = itemView.findViewById(R.id.epg_program_time);
        }
    }
}
