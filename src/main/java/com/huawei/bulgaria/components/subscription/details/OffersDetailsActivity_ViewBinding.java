/*
 * Connects the layout of OffersDetailsActivity to its fields and wires the buy button to
 * onBuyClicked; ButterKnife.bind(this) in onCreate uses this class. The superclass constructor
 * runs first to bind BaseActivity's part. Each required view is then looked up by id and cast to
 * the field's type, and a missing or mistyped view fails with an exception naming the field.
 * unbind undoes this in turn: it clears the fields and the click listener, then lets the
 * superclass clear its own part.
 */
package com.huawei.bulgaria.components.subscription.details;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseActivity_ViewBinding;

public class OffersDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OffersDetailsActivity target;

  private View btnBuyView;

  public OffersDetailsActivity_ViewBinding(OffersDetailsActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public OffersDetailsActivity_ViewBinding(OffersDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.llVoucher = Utils.findRequiredViewAsType(source, R.id.llVoucher, "field 'llVoucher'", LinearLayout.class);
    target.subscriptionPlanSimpleDrawee = Utils.findRequiredViewAsType(source, R.id.subscription_plan_simple_drawee, "field 'subscriptionPlanSimpleDrawee'", SimpleDraweeView.class);
    target.tvPlanDescription = Utils.findRequiredViewAsType(source, R.id.subscription_plan_description_text_view, "field 'tvPlanDescription'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.subscription_price_text_view, "field 'tvPrice'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    View view;
    // The button is first fetched as a plain View so that the same object can take the listener
    // and also be cast for the field.
    view = Utils.findRequiredView(source, R.id.btnBuy, "field 'btnBuy' and method 'onBuyClicked'");
    target.btnBuy = Utils.castView(view, R.id.btnBuy, "field 'btnBuy'", Button.class);
    // Kept so that unbind can detach the listener after the target's fields are cleared.
    btnBuyView = view;
    // The debouncing listener ignores clicks that arrive before an earlier click has been handled,
    // which keeps a quick double tap from calling onBuyClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBuyClicked();
      }
    });
    target.tvLabelButton = Utils.findRequiredViewAsType(source, R.id.tvLabelButton, "field 'tvLabelButton'", TextView.class);
    target.tvDatePerMonth = Utils.findRequiredViewAsType(source, R.id.tvDatePerMonth, "field 'tvDatePerMonth'", TextView.class);
    target.tvAvailableDiscount = Utils.findRequiredViewAsType(source, R.id.tvAvailableDiscount, "field 'tvAvailableDiscount'", TextView.class);
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loadingProgressBar, "field 'loadingProgressBar'", ProgressBar.class);
    target.layoutDetails = Utils.findRequiredViewAsType(source, R.id.layoutDetail, "field 'layoutDetails'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    OffersDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is cleared the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.llVoucher = null;
    target.subscriptionPlanSimpleDrawee = null;
    target.tvPlanDescription = null;
    target.tvPrice = null;
    target.tvDescription = null;
    target.btnBuy = null;
    target.tvLabelButton = null;
    target.tvDatePerMonth = null;
    target.tvAvailableDiscount = null;
    target.loadingProgressBar = null;
    target.layoutDetails = null;

    // Removing the listener drops the button's reference to this binding and, through it, to the
    // activity.
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;

    super.unbind();
  }
}
