/*
 * Binds OffersActivity's @BindView fields to views found under a root view and clears them again
 * in unbind. Each lookup goes through findRequiredViewAsType, which fails when an id is missing or
 * has another type.
 */
package com.huawei.bulgaria.components.subscription.offers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseActivity_ViewBinding;

public class OffersActivity_ViewBinding extends BaseActivity_ViewBinding {
    private OffersActivity target;

    public OffersActivity_ViewBinding(OffersActivity target) {
        // The one-argument form searches the window's decor view, so it must run after
        // setContentView, as in OffersActivity.onCreate.
        this(target, target.getWindow().getDecorView());
    }

    public OffersActivity_ViewBinding(OffersActivity target, View source) {
        // The superclass binds the BaseActivity fields before the subclass fields below.
        super(target, source);

        this.target = target;

        target.mLottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottieAnimationView, "field 'mLottieAnimationView'", LottieAnimationView.class);
        target.vpOffers = Utils.findRequiredViewAsType(source, R.id.vpOffers, "field 'vpOffers'", ViewPager.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.llVoucher = Utils.findRequiredViewAsType(source, R.id.llVoucher, "field 'llVoucher'", LinearLayout.class);
        target.tvAvailableDiscount = Utils.findRequiredViewAsType(source, R.id.tvAvailableDiscount, "field 'tvAvailableDiscount'", TextView.class);
        target.llChannel = Utils.findRequiredViewAsType(source, R.id.llChannel, "field 'llChannel'", LinearLayout.class);
        target.tvNameSubscriptionOffersPlan = Utils.findRequiredViewAsType(source, R.id.tvNameSubscriptionOffersPlan, "field 'tvNameSubscriptionOffersPlan'", TextView.class);
        target.sdvImageActivityOffer = Utils.findRequiredViewAsType(source, R.id.sdvImageActivityOffer, "field 'sdvImageActivityOffer'", SimpleDraweeView.class);
    }

    @Override
    public void unbind() {
        OffersActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views; the superclass then
        // clears its own fields last.
        target.mLottieAnimationView = null;
        target.vpOffers = null;
        target.mToolbar = null;
        target.mToolbarTitle = null;
        target.llVoucher = null;
        target.tvAvailableDiscount = null;
        target.llChannel = null;
        target.tvNameSubscriptionOffersPlan = null;
        target.sdvImageActivityOffer = null;

        super.unbind();
    }
}
