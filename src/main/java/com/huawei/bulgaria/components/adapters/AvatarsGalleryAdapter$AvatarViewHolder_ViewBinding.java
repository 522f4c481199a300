/*
 * Binds the avatar row holder's single thumbnail view and nulls it on unbind. A second unbind
 * throws IllegalStateException.
 */
package com.huawei.bulgaria.components.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.bulgaria.R;

public class AvatarsGalleryAdapter$AvatarViewHolder_ViewBinding implements Unbinder {
  private AvatarsGalleryAdapter.AvatarViewHolder target;

  public AvatarsGalleryAdapter$AvatarViewHolder_ViewBinding(AvatarsGalleryAdapter.AvatarViewHolder target,
      View source) {
    this.target = target;

    // Required lookup: building the holder fails if the row view lacks this id or the view found
    // there is not a SimpleDraweeView.
    target.thumbImageView = Utils.findRequiredViewAsType(source, R.id.thumbnail_image_view, "field 'thumbImageView'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    AvatarsGalleryAdapter.AvatarViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbImageView = null;
  }
}
