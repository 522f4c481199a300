/*
 * Finds the controller overlay's views inside a source view, stores them in a
 * MediaControllerView's fields, and routes their clicks and touches to its handler methods; unbind
 * reverses both. Construction must follow inflation of the layout into source, since each lookup
 * fails at once on a missing id or a view of another type, with the quoted description in the
 * message. Each view that gets a listener is also kept privately, because the root layout has no
 * field in the target and unbind clears the target's fields before it detaches listeners.
 */
package com.huawei.bulgaria.multimedia;

import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.bulgaria.R;

/**
 * Binds a MediaControllerView to one inflated controller layout. Every field is required, so each
 * of the three controller layouts holds all of these views.
 */
public class MediaControllerView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and checked first there, so a second unbind throws instead of touching
   * views that are already cleared.
   */
  private MediaControllerView target;

  /**
   * These fields hold every view that gets a listener, so unbind can detach it. viewPlaylistButton
   * and viewRootLayout carry touch listeners, and the others carry click listeners.
   */
  private View viewPlaylistButton;

  private View viewFullScreenButton;

  private View viewVolumeButton;

  private View viewIbSettings;

  private View viewBackButton;

  private View viewPlayPauseButton;

  private View viewSwipeButton;

  private View viewPurchaseButton;

  private View viewRootLayout;

  private View viewLiveButton;

  private View viewFavoriteImageButton;

  private View viewIbPrevious;

  private View viewIbNext;

  private View viewLockImageButton;

  /**
   * Uses the target itself as the view to search, so the controller's layout must already be
   * inflated into it.
   */
  public MediaControllerView_ViewBinding(MediaControllerView target) {
    this(target, target);
  }

  /**
   * Lookups run in the order listed here, and a failure partway leaves the earlier fields of
   * target already set.
   */
  public MediaControllerView_ViewBinding(final MediaControllerView target, View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a listener: the view is found once,
    // cast into the field, then given its listener.
    View view;
    // The time labels need only a typed reference, so findRequiredViewAsType does the lookup and
    // the cast in one call.
    target.mStartTimeTextView = Utils.findRequiredViewAsType(source, R.id.start_time_text_view, "field 'mStartTimeTextView'", TextView.class);
    target.mEndTimeTextView = Utils.findRequiredViewAsType(source, R.id.end_time_text_view, "field 'mEndTimeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.live_button, "field 'liveButton' and method 'onLiveClick'");
    // Casting apart from the lookup keeps the untyped reference for the listener and for unbind.
    target.liveButton = Utils.castView(view, R.id.live_button, "field 'liveButton'", TextView.class);
    viewLiveButton = view;
    // DebouncingOnClickListener runs doClick only while its shared enabled flag is set, and it
    // sets the flag again with a post on the view. A second click on any debounced button before
    // that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLiveClick();
      }
    });
    // The views bound here get fields only and no listener.
    target.mVolumeRelativeLayout = Utils.findRequiredViewAsType(source, R.id.volume_relative_layout, "field 'mVolumeRelativeLayout'", RelativeLayout.class);
    target.mTransparentView = Utils.findRequiredView(source, R.id.transparent_view, "field 'mTransparentView'");
    target.mSettingsRelativeLayout = Utils.findRequiredViewAsType(source, R.id.settings_relative_layout, "field 'mSettingsRelativeLayout'", RelativeLayout.class);
    target.mFullScreenRelativeLayout = Utils.findRequiredViewAsType(source, R.id.full_screen_relative_layout, "field 'mFullScreenRelativeLayout'", RelativeLayout.class);
    target.mFavoriteRelatvieLayout = Utils.findRequiredViewAsType(source, R.id.favorite_relative_layout, "field 'mFavoriteRelatvieLayout'", RelativeLayout.class);
    target.mLockRelativeLayout = Utils.findRequiredViewAsType(source, R.id.lock_relative_layout, "field 'mLockRelativeLayout'", RelativeLayout.class);
    target.mSwipeRelativeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_relative_layout, "field 'mSwipeRelativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.swipe_button, "field 'swipeImageButton' and method 'onSwipeClick'");
    target.swipeImageButton = Utils.castView(view, R.id.swipe_button, "field 'swipeImageButton'", ImageButton.class);
    viewSwipeButton = view;
    // The swipe button and the buttons below follow the live button's pattern: a field, a kept
    // view and a debounced click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSwipeClick();
      }
    });
    target.mBottomControlsLayout = Utils.findRequiredViewAsType(source, R.id.bottom_inner_layout, "field 'mBottomControlsLayout'", LinearLayout.class);
    target.mLeftRewindImage = Utils.findRequiredViewAsType(source, R.id.ellipse_left_rewind, "field 'mLeftRewindImage'", ImageView.class);
    target.mRightRewindImage = Utils.findRequiredViewAsType(source, R.id.ellipse_right_rewind, "field 'mRightRewindImage'", ImageView.class);
    // The playlist button takes raw touches instead of clicks. Whatever onPlaylistTouch returns
    // decides whether the event counts as consumed.
    view = Utils.findRequiredView(source, R.id.playlist_button, "field 'playlistImageView'");
    target.playlistImageView = Utils.castView(view, R.id.playlist_button, "field 'playlistImageView'", ImageView.class);
    viewPlaylistButton = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.onPlaylistTouch(event);
      }
    });
    target.playlistContainer = Utils.findRequiredViewAsType(source, R.id.playlist_parent, "field 'playlistContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.purchase_button, "field 'purchaseButton' and method 'onPurchaseClick'");
    target.purchaseButton = Utils.castView(view, R.id.purchase_button, "field 'purchaseButton'", ImageButton.class);
    viewPurchaseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPurchaseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.play_pause_button, "field 'playPauseImageButton' and method 'onPausePlayPressed'");
    target.playPauseImageButton = Utils.castView(view, R.id.play_pause_button, "field 'playPauseImageButton'", ImageButton.class);
    viewPlayPauseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPausePlayPressed();
      }
    });
    // From here the descriptions name only the field, though each view still gets a click handler.
    // The strings appear only in failure messages.
    view = Utils.findRequiredView(source, R.id.back_button, "field 'backButton'");
    target.backButton = Utils.castView(view, R.id.back_button, "field 'backButton'", ImageButton.class);
    viewBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibPrevious, "field 'previousButton'");
    target.previousButton = Utils.castView(view, R.id.ibPrevious, "field 'previousButton'", ImageButton.class);
    viewIbPrevious = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPreviousClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.full_screen_button, "field 'fullscreenImageButton'");
    target.fullscreenImageButton = Utils.castView(view, R.id.full_screen_button, "field 'fullscreenImageButton'", ImageButton.class);
    viewFullScreenButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFullScreenClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibSettings, "field 'videoQualityButton'");
    target.videoQualityButton = Utils.castView(view, R.id.ibSettings, "field 'videoQualityButton'", ImageButton.class);
    viewIbSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The only handler that is given the clicked view.
        target.onQualityClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lock_image_button, "field 'mLockImageButton'");
    target.mLockImageButton = Utils.castView(view, R.id.lock_image_button, "field 'mLockImageButton'", ImageButton.class);
    viewLockImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLockClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.favorite_image_button, "field 'mFavoriteImageButton'");
    target.mFavoriteImageButton = Utils.castView(view, R.id.favorite_image_button, "field 'mFavoriteImageButton'", ImageButton.class);
    viewFavoriteImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFavoriteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibNext, "field 'nextButton'");
    target.nextButton = Utils.castView(view, R.id.ibNext, "field 'nextButton'", ImageButton.class);
    viewIbNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.volume_button, "field 'volumeImageButton'");
    target.volumeImageButton = Utils.castView(view, R.id.volume_button, "field 'volumeImageButton'", ImageButton.class);
    viewVolumeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onVolumeClick();
      }
    });
    target.contentMediaNameTextView = Utils.findRequiredViewAsType(source, R.id.played_content_text_view, "field 'contentMediaNameTextView'", TextView.class);
    // Bound as a plain View, so a view of any type satisfies these ids.
    target.topControlsLayout = Utils.findRequiredView(source, R.id.media_controller_top_layout, "field 'topControlsLayout'");
    target.mSeniorControls = Utils.findRequiredView(source, R.id.media_controller_bottom_layout, "field 'mSeniorControls'");
    target.progressSeekBar = Utils.findRequiredViewAsType(source, R.id.media_progress_seek_bar, "field 'progressSeekBar'", SeekBar.class);
    // The root layout gets only a touch handler and no target field, so viewRootLayout is its sole
    // reference here.
    view = Utils.findRequiredView(source, R.id.root_layout, "method 'onRootTouch'");
    viewRootLayout = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.onRootTouch(event);
      }
    });

    // The live caption is read once from the source's resources. It reflects that context's
    // configuration at bind time, and unbind does not clear it.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mLiveCaption = res.getString(R.string.media_player_live);
  }

  /**
   * Clears the target's view fields, then detaches every listener and drops the kept views. The
   * listeners capture target, so removing them stops the views from keeping the controller
   * reachable.
   */
  @Override
  public void unbind() {
    MediaControllerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else, so the guard above trips on any later call, even if clearing
    // below throws.
    this.target = null;

    target.mStartTimeTextView = null;
    target.mEndTimeTextView = null;
    target.liveButton = null;
    target.mVolumeRelativeLayout = null;
    target.mTransparentView = null;
    target.mSettingsRelativeLayout = null;
    target.mFullScreenRelativeLayout = null;
    target.mFavoriteRelatvieLayout = null;
    target.mLockRelativeLayout = null;
    target.mSwipeRelativeLayout = null;
    target.swipeImageButton = null;
    target.mBottomControlsLayout = null;
    target.mLeftRewindImage = null;
    target.mRightRewindImage = null;
    target.playlistImageView = null;
    target.playlistContainer = null;
    target.purchaseButton = null;
    target.playPauseImageButton = null;
    target.backButton = null;
    target.previousButton = null;
    target.fullscreenImageButton = null;
    target.videoQualityButton = null;
    target.mLockImageButton = null;
    target.mFavoriteImageButton = null;
    target.nextButton = null;
    target.volumeImageButton = null;
    target.contentMediaNameTextView = null;
    target.topControlsLayout = null;
    target.mSeniorControls = null;
    target.progressSeekBar = null;

    // Touch-bound views are cleared with setOnTouchListener and click-bound ones with
    // setOnClickListener, matching how each was attached.
    viewPlaylistButton.setOnTouchListener(null);
    viewPlaylistButton = null;
    viewFullScreenButton.setOnClickListener(null);
    viewFullScreenButton = null;
    viewVolumeButton.setOnClickListener(null);
    viewVolumeButton = null;
    viewIbSettings.setOnClickListener(null);
    viewIbSettings = null;
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
    viewPlayPauseButton.setOnClickListener(null);
    viewPlayPauseButton = null;
    viewSwipeButton.setOnClickListener(null);
    viewSwipeButton = null;
    viewPurchaseButton.setOnClickListener(null);
    viewPurchaseButton = null;
    viewRootLayout.setOnTouchListener(null);
    viewRootLayout = null;
    viewLiveButton.setOnClickListener(null);
    viewLiveButton = null;
    viewFavoriteImageButton.setOnClickListener(null);
    viewFavoriteImageButton = null;
    viewIbPrevious.setOnClickListener(null);
    viewIbPrevious = null;
    viewIbNext.setOnClickListener(null);
    viewIbNext = null;
    viewLockImageButton.setOnClickListener(null);
    viewLockImageButton = null;
  }
}
