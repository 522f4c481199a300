/*
 * Shows subscription offers in a ViewPager and turns the view model's LiveData into UI: a loading
 * animation, offer pages, error toasts, a voucher banner, a channel header and dialogs. It is
 * opened through one of two startActivity helpers, with either offer and voucher JSON or a channel
 * id, name and icon as Intent extras. onCreate binds views, injects and registers observers before
 * onStart hands the Intent to OffersViewModel.init, so updates from init already have observers.
 * Page clicks come back through OffersListener: details opens OffersDetailsActivity, and buy goes
 * to the view model, whose dialog data leads to makeBuy once the user confirms.
 */
package com.huawei.bulgaria.components.subscription.offers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseActivity;
import com.huawei.bulgaria.components.subscription.OfferModel;
import com.huawei.bulgaria.components.subscription.details.OffersDetailsActivity;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.widgets.carouselview.PagerTransformer;

import javax.inject.Inject;

public class OffersActivity extends BaseActivity implements OfferViewPager.OffersListener {

    /**
     * Keys are the simple class name plus a suffix, e.g. "OffersActivity_offer"; they are
     * package-visible so code in this package can reuse them.
     */
    static final String SELECTED_OFFER_KEY = OffersActivity.class.getSimpleName() + "_offer";
    static final String VOUCHER_KEY = OffersActivity.class.getSimpleName() + "_voucher";
    static final String SELECTED_CHANNEL_NAME_KEY = OffersActivity.class.getSimpleName() + "_channelName";
    static final String SELECTED_CHANNEL_ICON_KEY = OffersActivity.class.getSimpleName() + "_channelIcon";
    static final String SELECTED_CHANNEL_ID_KEY = OffersActivity.class.getSimpleName() + "_channelId";

    @Inject
    protected ViewModelFactory viewModelFactory;

