/*
 * Binds the ten view fields of a subscription row holder to the views inside that row, and nulls
 * them on unbind. SubscriptionViewHolder creates one of these through ButterKnife.bind with its
 * itemView as the root, so each row gets its own binding. Unlike the activity binding it has no
 * base binding to chain to, and a second unbind throws.
 */
package com.huawei.bulgaria.components.subscription;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.bulgaria.R;

public class SubscriptionAdapter$SubscriptionViewHolder_ViewBinding implements Unbinder {
  private SubscriptionAdapter.SubscriptionViewHolder target;

  /**
   * The source is the inflated row, so the ids are looked up within that row only.
   */
  public SubscriptionAdapter$SubscriptionViewHolder_ViewBinding(
      SubscriptionAdapter.SubscriptionViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks this id or it is not a SimpleDraweeView; the same holds for
    // each lookup below.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivSubscriptionImage, "field 'ivImage'", SimpleDraweeView.class);
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tvChannelName, "field 'tvChannelName'", TextView.class);
    target.tvChannelPrice = Utils.findRequiredViewAsType(source, R.id.tvChannelPrice, "field 'tvChannelPrice'", TextView.class);
    // The tvChannelDuration view is bound to the field tvChannelDate.
    target.tvChannelDate = Utils.findRequiredViewAsType(source, R.id.tvChannelDuration, "field 'tvChannelDate'", TextView.class);
    target.tvPurchased = Utils.findRequiredViewAsType(source, R.id.tvPurchased, "field 'tvPurchased'", TextView.class);
    target.tvSubscribed = Utils.findRequiredViewAsType(source, R.id.tvSubscribed, "field 'tvSubscribed'", TextView.class);
    target.mLLSubscribeTexts = Utils.findRequiredViewAsType(source, R.id.llSubscribeTexts, "field 'mLLSubscribeTexts'", LinearLayout.class);
    target.mLlPurchase = Utils.findRequiredViewAsType(source, R.id.llPurchase, "field 'mLlPurchase'", LinearLayout.class);
    target.mLlOffer = Utils.findRequiredViewAsType(source, R.id.llOffer, "field 'mLlOffer'", LinearLayout.class);
    target.mBtPurchase = Utils.findRequiredViewAsType(source, R.id.btPurchase, "field 'mBtPurchase'", Button.class);
  }

  @Override
  public void unbind() {
    SubscriptionAdapter.SubscriptionViewHolder target = this.target;
    // Once target is null, a repeated call fails here instead of touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvChannelName = null;
    target.tvChannelPrice = null;
    target.tvChannelDate = null;
    target.tvPurchased = null;
    target.tvSubscribed = null;
    target.mLLSubscribeTexts = null;
    target.mLlPurchase = null;
    target.mLlOffer = null;
    target.mBtPurchase = null;
  }
}
