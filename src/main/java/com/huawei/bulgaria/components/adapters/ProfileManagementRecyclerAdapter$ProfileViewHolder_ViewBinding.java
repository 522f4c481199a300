/*
 * Connects a profile row holder of ProfileManagementRecyclerAdapter to its views. The constructor
 * looks up four views by id in the row and writes them into the holder's fields, and unbind sets
 * those fields back to null. The holder's fields are only usable between the two calls, and unbind
 * may run only once.
 */
package com.huawei.bulgaria.components.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.bulgaria.R;

public class ProfileManagementRecyclerAdapter$ProfileViewHolder_ViewBinding implements Unbinder {
  private ProfileManagementRecyclerAdapter.ProfileViewHolder target;

  public ProfileManagementRecyclerAdapter$ProfileViewHolder_ViewBinding(ProfileManagementRecyclerAdapter.ProfileViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from the row or the
    // view has another type, so a layout change shows up as soon as the holder is created.
    target.programImageView = Utils.findRequiredViewAsType(source, R.id.thumbnail_image_view, "field 'programImageView'", SimpleDraweeView.class);
    target.profileNameTextView = Utils.findRequiredViewAsType(source, R.id.profile_name_text_view, "field 'profileNameTextView'", TextView.class);
    target.levelTextView = Utils.findRequiredViewAsType(source, R.id.level_text_view, "field 'levelTextView'", TextView.class);
    target.topSeparatorView = Utils.findRequiredView(source, R.id.profile_management_row_top_separator_view, "field 'topSeparatorView'");
  }

  @Override
  public void unbind() {
    ProfileManagementRecyclerAdapter.ProfileViewHolder target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.programImageView = null;
    target.profileNameTextView = null;
    target.levelTextView = null;
    target.topSeparatorView = null;
  }
}
