/*
 * Wires the two buttons of LoginMsisdnActivity to its click methods. The constructor finds each
 * button by id, stores it and sets a DebouncingOnClickListener that calls onLoginClick or
 * onChangeAuthTypeClick. The one-argument constructor uses the window's decor view as the root to
 * search. unbind clears the listeners and references, and it throws on a second call.
 */
package com.huawei.bulgaria.components.auth;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

public class LoginMsisdnActivity_ViewBinding implements Unbinder {
  private LoginMsisdnActivity target;

  private View logInButtonView;

  private View changeAuthTypeButtonView;

  public LoginMsisdnActivity_ViewBinding(LoginMsisdnActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public LoginMsisdnActivity_ViewBinding(final LoginMsisdnActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.log_in_button, "method 'onLoginClick'");
    logInButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_auth_type_button, "method 'onChangeAuthTypeClick'");
    changeAuthTypeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeAuthTypeClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each anonymous listener holds the final target, so removing the listeners stops the buttons
    // from keeping the activity reachable.
    logInButtonView.setOnClickListener(null);
    logInButtonView = null;
    changeAuthTypeButtonView.setOnClickListener(null);
    changeAuthTypeButtonView = null;
  }
}
