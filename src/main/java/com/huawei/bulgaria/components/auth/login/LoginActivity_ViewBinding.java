/*
 * Finds LoginActivity's views in a given root, assigns them to its fields and attaches listeners
 * that forward to its handler methods. Views that get listeners are also kept here so unbind can
 * detach exactly those listeners later. Button clicks go through DebouncingOnClickListener, which
 * drops further clicks arriving before the current one has finished being handled. unbind clears
 * the activity's fields and listeners, then the base binding, and may run only once.
 */
package com.huawei.bulgaria.components.auth.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.RebornBaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends RebornBaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private LoginActivity target;

  private View emailEditTextView;

  private TextWatcher emailEditTextWatcher;

  private View passwordEditTextView;

  private TextWatcher passwordEditTextWatcher;

  private View languageView;

  private View loginButtonView;

  private View forgotPasswordView;

  private View registerView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is used as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this description when the id is
    // absent, so a layout missing any view fails at bind time.
    view = Utils.findRequiredView(source, R.id.email_edit_text, "field 'emailEditText', method 'onEmailEditorAction', and method 'onEmailTextChanged'");
    target.emailEditText = Utils.castView(view, R.id.email_edit_text, "field 'emailEditText'", AppCompatAutoCompleteTextView.class);
    emailEditTextView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the KeyEvent is forwarded; the action id is dropped, and for keyboard actions the
        // event may be null, which the handlers never read.
        return target.onEmailEditorAction(p2);
      }
    });
    // Only onTextChanged forwards; the watcher is kept in a field so the same instance can be
    // removed in unbind.
    emailEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEmailTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(emailEditTextWatcher);
    target.emailInputLayout = Utils.findRequiredViewAsType(source, R.id.email_input_layout, "field 'emailInputLayout'", TextInputLayout.class);
    target.passwordInputLayout = Utils.findRequiredViewAsType(source, R.id.password_input_layout, "field 'passwordInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.password_edit_text, "field 'passwordEditText', method 'onPasswordEditorAction', and method 'onPasswordTextChanged'");
    target.passwordEditText = Utils.castView(view, R.id.password_edit_text, "field 'passwordEditText'", EditText.class);
    passwordEditTextView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onPasswordEditorAction(p2);
      }
    });
    passwordEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPasswordTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordEditTextWatcher);
    target.errorLabelTextView = Utils.findRequiredViewAsType(source, R.id.error_label_text_view, "field 'errorLabelTextView'", TextView.class);
    target.rememberMeCheckBox = Utils.findRequiredViewAsType(source, R.id.remember_me_check_box, "field 'rememberMeCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.language_text_view, "field 'languageTextView' and method 'changeLanguage'");
    target.languageTextView = Utils.castView(view, R.id.language_text_view, "field 'languageTextView'", TextView.class);
    languageView = view;
    // Debouncing means a second click that arrives before the first has been handled is ignored,
    // so the language change cannot run twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLanguage(p0);
      }
    });
    // The log-in button has no field in the activity; only its view is kept here so the listener
    // can be removed.
    view = Utils.findRequiredView(source, R.id.log_in_button, "method 'loginButtonOnClick'");
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginButtonOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgotten_password_text_view, "method 'forgotPasswordButtonOnClick'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPasswordButtonOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_user_text_view, "method 'registerButtonOnClick'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerButtonOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target null and throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled first; the stored view references below still allow listener
    // removal.
    target.emailEditText = null;
    target.emailInputLayout = null;
    target.passwordInputLayout = null;
    target.passwordEditText = null;
    target.errorLabelTextView = null;
    target.rememberMeCheckBox = null;
    target.languageTextView = null;

    ((TextView) emailEditTextView).setOnEditorActionListener(null);
    ((TextView) emailEditTextView).removeTextChangedListener(emailEditTextWatcher);
    emailEditTextWatcher = null;
    emailEditTextView = null;
    ((TextView) passwordEditTextView).setOnEditorActionListener(null);
    ((TextView) passwordEditTextView).removeTextChangedListener(passwordEditTextWatcher);
    passwordEditTextWatcher = null;
    passwordEditTextView = null;
    languageView.setOnClickListener(null);
    languageView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    registerView.setOnClickListener(null);
    registerView = null;

    // The base binding is unbound last, after this class has released its own references.
    super.unbind();
  }
}
