/*
 * Connects a CataloguesAdapter view holder's image field to the catalogue_item view in the row
 * layout, and clears that field again on unbind. Unbind can succeed only once per binding object.
 */
package com.huawei.bulgaria.components.vod.catalogues;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.bulgaria.R;

public class CataloguesAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private CataloguesAdapter.CustomViewHolder target;

  public CataloguesAdapter$CustomViewHolder_ViewBinding(CataloguesAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no catalogue_item view or that view is not a SimpleDraweeView; the
    // quoted field name goes into the error message.
    target.catalogueImageView = Utils.findRequiredViewAsType(source, R.id.catalogue_item, "field 'catalogueImageView'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    CataloguesAdapter.CustomViewHolder target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.catalogueImageView = null;
  }
}
