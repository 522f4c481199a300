/*
 * Finds the media player view in a details fragment's layout, stores it on the fragment, and
 * clears that field again on unbind.
 */
package com.huawei.bulgaria.components.details;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.multimedia.MediaPlayerView;

public class DetailsFragment_ViewBinding implements Unbinder {
  private DetailsFragment target;

  public DetailsFragment_ViewBinding(DetailsFragment target, View source) {
    this.target = target;

    target.mMediaPlayerView = Utils.findRequiredViewAsType(source, R.id.details_media_player_view, "field 'mMediaPlayerView'", MediaPlayerView.class);
  }

  @Override
  public void unbind() {
    DetailsFragment target = this.target;
    // target is set to null just below, so a second unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMediaPlayerView = null;
  }
}
