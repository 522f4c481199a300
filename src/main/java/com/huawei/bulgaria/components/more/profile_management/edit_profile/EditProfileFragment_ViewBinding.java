package com.huawei.bulgaria.components.more.profile_management.edit_profile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.bulgaria.R;

public class EditProfileFragment_ViewBinding implements Unbinder {
  private EditProfileFragment target;

  private View pinSessionLayoutView;

  private View reminderLayoutView;

  private View snoozeLayoutView;

  private View okDeleteButtonView;

  private View avatarRowView;

  private View profileNameRowView;

  private View levelRowView;

  private View pinRowView;

  private View toolbarBackButtonView;

  /**
   * Looks up every view by ID. findRequiredView throws if the layout lacks one, and the quoted
   * text names the field or method in that error. Clickable views are kept in fields so unbind can
   * detach their listeners.
   */
  public EditProfileFragment_ViewBinding(final EditProfileFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pin_session_layout, "field 'pinSessionLayout' and method 'onPinSessionClick'");
    target.pinSessionLayout = Utils.castView(view, R.id.pin_session_layout, "field 'pinSessionLayout'", RelativeLayout.class);
    pinSessionLayoutView = view;
    // The debouncing listener ignores clicks that arrive right after one it has handled, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPinSessionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reminder_layout, "field 'reminderLayout' and method 'changeReminder'");
    target.reminderLayout = Utils.castView(view, R.id.reminder_layout, "field 'reminderLayout'", RelativeLayout.class);
    reminderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeReminder();
      }
    });
    view = Utils.findRequiredView(source, R.id.snooze_layout, "field 'snoozeLayout' and method 'changeSnooze'");
    target.snoozeLayout = Utils.castView(view, R.id.snooze_layout, "field 'snoozeLayout'", RelativeLayout.class);
    snoozeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeSnooze();
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_delete_button, "field 'okDeleteButton' and method 'onOkClick'");
    target.okDeleteButton = Utils.castView(view, R.id.ok_delete_button, "field 'okDeleteButton'", Button.class);
    okDeleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClick();
      }
    });
    // These views only display data and get no listener, so unbind just nulls their fields.
    target.profileNameTextView = Utils.findRequiredViewAsType(source, R.id.profile_name_text_view, "field 'profileNameTextView'", TextView.class);
    target.profileLevelTextView = Utils.findRequiredViewAsType(source, R.id.profile_level_text_view, "field 'profileLevelTextView'", TextView.class);
    target.pinSessionTextView = Utils.findRequiredViewAsType(source, R.id.pin_session_text_view, "field 'pinSessionTextView'", TextView.class);
    target.reminderTextView = Utils.findRequiredViewAsType(source, R.id.reminder_text_view, "field 'reminderTextView'", TextView.class);
    target.snoozeTextView = Utils.findRequiredViewAsType(source, R.id.snooze_text_view, "field 'snoozeTextView'", TextView.class);
    target.profileImageDraweeView = Utils.findRequiredViewAsType(source, R.id.thumbnail_image_view, "field 'profileImageDraweeView'", SimpleDraweeView.class);
    target.mPinTextView = Utils.findRequiredViewAsType(source, R.id.create_profile_pin_textview, "field 'mPinTextView'", TextView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.title_profile_management_toolbar, "field 'mToolbarTitle'", TextView.class);
    target.mLevelArrowImage = Utils.findRequiredViewAsType(source, R.id.level_arrow_image_view, "field 'mLevelArrowImage'", ImageView.class);
    // These rows are bound only for clicks; the fragment has no field for them.
    view = Utils.findRequiredView(source, R.id.avatar_row, "method 'onAvatarClick'");
    avatarRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_name_row, "method 'onProfileClick'");
    profileNameRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.level_row, "method 'changeLevel'");
    levelRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLevel();
      }
    });
    view = Utils.findRequiredView(source, R.id.pin_row, "method 'changePin'");
    pinRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePin();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button_profile_management_toolbar, "method 'onToolbarBackClick'");
    toolbarBackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarBackClick();
      }
    });
  }

  /**
   * Can run only once; a second call throws because target was cleared by the first.
   */
  @Override
  public void unbind() {
    EditProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so it holds no views after unbind.
    target.pinSessionLayout = null;
    target.reminderLayout = null;
    target.snoozeLayout = null;
    target.okDeleteButton = null;
    target.profileNameTextView = null;
    target.profileLevelTextView = null;
    target.pinSessionTextView = null;
    target.reminderTextView = null;
    target.snoozeTextView = null;
    target.profileImageDraweeView = null;
    target.mPinTextView = null;
    target.mToolbarTitle = null;
    target.mLevelArrowImage = null;

    // Removing each listener also drops its closure, which holds the fragment, from the view.
    pinSessionLayoutView.setOnClickListener(null);
    pinSessionLayoutView = null;
    reminderLayoutView.setOnClickListener(null);
    reminderLayoutView = null;
    snoozeLayoutView.setOnClickListener(null);
    snoozeLayoutView = null;
    okDeleteButtonView.setOnClickListener(null);
    okDeleteButtonView = null;
    avatarRowView.setOnClickListener(null);
    avatarRowView = null;
    profileNameRowView.setOnClickListener(null);
    profileNameRowView = null;
    levelRowView.setOnClickListener(null);
    levelRowView = null;
    pinRowView.setOnClickListener(null);
    pinRowView = null;
    toolbarBackButtonView.setOnClickListener(null);
    toolbarBackButtonView = null;
  }
}
