/*
 * Shows search results that mix Vod and Playbill objects as rows in a RecyclerView.
 * onBindViewHolder picks a fill method from each item's runtime type. That method writes the name,
 * introduction and poster, plus channel and time span for playbills, into the row's views. A click
 * listener then reports the item to an ItemClickCallback. Each listener keeps the callback that
 * was set when its row was bound, so setItemClickCallback must come before binding.
 */
package com.huawei.bulgaria.components.search.results;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.utils.DateUtils;
import com.huawei.bulgaria.utils.LocaleUtils;
import com.huawei.bulgaria.ws.beans.Playbill;
import com.huawei.bulgaria.ws.beans.Vod;

import java.util.List;
import java.util.Locale;

/**
 * T is unchecked: only Vod and Playbill items get their views filled and their clicks reported.
 */
public class ResultsAdapter<T> extends RecyclerView.Adapter<ResultsAdapter.CustomViewHolder> {

    /**
     * The list reference is kept as given, so later changes to it reach the rows once the adapter
     * is notified.
     */
    private List<T> mDataSet;

    /**
     * May stay null, and clicks are then ignored.
     */
    private ItemClickCallback mItemClickCallback;

    private ApiFactory mApiFactory;
    private LocaleUtils mLocaleUtils;

    ResultsAdapter(List<T> dataSet, ApiFactory apiFactory, LocaleUtils localeUtils) {
        mDataSet = dataSet;
        mApiFactory = apiFactory;
        mLocaleUtils = localeUtils;
    }

    void setItemClickCallback(ItemClickCallback itemClickCallback) {
        mItemClickCallback = itemClickCallback;
    }

    @NonNull
    @Override
    public CustomViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_result, parent, false);
        return new CustomViewHolder<>(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomViewHolder holder, int position) {

        T object = mDataSet.get(position);

        if (object instanceof Vod) {
            populateVod(holder, (Vod) object);
        } else if (object instanceof Playbill) {
            populatePlaybill(holder, (Playbill) object);
        }

        holder.bindListener(mItemClickCallback, object);
    }

    /**
     * Method to populate the views for VOD
     *
     * @param holder recycler view holder
     * @param vod    object to populate data from
     */
    private void populateVod(CustomViewHolder holder, Vod vod) {

        holder.mTitleTextView.setText(vod.getName());
        holder.mDescriptionTextView.setText(vod.getIntroduce());
        // Rows are recycled, so a holder last used for a playbill may still show channel and date.
        // They are hidden here explicitly.
        holder.mChannelTextView.setVisibility(View.GONE);
        holder.mDateTextView.setVisibility(View.GONE);

        // A missing picture or poster URL shows the ic_no_image drawable. Any non-null poster
        // string is parsed and handed to the drawee as a URI.
        if (vod.getPicture() != null && vod.getPicture().getPoster() != null) {
            holder.mPosterDraweeView.setImageURI(Uri.parse(vod.getPicture().getPoster()));
        } else {
            holder.mPosterDraweeView.setImageResource(R.drawable.ic_no_image);
        }

    }

    /**
     * Method to populate the views for Playbill
     *
     * @param holder  recycler view holder
     * @param playbill object to populate data from
     */
    private void populatePlaybill(CustomViewHolder holder, Playbill playbill) {

        holder.mTitleTextView.setText(playbill.getName());
        holder.mDescriptionTextView.setText(playbill.getIntroduce());

        if (playbill.getPicture() != null && playbill.getPicture().getPoster() != null) {
            holder.mPosterDraweeView.setImageURI(Uri.parse(playbill.getPicture().getPoster()));
        } else {
            holder.mPosterDraweeView.setImageResource(R.drawable.ic_no_image);
        }

        // The channel name is looked up through ApiFactory by id. The line is shown only when an
        // id is present.
        if (!TextUtils.isEmpty(playbill.getChannelid())) {
            holder.mChannelTextView.setVisibility(View.VISIBLE);
            holder.mChannelTextView.setText(mApiFactory.getChannel(playbill.getChannelid()).getName());
        } else {
            holder.mChannelTextView.setVisibility(View.GONE);
        }

        // Both time strings must be non-empty and a start date must exist. The text then reads
        // start time, " - ", end time, a tab and the start date, each formatted for the current
        // locale.
        if (!TextUtils.isEmpty(playbill.getStartTime()) && !TextUtils.isEmpty(playbill.getEndTime())
                && playbill.getStartDate() != null) {

            holder.mDateTextView.setVisibility(View.VISIBLE);

            Locale currentLocale = mLocaleUtils.getCurrentLocale();

            String time = DateUtils.getTime(playbill.getStartDate(), currentLocale) + " - " +
                    DateUtils.getTime(playbill.getEndDate(), currentLocale) + " \t " +
                    DateUtils.getDate(playbill.getStartDate(), currentLocale);

            holder.mDateTextView.setText(time);
        } else {
            holder.mDateTextView.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return mDataSet == null ? 0 : mDataSet.size();
    }

    /**
     * Custom {@link RecyclerView.ViewHolder}
     */
    public static class CustomViewHolder<T> extends RecyclerView.ViewHolder {

        @BindView(R.id.poster_drawee_view)
        SimpleDraweeView mPosterDraweeView;

        @BindView(R.id.title_text_view)
        TextView mTitleTextView;
        @BindView(R.id.description_text_view)
        TextView mDescriptionTextView;
        @BindView(R.id.channel_text_view)
        TextView mChannelTextView;
        @BindView(R.id.date_text_view)
        TextView mDateTextView;

        public CustomViewHolder(View itemView) {
            super(itemView);
            // Fills the five annotated view fields from the inflated row.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs on every bind and replaces the row's earlier listener. A click therefore reports
         * the model shown now, not the one the recycled row held before.
         */
        void bindListener(ItemClickCallback callback, T model) {

            itemView.setOnClickListener(v -> {
                // The callback is captured when the row is bound. A null callback makes the click
                // do nothing.
                if (callback != null) {
                    if (model instanceof Vod) {
                        callback.onVodClick((Vod) model);
                    }

                    if (model instanceof Playbill) {
                        callback.onPlaybillClick((Playbill) model);
                    }

                }
            });
        }
    }

    /**
     * Receives the tapped result by kind; bindListener calls the method that matches the item's
     * class.
     */
    public interface ItemClickCallback {

        /**
         * Method that is triggered on VOD click.
         *
         * @param vod vod that has been clicked
         */
        void onVodClick(Vod vod);

        /**
         * Method that is triggered on Playbill click.
         *
         * @param playbill playbill that has been clicked
         */
        void onPlaybillClick(Playbill playbill);
    }

}
