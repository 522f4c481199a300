/*
 * Lists match statistics as rows of two opposing bars, one row per StatisticItem. setStatistics
 * replaces the backing list and rebinds every row. onBindViewHolder writes the action label and
 * both counts, then sizes both bars against the same total so that they split it in proportion.
 * With no list set, zero rows are shown.
 */
package com.huawei.bulgaria.components.sport.details.stats;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huawei.bulgaria.R;

import java.util.List;

import javax.inject.Inject;

public class StatisticsAdapter extends RecyclerView.Adapter<StatisticsAdapter.CustomViewHolder> {

    private List<StatisticItem> mStatistics;

    @Inject
    StatisticsAdapter() {
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CustomViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_stats, parent, false));
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        // The counts are numeric, as setMax below shows. Appending "" turns each count into text,
        // because setText with a bare int would treat it as a string resource id.
        holder.tvGuest.setText(mStatistics.get(position).getGuest() + "");
        holder.tvHost.setText(mStatistics.get(position).getHost() + "");
        holder.tvAction.setText(mStatistics.get(position).getAction());

        // Max first, so the progress is not clamped to the previous max
        holder.progressHost.setMax(mStatistics.get(position).getHost() + mStatistics.get(position).getGuest());
        holder.progressHost.setProgress(mStatistics.get(position).getHost());

        // Both bars share the max host + guest. For example, host 6 and guest 4 give a max of 10,
        // so the bars fill 60% and 40%.
        holder.progressGuest.setMax(mStatistics.get(position).getHost() + mStatistics.get(position).getGuest());
        holder.progressGuest.setProgress(mStatistics.get(position).getGuest());
    }

    @Override
    public int getItemCount() {
        if (mStatistics == null) {
            return 0;
        } else {
            return mStatistics.size();
        }
    }

    public void setStatistics(List<StatisticItem> statistics) {
        // The list is stored as given, not copied, and null is accepted and shown as an empty
        // list.
        this.mStatistics = statistics;
        notifyDataSetChanged();
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter.
     */
    class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvAction)
        TextView tvAction;
        @BindView(R.id.tvHost)
        TextView tvHost;
        @BindView(R.id.tvGuest)
        TextView tvGuest;
        @BindView(R.id.progressHost)
        ProgressBar progressHost;
        @BindView(R.id.progressGuest)
        ProgressBar progressGuest;

        CustomViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
