/*
 * Binds the fragment's RecyclerView and divider drawable from an inflated view, and clears the
 * view field again on unbind.
 */
package com.huawei.bulgaria.components.more.manage_device;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

public class ManageDevicesFragment_ViewBinding implements Unbinder {
  private ManageDevicesFragment target;

  public ManageDevicesFragment_ViewBinding(ManageDevicesFragment target, View source) {
    this.target = target;

    // Fails at bind time if the layout lacks rvDevices or if that view is not a RecyclerView.
    target.mDevicesRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvDevices, "field 'mDevicesRecyclerView'", RecyclerView.class);
    target.mDividerDrawable = ContextCompat.getDrawable(source.getContext(), R.drawable.recycler_item_divider);
  }

  @Override
  public void unbind() {
    ManageDevicesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes a second unbind throw; the drawable field is left set.
    this.target = null;

    target.mDevicesRecyclerView = null;
  }
}
