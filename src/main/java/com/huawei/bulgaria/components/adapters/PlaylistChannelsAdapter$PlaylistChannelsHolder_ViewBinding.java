/*
 * Connects a channel row's five views, two colours and a placeholder drawable to the fields of
 * PlaylistChannelsHolder. The adapter later uses the colours and drawable to set the row
 * background and the missing-logo image. unbind clears the holder reference and the view fields.
 */
package com.huawei.bulgaria.components.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

public class PlaylistChannelsAdapter$PlaylistChannelsHolder_ViewBinding implements Unbinder {
  private PlaylistChannelsAdapter.PlaylistChannelsHolder target;

  @UiThread
  public PlaylistChannelsAdapter$PlaylistChannelsHolder_ViewBinding(
      PlaylistChannelsAdapter.PlaylistChannelsHolder target, View source) {
    this.target = target;

    // The logo lookup is optional, so a layout without ivChannelLogo leaves the field null. The
    // adapter checks for that before loading a logo.
    target.ivChannelLogo = Utils.findOptionalViewAsType(source, R.id.ivChannelLogo, "field 'ivChannelLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.ivFavorite, "field 'ivFavorite'", ImageView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    // The colours and drawable are resolved once per holder from the row view's context. unbind
    // does not null these three fields.
    Context context = source.getContext();
    target.overlayDarkerColor = ContextCompat.getColor(context, R.color.overlay_gray_darker);
    target.bunkerColor = ContextCompat.getColor(context, R.color.bunker);
    target.noImageDrawable = ContextCompat.getDrawable(context, R.drawable.ic_no_image);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaylistChannelsAdapter.PlaylistChannelsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivChannelLogo = null;
    target.tvName = null;
    target.tvNumber = null;
    target.ivFavorite = null;
    target.rlContent = null;
  }
}
