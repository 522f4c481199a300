/*
 * Shows an array of subscribers as radio-style rows and tracks one checked index in mPosition.
 * setItems supplies the array, the id to check first and a selection callback. Binding shows the
 * checked drawable only on the row at mPosition, and sets the description from the subscriber's UI
 * text. Tapping a row moves mPosition to that row, reports the row's subscriber id to the callback
 * and rebinds every row, so the old check clears.
 */
package com.huawei.bulgaria.components.auth.login.select_service;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.ws.beans.VivacomSubscriber;

import javax.inject.Inject;

public class SelectServiceAdapter extends RecyclerView.Adapter<SelectServiceAdapter.CustomViewHolder> {

    private VivacomSubscriber[] mSubscribers;
    private Callback mCallback;
    /**
     * This is the index of the checked row. Its default is 0, so the first row is checked until an
     * id match moves it.
     */
    private int mPosition;

    @Inject
    SelectServiceAdapter() {}

    public void setItems(VivacomSubscriber[] subscribers, String selectedSubscriberId, Callback callback) {
        mSubscribers = subscribers;
        mCallback = callback;
        if (selectedSubscriberId != null) {
            // The scan does not stop at a match, so if two subscribers share the id, the later
            // index wins.
            for (int i = 0; i < mSubscribers.length; i++) {
                if (mSubscribers[i].getSubscriberId().equals(selectedSubscriberId)) {
                    mPosition = i;
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_service, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {
        VivacomSubscriber subscriber = mSubscribers[position];
        holder.mServiceNameTextView.setText(subscriber.getSubscriberId());
        holder.mServiceImageView.setImageDrawable(position == mPosition ? holder.mCheckedDrawable : holder.mUncheckedDrawable);
        // For example, UI text "IP 1" shows the TV tariff label, any other non-empty text shows
        // the mobile tariff label, and null or empty text clears the description.
        if (!TextUtils.isEmpty(subscriber.getSubscriberTextUI())) {
            if (subscriber.getSubscriberTextUI().startsWith("IP")) {
                holder.mServiceDescriptionTextView.setText(R.string.tv_tariff_plan);
            } else {
                holder.mServiceDescriptionTextView.setText(R.string.mobile_tariff_plan);
            }
        } else {
            holder.mServiceDescriptionTextView.setText(null);
        }
    }

    @Override
    public int getItemCount() {
        // The list has zero rows until setItems supplies an array.
        return mSubscribers != null ? mSubscribers.length : 0;
    }

    /**
     * The class is non-static, so the click handler can update the adapter's mPosition and read
     * its array and callback.
     */
    class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.service_name_text_view)
        TextView mServiceNameTextView;

        @BindView(R.id.service_description_text_view)
        TextView mServiceDescriptionTextView;

        @BindView(R.id.service_image_view)
        ImageView mServiceImageView;

        @BindDrawable(R.drawable.ic_radio_button_checked)
        Drawable mCheckedDrawable;

        @BindDrawable(R.drawable.ic_radio_button_unchecked)
        Drawable mUncheckedDrawable;

        CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_view)
        void onItemClick() {
            int position = getAdapterPosition();
            // NO_POSITION means the holder is not currently tied to an adapter row, so the tap is
            // ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            mPosition = position;
            mCallback.onItemSelected(mSubscribers[mPosition].getSubscriberId());
            // A full refresh rebinds the previously checked row with the unchecked drawable.
            notifyDataSetChanged();
        }
    }

    public interface Callback {
        void onItemSelected(String selectedSubscriberId);
    }
}
