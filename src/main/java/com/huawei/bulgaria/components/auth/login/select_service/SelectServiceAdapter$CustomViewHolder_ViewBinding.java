/*
 * Wires a CustomViewHolder to its row layout. The constructor finds the three required views and
 * stores them in the holder's fields, loads the checked and unchecked radio-button drawables, and
 * sends clicks on the row's item view to the holder's onItemClick through a debouncing listener.
 * unbind clears the view fields and the click listener, and it can run only once for each binding.
 */
package com.huawei.bulgaria.components.auth.login.select_service;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

public class SelectServiceAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private SelectServiceAdapter.CustomViewHolder target;

  /**
   * The item view is kept only so that unbind can remove the click listener that the constructor
   * put on it.
   */
  private View view7f090175;

  @UiThread
  public SelectServiceAdapter$CustomViewHolder_ViewBinding(final SelectServiceAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mServiceNameTextView = Utils.findRequiredViewAsType(source, R.id.service_name_text_view, "field 'mServiceNameTextView'", TextView.class);
    target.mServiceDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.service_description_text_view, "field 'mServiceDescriptionTextView'", TextView.class);
    target.mServiceImageView = Utils.findRequiredViewAsType(source, R.id.service_image_view, "field 'mServiceImageView'", ImageView.class);
    // The description string is used in the error raised when the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.item_view, "method 'onItemClick'");
    view7f090175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClick();
      }
    });
    // The drawables are resolved through the row view's context, so they use its theme and
    // resources.
    Context context = source.getContext();
    target.mCheckedDrawable = ContextCompat.getDrawable(context, R.drawable.ic_radio_button_checked);
    target.mUncheckedDrawable = ContextCompat.getDrawable(context, R.drawable.ic_radio_button_unchecked);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectServiceAdapter.CustomViewHolder target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mServiceNameTextView = null;
    target.mServiceDescriptionTextView = null;
    target.mServiceImageView = null;

    view7f090175.setOnClickListener(null);
    view7f090175 = null;
  }
}
