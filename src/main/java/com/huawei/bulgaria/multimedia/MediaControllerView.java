/*
 * Drives an on-screen playback controller laid over a player view. It has three control layouts,
 * chosen by player type (junior, middle, senior), and reshapes them for each media content type:
 * live, time-shift, catch-up or on demand. Every playback action goes to the MediaPlayerControl
 * given through setMediaPlayer. The view adds itself to an anchor ViewGroup when shown and removes
 * itself when the senior controls hide. setPlayerType and setAnchorView must run before show,
 * because setAnchorView inflates and binds the widgets. Periodic refreshes run through a weakly
 * referenced Handler, and auto-hide timers run on one-shot scheduled executors that post back to
 * the UI thread.
 */
package com.huawei.bulgaria.multimedia;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;
import butterknife.Optional;

import com.google.android.exoplayer2.Format;
import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.data.MediaContent;
import com.huawei.bulgaria.listeners.PlaylistControl;
import com.huawei.bulgaria.listeners.TimeShiftSeekListener;
import com.huawei.bulgaria.utils.SharedPreferencesManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Implements MediaControlContainer, so the hosting player can drive it through loadLayout, hide,
 * updatePausePlay, the time-shift hooks and the other overridden methods.
 */
public class MediaControllerView extends FrameLayout implements MediaControlContainer {

    /**
     * Filled by initDagger in every constructor. It is read only in the quality popup, to record
     * the bitrate of a chosen format.
     */
    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    /**
     * Message codes for MessageHandler. SHOW_PROGRESS refreshes the seek bar in step with
     * playback. MESSAGE_TIME_SHIFT_TRACK refreshes the time-shift clock labels once per second.
     */
    private static final int FADE_OUT = 1;
    private static final int SHOW_PROGRESS = 2;
    private static final int MESSAGE_TIME_SHIFT_TRACK = 3;
    private static final int MESSAGE_HIDE_CONTROLLER = 427;
    private static final int MESSAGE_SHOW_CONTROLLER = 428;

    /**
     * Given in seconds. The executors use it with TimeUnit.SECONDS, and the handler multiplies it
     * by ONE_SECOND_IN_MILLIS, giving 5000 ms.
     */
    private static final int CONTROLS_AUTO_HIDE_TIMEOUT = 5;

    /**
     * Seek bar scale for positional content: a progress of 250 means a quarter of the duration.
     * initTimeShiftControls replaces the max with a number of seconds for time-shift.
     */
    public static final int PROGRESS_MAX_VALUE = 1000;
    public static final int ONE_SECOND_IN_MILLIS = 1000;
    /**
     * Minimum distanceX in pixels that one onScroll step must cover, moving left, before the
     * playlist opens.
     */
    private static final int SWIPE_THRESHOLD = 30;
    private static final int MENU_GROUP_TRACKS = 1;
    /**
     * Duration in milliseconds of every slide animation: controller bars and playlist.
     */
    private static final int ANIMATION_DURATION = 300;
    /**
     * Multiplied by 500 in showRewindControl, so the rewind overlay hides after 500 ms.
     */
    public static final int REWIND_CONTROLLS_HIDE_INTERVAL = 1;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({CONTROL_HIDDEN, CONTROL_VISIBLE})
    @interface ControlVisibility {
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({LEFT_REWIND, RIGHT_REWIND})
    @interface RewindDirection {
    }

    /**
     * isVisible holds one of these, and isShowing() only tests for CONTROL_HIDDEN.
     */
    public static final int CONTROL_HIDDEN = -1;
    public static final int CONTROL_VISIBLE = 1;
    public static final int REWIND_CONTROL_VISIBLE = 2;

    /**
     * Directions accepted by showRewindControl, which shows the left or right ellipse image.
     */
    public static final int LEFT_REWIND = -1;
    public static final int RIGHT_REWIND = 1;

    /**
     * timeShiftEnded writes this caption into the start label, and getSecondsElapsed compares the
     * label with it to detect live mode.
     */
    @BindString(R.string.media_player_live)
    String mLiveCaption;

    /**
     * These view fields are filled by ButterKnife.bind in makeControllerView, against whichever
     * layout the player type selected. Before setAnchorView they are null, and several methods
     * null-check them for that reason.
     */
    @BindView(R.id.start_time_text_view)
    TextView mStartTimeTextView;

    @BindView(R.id.end_time_text_view)
    TextView mEndTimeTextView;

    @BindView(R.id.live_button)
    TextView liveButton;

    @BindView(R.id.volume_relative_layout)
    RelativeLayout mVolumeRelativeLayout;

    @BindView(R.id.transparent_view)
    View mTransparentView;

    @BindView(R.id.settings_relative_layout)
    RelativeLayout mSettingsRelativeLayout;

    @BindView(R.id.full_screen_relative_layout)
    RelativeLayout mFullScreenRelativeLayout;

    @BindView(R.id.favorite_relative_layout)
    RelativeLayout mFavoriteRelatvieLayout;

    @BindView(R.id.lock_relative_layout)
    RelativeLayout mLockRelativeLayout;

    @BindView(R.id.swipe_relative_layout)
    RelativeLayout mSwipeRelativeLayout;

    @BindView(R.id.swipe_button)
    ImageButton swipeImageButton;

    @BindView(R.id.bottom_inner_layout)
    LinearLayout mBottomControlsLayout;

    @BindView(R.id.ellipse_left_rewind)
    ImageView mLeftRewindImage;

    @BindView(R.id.ellipse_right_rewind)
    ImageView mRightRewindImage;

    @BindView(R.id.playlist_button)
    ImageView playlistImageView;

    @BindView(R.id.playlist_parent)
    RelativeLayout playlistContainer;

    @BindView(R.id.purchase_button)
    ImageButton purchaseButton;

    @BindView(R.id.play_pause_button)
    ImageButton playPauseImageButton;

    @BindView(R.id.back_button)
    ImageButton backButton;

    @BindView(R.id.ibPrevious)
    ImageButton previousButton;

    @BindView(R.id.full_screen_button)
    ImageButton fullscreenImageButton;

    @BindView(R.id.ibSettings)
    ImageButton videoQualityButton;

    @BindView(R.id.lock_image_button)
    ImageButton mLockImageButton;

    @BindView(R.id.favorite_image_button)
    ImageButton mFavoriteImageButton;

    @BindView(R.id.ibNext)
    ImageButton nextButton;

    @BindView(R.id.volume_button)
    ImageButton volumeImageButton;

    @BindView(R.id.played_content_text_view)
    TextView contentMediaNameTextView;

    @BindView(R.id.media_controller_top_layout)
    View topControlsLayout;

    @BindView(R.id.media_controller_bottom_layout)
    View mSeniorControls;

    @BindView(R.id.media_progress_seek_bar)
    SeekBar progressSeekBar;

    /**
     * Inflated controller layout. updateControls makes its direct children visible, and
     * showRewindControl hides all of them.
     */
    private RelativeLayout root;
    /**
     * Parent that show adds this view to and removeControlView takes it from. It is set by
     * setAnchorView.
     */
    private ViewGroup anchor;

    /**
     * Guards the slide animations, so each of showControllerAnimated and hideControllerAnimated
     * only acts when the state actually changes.
     */
    private boolean isControllerHidden = false;
    /**
     * Set by showPlaylist and cleared by hidePlaylist. handleTap and the gesture listener read it
     * to decide whether a tap closes the playlist.
     */
    private boolean isPlaylistVisible = false;
    /**
     * True while this view is attached to the anchor. It differs from isVisible: middle-mode
     * hiding clears isVisible but leaves the view attached and this flag true.
     */
    private boolean isShowing;
    /**
     * Kept so that onConfigurationChanged can dismiss an open quality menu.
     */
    private FormatPopup popup;
    private int isVisible;