    @BindView(R.id.lottieAnimationView)
    LottieAnimationView mLottieAnimationView;
    @BindView(R.id.vpOffers)
    ViewPager vpOffers;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.llVoucher)
    LinearLayout llVoucher;
    @BindView(R.id.tvAvailableDiscount)
    TextView tvAvailableDiscount;
    @BindView(R.id.llChannel)
    LinearLayout llChannel;
    @BindView(R.id.tvNameSubscriptionOffersPlan)
    TextView tvNameSubscriptionOffersPlan;
    @BindView(R.id.sdvImageActivityOffer)
    SimpleDraweeView sdvImageActivityOffer;

    private OffersViewModel mViewModel;

    /**
     * Offer form: no channel extras are set, so getStringExtra for the channel keys later returns
     * null.
     */
    public static void startActivity(Activity activity, String offerJson, String voucherJson) {
        Intent starter = new Intent(activity, OffersActivity.class);
        starter.putExtra(SELECTED_OFFER_KEY, offerJson);
        starter.putExtra(VOUCHER_KEY, voucherJson);
        activity.startActivity(starter);
    }

    /**
     * Channel form: the offer and voucher extras are absent.
     */
    public static void startActivity(Activity activity, String channelId, String channelName, String channelIcon) {
        Intent starter = new Intent(activity, OffersActivity.class);
        starter.putExtra(SELECTED_CHANNEL_ID_KEY, channelId);
        starter.putExtra(SELECTED_CHANNEL_NAME_KEY, channelName);
        starter.putExtra(SELECTED_CHANNEL_ICON_KEY, channelIcon);
        activity.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offers);
        ButterKnife.bind(this);
        // Injection must come before the ViewModelProvider call below, which reads
        // viewModelFactory.
        BaseApplication.getBaseComponent().inject(this);

        // Scoped to this activity, so the same view model is reused while the activity lives.
        mViewModel = new ViewModelProvider(this, viewModelFactory).get(OffersViewModel.class);
        setupToolbar(R.string.more_options_subscriptions, true);
        initObservers();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // When isTabletAndPortraitOriented is true, init is skipped and nothing loads; otherwise
        // init runs on every onStart, including after returning from another screen.
        if (isTabletAndPortraitOriented())
            return;
        mViewModel.init(getIntent());
    }

    private void initObservers() {
        // One view-data object may carry several updates at once; each non-null part is applied
        // independently, in this order.
        mViewModel.getOffersViewLiveData().observe(this, viewData -> {
            if (viewData.isLoading() != null) {
                mLottieAnimationView.setVisibility(viewData.isLoading() ? View.VISIBLE : View.GONE);
            }

            // The activity becomes the adapter's listener before the adapter is set, so page
            // clicks reach onOfferDetailsClicked and onOfferBuyClicked.
            if (viewData.getOfferViewPager() != null) {
                viewData.getOfferViewPager().setListener(this);
                vpOffers.setPageTransformer(false, new PagerTransformer());
                vpOffers.setAdapter(viewData.getOfferViewPager());
                mLottieAnimationView.setVisibility(View.GONE);
            }

            if (viewData.getErrorResponse() != null) {
                mLottieAnimationView.setVisibility(View.GONE);
                Toast.makeText(this, viewData.getErrorResponse().getRetMsg(), Toast.LENGTH_LONG).show();
            }

            // This block only shows the banner, for a non-empty voucher value; the loading
            // observer hides and restores it.
            if (viewData.getVoucher() != null && !TextUtils.isEmpty(viewData.getVoucher().getCurrentValue())) {
                llVoucher.setVisibility(View.VISIBLE);
                tvAvailableDiscount.setText(String.format(getResources().getString(R.string.payment_coupon_available_label), viewData.getVoucher().getCurrentValue()));
            }

            // Acknowledging the open-order dialog leaves the screen through onBackPressed.
            if (viewData.getHasOpenOffer()) {
                showAlertDialog(getString(R.string.payment_open_order_message), (dialogInterface, i) -> {
                    onBackPressed();
                });
            }

            if (viewData.getDialogMessage() != null) {
                // Type 0 is a plain message that closes the screen when acknowledged; types 1 to 3
                // build a purchase confirmation with format arguments.
                if (viewData.getDialogType() == 0) {
                    showAlertDialog(getString(viewData.getDialogMessage()), (dialogInterface, i) -> {
                        onBackPressed();
                    });
                } else {
                    String message = "";
                    // Type 1 passes title, price and voucher minus price as a double, e.g. voucher
                    // 20 and price 15 give 5.0.
                    if (viewData.getDialogType() == 1)
                        message = getString(viewData.getDialogMessage(), viewData.getOfferModel().getTitle(), viewData.getOfferModel().getPrice(), (Double.parseDouble(viewData.getVoucher().getCurrentValue()) - Double.parseDouble(viewData.getOfferModel().getPrice())));
                    if (viewData.getDialogType() == 2) {
                        // Type 2 passes price minus voucher as a float, e.g. price 15 and voucher
                        // 10 give 5.0. The third argument is the voucher value.
                        float remainingPrice = Float.parseFloat(viewData.getOfferModel().getPrice()) - Float.parseFloat(viewData.getVoucher().getCurrentValue());
                        message = getString(viewData.getDialogMessage(), viewData.getOfferModel().getTitle(), viewData.getOfferModel().getPrice(), Double.parseDouble(viewData.getVoucher().getCurrentValue()), remainingPrice);
                    }
                    // Type 3 uses only title and price; any type other than 0 to 3 leaves the
                    // message empty.
                    if (viewData.getDialogType() == 3)
                        message = getString(viewData.getDialogMessage(), viewData.getOfferModel().getTitle(), viewData.getOfferModel().getPrice());
                    showCustomAlertDialog(message, R.string.word_ok, R.string.word_cancel, (dialog, which) -> {
                        // -1 is DialogInterface.BUTTON_POSITIVE, so only the OK button triggers
                        // makeBuy.
                        if (which == -1)
                            mViewModel.makeBuy();
                    });
                }
            }
        });

        // The header shows only when both the name (first) and the value given to setImageURI
        // (second) are non-null; INVISIBLE keeps its space in the layout.
        mViewModel.getChannelLiveData().observe(this, channel -> {
            if (channel.getFirst() != null && channel.getSecond() != null) {
                llChannel.setVisibility(View.VISIBLE);
                tvNameSubscriptionOffersPlan.setText(channel.getFirst());
                sdvImageActivityOffer.setImageURI(channel.getSecond());
            } else
                llChannel.setVisibility(View.INVISIBLE);
        });

        mViewModel.getLoadingLiveData().observe(this, isLoadingData -> {
            // While loading, each content view's current visibility is saved in its tag before
            // hiding it, so the false branch restores the earlier state instead of forcing
            // VISIBLE.
            if (isLoadingData) {
                mLottieAnimationView.setVisibility(View.VISIBLE);
                llVoucher.setTag(llVoucher.getVisibility());
                llVoucher.setVisibility(View.GONE);
                vpOffers.setTag(vpOffers.getVisibility());
                vpOffers.setVisibility(View.GONE);
                llChannel.setTag(llChannel.getVisibility());
                llChannel.setVisibility(View.GONE);
            } else {
                mLottieAnimationView.setVisibility(View.GONE);
                // The instanceof check skips views whose tag is still not an Integer, i.e. never
                // saved by a loading phase.
                if (llVoucher.getTag() instanceof Integer){
                    llVoucher.setVisibility((Integer)llVoucher.getTag());
                }
                if (vpOffers.getTag() instanceof Integer){
                    vpOffers.setVisibility((Integer)vpOffers.getTag());
                }
                if (llChannel.getTag() instanceof Integer){
                    llChannel.setVisibility((Integer)llChannel.getTag());
                }
            }
        });
    }

    @Override
    public void onOfferDetailsClicked(OfferModel offerModel) {
        // Passes the offer and, if present, the view model's voucher as JSON, plus the channel
        // name and icon from the starting Intent, which are null when the offer form of
        // startActivity was used.
        OffersDetailsActivity.startActivity(this, gson.toJson(offerModel), mViewModel.getVoucher() != null ? gson.toJson(mViewModel.getVoucher()) : null, getIntent().getStringExtra(SELECTED_CHANNEL_NAME_KEY), getIntent().getStringExtra(SELECTED_CHANNEL_ICON_KEY));
    }

    @Override
    public void onOfferBuyClicked(OfferModel offerModel) {
        // Delegates to the view model; this screen then reacts only to what it posts to the
        // observed LiveData.
        mViewModel.onOfferBuyClicked(offerModel);
    }
}
