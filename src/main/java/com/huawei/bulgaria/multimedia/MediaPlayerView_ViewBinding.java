/*
 * Looks up the player view's children inside a source view, stores them in a MediaPlayerView's
 * fields, and sends the touches of the gesture handler view and of the root to the target's touch
 * methods. unbind clears the fields and removes both touch listeners. Construction needs the
 * layout already in place, as each lookup fails at once on a missing id or a view of the wrong
 * type.
 */
package com.huawei.bulgaria.multimedia;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.huawei.bulgaria.R;

/**
 * Binds the views of view_media_player merged into a MediaPlayerView, and the touch handlers of
 * its root and gesture views.
 */
public class MediaPlayerView_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws.
   */
  private MediaPlayerView target;

  /**
   * The two views given touch listeners, kept so unbind can detach them after the target's fields
   * are cleared.
   */
  private View viewGestureHandlerView;

  private View viewRoot;

  /**
   * The target serves as its own search root.
   */
  public MediaPlayerView_ViewBinding(MediaPlayerView target) {
    this(target, target);
  }

  public MediaPlayerView_ViewBinding(final MediaPlayerView target, View source) {
    this.target = target;

    View view;
    // The gesture view's listener returns the result of onGestureTouch, which decides whether the
    // event counts as consumed.
    view = Utils.findRequiredView(source, R.id.gesture_handler_view, "field 'mGestureHandlerView' and method 'onGestureTouch'");
    target.mGestureHandlerView = view;
    viewGestureHandlerView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.onGestureTouch(event);
      }
    });
    // The root has its own listener. Whether the root or the gesture view sees a touch first
    // depends on where they sit in the hierarchy, not on the order of binding here.
    view = Utils.findRequiredView(source, R.id.root, "field 'mRoot' and method 'onRootTouch'");
    target.mRoot = view;
    viewRoot = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.onRootTouch(event);
      }
    });
    // The remaining views are fields only, with no listener, so unbind just nulls them.
    target.mLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_progress_bar, "field 'mLoadingProgressBar'", ProgressBar.class);
    target.mShutterView = Utils.findRequiredView(source, R.id.shutter, "field 'mShutterView'");
    target.mVolumeControl = Utils.findRequiredViewAsType(source, R.id.volume_control, "field 'mVolumeControl'", RelativeLayout.class);
    target.mVolumeSeekBar = Utils.findRequiredViewAsType(source, R.id.volume_seek_bar, "field 'mVolumeSeekBar'", VolumeSeekBar.class);
    target.mVolumeIconImageView = Utils.findRequiredViewAsType(source, R.id.volume_icon_image_view, "field 'mVolumeIconImageView'", ImageView.class);
    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.time_text_view, "field 'mTimeTextView'", TextView.class);
    target.mSubtitleView = Utils.findRequiredViewAsType(source, R.id.subtitles, "field 'mSubtitleView'", SubtitleView.class);
    target.mAspectRatioFrameLayout = Utils.findRequiredViewAsType(source, R.id.video_frame, "field 'mAspectRatioFrameLayout'", AspectRatioFrameLayout.class);
    target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.message_edit_text, "field 'mMessageTextView'", TextView.class);
    target.mPosterImageView = Utils.findRequiredViewAsType(source, R.id.poster_image_view, "field 'mPosterImageView'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    MediaPlayerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGestureHandlerView = null;
    target.mRoot = null;
    target.mLoadingProgressBar = null;
    target.mShutterView = null;
    target.mVolumeControl = null;
    target.mVolumeSeekBar = null;
    target.mVolumeIconImageView = null;
    target.mTimeTextView = null;
    target.mSubtitleView = null;
    target.mAspectRatioFrameLayout = null;
    target.mMessageTextView = null;
    target.mPosterImageView = null;

    // Removing the listeners drops their captured target, so the views no longer keep the player
    // view reachable.
    viewGestureHandlerView.setOnTouchListener(null);
    viewGestureHandlerView = null;
    viewRoot.setOnTouchListener(null);
    viewRoot = null;
  }
}
