/*
 * Binds a channel row holder's thumbnail and name views from the row view, and nulls them again on
 * unbind. Calling unbind a second time throws IllegalStateException.
 */
package com.huawei.bulgaria.components.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.bulgaria.R;

public class AllChannelsGalleryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllChannelsGalleryAdapter.ViewHolder target;

  public AllChannelsGalleryAdapter$ViewHolder_ViewBinding(AllChannelsGalleryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These are required lookups, so building the holder fails if the row view lacks either id or
    // holds a view of another type there. The layout ids and the holder's field types must stay in
    // step.
    target.thumbImageView = Utils.findRequiredViewAsType(source, R.id.thumbnail_image_view, "field 'thumbImageView'", SimpleDraweeView.class);
    target.channelNameTextView = Utils.findRequiredViewAsType(source, R.id.channel_name_text_view, "field 'channelNameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AllChannelsGalleryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbImageView = null;
    target.channelNameTextView = null;
  }
}
