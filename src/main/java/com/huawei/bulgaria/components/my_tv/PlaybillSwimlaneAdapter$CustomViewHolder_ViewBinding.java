/*
 * Connects a PlaybillSwimlaneAdapter.CustomViewHolder to its item layout. The constructor finds
 * the logo, playbill name and channel name views by id and stores them in the holder's fields. It
 * then puts a debounced click listener on the item view, which calls the holder's onPlaybillClick.
 * unbind undoes this by nulling the fields and removing the listener, and it can run only once per
 * binding.
 */
package com.huawei.bulgaria.components.my_tv;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.bulgaria.R;

public class PlaybillSwimlaneAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private PlaybillSwimlaneAdapter.CustomViewHolder target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was added to.
   */
  private View view2131296629;

  @UiThread
  public PlaybillSwimlaneAdapter$CustomViewHolder_ViewBinding(final PlaybillSwimlaneAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or the view has another type.
    // The item layout must therefore contain all three views and the clickable item view.
    target.mChannelDraweeView = Utils.findRequiredViewAsType(source, R.id.channel_logo_drawee_view, "field 'mChannelDraweeView'", SimpleDraweeView.class);
    target.mPlaybillNameTextView = Utils.findRequiredViewAsType(source, R.id.playbill_name_text_view, "field 'mPlaybillNameTextView'", TextView.class);
    target.mChannelNameTextView = Utils.findRequiredViewAsType(source, R.id.channel_name_text_view, "field 'mChannelNameTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_view, "method 'onPlaybillClick'");
    view2131296629 = view;
    // The debouncing listener filters out rapid repeated clicks, so onPlaybillClick is not run
    // several times by one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlaybillClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaybillSwimlaneAdapter.CustomViewHolder target = this.target;
    // Clearing target first makes a second unbind call throw rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChannelDraweeView = null;
    target.mPlaybillNameTextView = null;
    target.mChannelNameTextView = null;

    view2131296629.setOnClickListener(null);
    view2131296629 = null;
  }
}
