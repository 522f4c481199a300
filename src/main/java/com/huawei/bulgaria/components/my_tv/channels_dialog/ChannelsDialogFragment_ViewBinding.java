/*
 * Wires a ChannelsDialogFragment to its layout. The constructor looks up the title text and
 * channel list views, attaches a debounced click on the OK button that calls onOkClick, and reads
 * the dialog height in pixels from the dimension resources into the fragment. unbind clears the
 * view fields and the button listener, and it can run only once per binding, because a second call
 * finds target already null and throws.
 */
package com.huawei.bulgaria.components.my_tv.channels_dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

public class ChannelsDialogFragment_ViewBinding implements Unbinder {
  private ChannelsDialogFragment target;

  /**
   * Kept so that unbind can remove the OK button's click listener after the fragment fields are
   * cleared.
   */
  private View view7f090215;

  public ChannelsDialogFragment_ViewBinding(final ChannelsDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'mTitleTextView'", TextView.class);
    target.mChannelsRecycler = Utils.findRequiredViewAsType(source, R.id.channels_recycler, "field 'mChannelsRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ok_button, "method 'onOkClick'");
    view7f090215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOkClick();
      }
    });
    // unbind leaves mDialogHeight as it is, since it is a plain number and not a view reference.
    target.mDialogHeight = source.getContext().getResources().getDimensionPixelSize(R.dimen.channels_dialog_height);
  }

  @Override
  public void unbind() {
    ChannelsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mChannelsRecycler = null;

    view7f090215.setOnClickListener(null);
    view7f090215 = null;
  }
}
