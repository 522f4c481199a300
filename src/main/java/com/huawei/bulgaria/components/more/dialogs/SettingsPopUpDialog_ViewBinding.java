/*
 * Attaches SettingsPopUpDialog's five views and three handlers to an inflated dialog view, and
 * detaches them all in unbind. The first edit text serves as both a field and a text source: a
 * TextWatcher forwards each finished edit to onAfterTextChange. The OK and close buttons forward
 * their clicks to onOkClick and onCloseClick. The dialog keeps this object as its Unbinder and
 * calls unbind from onDestroyView, after which its view fields are null.
 */
package com.huawei.bulgaria.components.more.dialogs;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

public class SettingsPopUpDialog_ViewBinding implements Unbinder {
  private SettingsPopUpDialog target;

  private View view7f0900e3;

  /**
   * Kept so that unbind can remove this exact watcher, since a view can hold several text watchers
   * at once.
   */
  private TextWatcher view7f0900e3TextWatcher;

  private View view7f090215;

  private View view7f0900a9;

  @UiThread
  public SettingsPopUpDialog_ViewBinding(final SettingsPopUpDialog target, View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.dialog_settings_title, "field 'mTitleTextView'", TextView.class);
    target.mCharsTextView = Utils.findRequiredViewAsType(source, R.id.chars_text_view, "field 'mCharsTextView'", TextView.class);
    // Looked up once as a plain View because it serves both the field and the watcher; castView
    // then checks that it is an EditText.
    view7f0900e3 = Utils.findRequiredView(source, R.id.dialog_settings_edit_text_1, "field 'mFirstEditText' and method 'onAfterTextChange'");
    target.mFirstEditText = Utils.castView(view7f0900e3, R.id.dialog_settings_edit_text_1, "field 'mFirstEditText'", EditText.class);
    // Only afterTextChanged forwards anything; the other two callbacks stay empty because the
    // dialog handles only the finished text.
    view7f0900e3TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // castParam checks the Editable's type as CharSequence before passing it to the dialog.
        target.onAfterTextChange(Utils.castParam(p0, "afterTextChanged", 0, "onAfterTextChange", 0, CharSequence.class));
      }
    };
    ((TextView) view7f0900e3).addTextChangedListener(view7f0900e3TextWatcher);
    target.mSecondEditText = Utils.findRequiredViewAsType(source, R.id.dialog_settings_edit_text_2, "field 'mSecondEditText'", EditText.class);
    target.mThirdEditText = Utils.findRequiredViewAsType(source, R.id.dialog_settings_edit_text_3, "field 'mThirdEditText'", EditText.class);
    view7f090215 = Utils.findRequiredView(source, R.id.ok_button, "method 'onOkClick'");
    // Debounced, so a quick double tap calls onOkClick only once, and the listener is not asked
    // twice.
    view7f090215.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClick();
      }
    });
    view7f0900a9 = Utils.findRequiredView(source, R.id.close_button, "method 'onCloseClick'");
    view7f0900a9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsPopUpDialog target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mCharsTextView = null;
    target.mFirstEditText = null;
    target.mSecondEditText = null;
    target.mThirdEditText = null;

    ((TextView) view7f0900e3).removeTextChangedListener(view7f0900e3TextWatcher);
    // The watcher has already been removed from the view, so dropping these references leaves
    // nothing linking the old view to the dialog.
    view7f0900e3TextWatcher = null;
    view7f0900e3 = null;

    // Clearing the click listeners stops the buttons from calling into a dialog whose view fields
    // are now null.
    view7f090215.setOnClickListener(null);
    view7f090215 = null;
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
  }
}
