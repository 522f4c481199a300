/*
 * Connects a RemindersAdapter row holder to its views. The constructor finds the play image, the
 * channel name text and the program name text by id in the row and stores them in the holder's
 * fields, and unbind sets those fields back to null. A second call to unbind throws, since the
 * first call clears target.
 */
package com.huawei.bulgaria.components.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

public class RemindersAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RemindersAdapter.ViewHolder target;

  public RemindersAdapter$ViewHolder_ViewBinding(RemindersAdapter.ViewHolder target, View source) {
    this.target = target;

    target.playImageView = Utils.findRequiredViewAsType(source, R.id.play_channel_image_view, "field 'playImageView'", ImageView.class);
    target.channelTextView = Utils.findRequiredViewAsType(source, R.id.channel_name_text_view, "field 'channelTextView'", TextView.class);
    target.programTextView = Utils.findRequiredViewAsType(source, R.id.program_text_view, "field 'programTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    RemindersAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playImageView = null;
    target.channelTextView = null;
    target.programTextView = null;
  }
}
