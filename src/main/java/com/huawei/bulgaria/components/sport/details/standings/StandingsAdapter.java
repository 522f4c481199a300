/*
 * Shows a league table as a scrolling list, one row per Standing, and highlights the two teams of
 * the current event. setStandings stores the array as the backing list, together with the home and
 * away team ids, then asks the RecyclerView to rebind every row. onBindViewHolder passes each
 * row's Standing, its index, and whether its team id matches either stored id to
 * StandingsViewHolder.onBind. Until a list is set, the adapter reports zero rows.
 */
package com.huawei.bulgaria.components.sport.details.standings;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.ws.beans.sport.Standing;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class StandingsAdapter extends RecyclerView.Adapter<StandingsAdapter.StandingsViewHolder> {

    /**
     * These are the team ids of the event being shown; a row whose team id equals either one is
     * highlighted. Both start at 0, so before setStandings runs, a team with id 0 would match.
     */
    private int eventHomeId;
    private int eventAwayId;
    /**
     * Backing list, null until it is set by the constructor or by setStandings; getItemCount
     * treats null as empty.
     */
    private List<Standing> mStandings;

    @Inject
    public StandingsAdapter() {
    }

    public StandingsAdapter(List<Standing> standings) {
        mStandings = standings;
    }

    @Override
    public StandingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId;
        // getItemViewType always returns 0, so only item_standings is inflated; the item_leagues
        // branch runs only if that method changes.
        if (viewType == 0) {
            layoutId = R.layout.item_standings;
        } else {
            layoutId = R.layout.item_leagues;
        }
        return new StandingsViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(StandingsViewHolder holder, int position) {
        // The index is passed so that the row can show its rank as position + 1.
        holder.onBind(mStandings.get(position), position, isHighlight(position));
    }

    private boolean isHighlight(int position) {
        // Expects every Standing to have a team; a null team would throw here.
        return mStandings.get(position).getTeam().getId() == eventHomeId || mStandings.get(position).getTeam().getId() == eventAwayId;
    }

    @Override
    public int getItemCount() {
        if (mStandings != null) {
            return mStandings.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public void setStandings(Standing[] standings, int eventHomeId, int eventAwayId) {
        // Arrays.asList wraps the array without copying it, so later writes to the caller's array
        // show up in the list. A null array throws NullPointerException.
        this.mStandings = Arrays.asList(standings);
        this.eventHomeId = eventHomeId;
        this.eventAwayId = eventAwayId;
        // Rebinds every row, so highlight changes caused by the new ids also reach rows already on
        // screen.
        notifyDataSetChanged();
    }

    public static class StandingsViewHolder extends RecyclerView.ViewHolder {

        @Nullable
        @BindView(R.id.viewIndicator)
        View viewIndicator;
        @Nullable
        @BindView(R.id.tvItemNumber)
        TextView tvItemNumber;
        @Nullable
        @BindView(R.id.ivItemIcon)
        SimpleDraweeView ivTeamIcon;
        @Nullable
        @BindView(R.id.tvItemName)
        TextView tvTeamName;
        @Nullable
        @BindView(R.id.tvMatchPlayed)
        TextView tvMatchPlayed;
        @Nullable
        @BindView(R.id.tvGoalsPositive)
        TextView tvGoalsPositive;
        @Nullable
        @BindView(R.id.tvPoints)
        TextView tvPoints;

        /**
         * Required binding: a layout without rlHolder makes the constructor fail.
         */
        @BindView(R.id.rlHolder)
        RelativeLayout rlHolder;

        StandingsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void onBind(Standing standing, int position, boolean ishighlight) {
            // The rank is 1-based; for example, position 0 displays "1".
            tvItemNumber.setText(String.valueOf(position + 1));
            tvTeamName.setText(standing.getTeam().getName());
            tvMatchPlayed.setText(String.valueOf(standing.getPlayed()));
            // Shown as "for-against"; for example, goals for 12 and goals against 5 give "12-5".
            tvGoalsPositive.setText(standing.getGoalsFor() + "-" + standing.getGoalsAgainst());
            tvPoints.setText(String.valueOf(standing.getPoints()));
            // The logo is loaded only when a URL is present; otherwise setImageURI is not called
            // at all.
            if (!TextUtils.isEmpty(standing.getTeam().getUrlLogo())) {
                ivTeamIcon.setImageURI(standing.getTeam().getUrlLogo());
            }
            // Both branches set the background and the points colour, so a recycled row never
            // keeps the colours it had for its previous team.
            if (ishighlight) {
                rlHolder.setBackgroundResource(R.color.limed_spruce);
                tvPoints.setTextColor(rlHolder.getContext().getResources().getColor(R.color.orange));
            } else {
                rlHolder.setBackgroundResource(R.color.bunker);
                tvPoints.setTextColor(rlHolder.getContext().getResources().getColor(R.color.white));
            }
        }
    }
}
