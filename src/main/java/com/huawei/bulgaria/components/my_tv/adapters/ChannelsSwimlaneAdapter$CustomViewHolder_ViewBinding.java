/*
 * Connects a ChannelsSwimlaneAdapter.CustomViewHolder to whichever layout it was inflated from. It
 * fills the logo and name fields if those views exist, and adds a debounced click that calls
 * onChannelClick if the layout has a channel_item view. Every lookup is optional because the same
 * holder type serves both the channel layout and the add-to-favorites layout. unbind nulls the
 * fields, removes the listener, and throws if called a second time.
 */
package com.huawei.bulgaria.components.my_tv.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.bulgaria.R;

public class ChannelsSwimlaneAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private ChannelsSwimlaneAdapter.CustomViewHolder target;

  private View view2131296403;

  @UiThread
  public ChannelsSwimlaneAdapter$CustomViewHolder_ViewBinding(final ChannelsSwimlaneAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    View view;
    // A missing view leaves the field null instead of throwing, which is why the adapter checks
    // these fields for null before using them.
    target.mChannelLogoDraweeView = Utils.findOptionalViewAsType(source, R.id.channel_logo_drawee_view, "field 'mChannelLogoDraweeView'", SimpleDraweeView.class);
    target.mChannelNameTextView = Utils.findOptionalViewAsType(source, R.id.channel_name_text_view, "field 'mChannelNameTextView'", TextView.class);
    view = source.findViewById(R.id.channel_item);
    if (view != null) {
      view2131296403 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onChannelClick();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelsSwimlaneAdapter.CustomViewHolder target = this.target;
    // target is cleared before the fields, so any further unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChannelLogoDraweeView = null;
    target.mChannelNameTextView = null;

    // Stays null when the layout had no channel_item view, in which case there is no listener to
    // remove.
    if (view2131296403 != null) {
      view2131296403.setOnClickListener(null);
      view2131296403 = null;
    }
  }
}
