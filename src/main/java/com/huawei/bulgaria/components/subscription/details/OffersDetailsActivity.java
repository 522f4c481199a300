/*
 * Shows one subscription offer and runs its purchase flow. startActivity puts the offer and
 * voucher JSON into the intent. onCreate binds the views, injects dependencies and passes the
 * intent to OffersDetailsViewModel.init. initObservers then renders what the view model publishes:
 * one observer redraws the offer fields, the voucher row and the confirmation or error dialogs
 * from a single state object, and the other hides and restores the content around loading. Both
 * the buy button and the positive confirmation button call back into the view model
 * (onOfferBuyClicked, makeBuy).
 */
package com.huawei.bulgaria.components.subscription.details;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.util.Log;
import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseActivity;
import com.huawei.bulgaria.components.subscription.SubscriptionActivity;
import com.huawei.bulgaria.di.factory.ViewModelFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

public class OffersDetailsActivity extends BaseActivity {
    /**
     * Extra keys are the class's simple name plus a suffix, so this one is
     * "OffersDetailsActivity_offer"; they are package-private so other classes in this package can
     * read the same extras.
     */
    static final String SELECTED_OFFER_KEY = OffersDetailsActivity.class.getSimpleName() + "_offer";
    static final String VOUCHER_KEY = OffersDetailsActivity.class.getSimpleName() + "_voucher";
    static final String CHANNEL_NAME_KEY = OffersDetailsActivity.class.getSimpleName() + "_channel_name";
    static final String CHANNEL_ICON_KEY = OffersDetailsActivity.class.getSimpleName() + "_channel_icon";

    private OffersDetailsViewModel mViewModel;

