/*
 * Connects ChooseAvatarFragment's annotated fields and click handlers to views in an inflated
 * layout, and undoes that in unbind. The constructor looks up the recycler view and the toolbar
 * title as typed fields and wires the OK and back buttons to onOkClick and onToolbarBackPress. The
 * two button views are kept in fields so unbind can remove their listeners.
 */
package com.huawei.bulgaria.components.more.profile_management.avatar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

public class ChooseAvatarFragment_ViewBinding implements Unbinder {
  private ChooseAvatarFragment target;

  private View view7f090215;

  private View view7f09006e;

  @UiThread
  public ChooseAvatarFragment_ViewBinding(final ChooseAvatarFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view has another type, and the quoted
    // field or method name goes into the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_change_avatar, "field 'mRecyclerView'", RecyclerView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.title_profile_management_toolbar, "field 'mToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ok_button, "method 'onOkClick'");
    view7f090215 = view;
    // The debouncing listener drops clicks that come too soon after an earlier one, so a quick
    // double tap calls onOkClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button_profile_management_toolbar, "method 'onToolbarBackPress'");
    view7f09006e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarBackPress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAvatarFragment target = this.target;
    // A second unbind fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mToolbarTitle = null;

    view7f090215.setOnClickListener(null);
    view7f090215 = null;
    view7f09006e.setOnClickListener(null);
    view7f09006e = null;
  }
}
