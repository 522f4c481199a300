/*
 * Wires the two buttons of LoginConfirmCodeActivity to its click methods. The constructor finds
 * each button by id, keeps a reference to it and sets a DebouncingOnClickListener that calls
 * onChangeAuthClick or onLoginClick. The one-argument constructor searches from the window's decor
 * view. unbind removes both listeners and drops the references, and it throws if it is called
 * twice.
 */
package com.huawei.bulgaria.components.auth;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

public class LoginConfirmCodeActivity_ViewBinding implements Unbinder {
  private LoginConfirmCodeActivity target;

  private View changeAuthTypeButtonView;

  private View logInButtonView;

  public LoginConfirmCodeActivity_ViewBinding(LoginConfirmCodeActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public LoginConfirmCodeActivity_ViewBinding(final LoginConfirmCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.change_auth_type_button, "method 'onChangeAuthClick'");
    changeAuthTypeButtonView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
    // double tap calls the method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeAuthClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.log_in_button, "method 'onLoginClick'");
    logInButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners must be removed before the fields are nulled, because once a field is null its
    // button can no longer be reached.
    changeAuthTypeButtonView.setOnClickListener(null);
    changeAuthTypeButtonView = null;
    logInButtonView.setOnClickListener(null);
    logInButtonView = null;
  }
}