    /**
     * Formats wall-clock times for the time-shift start and end labels.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

    private boolean isMuted = false;

    /**
     * Wall-clock time the time-shift bar pointed at when playback was last seen paused.
     * updatePausePlay sets it, a TSTV resume in onPausePlayPressed clears it, and
     * updateTimeShiftUI uses it to move the bar back while paused.
     */
    private Date pausedDateNow = null;

    /**
     * True between the start and stop of a seek bar drag. setProgress returns early, and the
     * SHOW_PROGRESS loop stops rescheduling while it is set.
     */
    private boolean isDragging;

    /**
     * MessageHandler uses the no-argument Handler constructor, so it binds to the looper of the
     * thread that constructs this view.
     */
    private Handler handler = new MessageHandler(this);

    /**
     * Set by initTimeShiftControls. When present, the seek bar stops seeking directly and instead
     * reports seconds behind live on release.
     */
    private TimeShiftSeekListener timeShiftSeekListener;

    /**
     * In full screen, loadVodLayout shows next and previous only when this is true.
     */
    private boolean containsEpisodes;

    /**
     * Built in setUpViews after binding. onPlaylistTouch feeds it every touch on the playlist
     * button.
     */
    private GestureDetector mGestureDetectorPlaylistImageView;

    /**
     * Both flags start true, so next and previous stay invisible until a caller sets them false.
     */
    private boolean hideNext = true;

    private boolean hidePrevious = true;

    /**
     * Pending full-screen auto-hide. Each new schedule cancels the earlier one, so only the latest
     * fires.
     */
    private ScheduledFuture<?> autoHideControlsScheduledTask;
    /**
     * Pending middle-player timeout, which hides only the play/pause button.
     */
    private ScheduledFuture<?> mAutoHideMiddPlayerControl;

    /**
     * Receives every user action and supplies position, duration, content type and full-screen
     * state. Many methods read it without a null check, so it must be set before them.
     */
    private MediaPlayerControl player;

    /**
     * -1 until setPlayerType or show(type) sets it. makeControllerView reads it to pick the
     * layout, and show and hide read it to pick the control set; -1 matches no show or hide case.
     */
    private int mPlayerType = -1;
    /**
     * Cached so that updateControls can put the title back after a relayout or re-inflation.
     */
    private String contentMediaName;
    private SystemUiListener mSystemUiListener;


    /**
     * A single tap toggles the playlist. A leftward scroll past SWIPE_THRESHOLD opens it. Both
     * first slide the controller bars away. onDown returning false does not end the gesture,
     * because onPlaylistTouch itself returns true.
     */
    private GestureDetector.OnGestureListener playlistGestureDetector = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            hideControllerAnimated();
            if (isPlaylistVisible) {
                hidePlaylist();
            } else {
                showPlaylist();
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // e2 left of e1 means the finger is now left of where it started, and a positive
            // distanceX means it moved left since the last callback. Example: start at x 500, now
            // 460, last step distanceX 35, which is over 30, so the playlist opens.
            if (e2.getX() < e1.getX() && distanceX > SWIPE_THRESHOLD) {
                hideControllerAnimated();
                showPlaylist();
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    };

    /**
     * Every constructor only injects dependencies; the layout is not inflated until setAnchorView.
     */
    public MediaControllerView(Context context) {
        super(context);
        initDagger();
    }

    public MediaControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDagger();
    }

    public MediaControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDagger();
    }

    private void initDagger() {
        BaseApplication.getBaseComponent().inject(this);
    }

    /**
     * Check if the controls are shown.
     */
    public boolean isShowing() {
        // Before the first show or hide, isVisible is 0, and this test reports that as showing.
        return isVisible != -1;
    }

    /**
     * Schedule autoHideControls to be hidden after a certain delay.
     *
     * @param timeout Timeout after which the Runnable is fired
     * @param timeUnit Timeout's time unit
     */
    public void autoHideDelayed(int timeout, TimeUnit timeUnit) {
        // Auto-hide only applies in full screen
        if (player != null && !player.isFullScreen()) {
            return;
        }

        // cancel(true) also interrupts the task if it is already running, so a reschedule replaces
        // any earlier timer.
        if (autoHideControlsScheduledTask != null) {
            autoHideControlsScheduledTask.cancel(true);
        }

        // Each call makes its own single-thread executor. shutdown right after schedule still lets
        // the delayed task run under the executor's default policy, then the thread ends.
        ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        autoHideControlsScheduledTask = scheduledExecutorService.schedule(() -> {
            // The task runs on the executor thread and only acts when the context is an Activity.
            // post moves the hide onto the UI thread.
            if (getContext() instanceof Activity) {
                // Hide on the UI thread
                post(() -> {
                    // Full screen is checked again when the timer fires, so leaving full screen
                    // during the delay keeps the controls.
                    if (player.isFullScreen()) {
                        hide();
                    }
                });
            }
        }, timeout, timeUnit);

        scheduledExecutorService.shutdown();
    }

    /**
     * Uses CONTROLS_AUTO_HIDE_TIMEOUT, 5 seconds.
     */
    public void autoHideDelayed() {
        autoHideDelayed(CONTROLS_AUTO_HIDE_TIMEOUT, TimeUnit.SECONDS);
    }

    // Hide middle player controls

    public void autoHideMiddlePlayerDelayed() {
        if (mAutoHideMiddPlayerControl != null) {
            mAutoHideMiddPlayerControl.cancel(true);
        }

        // Same one-shot executor pattern as autoHideDelayed, but it does not depend on full
        // screen. The timer stays in middlePlayer's own field, so cancelAutoHideDelayed does not
        // stop it.
        ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        mAutoHideMiddPlayerControl = scheduledExecutorService.schedule(() -> {
            if (getContext() instanceof Activity) {
                post(() -> {
                    if (player != null) {
                        hideMiddlePlayerControls();
                    }
                });
            }
        }, CONTROLS_AUTO_HIDE_TIMEOUT, TimeUnit.SECONDS);

        scheduledExecutorService.shutdown();
    }

    /**
     * Stored for later relayouts and applied at once if the title view is already bound.
     */
    public void setContentMediaName(String name) {
        contentMediaName = name;
        if (contentMediaNameTextView != null) {
            contentMediaNameTextView.setText(name);
        }
    }

    /**
     * Cancels the pending auto-hide task, if any.
     */
    @Override
    public void cancelAutoHideDelayed() {
        // Stops only the full-screen timer; the middle-player timer keeps running.
        if (autoHideControlsScheduledTask != null && !autoHideControlsScheduledTask.isCancelled()) {
            autoHideControlsScheduledTask.cancel(true);
        }
    }

    /***
     * Handles TAP event propagated from outside MediaController
     *
     * @return true if MediaController should stay in the same visibility state
     */
    public boolean handleTap() {
        // An open playlist takes the tap: hidePlaylist slides it out and hides the controls once
        // its animation ends.
        if (isPlaylistVisible) {
            hidePlaylist();
            return false;
        }

        if (isShowing()) {
            hide();
        } else {
            show();
        }
        return true;
    }

    /**
     * Reads the seek bar on the time-shift scale, in seconds, with max meaning live. Example: max
     * 3600 and progress 3000 give a time 600 seconds before now.
     */
    public Date getPlaybackTime() {
        Calendar finalDateTime = Calendar.getInstance();
        finalDateTime.add(Calendar.SECOND, progressSeekBar.getProgress() - progressSeekBar.getMax());

        return finalDateTime.getTime();
    }

