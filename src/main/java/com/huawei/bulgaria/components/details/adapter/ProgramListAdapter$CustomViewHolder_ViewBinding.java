/*
 * Connects a program row's views, colors and run-time text to its CustomViewHolder, and routes
 * focus changes on the row container to the holder's onFocusChange. unbind nulls the view fields
 * and removes the focus listener, using a separately kept reference to the container.
 */
package com.huawei.bulgaria.components.details.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

public class ProgramListAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private ProgramListAdapter.CustomViewHolder target;

  private View playbillParentView;

  public ProgramListAdapter$CustomViewHolder_ViewBinding(final ProgramListAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The container is looked up untyped first because the same view serves both the field and the
    // focus listener.
    view = Utils.findRequiredView(source, R.id.rl_playbill_row_parent, "field 'playbillParent' and method 'onFocusChange'");
    target.playbillParent = Utils.castView(view, R.id.rl_playbill_row_parent, "field 'playbillParent'", RelativeLayout.class);
    // Kept here because unbind nulls target.playbillParent before it removes the listener.
    playbillParentView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focusedView, boolean hasFocus) {
        // Only the focus flag is forwarded; the view argument is dropped.
        target.onFocusChange(hasFocus);
      }
    });
    target.playbillNameTextView = Utils.findRequiredViewAsType(source, R.id.playbill_name_text_view, "field 'playbillNameTextView'", TextView.class);
    target.playbillTimeTextView = Utils.findRequiredViewAsType(source, R.id.playbill_time_text_view, "field 'playbillTimeTextView'", TextView.class);
    target.playbillIconImageButton = Utils.findRequiredViewAsType(source, R.id.playbill_icon_image_button, "field 'playbillIconImageButton'", ImageButton.class);
    target.playbillProgressBar = Utils.findRequiredViewAsType(source, R.id.current_playbill_progress, "field 'playbillProgressBar'", ProgressBar.class);

    // The colors and the format string are read once per holder from the row's context, and unbind
    // does not reset them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.quaternaryTextColor = ContextCompat.getColor(context, R.color.quaternary_text_color);
    target.mainTextColor = ContextCompat.getColor(context, R.color.main_text_color);
    target.playbillRunTime = res.getString(R.string.playbill_run_time);
  }

  @Override
  public void unbind() {
    ProgramListAdapter.CustomViewHolder target = this.target;
    // A second call throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playbillParent = null;
    target.playbillNameTextView = null;
    target.playbillTimeTextView = null;
    target.playbillIconImageButton = null;
    target.playbillProgressBar = null;

    // Removing the listener stops focus events from reaching a holder whose view fields are now
    // null.
    playbillParentView.setOnFocusChangeListener(null);
    playbillParentView = null;
  }
}
