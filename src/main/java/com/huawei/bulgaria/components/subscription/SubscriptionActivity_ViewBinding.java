/*
 * Binds the seven view fields of SubscriptionActivity to the views in its layout and clears them
 * again on unbind. The constructor lets the BaseActivity binding handle its own views first, then
 * looks up each id under the given root. Unbinding nulls these fields before handing over to the
 * base class, and it may only happen once.
 */
package com.huawei.bulgaria.components.subscription;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseActivity_ViewBinding;

public class SubscriptionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SubscriptionActivity target;

  /**
   * With no explicit root, lookups start from the window's decor view, so setContentView must
   * already have run.
   */
  public SubscriptionActivity_ViewBinding(SubscriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubscriptionActivity_ViewBinding(SubscriptionActivity target, View source) {
    // Base-class views are bound before this class's own fields.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // appears in that exception's message.
    target.mLottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottieAnimationView, "field 'mLottieAnimationView'", LottieAnimationView.class);
    target.mRvSubscriptions = Utils.findRequiredViewAsType(source, R.id.rvItemSubscriptionPurchase, "field 'mRvSubscriptions'", RecyclerView.class);
    target.mLlVoucher = Utils.findRequiredViewAsType(source, R.id.llVoucher, "field 'mLlVoucher'", LinearLayout.class);
    target.mTvAvailableDiscount = Utils.findRequiredViewAsType(source, R.id.tvAvailableDiscount, "field 'mTvAvailableDiscount'", TextView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SubscriptionActivity target = this.target;
    // Clearing target first means a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLottieAnimationView = null;
    target.mRvSubscriptions = null;
    target.mLlVoucher = null;
    target.mTvAvailableDiscount = null;
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mSwipeContainer = null;

    // The base binding is released only after this class's fields are nulled.
    super.unbind();
  }
}
