/*
 * Shows the user's subscription offers as a list, driven by a SubscriptionViewModel that is
 * created through the injected factory. onCreate binds the views, injects dependencies, obtains
 * the view model, wires pull-to-refresh and registers the observers; onResume and every pull then
 * call init(true) to reload. The observers install the adapter, reveal the voucher line, swap
 * between the loading animation and the list, or show a dialog that leaves the screen. A tapped
 * row goes from the adapter back to offerClicked, on to the view model, and returns through its
 * click event, which opens OffersActivity.
 */
package com.huawei.bulgaria.components.subscription;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseActivity;
import com.huawei.bulgaria.components.subscription.offers.OffersActivity;
import com.huawei.bulgaria.di.factory.ViewModelFactory;

import javax.inject.Inject;

public class SubscriptionActivity extends BaseActivity implements SubscriptionAdapter.SubscriptionListener {

    /**
     * Not private, so the members injector can assign it directly; it must be set before the
     * ViewModelProvider call in onCreate or the factory is null.
     */
    @Inject
    protected ViewModelFactory viewModelFactory;
    @BindView(R.id.llVoucher)
    LinearLayout mLlVoucher;
    @BindView(R.id.tvAvailableDiscount)
    TextView mTvAvailableDiscount;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.lottieAnimationView)
    LottieAnimationView mLottieAnimationView;
    @BindView(R.id.rvItemSubscriptionPurchase)
    RecyclerView mRvSubscriptions;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeContainer;
    /**
     * Obtained through ViewModelProvider scoped to this activity, so the same instance is returned
     * after a configuration change.
     */
    private SubscriptionViewModel mViewModel;

    /**
     * Starts the screen with no extras; everything it shows comes from the view model.
     */
    public static void startActivity(Activity activity) {
        Intent startActivity = new Intent(activity, SubscriptionActivity.class);
        activity.startActivity(startActivity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_subscriptions);
        // Views are bound before the observers are registered, because every observer writes to
        // these fields.
        ButterKnife.bind(this);
        // Injection has to come before the next line, which reads viewModelFactory.
        BaseApplication.getBaseComponent().inject(this);

        mViewModel = new ViewModelProvider(this, viewModelFactory).get(SubscriptionViewModel.class);
        setupToolbar(R.string.more_options_subscriptions, true);

        mSwipeContainer.setOnRefreshListener(() -> {
            // The pull spinner is hidden at once; progress is shown by the loading observer's
            // animation instead.
            mSwipeContainer.setRefreshing(false);
            mViewModel.init(true);
        });

        initObservers();
        initAnimation();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs after onCreate on first start as well, so the first load happens here, and the list
        // reloads again whenever the user returns from OffersActivity.
        mViewModel.init(true);
    }

    private void initObservers() {
        mViewModel.getSubscriptionViewModel().observe(this, dialogViewModel -> {

            mSwipeContainer.setRefreshing(false);

            // A null adapter leaves whatever adapter the list already has.
            if (dialogViewModel.getSubscriptionAdapter() != null) {
                // Listener and context are set before the adapter is attached, since each row's
                // onBind reads both.
                dialogViewModel.getSubscriptionAdapter().setListener(this);
                dialogViewModel.getSubscriptionAdapter().setContext(this);
                mRvSubscriptions.setAdapter(dialogViewModel.getSubscriptionAdapter());
            }

            // The voucher line is only made visible when a current value is present and non-empty;
            // this observer never hides it again.
            if (dialogViewModel.getVoucher() != null &&
                    !TextUtils.isEmpty(dialogViewModel.getVoucher().getCurrentValue())) {
                mLlVoucher.setVisibility(View.VISIBLE);
                mTvAvailableDiscount.setText(String.format(getResources().getString(R.string.payment_coupon_available_label),
                        dialogViewModel.getVoucher().getCurrentValue()));
            }

            // The message is a string resource id; dismissing the dialog calls onBackPressed and
            // closes the screen.
            if (dialogViewModel.getDialogMessage() != null) {
                mLottieAnimationView.setVisibility(View.GONE);
                showAlertDialog(getString(dialogViewModel.getDialogMessage()), (dialogInterface, i) -> onBackPressed());
            }
        });

        // True shows the animation and hides the list; false does the reverse.
        mViewModel.getLoadingLiveData().observe(this, aBoolean -> {
            mSwipeContainer.setRefreshing(false);
            mLottieAnimationView.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
            mSwipeContainer.setVisibility(aBoolean ? View.GONE : View.VISIBLE);
        });

        // The pair's first and second values are passed straight to OffersActivity.
        mViewModel.getOfferClickEvent().observe(this, offerModelDRMPair ->
                OffersActivity.startActivity(this, offerModelDRMPair.getFirst(), offerModelDRMPair.getSecond()));
    }

    /**
     * The listener only logs the animation's lifecycle events; it does not change any view.
     */
    private void initAnimation() {
        mLottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Log.e("LottieAnimation:", "start");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Log.e("LottieAnimation:", "end");
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                Log.e("LottieAnimation:", "cancel");
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                Log.e("LottieAnimation:", "repeat");
            }
        });
    }

    /**
     * Adapter callback; the view model answers through getOfferClickEvent, which the observer
     * above turns into navigation.
     */
    @Override
    public void offerClicked(OfferModel offerModel) {
        mViewModel.offerClicked(offerModel);
    }
}
