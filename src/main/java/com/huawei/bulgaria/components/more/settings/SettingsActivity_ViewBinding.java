/*
 * Connects SettingsActivity's annotated fields and click handlers to views in its layout. The
 * constructor looks up four TextViews and seven clickable layouts by id, failing if any is absent.
 * It attaches a debouncing listener to each layout that forwards to the matching click method on
 * the activity. Each clickable view is kept in a field so that unbind can detach its listener.
 * unbind clears the activity's fields and the listeners, then lets BaseActivity_ViewBinding
 * release its own bindings.
 */
package com.huawei.bulgaria.components.more.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseActivity_ViewBinding;

public class SettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private SettingsActivity target;

  private View view7f0902ce;

  private View view7f0902cf;

  private View view7f0902d2;

  private View view7f0902d1;

  private View view7f0902d8;

  private View view7f0902d4;

  private View view7f0902d0;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run.
   */
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    // Base bindings are set up first, before this class's fields.
    super(target, source);

    this.target = target;

    View view;
    // The description string is used in the exception thrown when the id is missing or the view is
    // not a TextView.
    target.mAccountTextView = Utils.findRequiredViewAsType(source, R.id.account_selection_text_view, "field 'mAccountTextView'", TextView.class);
    target.mLanguageTextView = Utils.findRequiredViewAsType(source, R.id.language_selection_text_view, "field 'mLanguageTextView'", TextView.class);
    target.mManageDeviceTextView = Utils.findRequiredViewAsType(source, R.id.manage_device_selection_text_view, "field 'mManageDeviceTextView'", TextView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settings_account_layout, "method 'onAccountClick'");
    view7f0902ce = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap on a row starts its screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_language_layout, "method 'onLanguageClick'");
    view7f0902cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLanguageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_profile_management_layout, "method 'onProfileManagementClick'");
    view7f0902d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileManagementClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_manage_device_layout, "method 'onManageDevicesClick'");
    view7f0902d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManageDevicesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_switch_profile_layout, "method 'onSwitchProfileClick'");
    view7f0902d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchProfileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_reset_password_layout, "method 'onResetPasswordClick'");
    view7f0902d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetPasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_logout_button_layout, "method 'onLogoutClick'");
    view7f0902d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClick();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // Clearing target right after this check makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountTextView = null;
    target.mLanguageTextView = null;
    target.mManageDeviceTextView = null;
    target.mToolbarTitle = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listeners that point back to the activity.
    view7f0902ce.setOnClickListener(null);
    view7f0902ce = null;
    view7f0902cf.setOnClickListener(null);
    view7f0902cf = null;
    view7f0902d2.setOnClickListener(null);
    view7f0902d2 = null;
    view7f0902d1.setOnClickListener(null);
    view7f0902d1 = null;
    view7f0902d8.setOnClickListener(null);
    view7f0902d8 = null;
    view7f0902d4.setOnClickListener(null);
    view7f0902d4 = null;
    view7f0902d0.setOnClickListener(null);
    view7f0902d0 = null;

    // Base bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
