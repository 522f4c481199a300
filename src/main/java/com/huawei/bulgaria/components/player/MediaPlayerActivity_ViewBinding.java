/*
 * Binds MediaPlayerActivity's views with Butterknife. The one-argument constructor uses the
 * window's decor view as the root. The two-argument one runs the base binding first, then looks up
 * the player view. unbind clears the reference, and a second unbind throws.
 */
package com.huawei.bulgaria.components.player;

import android.view.View;

import butterknife.internal.Utils;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseActivity_ViewBinding;
import com.huawei.bulgaria.multimedia.MediaPlayerView;

public class MediaPlayerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MediaPlayerActivity target;

  public MediaPlayerActivity_ViewBinding(MediaPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MediaPlayerActivity_ViewBinding(MediaPlayerActivity target, View source) {
    super(target, source);

    this.target = target;

    // Optional lookup: if the layout has no media_player_view, the field is left null rather than
    // the binding failing.
    target.mediaPlayerView = Utils.findOptionalViewAsType(source, R.id.media_player_view, "field 'mediaPlayerView'", MediaPlayerView.class);
  }

  @Override
  public void unbind() {
    MediaPlayerActivity target = this.target;
    // target is nulled on the first unbind, so this check turns a repeated unbind into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mediaPlayerView = null;

    super.unbind();
  }
}