    public void showPurchaseButton() {
        purchaseButton.setVisibility(VISIBLE);
    }

    public void hidePurchaseButton() {
        purchaseButton.setVisibility(GONE);
    }

    //    -------------------------------     Touch events ---------------------------------------
    private boolean shouldHideControllerOnTap() {
        // True only in landscape orientation.
        return this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * hideControlView decides whether the controls also hide once the slide finishes. It does
     * nothing unless the playlist is marked open.
     */
    public void hidePlaylist(boolean hideControlView) {
        if (!isPlaylistVisible) {
            return;
        }

        int screenWidth = getWidth();
        if (playlistContainer == null) {
            return;
        }
        Log.d("VIVACOM-TVGO", "hide playlist source: " + (screenWidth - playlistContainer.getWidth()) + " target:" + screenWidth);
        isPlaylistVisible = false;
        // Slides from fully open to a position where only the button's width stays on screen.
        // Example: width 1920, container 600 and button 60 move x from 1320 to 1860.
        ObjectAnimator playlistAnimator = ObjectAnimator.ofFloat(playlistContainer, "x", screenWidth - playlistContainer.getWidth(), screenWidth - playlistImageView.getWidth());
        playlistAnimator.setDuration(ANIMATION_DURATION);

        playlistAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Runs after the slide, so the controls hide only after the playlist has left.
                if (hideControlView) {
                    hide();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        playlistAnimator.start();
    }

    /**
     * removeAllViews lets repeated calls replace the earlier layout. The layout follows
     * mPlayerType at call time, so setPlayerType must come first. Attaching to the anchor waits
     * until show.
     */
    public void setAnchorView(ViewGroup view) {
        anchor = view;

        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        );

        removeAllViews();
        View v = makeControllerView();
        addView(v, frameParams);
    }

    /**
     * Records the type so that later calls to show() and hide() reuse it. Junior and unknown types
     * match no case and change nothing.
     */
    public void show(int type) {
        this.mPlayerType = type;
        // Three types of player - 0 is low / 1 is middle / 2 is senior
        switch (type) {
            case MediaPlayerView.MIDDLE_PLAYER:
                showMiddlePlayerControls();
                break;
            case MediaPlayerView.SENIOR_PLAYER:
                showSeniorPlayerControls();
                break;
        }
    }

    public void show() {
        show(mPlayerType);
    }

    /**
     * Attaches to the anchor only once, guarded by isShowing. Every call still refreshes the
     * play/pause icon and starts a SHOW_PROGRESS refresh.
     */
    private void showSeniorPlayerControls() {
        isVisible = CONTROL_VISIBLE;
        if (!isShowing && anchor != null) {
            // The bar is refreshed before the view appears, so it doesn't first show a stale
            // position.
            setProgress();
            if (playPauseImageButton != null) {
                playPauseImageButton.requestFocus();
            }

            Log.d("VIVACOM-TVGO", "Controller show");

            FrameLayout.LayoutParams tlp = new FrameLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
            );

            // addView throws if this view already has a parent; the isShowing guard prevents a
            // second add.
            anchor.addView(this, tlp);
            // Slides the bars back only if hideControllerAnimated had marked them hidden;
            // otherwise it returns at once.
            showControllerAnimated();
            autoHideDelayed();

            isShowing = true;
        }

        updatePausePlay();
        handler.sendEmptyMessage(SHOW_PROGRESS);
    }

    public void showMiddlePlayerControls() {
        // Skip adding the view again if the controller layout is already attached to the anchor
        isVisible = CONTROL_VISIBLE;
        // Finding the root layout inside the anchor shows that an earlier attach is still in
        // place, even when doToggleFullscreen has cleared isShowing.
        boolean isSecondTimeOpen = anchor.findViewById(R.id.root_layout) != null;
        if (!isSecondTimeOpen && !isShowing && anchor != null) {
            if (playPauseImageButton != null) {
                playPauseImageButton.requestFocus();
            }

            Log.d("VIVACOM-TVGO", "Controller show");

            FrameLayout.LayoutParams tlp = new FrameLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
            );

            anchor.addView(this, tlp);
            isShowing = true;
        }
        updatePausePlay();
        // The middle-mode timeout only hides this button, so showing restores it and the call
        // below restarts the timer.
        playPauseImageButton.setVisibility(VISIBLE);
        swipeImageButton.setVisibility(VISIBLE);
        if (fullscreenImageButton != null) {
            fullscreenImageButton.setVisibility(VISIBLE);
        }

