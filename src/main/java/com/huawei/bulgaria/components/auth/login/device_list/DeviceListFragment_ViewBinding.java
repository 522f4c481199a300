/*
 * ButterKnife binding for DeviceListFragment. The constructor fills mTvInfo and mRvDevices from
 * the inflated root and wires the close and OK buttons, through debouncing listeners, to
 * onCancelClick and onOkClick. unbind clears the fields and both listeners, and it throws if it is
 * called a second time.
 */
package com.huawei.bulgaria.components.auth.login.device_list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

public class DeviceListFragment_ViewBinding implements Unbinder {
  private DeviceListFragment target;

  /**
   * Both button views are kept so unbind can remove their listeners.
   */
  private View view7f0900a9;

  private View view7f090215;

  public DeviceListFragment_ViewBinding(final DeviceListFragment target, View source) {
    this.target = target;

    View view;
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'mTvInfo'", TextView.class);
    target.mRvDevices = Utils.findRequiredViewAsType(source, R.id.rvDevices, "field 'mRvDevices'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onCancelClick'");
    view7f0900a9 = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_button, "method 'onOkClick'");
    view7f090215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClick();
      }
    });
  }

  @Override
  public void unbind() {
    DeviceListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released, so any later unbind throws.
    this.target = null;

    target.mTvInfo = null;
    target.mRvDevices = null;

    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
    view7f090215.setOnClickListener(null);
    view7f090215 = null;
  }
}
