/*
 * Supplies ViewPager pages, one per OfferModel, by inflating the tariff-plan layout and filling it
 * with the offer's title (or the override name), price, image and purchase state. One offers list
 * is shared by all pages: getCount reads its size, and each page's click handlers read
 * offers.get(position) at click time, so the list must still hold every shown position. A listener
 * must be set with setListener before a details or buy click, because the handlers call it
 * directly.
 */
package com.huawei.bulgaria.components.subscription.offers;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.components.subscription.OfferModel;

import java.util.ArrayList;
import java.util.List;

public class OfferViewPager extends PagerAdapter {

    /**
     * Backing list, read by getCount and by the click handlers; setOffers replaces it but does not
     * itself call notifyDataSetChanged.
     */
    private List<OfferModel> offers;
    private OffersListener listener;
    /**
     * When non-empty, shown in place of each offer's title in the description text.
     */
    private String name;
    private String url;

    /**
     * Callbacks for the two page actions, implemented by OffersActivity.
     */
    interface OffersListener {
        void onOfferDetailsClicked(OfferModel offerModel);

        void onOfferBuyClicked(OfferModel offerModel);
    }

    public OfferViewPager(List<OfferModel> offers) {
        this.offers = offers;
    }

    /**
     * Single-offer form: wraps the one model in a new one-item list, so getCount returns 1.
     */
    public OfferViewPager(OfferModel offersModel) {
        this.offers = new ArrayList<>();
        this.offers.add(offersModel);
    }

    public void setOffers(List<OfferModel> offerModels) {
        offers = offerModels;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        View layout = inflater.inflate(R.layout.layout_tarrif_plan, container, false);

        SimpleDraweeView sdImage = layout.findViewById(R.id.subscription_plan_simple_drawee);
        TextView descriptionTextView = layout.findViewById(R.id.subscription_plan_description_text_view);
        TextView priceTextView = layout.findViewById(R.id.subscription_price_text_view);
        TextView pricePeriodTextView = layout.findViewById(R.id.subscription_price_period_text_view);
        TextView detailsTextView = layout.findViewById(R.id.view_details_action_text_view);
        Button buyButton = layout.findViewById(R.id.buy_button);
        TextView tvLabelButton = layout.findViewById(R.id.tvLabelButton);

        // Title, price and period are filled only when title, price and duration are all non-null;
        // otherwise the layout's default texts stay.
        if (offers.get(position).getTitle() != null && offers.get(position).getPrice() != null && offers.get(position).getDuration() != null){
            descriptionTextView.setText(TextUtils.isEmpty(name) ? offers.get(position).getTitle() : name);
            priceTextView.setText(offers.get(position).getPrice());
            // The period is always the per-month string; duration is only checked for null, not
            // shown.
            pricePeriodTextView.setText(R.string.per_month);
        }

        // instantiateItem must attach the page itself and return the object that isViewFromObject
        // later compares.
        container.addView(layout);

        sdImage.setImageResource(offers.get(position).getImageResources());

        // Purchased offers get a disabled buy button and a visible label, and a coupon purchase
        // also sets the label's text and white color; unpurchased offers only get the buy text.
        if (offers.get(position).isPurchased()) {
            buyButton.setText(R.string.payment_purchased);
            buyButton.setEnabled(false);
            if (offers.get(position).isPurchasedWithCoupon()){
                tvLabelButton.setVisibility(View.VISIBLE);
                tvLabelButton.setText(R.string.payment_purchased_with_coupon_label);
                tvLabelButton.setTextColor(container.getContext().getResources().getColor(R.color.white));
            } else
                tvLabelButton.setVisibility(View.VISIBLE);
        } else
            buyButton.setText(R.string.word_buy);

        // Handlers capture position and look up the offer when clicked, so they see whatever list
        // offers holds at that moment.
        detailsTextView.setOnClickListener(view -> {
            listener.onOfferDetailsClicked(offers.get(position));
        });

        buyButton.setOnClickListener(view -> {
            listener.onOfferBuyClicked(offers.get(position));
        });

        return layout;
    }

    @Override
    public int getCount() {
        return offers.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key returned from instantiateItem, so identity comparison
        // matches a page to its view.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added.
        container.removeView((View) object);
    }

    public void setListener(OffersListener listener) {
        this.listener = listener;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
