/*
 * Keeps a string array of options and the index of the checked one. setItems replaces both and
 * finds the index with equals, and binding checks the radio button of the matching row. A tap on
 * any row moves the index and redraws every row, so only one button shows as checked. The adapter
 * also remembers the RecyclerView it is attached to, so stopRefreshing can remove itself from that
 * list.
 */
package com.huawei.bulgaria.components.more.settings_selector;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.bulgaria.R;

import javax.inject.Inject;

/**
 * Single-choice list of the settings selector: one radio row per option, with an optional
 * subtitle under it. The preselected row is the option equal to the selected text.
 */
public class SettingsSelectorAdapter extends RecyclerView.Adapter<SettingsSelectorAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Starts as an empty array, so getItemCount returns 0 before setItems is called.
     */
    private String[] mItems = new String[0];
    private String[] mSubtitles;
    /**
     * -1 while no option matches the selection and none has been tapped.
     */
    private int mSelectedPosition = -1;
    /**
     * Non-null only between onAttachedToRecyclerView and onDetachedFromRecyclerView.
     */
    private RecyclerView mRecyclerView;

    @Inject
    public SettingsSelectorAdapter(Context context) {
        mContext = context;
    }

    public void setItems(String[] items, String selected) {
        setItems(items, null, selected);
    }

    /**
     * Subtitles are matched to the items by index.
     */
    public void setItems(String[] items, String[] subtitles, String selected) {
        mItems = items;
        mSubtitles = subtitles;
        // Reset before the search, so a selection that is missing from the new items leaves
        // nothing checked. A null selected never matches, but a null entry in items throws here.
        mSelectedPosition = -1;
        for (int i = 0; i < items.length; i++) {
            if (items[i].equals(selected)) {
                mSelectedPosition = i;
                // The break keeps the first match when options repeat: items {A, B, A} with
                // selected A gives 0.
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Null while nothing is selected.
     */
    public String getSelectedItem() {
        return mSelectedPosition < 0 ? null : mItems[mSelectedPosition];
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * Detaches the adapter from the list it feeds, so an adapter kept by the view model holds no
     * destroyed view.
     */
    public void stopRefreshing() {
        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(null);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_settings_selector, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mTitleTextView.setText(mItems[position]);
        // A subtitle array shorter than the items leaves the extra rows without a subtitle; with 2
        // subtitles and 3 items, row 2 has its subtitle hidden.
        String subtitle = mSubtitles != null && position < mSubtitles.length ? mSubtitles[position] : null;
        holder.mSubtitleTextView.setText(subtitle);
        holder.mSubtitleTextView.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
        holder.mRadioButton.setChecked(position == mSelectedPosition);
    }

    @Override
    public int getItemCount() {
        return mItems.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RadioButton mRadioButton;
        TextView mTitleTextView;
        TextView mSubtitleTextView;

        ViewHolder(View view) {
            super(view);
            mRadioButton = view.findViewById(R.id.settings_selector_radio_button);
            mTitleTextView = view.findViewById(R.id.settings_selector_title_text_view);
            mSubtitleTextView = view.findViewById(R.id.settings_selector_subtitle_text_view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap is ignored when the holder has no adapter position, as happens between
            // notifyDataSetChanged and the next layout.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            mSelectedPosition = position;
            // The previous index is already overwritten, so the whole list is redrawn to uncheck
            // the old row as well as check the new one.
            notifyDataSetChanged();
        }
    }
}
