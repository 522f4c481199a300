/*
 * Binds SelectServiceFragment to its inflated layout. The constructor looks up the required
 * recycler view, then adds debouncing click listeners that forward taps on the OK and close
 * buttons to onOkClick and onCancelClick. unbind sets the recycler field to null, removes both
 * listeners and throws if it is called twice.
 */
package com.huawei.bulgaria.components.auth.login.select_service;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

public class SelectServiceFragment_ViewBinding implements Unbinder {
  private SelectServiceFragment target;

  /**
   * The button views are kept so that unbind can remove the listeners that the constructor added.
   */
  private View view7f090215;

  private View view7f0900a9;

  @UiThread
  public SelectServiceFragment_ViewBinding(final SelectServiceFragment target, View source) {
    this.target = target;

    View view;
    target.mServicesRecyclerView = Utils.findRequiredViewAsType(source, R.id.service_recycler_view, "field 'mServicesRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ok_button, "method 'onOkClick'");
    view7f090215 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap on OK reaches onOkClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onCancelClick'");
    view7f0900a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target was set to null first, so any later unbind call fails at the check above instead
    // of clearing the fields again.
    target.mServicesRecyclerView = null;

    view7f090215.setOnClickListener(null);
    view7f090215 = null;
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
  }
}
