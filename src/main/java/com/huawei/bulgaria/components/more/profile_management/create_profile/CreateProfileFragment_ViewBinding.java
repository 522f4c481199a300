/*
 * Connects CreateProfileFragment's annotated fields and click methods to views inside the inflated
 * layout, using Butter Knife. The constructor looks up each view by id. It assigns six fields and
 * attaches click listeners to six views; the OK button is both a field and a click target. Each
 * clickable view is kept in a field so unbind can detach its listener. Unbind also nulls the
 * fragment's view fields and can run only once.
 */
package com.huawei.bulgaria.components.more.profile_management.create_profile;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.bulgaria.R;

public class CreateProfileFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private CreateProfileFragment target;

  private View view2131296364;

  private View view2131296858;

  private View view2131296672;

  private View view2131296825;

  private View view2131296791;

  private View view2131296366;

  public CreateProfileFragment_ViewBinding(final CreateProfileFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so layout edits must keep these ids and types.
    target.mAvatarThumbnailImageView = Utils.findRequiredViewAsType(source, R.id.thumbnail_image_view, "field 'mAvatarThumbnailImageView'", SimpleDraweeView.class);
    target.mProfileNameTextView = Utils.findRequiredViewAsType(source, R.id.profile_name_text_view, "field 'mProfileNameTextView'", TextView.class);
    target.mProfileLevelTextView = Utils.findRequiredViewAsType(source, R.id.profile_level_text_view, "field 'mProfileLevelTextView'", TextView.class);
    target.mPinTextView = Utils.findRequiredViewAsType(source, R.id.create_profile_pin_textview, "field 'mPinTextView'", TextView.class);
    // The OK button is looked up once as a plain view, cast for the field, and reused for the
    // click listener.
    view = Utils.findRequiredView(source, R.id.ok_delete_button, "field 'mOkButton' and method 'onCreateProfileClick'");
    target.mOkButton = Utils.castView(view, R.id.ok_delete_button, "field 'mOkButton'", Button.class);
    view2131296791 = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the main thread has
    // processed the previous one. Its enabled flag is shared by all such listeners, so it also
    // blocks a fast tap on a different row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateProfileClick();
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.title_profile_management_toolbar, "field 'mToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.avatar_row, "method 'onAvatarClick'");
    view2131296364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_name_row, "method 'onProfileClick'");
    view2131296858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.level_row, "method 'changeLevel'");
    view2131296672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeLevel();
      }
    });
    view = Utils.findRequiredView(source, R.id.pin_row, "method 'changePin'");
    view2131296825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePin();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button_profile_management_toolbar, "method 'onToolbarBackClick'");
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreateProfileFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarThumbnailImageView = null;
    target.mProfileNameTextView = null;
    target.mProfileLevelTextView = null;
    target.mPinTextView = null;
    target.mOkButton = null;
    target.mToolbarTitle = null;

    // Removing the listeners keeps these views from referring to the fragment after unbinding.
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
    view2131296858.setOnClickListener(null);
    view2131296858 = null;
    view2131296672.setOnClickListener(null);
    view2131296672 = null;
    view2131296825.setOnClickListener(null);
    view2131296825 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
  }
}
