/*
 * Connects a ProfileManagementFragment to its inflated view: the constructor finds the
 * RecyclerView and create button by id, assigns them to the fragment's fields and routes button
 * clicks to onCreateClick. unbind reverses this so a destroyed view is not held, and it may run
 * only once.
 */
package com.huawei.bulgaria.components.more.profile_management;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

public class ProfileManagementFragment_ViewBinding implements Unbinder {
  private ProfileManagementFragment target;

  /**
   * Keeps the button itself so unbind can remove its click listener even after the fragment field
   * has been nulled.
   */
  private View view7f0900bc;

  public ProfileManagementFragment_ViewBinding(final ProfileManagementFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.profile_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // findRequiredView throws if the id is missing from the layout, so a layout without this
    // button fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.create_profile_button, "field 'mCreateProfileButton' and method 'onCreateClick'");
    target.mCreateProfileButton = Utils.castView(view, R.id.create_profile_button, "field 'mCreateProfileButton'", Button.class);
    view7f0900bc = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // starts one spare-slot check, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreateClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileManagementFragment target = this.target;
    // target doubles as the bound flag: nulling it makes a second unbind throw instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mCreateProfileButton = null;

    view7f0900bc.setOnClickListener(null);
    view7f0900bc = null;
  }
}
