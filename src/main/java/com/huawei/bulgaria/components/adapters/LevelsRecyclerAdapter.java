/*
 * Shows level names as single-choice rows. The row at the selected position shows a check
 * indicator, and every row except the last shows a separator. A tap moves the selection and
 * rebinds all rows. The caller passes in the names and the initial choice, and reads the result
 * back through getSelectedPosition.
 */
package com.huawei.bulgaria.components.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;

import java.util.ArrayList;
import java.util.List;

public class LevelsRecyclerAdapter extends RecyclerView.Adapter<LevelsRecyclerAdapter.LevelsViewHolder> {
    private int selectedPosition;
    private List<String> levels;

    public LevelsRecyclerAdapter(List<String> levels, int selectedPosition) {
        // Injects through the application's base component before the fields are set, so that
        // component must declare an inject method for this adapter.
        BaseApplication.getBaseComponent().inject(this);
        // Copied, so later changes to the caller's list do not reach this adapter. Passing a null
        // list throws here.
        this.levels = new ArrayList<>(levels);
        this.selectedPosition = selectedPosition;
    }

    @Override
    public LevelsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.row_levels_management, parent, false);
        return new LevelsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LevelsViewHolder holder, int position) {
        String level = levels.get(position);
        // A null entry returns early and leaves the holder's views exactly as they were.
        if (level == null){
            return;
        }

        holder.levelNameTextView.setText(level);

        if (position == selectedPosition){
            holder.checkedIndicatorView.setVisibility(View.VISIBLE);
        }else {
            holder.checkedIndicatorView.setVisibility(View.GONE);
        }

        // Example: with 4 levels, only position 3 hides its separator, so no line is drawn under
        // the last row.
        if (position == levels.size() - 1) {
            holder.separatorView.setVisibility(View.GONE);
        } else {
            holder.separatorView.setVisibility(View.VISIBLE);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getItemCount() {
        return levels.size();
    }

    public class LevelsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.level_name_text_view)
        protected TextView levelNameTextView;
        @BindView(R.id.checked_level_indicator_view)
        protected ImageView checkedIndicatorView;
        @BindView(R.id.separator_view)
        protected View separatorView;

        public LevelsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Stores the tapped position as the new selection. notifyDataSetChanged then rebinds
            // every row, so the old check hides and the new one shows.
            selectedPosition = getAdapterPosition();
            notifyDataSetChanged();
        }
    }
}
