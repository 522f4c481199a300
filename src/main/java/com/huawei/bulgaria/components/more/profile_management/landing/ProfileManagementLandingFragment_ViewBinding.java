/*
 * Binds the landing fragment's FrameLayout field to the frame_layout_profile_management view when
 * constructed, and clears that field on unbind.
 */
package com.huawei.bulgaria.components.more.profile_management.landing;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

public class ProfileManagementLandingFragment_ViewBinding implements Unbinder {

  private ProfileManagementLandingFragment target;

  public ProfileManagementLandingFragment_ViewBinding(ProfileManagementLandingFragment target, View source) {
    this.target = target;

    // Throws if the layout has no such view or the view is not a FrameLayout.
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout_profile_management, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ProfileManagementLandingFragment target = this.target;
    // Because target is cleared, a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;
  }
}
