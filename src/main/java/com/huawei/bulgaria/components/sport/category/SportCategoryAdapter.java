/*
 * Shows sport categories as a RecyclerView list of poster and title items, and reports a poster
 * tap to a single listener. setSportCategoryData supplies the list and redraws every item; until
 * it is called, the adapter shows nothing. Each CustomViewHolder binds its views with ButterKnife.
 * Because it is an inner class, it reads the adapter's current list and listener at the moment of
 * a tap.
 */
package com.huawei.bulgaria.components.sport.category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.huawei.bulgaria.R;

import java.util.List;

import javax.inject.Inject;

public class SportCategoryAdapter extends RecyclerView.Adapter<SportCategoryAdapter.CustomViewHolder> {

    private OnSportCategoryClickListener onClickListener;
    private List<SportCategoryData> mSportCategoryData;

    @Inject
    SportCategoryAdapter() {
    }

    @NonNull
    @Override
    public CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // attachToRoot is false because RecyclerView adds the item view to its parent itself. The
        // parent is passed only so the layout params apply.
        View itemView = inflater.inflate(R.layout.item_sport_category, parent, false);

        return new CustomViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {
        // The poster value goes to setImageResource, so it must be a drawable resource id.
        holder.posterImageView.setImageResource(mSportCategoryData.get(position).getPosterRes());
        holder.titleTextView.setText(mSportCategoryData.get(position).getTitleRes());
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty rather than failing.
        return mSportCategoryData == null ? 0 : mSportCategoryData.size();
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.category_poster_image_view)
        ImageView posterImageView;
        @BindView(R.id.category_title_text_view)
        TextView titleTextView;

        CustomViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.category_poster_image_view)
        void onItemClick() {
            int position = getAdapterPosition();
            // getAdapterPosition returns NO_POSITION while the item is being removed or before
            // layout settles. Skipping that case avoids calling get(-1), and a missing listener
            // simply drops the tap.
            if (onClickListener != null && position != RecyclerView.NO_POSITION) {
                onClickListener.onClick(mSportCategoryData.get(position));
            }
        }
    }

    public void setSportCategoryData(List<SportCategoryData> sportCategoryData) {
        // The list is kept by reference, not copied. Later edits to it reach the view only after
        // another call here or another notify.
        mSportCategoryData = sportCategoryData;
        notifyDataSetChanged();
    }

    protected void setOnClickListener(OnSportCategoryClickListener onSportCategoryClickListener) {
        onClickListener = onSportCategoryClickListener;
    }

    public interface OnSportCategoryClickListener {
        void onClick(SportCategoryData sportCategoryData);
    }
}