    @BindView(R.id.subscription_plan_simple_drawee)
    SimpleDraweeView subscriptionPlanSimpleDrawee;
    @BindView(R.id.subscription_plan_description_text_view)
    TextView tvPlanDescription;
    @BindView(R.id.subscription_price_text_view)
    TextView tvPrice;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.btnBuy)
    Button btnBuy;
    @BindView(R.id.tvLabelButton)
    TextView tvLabelButton;
    @BindView(R.id.tvDatePerMonth)
    TextView tvDatePerMonth;
    @BindView(R.id.tvAvailableDiscount)
    TextView tvAvailableDiscount;
    @BindView(R.id.loadingProgressBar)
    ProgressBar loadingProgressBar;
    @BindView(R.id.layoutDetail)
    ConstraintLayout layoutDetails;
    @Inject
    protected ViewModelFactory viewModelFactory;
    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    protected TextView mToolbarTitle;
    @BindView(R.id.llVoucher)
    protected LinearLayout llVoucher;

    /**
     * The offer and voucher strings travel as raw JSON extras; they are not parsed here, so
     * parsing happens wherever the extras are read.
     */
    public static void startActivity(Activity activity, String selectedOfferJson,
                                     String voucherJson, String channelName, String channelIcon) {
        Intent intent = new Intent(activity, OffersDetailsActivity.class);
        intent.putExtra(SELECTED_OFFER_KEY, selectedOfferJson);
        intent.putExtra(VOUCHER_KEY, voucherJson);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offers_details);
        // Binding must follow setContentView, because the views are looked up in the content that
        // was just inflated.
        ButterKnife.bind(this);
        // Injection must come before the next line, which reads viewModelFactory; without it the
        // provider would get a null factory.
        BaseApplication.getBaseComponent().inject(this);
        // ViewModelProvider scopes the instance to this activity, so after a configuration change
        // the same view model is returned and init runs on it again.
        mViewModel = new ViewModelProvider(this, viewModelFactory).get(OffersDetailsViewModel.class);
        mViewModel.init(getIntent());

        setupToolbar(R.string.more_options_subscriptions, true);

        // Observers are registered last, so every view they touch is already bound and the view
        // model has its intent.
        initObservers();
    }

    private void initObservers() {
        mViewModel.getOffersViewLiveData().observe(this, state -> {
            if (state.getOffer() != null) {
                // Both date strings are required; if either is empty, tvDatePerMonth keeps
                // whatever text the layout gives it.
                if (!TextUtils.isEmpty(state.getOffer().getStartDateString()) &&
                        !TextUtils.isEmpty(state.getOffer().getEndDateString())) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss");
                    SimpleDateFormat simpleDateFormatFinal = new SimpleDateFormat("dd.MM.yyyy");

                    try {
                        Date ParseFrom = simpleDateFormat.parse(state.getOffer().getStartDateString());
                        Date ParseTo = simpleDateFormat.parse(state.getOffer().getEndDateString());
                        // Result has the form "dd.MM.yyyy - dd.MM.yyyy", start first, with the
                        // time of day dropped.
                        String timeDate = simpleDateFormatFinal.format(ParseFrom)
                                .concat(" - ".concat(simpleDateFormatFinal.format(ParseTo)));

                        tvDatePerMonth.setText(timeDate);
                    } catch (ParseException e) {
                        Log.e("dateFormat", "" + e.getMessage());
                    }

                }

                // Purchased offers get a disabled button; the label under it shows the coupon text
                // only when a coupon was used and is removed otherwise.
                if (state.getOffer() != null && state.getOffer().isPurchased()) {
                    btnBuy.setText(R.string.payment_purchased);
                    btnBuy.setBackgroundColor(getResources().getColor(R.color.bunker));
                    btnBuy.setEnabled(false);
                    if (state.getOffer().isPurchasedWithCoupon()) {
                        tvLabelButton.setText(R.string.payment_purchased_with_coupon_label);
                        tvLabelButton.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        tvLabelButton.setVisibility(View.GONE);
                    }
                } else {
                    // When the offer is not purchased, only the button text is set; its enabled
                    // state and the label's visibility come from the layout.
                    btnBuy.setText(R.string.word_buy);
                }
                tvDescription.setText(state.getOffer().getDetailsText());
                tvPrice.setText(state.getOffer().getPrice());
                tvPlanDescription.setText(state.getOffer().getTitle());
                subscriptionPlanSimpleDrawee.setImageResource(state.getOffer().getImageResources());
            }
            // The voucher row is made visible only when the voucher has a non-empty current value,
            // and the value is inserted into the format string.
            if (state.getVoucher() != null && !TextUtils.isEmpty(state.getVoucher().getCurrentValue())) {
                llVoucher.setVisibility(View.VISIBLE);
                getResources().getString(R.string.payment_coupon_available_label);
                tvAvailableDiscount.setText(String.format(getResources()
                        .getString(R.string.payment_coupon_available_label), state.getVoucher().getCurrentValue()));
            }
            if (state.getDialogMessage() != null) {
                // Type 0 is a plain notice: the spinner is hidden and dismissing the dialog leaves
                // the screen through onBackPressed.
                if (state.getDialogType() == 0) {
                    loadingProgressBar.setVisibility(View.GONE);
                    showAlertDialog(getString(state.getDialogMessage()),
                            (dialog, which) -> OffersDetailsActivity.this.onBackPressed());
                } else {
                    // Types 1 to 3 build a purchase confirmation. Any other type keeps this empty
                    // message. Types 1 and 2 parse the price and voucher strings as numbers and
                    // use both the offer and the voucher.
                    String message = "";
                    if (state.getDialogType() == 1) {
                        // Type 1 passes voucher minus price as the third argument; for example, a
                        // voucher of "25" and a price of "10" give 15.0.
                        message = getString(state.getDialogMessage(), state.getOffer().getTitle(), state.getOffer().getPrice(),
                                Double.parseDouble(state.getVoucher().getCurrentValue()) - Double.parseDouble(state.getOffer().getPrice()));
                    }
                    if (state.getDialogType() == 2) {
                        // Type 2 passes price minus voucher; for example, a price of "30" and a
                        // voucher of "25" give 5.0. The voucher value shown beside it is read from
                        // mViewModel rather than from the state.
                        float value = Float.parseFloat(state.getOffer().getPrice()) - Float.parseFloat(state.getVoucher().getCurrentValue());
                        message = getString(state.getDialogMessage(), state.getOffer().getTitle(), state.getOffer().getPrice(),
                                Double.parseDouble(mViewModel.getVoucher().getCurrentValue()), value);
                    }
                    if (state.getDialogType() == 3) {
                        message = getString(state.getDialogMessage(), state.getOffer().getTitle(), state.getOffer().getPrice());
                    }
                    showCustomAlertDialog(message, R.string.word_ok, R.string.word_cancel,
                            (dialog, which) -> {
                                // Only the positive button starts the purchase; cancel just closes
                                // the dialog.
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    mViewModel.makeBuy();
                                }
                            });
                }
            }
            if (state.getErrorResponse() != null) {
                loadingProgressBar.setVisibility(View.GONE);
                // After an error the user is sent to SubscriptionActivity and this screen
                // finishes, so Back does not return to the failed offer.
                showAlertDialog(state.getErrorResponse().getRetMsg(), (dialog, which) -> {
                    SubscriptionActivity.startActivity(OffersDetailsActivity.this);
                    OffersDetailsActivity.this.finish();
                });
            }
        });

        mViewModel.getLoadingLiveData().observe(this, isLoading -> {
            if (isLoading) {
                loadingProgressBar.setVisibility(View.VISIBLE);
                // Remember the current visibility so it can be restored after loading
                llVoucher.setTag(llVoucher.getVisibility());
                llVoucher.setVisibility(View.GONE);
                layoutDetails.setTag(layoutDetails.getVisibility());
                layoutDetails.setVisibility(View.GONE);
            } else {
                loadingProgressBar.setVisibility(View.GONE);
                // The instanceof check covers a false value that arrives before any true one: the
                // tag is then unset, and visibility is left alone instead of being cast from null.
                if (llVoucher.getTag() instanceof Integer) {
                    llVoucher.setVisibility((int) llVoucher.getTag());
                }
                if (layoutDetails.getTag() instanceof Integer) {
                    layoutDetails.setVisibility((int) layoutDetails.getTag());
                }
            }
        });
    }

    /**
     * The click arrives through the binding's debouncing listener and is forwarded to the view
     * model, which decides what the state shows next.
     */
    @OnClick(R.id.btnBuy)
    void onBuyClicked() {
        mViewModel.onOfferBuyClicked();
    }
}
