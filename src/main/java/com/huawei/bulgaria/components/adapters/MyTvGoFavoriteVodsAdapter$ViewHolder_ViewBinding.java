/*
 * Connects the five views of a favorite-VOD row to the fields of a
 * MyTvGoFavoriteVodsAdapter.ViewHolder, then disconnects them again. The constructor finds each
 * view by id inside the row view and casts it to the field's type. unbind drops the holder
 * reference and sets the same five fields to null.
 */
package com.huawei.bulgaria.components.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.bulgaria.R;

public class MyTvGoFavoriteVodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyTvGoFavoriteVodsAdapter.ViewHolder target;

  @UiThread
  public MyTvGoFavoriteVodsAdapter$ViewHolder_ViewBinding(MyTvGoFavoriteVodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The delete icon uses the optional lookup, so a row layout without this id leaves the field
    // null. The four required lookups below throw instead when their id is missing.
    target.rowDeleteImageView = Utils.findOptionalViewAsType(source, R.id.row_delete_image_view, "field 'rowDeleteImageView'", ImageView.class);
    target.hdImageView = Utils.findRequiredViewAsType(source, R.id.hd_image_thumb, "field 'hdImageView'", ImageView.class);
    target.posterImageView = Utils.findRequiredViewAsType(source, R.id.poster_image_view, "field 'posterImageView'", SimpleDraweeView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description_text_view, "field 'descriptionTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTvGoFavoriteVodsAdapter.ViewHolder target = this.target;
    // A binding can be cleared only once. target is set to null before the fields are, so a second
    // unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowDeleteImageView = null;
    target.hdImageView = null;
    target.posterImageView = null;
    target.titleTextView = null;
    target.descriptionTextView = null;
  }
}
