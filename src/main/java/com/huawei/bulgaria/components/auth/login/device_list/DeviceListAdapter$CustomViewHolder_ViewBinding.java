/*
 * ButterKnife binding for a device row holder. The constructor looks up three required views by id
 * and stores them in the holder's fields. It also attaches a debouncing click listener to the
 * row's item view that calls onItemClick. unbind reverses this by clearing the fields and the
 * listener, and it may run only once.
 */
package com.huawei.bulgaria.components.auth.login.device_list;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

public class DeviceListAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private DeviceListAdapter.CustomViewHolder target;

  /**
   * Kept only so unbind can detach the click listener later.
   */
  private View view7f090175;

  public DeviceListAdapter$CustomViewHolder_ViewBinding(
      final DeviceListAdapter.CustomViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a mismatched layout fails at bind time.
    target.mDeviceNameTextView = Utils.findRequiredViewAsType(source, R.id.device_name_text_view, "field 'mDeviceNameTextView'", TextView.class);
    target.mDeviceStatusTextView = Utils.findRequiredViewAsType(source, R.id.device_status_text_view, "field 'mDeviceStatusTextView'", TextView.class);
    target.mDeviceCheckBox = Utils.findRequiredViewAsType(source, R.id.device_check_box, "field 'mDeviceCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.item_view, "method 'onItemClick'");
    view7f090175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    DeviceListAdapter.CustomViewHolder target = this.target;
    // target doubles as the bound flag: a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeviceNameTextView = null;
    target.mDeviceStatusTextView = null;
    target.mDeviceCheckBox = null;

    view7f090175.setOnClickListener(null);
    view7f090175 = null;
  }
}