        autoHideMiddlePlayerDelayed();
    }

    /**
     * The view stays attached and isShowing stays true. INVISIBLE keeps the button's layout space.
     */
    public void hideMiddlePlayerControls() {
        isVisible = CONTROL_HIDDEN;
        playPauseImageButton.setVisibility(INVISIBLE);
    }


    /**
     * Example: 3,725,000 ms is 3725 s and becomes 1:02:05; 65,000 ms becomes 01:05. The hour field
     * appears only when hours is above zero.
     */
    private String stringForTime(long timeMs) {
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        StringBuilder stringBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(stringBuilder, Locale.getDefault());
        stringBuilder.setLength(0);
        if (hours > 0) {
            return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    /**
     * Returns the position in ms, which the SHOW_PROGRESS scheduler uses. It returns 0 when there
     * is no player, during a drag, or for unseekable content.
     */
    private long setProgress() {
        if (player == null || isDragging) {
            return 0;
        }

        // Live TV (0) and time-shift TV (2) have no seekable position
        if (player.getMediaContentType() == MediaContent.LIVE_TV
                || player.getMediaContentType() == MediaContent.TSTV) {
            return 0;
        }

        long position = player.getCurrentPosition();
        long duration = player.getDuration();

        if (progressSeekBar != null) {
            if (duration > 0) {
                // Maps onto 0 to 1000. Example: position 90,000 of 3,600,000 ms gives 25. With a
                // duration of 0 or less the bar is left as it is.
                long pos = 1000L * position / duration;
                progressSeekBar.setProgress((int) pos);
            }
            int percent = player.getBufferPercentage();
            // The buffer percentage, 0 to 100, is scaled by 10 to match the 1000-step bar.
            progressSeekBar.setSecondaryProgress(percent * 10);
        }

        // Only these content types get position and duration labels; catch-up and time-shift
        // labels are otherwise set by their own layout methods.
        if (player.getMediaContentType() == MediaContent.VOD
                || player.getMediaContentType() == MediaContent.SEASON
                || player.getMediaContentType() == MediaContent.TRAILER
                || player.getMediaContentType() == MediaContent.CATCH_UP) {
            if (duration < 0) {
                // Unknown duration
                setStartTime(stringForTime(0));
                setEndTime(stringForTime(0));
            } else {
                setStartTime(stringForTime(position));
                setEndTime(stringForTime(duration));
            }
        }

        return position;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Toggles visibility when the finger lifts. Other actions return false and are not
        // consumed.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isShowing()) {
                hide();
            } else {
                show();
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onTrackballEvent(MotionEvent ev) {
        // Any trackball movement shows the controls without consuming the event.
        show();
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        // With no player, every key is consumed and nothing happens.
        if (player == null) {
            return true;
        }

        int keyCode = event.getKeyCode();
        // Only the first ACTION_DOWN of a press acts, so key repeats and ACTION_UP are consumed
        // without toggling twice.
        final boolean uniqueDown = event.getRepeatCount() == 0
                && event.getAction() == KeyEvent.ACTION_DOWN;
        if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK
                || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                || keyCode == KeyEvent.KEYCODE_SPACE) {
            if (uniqueDown) {
                doPauseResume();
                show();
                if (playPauseImageButton != null) {
                    playPauseImageButton.requestFocus();
                }
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
            if (uniqueDown && !player.isPlaying()) {
                player.start();
                updatePausePlay();
                show();
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP
                || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
            if (uniqueDown && player.isPlaying()) {
                player.pause();
                updatePausePlay();
                show();
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
                || keyCode == KeyEvent.KEYCODE_VOLUME_UP
                || keyCode == KeyEvent.KEYCODE_VOLUME_MUTE) {
            // Volume keys pass through to normal dispatch without showing the controls.
            return super.dispatchKeyEvent(event);
        } else if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
            // Back and menu hide the controls and are consumed here.
            if (uniqueDown) {
                hide();
            }
            return true;
        }

        // Any other key shows the controls, then dispatches normally.
        show();
        return super.dispatchKeyEvent(event);
    }

    @OnTouch(R.id.playlist_button)
    @Optional
    boolean onPlaylistTouch(MotionEvent event) {
        // Stops the full-screen auto-hide so the controls don't vanish during a playlist gesture.
        // Returning true keeps the rest of the touch stream coming.
        mGestureDetectorPlaylistImageView.onTouchEvent(event);
        cancelAutoHideDelayed();
        return true;
    }

    @OnClick(R.id.full_screen_button)
    @Optional
    public void onFullScreenClick() {
        doToggleFullscreen();
    }

    @OnClick(R.id.volume_button)
    @Optional
    public void onVolumeClick() {
        // Flips the local flag and applies it. show() also refreshes the controls and restarts the
        // timer.
        isMuted = !isMuted;
        setMuted(isMuted);
        show();
    }

    @OnClick(R.id.ibSettings)
    @Optional
    public void onQualityClick(View view) {
        ContextThemeWrapper wrapper = new ContextThemeWrapper(getContext(), R.style.CustomPopUp);
        // Built from the player's current formats and auto-quality state. If the popup reports it
        // is not initialized, the method returns without showing anything.
        popup = new FormatPopup(player.getQualityFormats(), player.getCurrentQualityFormat(), player.isAutoQuality(), wrapper, view);
        if (!popup.isInitialized()) {
            return;
        }

        popup.show();
        // While the menu is open, the transparent view is visible and auto-hide is paused; the
        // dismiss listener undoes both and hides the system UI.
        mTransparentView.setVisibility(VISIBLE);

        cancelAutoHideDelayed();
        popup.setOnDismissListener(dismissedMenu -> {
            if (mSystemUiListener != null) {
                mSystemUiListener.hideSystemUi();
            }
            autoHideDelayed();
            mTransparentView.setVisibility(GONE);
        });

        popup.setOnMenuItemClickListener(item -> {
            // Handles only items in the track group, and only while an underlying player exists.
            // Other items return false.
            if (player.getPlayer() == null || item.getGroupId() != MENU_GROUP_TRACKS) {
                return false;
            }

            Format format = popup.getSelectedFormat(item);
            // A null format stands for the automatic choice; otherwise the chosen bitrate is saved
            // to preferences before the track changes.
            if (format != null) {
                sharedPreferencesManager.setLastUsedBitrate(format.bitrate);
                player.trackChanged(format);
            } else {
                player.autoTrack();
            }
            show();
            return true;
        });
    }

    @OnClick(R.id.back_button)
    @Optional
    public void onBackClick() {
        if (player == null) {
            return;
        }

        // After handing back to the player, the full-screen auto-hide is cancelled.
        player.backPressed();
        cancelAutoHideDelayed();
    }

    @OnClick(R.id.play_pause_button)
    public void onPausePlayPressed() {
        // Toggles playback first, so the isPlaying check below sees the new state. The calls after
        // it refresh the position and the icon.
        doPauseResume();
        show();
        setProgress();
        updatePausePlay();

        if (player.getMediaContentType() == MediaContent.TSTV) {
            Log.d("VIVACOM-TVGO", "Entered mPlayPauseListener TSTV");
            if (player.isPlaying()) {
                // A non-null pausedDateNow means this press resumes a time-shift pause.
                if (pausedDateNow != null) {
                    // Seconds behind live, plus 5 when progress is above 5. Example: max 3600 and
                    // progress 3000 give 600, then 605, so the listener gets 605 and the bar moves
                    // to 2995.
                    int seekVal = progressSeekBar.getMax() - progressSeekBar.getProgress();
                    if (progressSeekBar.getProgress() > 5) {
                        seekVal = seekVal + 5;
                    }
                    Log.d("VIVACOM-TVGO", "Entered mPlayPauseListener TSTV seekVal = " + seekVal);
                    if (timeShiftSeekListener != null) {
                        timeShiftSeekListener.timeShiftSeekChanged(seekVal);
                    }

                    progressSeekBar.setProgress(progressSeekBar.getMax() - seekVal);
                    pausedDateNow = null;
                }

            } else {
                // After a pause, switches the labels to clock times and starts the per-second
                // tracking.
                timeShiftStarted();
            }
        }

    }

    @OnClick(R.id.swipe_button)
    public void onSwipeClick() {
        player.swipeClicked();
        show();
    }

    @OnClick(R.id.purchase_button)
    public void onPurchaseClick() {
        if (player != null) {
            player.purchasePressed();
        }
    }

    @OnTouch(R.id.root_layout)
    boolean onRootTouch(MotionEvent event) {
        // Passes every touch on the root layout to the player. Returning false lets the root's own
        // touch handling continue.
        player.dispatchMotEvent(event);
        return false;
    }

    @OnClick(R.id.live_button)
    public void onLiveClick() {
        // Going back to live: the labels show the caption, the bar is pinned to max, and the
        // listener is told 0 seconds behind.
        timeShiftEnded();
        if (null != timeShiftSeekListener) {
            timeShiftSeekListener.timeShiftSeekChanged(0);
        }
    }

    @OnClick(R.id.favorite_image_button)
    @Optional
    public void onFavoriteClick() {
        if (player != null) {
            player.onFavoriteClick();
        }
    }

    @OnClick(R.id.ibPrevious)
    @Optional
    public void onPreviousClick() {
        if (player != null) {
            player.onPreviousClick();
        }
    }

    @OnClick(R.id.ibNext)
    @Optional
    public void onNextClick() {
        if (player != null) {
            player.onNextClick();
        }
    }

    @OnClick(R.id.lock_image_button)
    @Optional
    public void onLockClick() {
        if (player != null) {
            player.onLockClick();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Besides this view, only the play/pause button follows the enabled state.
        if (playPauseImageButton != null) {
            playPauseImageButton.setEnabled(enabled);
        }
        super.setEnabled(enabled);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        // A rotation dismisses any open quality menu and drops the reference to it.
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }

        super.onConfigurationChanged(newConfig);
    }

    /**
     * Inflates the controller layout for the current player type and binds its views.
     *
     * @return the inflated controller root view
     */
    protected View makeControllerView() {
        int layout;
        switch (mPlayerType) {
            case MediaPlayerView.JUNIOR_PLAYER:
                layout = R.layout.view_media_controller;
                break;
            case MediaPlayerView.MIDDLE_PLAYER:
                layout = R.layout.middle_view_media_controller;
                break;
            case MediaPlayerView.SENIOR_PLAYER:
                layout = R.layout.senior_view_media_controller;
                break;
            default:
                layout = R.layout.view_media_controller;
                break;
        }
        LayoutInflater inflate = LayoutInflater.from(getContext());
        // Inflated with no parent. The layout params come from addView in setAnchorView.
        root = (RelativeLayout) inflate.inflate(layout, null);
        // Rebinding replaces every annotated view field with views from this new layout.
        ButterKnife.bind(this, root);
        setUpViews();
        return root;
    }

    private void setUpViews() {
        // The listener and the 1000-step max apply by default; live and time-shift layouts change
        // them later.
        progressSeekBar.setOnSeekBarChangeListener(mSeekListener);
        progressSeekBar.setMax(PROGRESS_MAX_VALUE);

        // Handles taps and swipes on the playlist button
        mGestureDetectorPlaylistImageView = new GestureDetector(this.getContext(), this.playlistGestureDetector);
    }

    /**
     * View controls sliding animation.
     */
    private void showControllerAnimated() {
        if (!isControllerHidden) {
            return;
        }

        // The flag flips before the null check, so the state is tracked even when the layout lacks
        // one of the bars.
        isControllerHidden = false;
        if (topControlsLayout == null || mSeniorControls == null) {
            return;
        }

        // The top bar drops in from above and the bottom bar rises from the parent's bottom edge.
        // Example: parent height 1080 and bottom bar 200 move y from 1080 to 880.
        ObjectAnimator verticalTranslationTop = ObjectAnimator.ofFloat(topControlsLayout, "y", -topControlsLayout.getHeight(), 0);
        ObjectAnimator verticalTranslationBottom = ObjectAnimator.ofFloat(mSeniorControls, "y", getHeight(), getHeight() - mSeniorControls.getHeight());

        AnimatorSet animationSet = new AnimatorSet();
        animationSet.playTogether(verticalTranslationTop, verticalTranslationBottom);
        animationSet.setDuration(ANIMATION_DURATION);
        animationSet.start();
    }

    /**
     * View controls sliding animation.
     */
    private void hideControllerAnimated() {
        if (isControllerHidden) {
            return;
        }

        // Reverses showControllerAnimated: the top bar moves up by its own height and the bottom
        // bar moves down to the parent's bottom edge.
        isControllerHidden = true;
        if (topControlsLayout == null || mSeniorControls == null) {
            return;
        }

        ObjectAnimator verticalTranslationTop = ObjectAnimator.ofFloat(topControlsLayout, "y", 0, -topControlsLayout.getHeight());
        ObjectAnimator verticalTranslationBottom = ObjectAnimator.ofFloat(mSeniorControls, "y", getHeight() - mSeniorControls.getHeight(), getHeight());

        AnimatorSet animationSet = new AnimatorSet();
        animationSet.playTogether(verticalTranslationTop, verticalTranslationBottom);
        animationSet.setDuration(ANIMATION_DURATION);
        animationSet.start();
    }

    private void showPlaylist() {
        int screenWidth = getWidth();

        if (playlistContainer != null) {
            // When the container's context implements PlaylistControl, it scrolls to the current
            // channel before the slide.
            if (playlistContainer.getContext() instanceof PlaylistControl) {
                ((PlaylistControl) playlistContainer.getContext()).scrollToChannel();
            }
        }
        Log.d("VIVACOM-TVGO", "show playlist source: " + getWidth() + " target:" + (screenWidth - playlistContainer.getWidth()));
        isPlaylistVisible = true;
        // Slides in from just past the right edge to fully open. Example: width 1920 and container
        // 600 move x from 1920 to 1320.
        ObjectAnimator playlistAnimation = ObjectAnimator.ofFloat(playlistContainer, "x", screenWidth, screenWidth - playlistContainer.getWidth());
        playlistAnimation.setDuration(ANIMATION_DURATION);
        playlistAnimation.start();
    }

    private void doPauseResume() {
        if (player == null) {
            return;
        }

        // Toggles on the player's live state, then refreshes the icon. That refresh also records
        // pausedDateNow when pausing.
        if (player.isPlaying()) {
            player.pause();

        } else {
            player.start();
        }
        updatePausePlay();
    }

    public int getSeekBarValue() {
        return progressSeekBar.getProgress();
    }

    public int getSeekBarMaxValue() {
        return progressSeekBar.getMax();
    }

    /**
     * On the time-shift scale, a full bar means the live edge.
     */
    public boolean isProgressSeekBarFull() {
        return progressSeekBar.getProgress() == progressSeekBar.getMax();
    }

    private void doToggleFullscreen() {
        if (player == null) {
            return;
        }

        // Local state is marked hidden and detached before the player switches modes. The view
        // itself is not removed from the anchor here.
        isVisible = CONTROL_HIDDEN;
        isShowing = false;
        player.toggleFullScreen();
    }

    /**
     * Live TV layout init.
     */
    private void loadLiveTvLayout() {
        // The live layout has no seeking: the bar is pinned full, its listener removed and
        // dragging disabled.
        timeShiftEnded();
        progressSeekBar.setMax(PROGRESS_MAX_VALUE);
        progressSeekBar.setProgress(PROGRESS_MAX_VALUE);
        progressSeekBar.setOnSeekBarChangeListener(null);
        enableSeekDrag(false);
        liveButton.setVisibility(INVISIBLE);
        showPlaylistButton();
    }

    private void showPlaylistButton() {
        if (playlistImageView != null && playlistContainer != null) {
            // In full screen the container is parked so only the button's width shows. Example:
            // width 1920 and button 60 give x 1860. Outside full screen the container is
            // invisible.
            if (player.isFullScreen()) {
                playlistContainer.setX(getWidth() - playlistImageView.getWidth());
                playlistContainer.setVisibility(VISIBLE);
                isPlaylistVisible = false;
            } else {
                playlistContainer.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * Time-shift TV layout init.
     */
    private void loadTstvTvLayout() {
        // The bar is visible only for the senior player type, and it stays draggable for
        // time-shift.
        progressSeekBar.setVisibility(mPlayerType == MediaPlayerView.SENIOR_PLAYER ? VISIBLE : INVISIBLE);
        progressSeekBar.setOnSeekBarChangeListener(mSeekListener);
        enableSeekDrag(true);
        showPlaylistButton();

        if (player != null && player.getPlayer() != null) {
            // A full bar means playback is at the live edge; otherwise the clock labels and
            // tracking start.
            if (progressSeekBar.getProgress() == progressSeekBar.getMax()) {
                timeShiftEnded();
            } else {
                timeShiftStarted();
                liveButton.setVisibility(mPlayerType == MediaPlayerView.SENIOR_PLAYER ? VISIBLE : GONE);
            }
        }
    }

    /**
     * Catch Up TV init
     */
    private void loadCatchUpTvLayout() {
        // Seeking is enabled and both labels are blanked until setProgress fills them. The bar is
        // visible only in full screen.
        progressSeekBar.setOnSeekBarChangeListener(mSeekListener);
        enableSeekDrag(true);
        timeShiftEnded();
        setStartTime("");
        setEndTime("");

        if (playlistContainer != null) {
            playlistContainer.setVisibility(INVISIBLE);
        }

        liveButton.setVisibility(INVISIBLE);
        progressSeekBar.setMax(PROGRESS_MAX_VALUE);
        progressSeekBar.setVisibility(player.isFullScreen() ? VISIBLE : INVISIBLE);
    }

    /**
     * ON Demand Layout init.
     */
    private void loadVodLayout() {
        progressSeekBar.setOnSeekBarChangeListener(mSeekListener);
        enableSeekDrag(true);
        liveButton.setVisibility(INVISIBLE);
        setStartTime("");

        if (playlistContainer != null) {
            playlistContainer.setVisibility(INVISIBLE);
        }

        // We have episodes - check data
        if (player.isFullScreen()) {
            if (containsEpisodes) {
                // The hide flags come from setHideNext and setHidePrevious.
                nextButton.setVisibility(hideNext ? INVISIBLE : VISIBLE);
                previousButton.setVisibility(hidePrevious ? INVISIBLE : VISIBLE);
            }
        } else if (mPlayerType == MediaPlayerView.MIDDLE_PLAYER) {
            // Outside full screen, the middle player drops the lock control for on-demand content.
            mLockRelativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Relayouts only when true, so clearing the flag takes effect at the next loadLayout.
     * loadLayout reads the player, so it must be set.
     */
    public void setContainsEpisodes(boolean containsEpisodes) {
        this.containsEpisodes = containsEpisodes;

        if (containsEpisodes) {
            loadLayout();
        }
    }

    /**
     * Mutes or unmutes the audio and updates the volume icon.
     */
    public void setMuted(boolean mute) {
        // The flag is kept even without a player. Audio and icon change only when both the control
        // and its underlying player exist.
        isMuted = mute;
        if (player != null && player.getPlayer() != null) {
            player.muteAudio(mute);

            if (volumeImageButton != null) {
                if (mute) {
                    volumeImageButton.setImageResource(R.drawable.ic_sound_muted);
                } else {
                    volumeImageButton.setImageResource(R.drawable.ic_sound);
                }
            }
        }
    }

    /**
     * The method will return the full seconds elapsed.
     */
    public long getSecondsElapsed() {
        // Returns the fixed 9999 while the start label holds the live caption. Otherwise it
        // returns the player position in whole seconds.
        if (mStartTimeTextView != null && mStartTimeTextView.getText().equals(mLiveCaption)) {
            return 9999;
        }

        // Use milli and divide
        return player.getCurrentPosition() / 1000;
    }

    /**
     * Shows left or right rewind movement ellipses
     *
     * @param rewindMode LEFT_REWIND or RIGHT_REWIND
     */
    public void showRewindControl(@RewindDirection int rewindMode) {
        // Only the senior player type shows rewind ellipses.
        if (mPlayerType != MediaPlayerView.SENIOR_PLAYER) {
            return;
        }

        if (!isShowing && anchor != null) {
            Log.d("VIVACOM-TVGO", "Show left rewind controls");

            FrameLayout.LayoutParams tlp = new FrameLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
            );

            anchor.addView(this, tlp);
            // The rewind overlay gets a short 500 ms auto-hide instead of the normal 5 seconds.
            autoHideDelayed(REWIND_CONTROLLS_HIDE_INTERVAL * 500, TimeUnit.MILLISECONDS);
            isShowing = true;
            isVisible = CONTROL_VISIBLE;
        }

        // Every child of the root is hidden so only one ellipse remains. updateControls, reached
        // through loadLayout, makes them visible again. Any mode other than LEFT_REWIND or
        // RIGHT_REWIND leaves everything hidden.
        for (int i = 0; i < root.getChildCount(); i++) {
            root.getChildAt(i).setVisibility(GONE);
        }

        if (mRightRewindImage != null && mLeftRewindImage != null) {
            switch (rewindMode) {
                case LEFT_REWIND: {
                    mLeftRewindImage.setVisibility(VISIBLE);
                    mRightRewindImage.setVisibility(GONE);
                    break;
                }
                case RIGHT_REWIND: {
                    mLeftRewindImage.setVisibility(GONE);
                    mRightRewindImage.setVisibility(VISIBLE);
                    break;
                }
            }
        }
    }


    private SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            // show() runs before isDragging is set. Removing SHOW_PROGRESS stops refreshes from
            // moving the thumb under the finger.
            show();
            isDragging = true;
            handler.removeMessages(SHOW_PROGRESS);
        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
            // Programmatic changes, such as setProgress refreshes, are ignored so they don't turn
            // into seeks.
            if (!fromuser) {
                return;
            }

            // Seeks directly on every drag step, but only for positional content with no
            // time-shift listener.
            if (player != null && timeShiftSeekListener == null
                    && player.getMediaContentType() != MediaContent.LIVE_TV
                    && player.getMediaContentType() != MediaContent.TSTV) {
                // Example: a duration of 3,600,000 ms at progress 250 gives 900,000 ms.
                long newPosition = (player.getDuration() * progress) / PROGRESS_MAX_VALUE;

                player.seekTo((int) newPosition);
                // Not live - we can control
                if (player.getMediaContentType() == MediaContent.VOD
                        || player.getMediaContentType() == MediaContent.TRAILER
                        || player.getMediaContentType() == MediaContent.CATCH_UP) {
                    setStartTime(stringForTime((int) newPosition));
                }
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            // Time-shift seeking is committed only on release, as seconds behind live. Example:
            // max 3600 and progress 3000 give 600.
            if (player != null && null != timeShiftSeekListener && player.getMediaContentType() == MediaContent.TSTV) {
                if (bar.getMax() == bar.getProgress()) {
                    MediaControllerView.this.timeShiftEnded();
                } else {
                    MediaControllerView.this.timeShiftStarted();
                }

                timeShiftSeekListener.timeShiftSeekChanged(bar.getMax() - bar.getProgress());
                isDragging = false;
                MediaControllerView.this.show();
            } else {
                // For other content the refresh loop resumes and the icon is updated.
                isDragging = false;
                setProgress();
                updatePausePlay();
                show();
                handler.sendEmptyMessage(SHOW_PROGRESS);
            }
        }
    };

    /**
     * The start label gets the wall time at the bar position and the end label gets now. Example:
     * at 20:00:00 with max 3600 and progress 3000, the start label shows 19:50:00.
     */
    private void timeShiftStarted() {
        Calendar finalDateTime = Calendar.getInstance();
        Date dateNow = finalDateTime.getTime();

        finalDateTime.add(Calendar.SECOND, progressSeekBar.getProgress() - progressSeekBar.getMax());
        Date finalDate = finalDateTime.getTime();

        setStartTime(timeFormat.format(finalDate));
        setEndTime(timeFormat.format(dateNow));

        liveButton.setVisibility(mPlayerType == MediaPlayerView.SENIOR_PLAYER ? VISIBLE : GONE);
        // Starts the self-repeating per-second label refresh handled by MessageHandler.
        handler.sendEmptyMessage(MESSAGE_TIME_SHIFT_TRACK);
    }

    private void timeShiftEnded() {
        setStartTime(mLiveCaption);
        // A null end text hides the end label, and the tracking messages stop.
        setEndTime(null);

        liveButton.setVisibility(INVISIBLE);
        progressSeekBar.setProgress(progressSeekBar.getMax());

        handler.removeMessages(MESSAGE_TIME_SHIFT_TRACK);
    }

    //    -------------------------------     Handler ---------------------------------------
    private static class MessageHandler extends Handler {
        private final WeakReference<MediaControllerView> mView;

        MessageHandler(MediaControllerView view) {
            mView = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            MediaControllerView view = mView.get();
            // Every message is dropped once the view is collected or while no player is set.
            if (view == null || view.player == null) {
                return;
            }

            long pos;
            switch (msg.what) {
                case FADE_OUT:
                    view.hide();
                    break;
                case SHOW_PROGRESS:
                    pos = view.setProgress();
                    if (!view.isDragging && view.isShowing && view.player.isPlaying()) {
                        msg = obtainMessage(SHOW_PROGRESS);
                        // Delays to the next whole second of playback. Example: position 12,340 ms
                        // waits 660 ms. The loop continues only while attached, playing and not
                        // dragging.
                        sendMessageDelayed(msg, ONE_SECOND_IN_MILLIS - (pos % ONE_SECOND_IN_MILLIS));
                    }
                    break;
                case MESSAGE_HIDE_CONTROLLER:
                    view.hideControllerAnimated();
                    view.hide();
                    break;
                case MESSAGE_TIME_SHIFT_TRACK:
                    // Clearing queued copies first keeps at most one tracking message pending,
                    // even when timeShiftStarted sends more.
                    removeMessages(MESSAGE_TIME_SHIFT_TRACK);
                    Message trackMsg = obtainMessage(MESSAGE_TIME_SHIFT_TRACK);
                    view.updateTimeShiftUI();
                    sendMessageDelayed(trackMsg, ONE_SECOND_IN_MILLIS);
                    break;
                case MESSAGE_SHOW_CONTROLLER: {
                    // Each show request restarts a 5000 ms countdown to MESSAGE_HIDE_CONTROLLER.
                    removeMessages(MESSAGE_HIDE_CONTROLLER);
                    sendEmptyMessageDelayed(MESSAGE_HIDE_CONTROLLER, CONTROLS_AUTO_HIDE_TIMEOUT * ONE_SECOND_IN_MILLIS);
                    break;
                }
            }
        }
    }

    private void updateTimeShiftUI() {
        Calendar finalDateTime = Calendar.getInstance();
        Date now = finalDateTime.getTime();
        // Starts as the paused time, so while paused the start label stays fixed and the end label
        // keeps advancing.
        Date finalDate = pausedDateNow;

        if (!player.isPlaying() && pausedDateNow != null) {
            // We are paused
            // Check how much to update seekbar
            long diffInMilis = now.getTime() - pausedDateNow.getTime();

            // The bar falls one step per paused second. Example: paused at progress 3000 of 3600
            // gives pausedDateNow 600 s back; 10 s later the difference is 610 s and progress is
            // 2990.
            long currentProgress = progressSeekBar.getMax() - diffInMilis / 1000;
            // At 0 the bar is clamped, and the start label becomes now minus max seconds, the
            // oldest point of the window.
            if (currentProgress <= 0) {
                finalDateTime.add(Calendar.SECOND, 0 - progressSeekBar.getMax());
                finalDate = finalDateTime.getTime();
                currentProgress = 0;
            }
            progressSeekBar.setProgress((int) currentProgress);
        } else {
            // Not paused
            finalDateTime.add(Calendar.SECOND, progressSeekBar.getProgress() - progressSeekBar.getMax());
            finalDate = finalDateTime.getTime();
        }

        setStartTime(timeFormat.format(finalDate));
        setEndTime(timeFormat.format(now));
    }

    public interface SystemUiListener {
        void showSystemUi();

        void hideSystemUi();
    }

    @Override
    public void hidePlaylist() {
        // This overload also hides the controls after the slide.
        hidePlaylist(true);
    }

    @Override
    public void retryTimeShift() {
        // Re-sends the current distance behind live (max minus progress) to the listener.
        if (null != timeShiftSeekListener && progressSeekBar != null) {
            timeShiftSeekListener.timeShiftSeekChanged(progressSeekBar.getMax() - progressSeekBar.getProgress());
        }
    }

    @Override
    public void setTimeShiftSeekValue(int value) {
        // The value is on the time-shift seconds scale. It is ignored until initTimeShiftControls
        // has set a listener.
        if (player == null || null == timeShiftSeekListener) {
            return;
        }

        progressSeekBar.setProgress(value);
        if (progressSeekBar.getProgress() < progressSeekBar.getMax()) {
            timeShiftStarted();
        } else {
            timeShiftEnded();
        }

        timeShiftSeekListener.timeShiftSeekChanged(progressSeekBar.getMax() - progressSeekBar.getProgress());
    }


    @Override
    public void hide() {
        // The low player type keeps its controls
        if (mPlayerType == MediaPlayerView.JUNIOR_PLAYER) {
            return;
        }

        switch (mPlayerType) {
            case MediaPlayerView.MIDDLE_PLAYER:
                hideMiddlePlayerControls();
                break;
            case MediaPlayerView.SENIOR_PLAYER:
                hideSeniorPlayerControls();
                break;
        }

        // Every non-junior type, including an unknown one, asks the listener to hide the system
        // UI.
        if (mSystemUiListener != null) {
            mSystemUiListener.hideSystemUi();
        }
    }

    private void hideSeniorPlayerControls() {
        // loadLayout makes every child visible again, which undoes the rewind-only state before
        // the view is detached. It needs the player to be set.
        loadLayout();
        if (anchor == null) {
            return;
        }

        removeControlView();
    }

    private void removeControlView() {
        // The flags and timers reset only when removeView succeeds; on the caught exception they
        // stay as they were.
        try {
            anchor.removeView(this);
            cancelAutoHideDelayed();
            handler.removeMessages(SHOW_PROGRESS);
            isShowing = false;
            isVisible = CONTROL_HIDDEN;
        } catch (IllegalArgumentException ex) {
            Log.w("MediaController", "already removed");
        }
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        this.player = player;
        // Refreshes the icon at once. Before inflation, updatePausePlay returns early.
        updatePausePlay();
    }

    /**
     * Updates the play/pause button icon.
     */
    @Override
    public void updatePausePlay() {
        // Nothing happens until the layout is inflated and a player is set.
        if (root == null || playPauseImageButton == null || player == null) {
            return;
        }

        if (player.isPlaying()) {
            int resId = mPlayerType == MediaPlayerView.SENIOR_PLAYER ? R.drawable.ic_senior_pause : R.drawable.ic_player_pause;
            playPauseImageButton.setImageResource(resId);
            // While playing, this also restarts the SHOW_PROGRESS refresh loop.
            handler.sendEmptyMessage(MediaControllerView.SHOW_PROGRESS);
        } else {
            int resId = mPlayerType == MediaPlayerView.SENIOR_PLAYER ? R.drawable.ic_senior_play : R.drawable.ic_player_play;
            Calendar finalDateTime = Calendar.getInstance();
            finalDateTime.add(Calendar.SECOND, progressSeekBar.getProgress() - progressSeekBar.getMax());
            // Each call while paused re-records pausedDateNow from the current bar, on the
            // time-shift seconds scale.
            pausedDateNow = finalDateTime.getTime();
            playPauseImageButton.setImageResource(resId);
        }
    }

    @Override
    public void initTimeShiftControls(TimeShiftSeekListener timeShiftSeekListener, int tstvDurationSeconds) {
        this.timeShiftSeekListener = timeShiftSeekListener;
        // A duration of 0 keeps the current max, yet progress is still set to 0. Example: 7200
        // gives max and progress 7200, which is live.
        if (0 != tstvDurationSeconds) {
            progressSeekBar.setMax(tstvDurationSeconds);
        }
        progressSeekBar.setProgress(tstvDurationSeconds);
    }

    /**
     * Prepares the UI for different states depending on the media content type and configuration
     */
    @Override
    public void loadLayout() {
        // Reads the content type from the player, which must already be set.
        loadLayout(player.getMediaContentType());
    }

    public void loadLayout(int mediaContentType) {
        // Visibility is reset per player type first; the content-specific method then adjusts it.
        updateControls();
        // 0 live TV, 1 catch-up TV, 2 time-shift TV, 3-5 on demand
        switch (mediaContentType) {
            case MediaContent.LIVE_TV:
                loadLiveTvLayout();
                break;
            case MediaContent.TSTV:
                loadTstvTvLayout();
                break;
            case MediaContent.CATCH_UP:
                loadCatchUpTvLayout();
                break;
            case MediaContent.VOD:
            case MediaContent.TRAILER:
            case MediaContent.SEASON:
                loadVodLayout();
                break;
            default:
                break;
        }
    }

    @Override
    public void playbackFinished() {
        updatePausePlay();
        // Rewinds the bar to the start after the play icon is restored.
        progressSeekBar.setProgress(0);
    }

    @Override
    public void init() {
        // Positional content starts at 0; live and time-shift keep their position on the bar.
        if (player.getMediaContentType() != MediaContent.LIVE_TV
                && player.getMediaContentType() != MediaContent.TSTV) {
            progressSeekBar.setProgress(0);
        }
        updatePausePlay();
    }

    private void updateControls() {
        // Everything becomes visible first, so the per-type rules below only need to hide things.
        for (int i = 0; i < root.getChildCount(); i++) {
            root.getChildAt(i).setVisibility(VISIBLE);
        }

        // Hide left and right double tap to rewind controls
        if (mLeftRewindImage != null) {
            mLeftRewindImage.setVisibility(GONE);
        }

        if (mRightRewindImage != null) {
            mRightRewindImage.setVisibility(GONE);
        }

        if (purchaseButton != null) {
            purchaseButton.setVisibility(GONE);
        }

        // Hide controls which are only eligible for Senior and Middle player
        switch (mPlayerType) {
            case MediaPlayerView.JUNIOR_PLAYER:
                if (videoQualityButton != null) {
                    videoQualityButton.setVisibility(GONE);
                }
                if (volumeImageButton != null) {
                    volumeImageButton.setVisibility(GONE);
                }

                if (mStartTimeTextView != null) {
                    mStartTimeTextView.setVisibility(GONE);
                }

                if (mEndTimeTextView != null) {
                    mEndTimeTextView.setVisibility(GONE);
                }

                if (topControlsLayout != null) {
                    topControlsLayout.setVisibility(GONE);
                }

                if (mBottomControlsLayout != null) {
                    mBottomControlsLayout.setVisibility(GONE);
                }
                break;
            case MediaPlayerView.MIDDLE_PLAYER:
                // The middle player slides its bars back if they were hidden, and shows its swipe,
                // fullscreen, lock and favorite rows.
                showControllerAnimated();
                if (videoQualityButton != null && volumeImageButton != null) {
                    videoQualityButton.setVisibility(INVISIBLE);
                    volumeImageButton.setVisibility(GONE);
                }

                if (mSwipeRelativeLayout != null) {
                    mSwipeRelativeLayout.setVisibility(VISIBLE);
                }

                if (mFullScreenRelativeLayout != null) {
                    mFullScreenRelativeLayout.setVisibility(VISIBLE);
                }

                if (mLockRelativeLayout != null) {
                    mLockRelativeLayout.setVisibility(VISIBLE);
                }

                if (mFavoriteRelatvieLayout != null) {
                    mFavoriteRelatvieLayout.setVisibility(VISIBLE);
                }

                if (mStartTimeTextView != null) {
                    mStartTimeTextView.setVisibility(GONE);
                }

                if (mEndTimeTextView != null) {
                    mEndTimeTextView.setVisibility(GONE);
                }

                if (topControlsLayout != null) {
                    topControlsLayout.setVisibility(GONE);
                }

                break;
            case MediaPlayerView.SENIOR_PLAYER:
                if (videoQualityButton != null) {
                    videoQualityButton.setVisibility(VISIBLE);
                }
                if (volumeImageButton != null) {
                    volumeImageButton.setVisibility(VISIBLE);
                }
                if (mStartTimeTextView != null) {
                    mStartTimeTextView.setVisibility(VISIBLE);
                }
                if (topControlsLayout != null) {
                    topControlsLayout.setVisibility(VISIBLE);
                }

                if (mSwipeRelativeLayout != null) {
                    mSwipeRelativeLayout.setVisibility(VISIBLE);
                }

                if (mSettingsRelativeLayout != null) {
                    mSettingsRelativeLayout.setVisibility(VISIBLE);
                }

                if (mVolumeRelativeLayout != null) {
                    mVolumeRelativeLayout.setVisibility(VISIBLE);
                }

                if (mTransparentView != null) {
                    mTransparentView.setVisibility(GONE);
                }

                // The senior player starts with both time labels hidden; later refreshes fill
                // them.
                setEndTime(null);
                setStartTime(null);
                break;
        }

        if (contentMediaNameTextView != null) {
            contentMediaNameTextView.setText(contentMediaName);
        }
    }

    public void updateChannelLocked(int resourceId) {
        if (mLockRelativeLayout != null && mLockImageButton != null) {
            // -1 hides the lock row; any other value is a drawable id shown on the button.
            if (resourceId == -1) {
                mLockRelativeLayout.setVisibility(GONE);
            } else {
                mLockRelativeLayout.setVisibility(VISIBLE);
                mLockImageButton.setImageResource(resourceId);
            }
        }
    }

    public void updateFavorite(int resourceId) {
        if (mFavoriteRelatvieLayout != null && mFavoriteImageButton != null) {
            // Same -1 rule as updateChannelLocked, applied to the favorite row.
            if (resourceId == -1) {
                mFavoriteRelatvieLayout.setVisibility(GONE);
            } else {
                mFavoriteRelatvieLayout.setVisibility(VISIBLE);
                mFavoriteImageButton.setImageResource(resourceId);
            }
        }
    }

    public void updateSwipeRes(int resourceId) {
        if (swipeImageButton == null) {
            return;
        }

        // Same -1 rule, applied to the swipe button itself.
        if (resourceId == -1) {
            swipeImageButton.setVisibility(GONE);
        } else {
            swipeImageButton.setVisibility(VISIBLE);
            swipeImageButton.setImageResource(resourceId);
        }
    }

    public void registerSystemUiListener(SystemUiListener systemUiListener) {
        this.mSystemUiListener = systemUiListener;
    }

    public void setPlayerType(int playerType) {
        // Takes effect at the next setAnchorView, show or hide.
        this.mPlayerType = playerType;
    }

    private void setStartTime(String text) {
        if (mStartTimeTextView == null) {
            return;
        }

        // A null text hides the label; any other text, even empty, leaves it visible.
        if (text == null) {
            mStartTimeTextView.setVisibility(INVISIBLE);
        }

        mStartTimeTextView.setText(text);
        mStartTimeTextView.setVisibility(text == null ? INVISIBLE : VISIBLE);
    }

    private void setEndTime(String text) {
        if (mEndTimeTextView == null) {
            return;
        }

        // Same rule as setStartTime, applied to the end label.
        if (text == null) {
            mEndTimeTextView.setVisibility(INVISIBLE);
        }

        mEndTimeTextView.setText(text);
        mEndTimeTextView.setVisibility(text == null ? INVISIBLE : VISIBLE);
    }


    private void enableSeekDrag(boolean enable) {
        // Disabling also blocks touch dragging, and activation follows the same flag.
        progressSeekBar.setEnabled(enable);
        progressSeekBar.setActivated(enable);
    }

    public void setHideNext(boolean arg) {
        // Read only by loadVodLayout, in full screen with episodes present.
        this.hideNext = arg;
    }

    public void setHidePrevious(boolean arg) {
        this.hidePrevious = arg;
    }

}
