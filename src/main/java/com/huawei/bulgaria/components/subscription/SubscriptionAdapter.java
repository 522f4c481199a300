/*
 * Renders a list of OfferModel rows for the subscription screen. The activity sets the listener
 * and context after construction and before attaching the adapter, because each row reads mContext
 * for the price text and calls the listener on taps. Every bound row shows title, price, a
 * reformatted date range and purchase flags. Purchased offers show the subscribed texts on one
 * background colour, while the others show the purchase button on another.
 */
package com.huawei.bulgaria.components.subscription;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.util.Log;
import com.huawei.bulgaria.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.SubscriptionViewHolder> {
    /**
     * Kept as passed in; a null list yields zero rows.
     */
    private List<OfferModel> offerModels;
    private SubscriptionListener listener;
    private Context mContext;

    public SubscriptionAdapter(List<OfferModel> offerModels) {
        this.offerModels = offerModels;
    }

    public void setListener(SubscriptionListener listener) {
        this.listener = listener;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public SubscriptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscription, parent, false);
        return new SubscriptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubscriptionViewHolder holder, int position) {
        // The holder reads the model at this position and overwrites the row's views, skipping
        // only the date text when the dates are missing or cannot be parsed.
        holder.onBind(offerModels.get(position));
    }

    @Override
    public int getItemCount() {
        // Null is treated as an empty list, so the RecyclerView shows nothing instead of failing.
        return offerModels == null ? 0 : offerModels.size();
    }

    /**
     * Package-private; SubscriptionActivity implements it and forwards clicks to its view model.
     */
    interface SubscriptionListener {
        void offerClicked(OfferModel offerModel);
    }

    /**
     * Non-static inner class, so onBind can read the adapter's listener and mContext.
     */
    class SubscriptionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvChannelName)
        TextView tvChannelName;
        @BindView(R.id.tvChannelPrice)
        TextView tvChannelPrice;
        @BindView(R.id.tvChannelDuration)
        TextView tvChannelDate;
        @BindView(R.id.tvPurchased)
        TextView tvPurchased;
        @BindView(R.id.tvSubscribed)
        TextView tvSubscribed;
        @BindView(R.id.ivSubscriptionImage)
        SimpleDraweeView ivImage;
        @BindView(R.id.llSubscribeTexts)
        LinearLayout mLLSubscribeTexts;
        @BindView(R.id.llPurchase)
        LinearLayout mLlPurchase;
        @BindView(R.id.llOffer)
        LinearLayout mLlOffer;
        @BindView(R.id.btPurchase)
        Button mBtPurchase;

        SubscriptionViewHolder(View itemView) {
            super(itemView);
            // Binds this holder's fields within the row view.
            ButterKnife.bind(this, itemView);
        }

        void onBind(OfferModel offerModel) {
            tvChannelName.setText(offerModel.getTitle());
            // The price is inserted into a formatted string resource, which is why mContext must
            // be set.
            tvChannelPrice.setText(mContext.getString(R.string.subscription_package_price, offerModel.getPrice()));
            // The range is only built when both start and end strings are non-empty.
            if (!TextUtils.isEmpty(offerModel.getStartDateString()) && !TextUtils.isEmpty(offerModel.getEndDateString())) {
                // The source pattern is month/day/year with time on a 12-hour clock; the output
                // keeps only day.month.year with dots.
                SimpleDateFormat sdfSource = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss");
                SimpleDateFormat sdfDestination = new SimpleDateFormat("dd.MM.yyyy");
                try {
                    // If either string fails to parse, both dates are dropped, the error is
                    // logged, and the date text is left as it was.
                    String startDate = sdfDestination.format(sdfSource.parse(offerModel.getStartDateString()));
                    String endDate = sdfDestination.format(sdfSource.parse(offerModel.getEndDateString()));
                    // Joined as start, a spaced dash, then end.
                    String dateString = startDate.concat(" - ".concat(endDate));
                    tvChannelDate.setText(dateString);
                } catch (ParseException e) {
                    Log.e("dateFormat", "" + e.getMessage());
                }
            }

            // The null check keeps a missing Boolean from unboxing here; the text's visibility is
            // decided at the end of onBind.
            if (offerModel.isPurchasedWithCoupon() != null && offerModel.isPurchasedWithCoupon()) {
                tvPurchased.setText(R.string.payment_purchased_with_coupon_label);
            }

            if (offerModel.isPurchased() != null && offerModel.isPurchased()) {
                tvSubscribed.setText(R.string.payment_subscribed_label);
            }

            // The image is set from a resource id supplied by the model.
            ivImage.setImageResource(offerModel.getImageResources());

            // A tap on the row and a tap on the purchase button report the same offer to the
            // listener.
            itemView.setOnClickListener(v -> listener.offerClicked(offerModel));
            mBtPurchase.setOnClickListener(v -> listener.offerClicked(offerModel));

            // Background colour depends on whether the offer is purchased.
            mLlOffer.setBackgroundColor(offerModel.isPurchased() ? itemView.getContext().getResources().getColor
                    (R.color.lighter_bunker) : itemView.getContext().getResources().getColor(R.color.limed_spruce));
            // Purchased rows show the subscribe texts and hide the purchase area, and unpurchased
            // rows do the reverse.
            mLLSubscribeTexts.setVisibility(offerModel.isPurchased() ? View.VISIBLE : View.GONE);
            mLlPurchase.setVisibility(offerModel.isPurchased() ? View.GONE : View.VISIBLE);
            tvSubscribed.setVisibility(offerModel.isPurchased() ? View.VISIBLE : View.GONE);
            tvPurchased.setVisibility(offerModel.isPurchasedWithCoupon() ? View.VISIBLE : View.GONE);
        }
    }
}
