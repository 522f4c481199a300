/*
 * Binds the device row holder's views, plus two colors read from the row's context. unbind nulls
 * the three view fields but leaves the color ints in place, and a second unbind throws
 * IllegalStateException.
 */
package com.huawei.bulgaria.components.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

public class ManageDevicesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManageDevicesAdapter.ViewHolder target;

  public ManageDevicesAdapter$ViewHolder_ViewBinding(ManageDevicesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Only the name view is required. The availability and rename views are optional and stay null
    // when the inflated layout lacks them, so the same holder class can serve rows that show just
    // a name.
    target.mDeviceNameTextView = Utils.findRequiredViewAsType(source, R.id.device_name_text_view, "field 'mDeviceNameTextView'", TextView.class);
    target.mAvailabilityDeviceTextView = Utils.findOptionalViewAsType(source, R.id.device_availability_text_view, "field 'mAvailabilityDeviceTextView'", TextView.class);
    target.mRenameImageView = Utils.findOptionalViewAsType(source, R.id.rename_image_view, "field 'mRenameImageView'", ImageView.class);
    // Both colors are resolved once per holder from the row view's context, at the same time as
    // the views are bound.
    Context context = source.getContext();
    target.mOrangeColor = ContextCompat.getColor(context, R.color.orange);
    target.mWhiteTransparentColor = ContextCompat.getColor(context, R.color.white_half_transparent);
  }

  @Override
  public void unbind() {
    ManageDevicesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeviceNameTextView = null;
    target.mAvailabilityDeviceTextView = null;
    target.mRenameImageView = null;
  }
}
