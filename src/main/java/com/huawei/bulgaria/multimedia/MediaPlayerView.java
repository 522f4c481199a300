/*
 * Hosts an ExoPlayer-based video player inside a FrameLayout and ties it to a separate
 * MediaControllerView overlay, touch gestures, subtitles, bookmarks and an error-retry loop. A
 * caller supplies a PlayerState through playContent, initPausedContent or initFloatingPlayer;
 * these record the state, create a player when none exists or the last load failed, prepare it
 * with the state's URL and attach the TextureView surface now or once it becomes available. The
 * private ComponentListener receives the player's callbacks and drives the spinner, messages,
 * end-of-media handling, retries and periodic bookmarks. Shared flags such as playerNeedsPrepare,
 * isOnLoadingError, isDisposed and isLocked decide whether the next start() resumes, re-prepares
 * or does nothing. Touches on the root are forwarded to a gesture view whose GestureDetector
 * reports taps, double taps and scrolls back into this class.
 */
package com.huawei.bulgaria.multimedia;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.CaptioningManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTouch;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioCapabilities;
import com.google.android.exoplayer2.audio.AudioCapabilitiesReceiver;
import com.google.android.exoplayer2.text.CaptionStyleCompat;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.video.VideoListener;
import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.data.MediaContent;
import com.huawei.bulgaria.data.enums.BookmarkState;
import com.huawei.bulgaria.listeners.MediaContainer;
import com.huawei.bulgaria.listeners.OnManageBookmarksListener;
import com.huawei.bulgaria.listeners.TimeShiftSeekListener;
import com.huawei.bulgaria.multimedia.player.MediaPlayer;
import com.huawei.bulgaria.utils.MediaScreenshotsManager;
import com.huawei.bulgaria.utils.ResourceUtils;
import com.huawei.bulgaria.utils.SharedPreferencesManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class MediaPlayerView extends FrameLayout implements AudioCapabilitiesReceiver.Listener,
        MediaPlayerControl, MediaPlayerGestureListener, MediaPlayerContainer, VolumeSeekBar.Listener {
    /**
     * Seconds skipped by a double tap; onDoubleTap converts it with TimeUnit.SECONDS for normal
     * media and adds it unconverted to the time-shift seek bar value.
     */
    public static final int DOUBLE_TAB_REWIND_DURATION = 20;
    public static final int ONE_SECOND = 1000;

    private static final String TAG = MediaPlayerView.class.getSimpleName();
    /**
     * Delay in milliseconds between bookmark runs; each successful run posts the next one with
     * this delay.
     */
    private static final int BOOKMARK_PERIOD = 60000;
    /**
     * Upper bound on automatic re-prepare attempts in onPlayerError before the error message is
     * shown; currentRetryCount is reset after a rendered frame, on buffering outside an error, or
     * after giving up.
     */
    private static final int PLAYER_RETRY_COUNT = 30;
    /**
     * Message codes for MessageHandler; the show codes cancel any pending hide and post a new one
     * a second later.
     */
    private static final int MESSAGE_SHOW_VOLUME = 423;
    private static final int MESSAGE_HIDE_VOLUME = 424;
    private static final int MESSAGE_SHOW_TIME = 425;
    private static final int MESSAGE_HIDE_TIME = 426;
    /**
     * Static, so one handler is shared by every instance: addBookmark clears all of its callbacks
     * before posting, leaving at most one pending bookmark run across all player views. The
     * no-argument constructor binds it to the looper of the thread that initialises the class.
     */
    private static final Handler BOOKMARKS_HANDLER = new Handler();

    @Inject
    protected SharedPreferencesManager sharedPreferencesManager;
    @Inject
    protected OkHttpClient okHttpClient;
    @Inject
    protected MediaScreenshotsManager mediaScreenshotsManager;

    /**
     * Player sizes, chosen in init from isFullScreen, replaced by JUNIOR_PLAYER in
     * setIsFloatingPlayer; SENIOR_PLAYER alone enables double-tap seeking and JUNIOR_PLAYER skips
     * controller tap handling.
     */
    public static final int JUNIOR_PLAYER = 0;
    public static final int MIDDLE_PLAYER = 1;
    public static final int SENIOR_PLAYER = 2;

    @PlayerType
    private int mPlayerType;

    @BindView(R.id.gesture_handler_view)
    View mGestureHandlerView;
    @BindView(R.id.root)
    View mRoot;
    @BindView(R.id.loading_progress_bar)
    ProgressBar mLoadingProgressBar;
    @BindView(R.id.shutter)
    View mShutterView;
    @BindView(R.id.volume_control)
    RelativeLayout mVolumeControl;
    @BindView(R.id.volume_seek_bar)
    VolumeSeekBar mVolumeSeekBar;
    @BindView(R.id.volume_icon_image_view)
    ImageView mVolumeIconImageView;
    @BindView(R.id.time_text_view)
    TextView mTimeTextView;
    @BindView(R.id.subtitles)
    SubtitleView mSubtitleView;
    @BindView(R.id.video_frame)
    AspectRatioFrameLayout mAspectRatioFrameLayout;
    @BindView(R.id.message_edit_text)
    TextView mMessageTextView;
    @BindView(R.id.poster_image_view)
    SimpleDraweeView mPosterImageView;

    /**
     * Created in code by init rather than bound from the layout, and anchored to this view; many
     * public methods dereference it without a null check.
     */
    MediaControllerView mMediaControllerView;
    /**
     * A TextureView built by loadSurfaceView and inserted into the aspect-ratio frame; it is null
     * only when that frame is missing from the inflated layout.
     */
    TextureView mSurfaceView;

    private AudioCapabilitiesReceiver audioCapabilitiesReceiver;
    private MediaPlayer player;
    private final ComponentListener componentListener = new ComponentListener();
    private PlayerState mPlayerState;
    /**
     * When true, the next preparePlayer call prepares the player with the state's URL and start()
     * re-runs playContent instead of resuming; initPlayer, initiateRetry and an exhausted retry
     * loop set it.
     */
    private boolean playerNeedsPrepare;
    private MediaContainer mediaContainer;
    /**
     * Start position as a fraction of duration in thousandths, applied once in setProgressOnStart
     * when the player reaches READY, then cleared.
     */
    private int relativeProgress;
    private GestureDetector gestureDetector;
    private OnManageBookmarksListener onManageBookmarkListener;
    private MediaPlayerGestureListener mediaPlayerGestureListener;
    private int unsuccessfulBookmarkAttempts = 0;
    /**
     * Seek offset in seconds collected during a scroll; onScrollStarted clears it and
     * onScrollEnded applies it.
     */
    private int deltaTimeChanged = 0;
    private int currentRetryCount = 0;
    /**
     * Position in milliseconds used as the initial seek when initPlayer receives 0; initContent
     * fills it from the state and releasePlayer saves the last position into it.
     */
    private long playerPosition;
    /**
     * Position when bookmarking was scheduled; a run only reports a bookmark if playback has moved
     * away from it.
     */
    private long startBookmarkValue = 0;
    /**
     * Keeps scheduleAddBookmark from re-arming on every READY or isPlaying callback; a successful
     * bookmark run sets it back to true.
     */
    private boolean shouldAddBookmark = true;
    private boolean showMediaControls = true;
    private boolean isFloatingPlayer = false;
    private boolean isTimeshiftEnabled = false;
    private boolean isDisposed = false;
    private boolean isPaused = false;
    /**
     * Set when a playback error starts a retry and cleared by the first rendered frame; while set,
     * initPlayer creates a new player even if one exists and buffering no longer resets the retry
     * count.
     */
    private boolean isOnLoadingError = false;
    private boolean isFullScreen = false;
    /**
     * Set by displayErrorMessage; onPlayerError then only logs, and nothing in this class sets it
     * back to false.
     */
    private boolean isLocked = false;
    private boolean isTablet;
    private BookmarkState bookmarkState = null;
    /**
     * Random per-instance tag appended to media log tags so logs from several player views can be
     * told apart.
     */
    private String uniqueId = UUID.randomUUID().toString();

    /**
     * Runs on the looper of the constructing thread and holds the view only weakly, so pending
     * show/hide messages do not keep a detached view alive.
     */
    private Handler messageHandler = new MessageHandler(this);

    /**
     * Calls init without reading XML attributes, so isFullScreen stays false and the type becomes
     * MIDDLE_PLAYER.
     */
    public MediaPlayerView(Context context) {
        super(context);
        init();
    }

    public MediaPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read before init, because init picks the player type from
        // isFullScreen.
        setupAttributes(attrs);
        init();
    }

    public MediaPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupAttributes(attrs);
        init();
    }

    public MediaPlayerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupAttributes(attrs);
        init();
    }

    private void setupAttributes(AttributeSet attrs) {
        // Index 0 of the styleable feeds isFullScreen and index 1 feeds isTablet, both false when
        // absent; the TypedArray is recycled in finally even if reading throws.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.MediaPlayerView, 0, 0);
        try {
            isFullScreen = a.getBoolean(0, false);
            isTablet = a.getBoolean(1, false);
        } finally {
            a.recycle();
        }
    }

    public MediaControllerView getMediaControllerView() {
        return mMediaControllerView;
    }

    /**
     * initPlayer creates a player when needed and then sets playerNeedsPrepare, so a fresh player
     * is prepared here with the state's URL exactly once. If the TextureView already has a surface
     * the player is started now; otherwise starting waits for the texture listener.
     */
    public void preparePlayer(boolean playWhenReady, long seekPosition) {
        initPlayer(seekPosition, true);
        // Drops screenshot bitmaps held by the manager, since live video is about to replace any
        // poster or screenshot shown.
        mediaScreenshotsManager.freeResources();
        if (playerNeedsPrepare) {
            player.prepare(Uri.parse(mPlayerState.getPlayUrl()));
            playerNeedsPrepare = false;
        }
        if (mSurfaceView.isAvailable()) {
            startPlayer(mSurfaceView.getSurfaceTexture(), playWhenReady);
        } else {
            setSurfaceTextureListener(playWhenReady);
        }
    }

    /**
     * Does nothing if the player was released before this point; otherwise wraps the texture in a
     * new Surface and applies playWhenReady.
     */
    private void startPlayer(SurfaceTexture surfaceTexture, boolean playWhenReady) {
        if (player == null) {
            return;
        }
        player.setVideoSurface(new Surface(surfaceTexture));
        player.setPlayWhenReady(playWhenReady);
    }

    private void setProgressOnStart() {
        // Example: a duration of 3,600,000 ms with relativeProgress 250 gives 900,000 ms. The
        // multiplication happens on longs before the division, and the result is cast to int for
        // seekTo.
        playerPosition = getDuration() * relativeProgress / 1000L;
        seekTo((int) playerPosition);
        // Cleared so later READY callbacks do not seek again.
        relativeProgress = 0;
    }

    /**
     * Time-shift content is retried through the controller and gets no spinner or re-prepare.
     * Other content pauses, then after 500 ms re-enters playContent with playerNeedsPrepare set;
     * because isOnLoadingError is already true, initPlayer builds a new player.
     */
    private void initiateRetry() {
        currentRetryCount++;
        if (mPlayerState.getMediaContentType() == MediaContent.TSTV) {
            mMediaControllerView.retryTimeShift();
            return;
        }

        mLoadingProgressBar.setVisibility(VISIBLE);
        Log.d("TVAPP-MEDIA:" + uniqueId, String.format("Retry play count: %d", currentRetryCount));
        pause();
        postDelayed(() -> {
            playerNeedsPrepare = true;
            playContent(mPlayerState);
        }, 500);
    }

    /**
     * Hides the shutter once video dimensions are known, as ComponentListener.onVideoSizeChanged
     * does.
     */
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        mShutterView.setVisibility(GONE);
    }

    private boolean shouldHideControllerOnTap() {
        // True only for a non-floating player in landscape.
        return !isFloatingPlayer && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Hides the video and leaves the view's own black background visible; returnSurfaceToNormal
     * shows the surface again.
     */
    public void makeSurfaceBlack() {
        mSurfaceView.setVisibility(INVISIBLE);
        setBackgroundColor(Color.BLACK);
    }

    public void returnSurfaceToNormal() {
        mSurfaceView.setVisibility(VISIBLE);
    }

    public Date getPlaybackTime() {
        // Returns null while no controller exists; otherwise the controller's playback time is
        // passed through.
        if (mMediaControllerView == null) {
            return null;
        }
        return mMediaControllerView.getPlaybackTime();
    }

    private void handleLandscapeMode(Activity activity) {
        Log.d("TVAPP", "media player handle landscape mode :" + this.getHeight() + " - "  + mMediaControllerView.getHeight());
        // Landscape goes immersive; the size change itself happens afterwards in
        // calculateVideoViewSize.
        hideSystemWindows();
    }

    private void hideSystemWindows() {
        // Fullscreen and hidden navigation with sticky immersion: swiping the bars in shows them
        // only briefly.
        setSystemUiVisibility(SYSTEM_UI_FLAG_FULLSCREEN | SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    private void handlePortraitMode(Activity activity) {
        mMediaControllerView.show(mPlayerType);
        // Only the framework action bar is shown here, and only if the activity has one.
        if (activity.getActionBar() != null) activity.getActionBar().show();
    }

    /**
     * Records the state and resets the overlays without touching the player; returns early if the
     * hosting activity is destroyed or the state is null.
     */
    private void initContent(PlayerState playerState) {
        if (getContext() instanceof Activity && ResourceUtils.isActivityDestroyed((Activity) getContext())) {
            return;
        }
        if (playerState == null) {
            return;
        }
        this.mPlayerState = playerState;

        mPosterImageView.setVisibility(GONE);
        mMessageTextView.setVisibility(GONE);

        Log.d("TVAPP-MEDIA:" + uniqueId, "Media Player Play Content");

        // The state's seek position is copied into playerPosition only when there is a URL, and
        // initPlayer later uses it as the initial seek when given 0.
        if (this.mPlayerState.getPlayUrl() != null) {
            playerPosition = mPlayerState.getSeekPosition();
        }

        returnSurfaceToNormal();
        configureSubtitleView();
    }

    public void displayPoster(String posterUrl) {
        // Shows the poster image over the video; makeScreenshot skips capture in this case because
        // it only reads the poster's background, which is not set here.
        mPosterImageView.setImageURI(Uri.parse(posterUrl));
        mPosterImageView.setVisibility(VISIBLE);
    }

    /**
     * Shows the last captured frame as the poster's background, which makeScreenshot can read back
     * as a bitmap.
     */
    public void displayScreenshot(Context context) {
        mPosterImageView.setVisibility(VISIBLE);
        Bitmap lastScreenshot = mediaScreenshotsManager.getLastTakenScreenshot();
        mPosterImageView.setBackground(new BitmapDrawable(context.getResources(), lastScreenshot));
    }

    /**
     * Gives the video frame a 16:9 height from the screen width, centered. Example: 1920x1200
     * gives 1080, which fits, so the frame gets height 1080; at 1200x1920 the 675 px height is
     * also below the screen height and is applied.
     */
    public void calculateTabletVideoViewSize(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int heightBy16To9 = metrics.widthPixels * 9 / 16;
        Log.d("TVAPP", "calculateTabletVideoViewSize: " + (metrics.heightPixels - heightBy16To9));
        // Leaves the layout untouched when a 16:9 frame would be taller than the screen.
        if (heightBy16To9 > metrics.heightPixels) {
            return;
        }
        // New layout parameters are applied only when the frame sits in a RelativeLayout, since
        // CENTER_IN_PARENT is a RelativeLayout rule.
        if (mAspectRatioFrameLayout.getParent() instanceof RelativeLayout) {
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightBy16To9);
            rl.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            mAspectRatioFrameLayout.setLayoutParams(rl);
        }
    }

    /**
     * Builds a new player only when none exists or the last load failed, using the stored bitrate.
     * A seekPosition of 0 means "use playerPosition", so a real request to start at 0 also falls
     * back to the saved position. Existing healthy players are left untouched, and the controller
     * setup below runs only when a player is created.
     */
    private void initPlayer(long seekPosition, boolean playWhenReady) {
        Log.d("TVAPP-MEDIA:" + uniqueId, "Media Player Prepare Player");
        if (player == null || isOnLoadingError) {
            Log.d("TVAPP-MEDIA:" + uniqueId, "Media Player Prepare Player Init Player");
            int bitrate = sharedPreferencesManager.getLastUsedBitrate();
            setPlayer(
                    MediaPlayer.getInstance(getContext(), bitrate)
            );
            if (seekPosition == 0) {
                player.initialSeekTo(playerPosition);
            } else {
                player.initialSeekTo(seekPosition);
            }
            if (playWhenReady) {
                // Marks the new player as not yet prepared; preparePlayer or start() then prepares
                // it.
                playerNeedsPrepare = true;
            }
            mMediaControllerView.setContentMediaName(mPlayerState.getPrimaryName());
            mMediaControllerView.setEnabled(true);
            returnSurfaceToNormal();

            // Honours setShowMediaControls(false) by hiding the newly enabled controller.
            if (!showMediaControls) mMediaControllerView.setVisibility(GONE);
        }
    }

    /**
     * Used when preparePlayer runs before the TextureView has a surface; playback starts with the
     * stored playWhenReady as soon as the texture is available.
     */
    private void setSurfaceTextureListener(boolean playWhenReady) {
        mSurfaceView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                startPlayer(playWhenReady, surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                // empty body
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning false tells TextureView not to release the SurfaceTexture itself when
                // it is destroyed.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                // empty body
            }
        });
    }

    /**
     * Variant of startPlayer that skips attaching a surface when the texture is null but still
     * applies playWhenReady.
     */
    private void startPlayer(boolean playWhenReady, SurfaceTexture surfaceTexture) {
        if (player == null) {
            return;
        }
        if (surfaceTexture != null) {
            player.setVideoSurface(new Surface(surfaceTexture));
        }
        player.setPlayWhenReady(playWhenReady);
    }

    public void showPurchaseButton() {
        if (mMediaControllerView != null) {
            mMediaControllerView.showPurchaseButton();
        }
    }

    public void hidePurchaseButton() {
        if (mMediaControllerView != null) {
            mMediaControllerView.hidePurchaseButton();
        }
    }


    /**
     * Posts one run BOOKMARK_PERIOD after the call. The run does nothing if the player is gone,
     * there is no listener, or bookmarking is STOPPED or PAUSED. If the position has moved from
     * startBookmarkValue it reports the position, resets the attempt count and calls addBookmark
     * again, so bookmarks repeat every 60 s. If the position still equals startBookmarkValue, the
     * loop counts three attempts in a row and ends without rescheduling, and the count stays at 3
     * until initBookmarking resets it.
     */
    private void addBookmark() {
        synchronized (BOOKMARKS_HANDLER) {
            Log.d("TVAPP", "MediaPlayerView: addBookmark");
            Runnable bookmarkRunnable = () -> {
                Log.d("TVAPP", "Bookmark postDelayed bookmarkState:" + bookmarkState);
                if (player != null && bookmarkState != BookmarkState.STOPPED && bookmarkState != BookmarkState.PAUSED && onManageBookmarkListener != null) {
                    while (unsuccessfulBookmarkAttempts < 3) {
                        if (player.getCurrentPosition() == startBookmarkValue) {
                            unsuccessfulBookmarkAttempts++;
                            continue;
                        }
                        shouldAddBookmark = true;
                        unsuccessfulBookmarkAttempts = 0;
                        onManageBookmarkListener.onAddBookmark(player.getCurrentPosition());
                        addBookmark();
                        return;
                    }
                }
            };

            // Clears any pending run, including one posted by another instance, so only this
            // newest schedule remains.
            BOOKMARKS_HANDLER.removeCallbacksAndMessages(null);
            BOOKMARKS_HANDLER.postDelayed(bookmarkRunnable, BOOKMARK_PERIOD);
        }
    }

    /**
     * Saves the last position before releasing so a later initPlayer with seek position 0 resumes
     * from there; clearing the field makes isPlayerCreated return false.
     */
    private void releasePlayer() {
        if (player != null) {
            Log.d("TVAPP-MEDIA:" + uniqueId, "Media Player Release");
            playerPosition = player.getCurrentPosition();
            player.release();
            player = null;
        }
    }

    private void configureSubtitleView() {
        CaptionStyleCompat style = CaptionStyleCompat.DEFAULT;
        mSubtitleView.setStyle(style);
        // Text size is a fraction of the subtitle view's height, so captions scale with the player
        // size.
        mSubtitleView.setFractionalTextSize(0.0533F);
    }

    private void showControls() {
        // Has no effect when controls were turned off with setShowMediaControls(false).
        if (showMediaControls) mMediaControllerView.show(mPlayerType);
    }

    public void setMediaName(String mediaName) {
        mMediaControllerView.setContentMediaName(mediaName);
    }

    /**
     * Prepares a floating player's state and player object with playWhenReady false, so
     * playerNeedsPrepare is not set and nothing is prepared or started here. A seek position of 0
     * falls back to the state's seek position.
     */
    public void initFloatingPlayer(PlayerState playerState, int currentSeekPosition) {
        initContent(playerState);
        initPlayer(currentSeekPosition, false);
    }

    public void hideControls() {
        if (showMediaControls) mMediaControllerView.hide();
    }

    public void disableControls() {
        mMediaControllerView.setVisibility(View.GONE);
    }

    /**
     * INVISIBLE keeps the hidden buttons' space, so the controller layout does not shift between
     * episodes.
     */
    public void toggleEpisodeControls(boolean hideNextOption, boolean hidePreviousOption) {
        mMediaControllerView.setHideNext(hideNextOption);
        mMediaControllerView.setHidePrevious(hidePreviousOption);
        mMediaControllerView.nextButton.setVisibility(hideNextOption ? INVISIBLE : VISIBLE);
        mMediaControllerView.previousButton.setVisibility(hidePreviousOption ? INVISIBLE : VISIBLE);
    }

    /**
     * Returns the system caption font scale, or 0 when the captioning service is unavailable.
     */
    private float getUserCaptionFontScaleV19() {
        CaptioningManager captioningManager = (CaptioningManager) getContext().getSystemService(Context.CAPTIONING_SERVICE);
        if (captioningManager != null) {
            return captioningManager.getFontScale();
        }
        return 0f;
    }

    /**
     * Order matters: injection must run before the screenshot manager and preferences are used,
     * and ButterKnife must bind the inflated views before the volume bar and aspect frame are
     * used.
     */
    private void init() {
        BaseApplication.getBaseComponent().inject(this);
        View root = inflate(getContext(), R.layout.view_media_player, this);
        ButterKnife.bind(this, root);
        setBackgroundColor(Color.BLACK);

        // At construction isFloatingPlayer is still false, so the type is SENIOR or MIDDLE here;
        // setIsFloatingPlayer later switches it to JUNIOR.
        if (isFullScreen) {
            mPlayerType = SENIOR_PLAYER;
        } else if (isFloatingPlayer) {
            mPlayerType = JUNIOR_PLAYER;
        } else {
            mPlayerType = MIDDLE_PLAYER;
        }
        Log.d("TVAPP", "init: " + getPlayerType(mPlayerType));
        loadControls();
        loadSurfaceView();
        mMediaControllerView = new MediaControllerView(getContext());
        // The gesture detector needs the laid-out height, so it is built on the first global
        // layout and the listener removes itself to run once. Until then gestureDetector is null.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Pixels of vertical travel per volume step. Example: height 900 with a volume
                // maximum of 15 gives 60.
                int scale = (int) ((float) MediaPlayerView.this.getHeight() / mVolumeSeekBar.getMax());
                gestureDetector = new GestureDetector(getContext(), new GestureEventListener(MediaPlayerView.this, scale));
            }
        });
        mMediaControllerView.setPlayerType(mPlayerType);
        mMediaControllerView.setAnchorView(this);
        mMediaControllerView.setMediaPlayer(this);

        // Unregisters a previous receiver before registering a new one, so only one is registered;
        // dispose unregisters it.
        if (audioCapabilitiesReceiver != null) audioCapabilitiesReceiver.unregister();

        audioCapabilitiesReceiver = new AudioCapabilitiesReceiver(getContext(), this);
        audioCapabilitiesReceiver.register();
    }

    private void loadSurfaceView() {
        if (mAspectRatioFrameLayout != null) {
            // FrameLayout.addView turns these plain params into FrameLayout.LayoutParams, which
            // calculateVideoViewSize relies on when it casts them to set gravity.
            ViewGroup.LayoutParams textureViewLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mSurfaceView = new TextureView(getContext());
            mSurfaceView.setLayoutParams(textureViewLayoutParams);
            // Index 0 places the video beneath any other children of the aspect frame.
            mAspectRatioFrameLayout.addView(mSurfaceView, 0);
        } else {
            mSurfaceView = null;
        }
    }

    private void loadControls() {
        mVolumeSeekBar.initialise(this);
    }

    /**
     * Also tells the volume bar and forces JUNIOR_PLAYER, which turns off double-tap seeking,
     * swipe volume and controller tap handling.
     */
    public void setIsFloatingPlayer(boolean isFloatingPlayer) {
        this.isFloatingPlayer = isFloatingPlayer;
        mVolumeSeekBar.setIsFloatingPlayer(isFloatingPlayer);
        mPlayerType = JUNIOR_PLAYER;
    }

    public void setContainsEpisodes(boolean containsEpisodes) {
        mMediaControllerView.setContainsEpisodes(containsEpisodes);
    }

    // Used by gesture handler
    private int extractDeltaScale(float delta, SeekBar seekBar) {
        // Only the sign of delta matters: the value moves by one step per call and is clamped to
        // the bar's range. The int cast applies before the negation, so -5.2 becomes -5, gives 5
        // and steps up, while -0.7 becomes 0 and steps down like a positive delta. Example:
        // progress 15 at maximum 15 with an upward step stays 15.
        float currentValue = seekBar.getProgress();
        int maxValue = seekBar.getMax();
        if ((int) delta * -1 > 0) {
            currentValue += 1;
        } else {
            currentValue -= 1;
        }

        if (currentValue > maxValue) currentValue = maxValue;
        if (currentValue < 0) currentValue = 0;
        return (int) currentValue;
    }

    private void hideVolume() {
        mVolumeControl.setVisibility(INVISIBLE);
    }

    private void showVolume() {
        mVolumeControl.setVisibility(VISIBLE);
    }

    private void showTime() {
        mTimeTextView.setVisibility(VISIBLE);
    }

    private void hideTime() {
        mTimeTextView.setVisibility(GONE);
    }

    /**
     * Applies the scroll's accumulated seconds once the finger lifts. Without time-shift, example:
     * position 120,000 ms and delta 15 seek to 135,000 ms, then the delta is cleared. With
     * time-shift, the seconds are added to the controller's seek bar value instead.
     */
    private void onScrollEnded() {
        if (deltaTimeChanged != 0) {
            if (!isTimeshiftEnabled) {
                if (player != null) {
                    long currentPosition = player.getCurrentPosition();
                    player.seekTo(currentPosition + deltaTimeChanged * 1000);
                    deltaTimeChanged = 0;
                }
            } else {
                if (mMediaControllerView != null)
                    mMediaControllerView.setTimeShiftSeekValue(mMediaControllerView.getSeekBarValue() + deltaTimeChanged);
            }
        }
    }

    public void autoHideControlsDelayed() {
        if (mMediaControllerView != null) {
            mMediaControllerView.autoHideDelayed();
        }
    }

    public void cancelAutoHideControlsDelayed() {
        if (mMediaControllerView != null) {
            mMediaControllerView.cancelAutoHideDelayed();
        }
    }

    /**
     * Consumes every touch on the root and forwards it to the gesture view, which handles
     * gestures.
     */
    @OnTouch(R.id.root)
    boolean onRootTouch(MotionEvent event) {
        mGestureHandlerView.dispatchTouchEvent(event);
        return true;
    }

    @SuppressWarnings("all")
    @OnTouch(R.id.gesture_handler_view)
    boolean onGestureTouch(MotionEvent event) {
        gestureDetector.onTouchEvent(event);

        if (event.getAction() == MotionEvent.ACTION_UP) {
            onScrollEnded();
        }

        return false;
    }

    /**
     * The remaining update and registration methods pass values straight to the controller.
     */
    public void updateChannelLocked(int res) {
        mMediaControllerView.updateChannelLocked(res);
    }

    public void updateFavorite(int res) {
        mMediaControllerView.updateFavorite(res);
    }

    public void updateSwipeRes(int res) {
        mMediaControllerView.updateSwipeRes(res);
    }

    public void registerSystemUiListener(MediaControllerView.SystemUiListener systemUiListener) {
        if (mMediaControllerView != null) {
            mMediaControllerView.registerSystemUiListener(systemUiListener);
        }
    }

    @Override
    public void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities) {
    }

    @Override
    public void onVolumeFinishedDragging() {
    }

    @Override
    public void onVolumeStartedDragging() {
    }

    /**
     * Button callbacks from the controller are forwarded to the container; these four require
     * setMediaContainer to have been called first.
     */
    @Override
    public void onLockClick() {
        mediaContainer.onLockClicked();
    }

    @Override
    public void onFavoriteClick() {
        mediaContainer.onFavoriteClick();
    }

    @Override
    public void onNextClick() {
        mediaContainer.onNextClick();
    }

    @Override
    public void onPreviousClick() {
        mediaContainer.onPreviousClick();
    }

    @Override
    public boolean isInitialized() {
        // A view counts as initialised once any PlayerState has been recorded, even if its URL was
        // null.
        return mPlayerState != null;
    }

    @Override
    public void autoTrack() {
        player.selectAutoTrack();
    }

    @Override
    public void showAnimation(boolean switchViewVisibility) {
        mLoadingProgressBar.setVisibility(switchViewVisibility ? VISIBLE : GONE);
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public boolean isFullScreen() {
        return isFullScreen;
    }

    @Override
    public void toggleFullScreen() {
        // Only flips the flag and tells the container; layout changes happen when the container
        // calls updateLayout or calculateVideoViewSize.
        isFullScreen = !isFullScreen;
        if (mediaContainer != null) {
            mediaContainer.onFullscreenClicked(isFullScreen);
        }
    }

    /**
     * The container may veto play through playPressed. After a failed prepare or retry,
     * playerNeedsPrepare routes start through playContent to rebuild and prepare; otherwise an
     * existing player resumes, and with no player nothing starts.
     */
    @Override
    public void start() {
        if (mediaContainer != null && !mediaContainer.playPressed()) {
            return;
        }

        Log.d("TVAPP", "MediaPlayerView start");

        isPaused = false;
        returnSurfaceToNormal();
        if (playerNeedsPrepare) {
            playContent(mPlayerState);
        } else if (player != null) {
            player.start();
        }
    }

    /**
     * isPaused changes only when a player exists.
     */
    @Override
    public void pause() {
        if (player != null) {
            player.pause();
            Log.d("TVAPP", "MediaPlayerView pause");
            isPaused = true;
        }
    }

    @Override
    public long getDuration() {
        // Returns 0 instead of failing when no player exists, so callers such as
        // setProgressOnStart compute 0.
        return player != null ? player.getDuration() : 0L;
    }

    @Override
    public long getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0L;
    }

    @Override
    public void seekTo(int i) {
        if (player != null) {
            player.seekTo(i);
        }
    }

    /**
     * Long overload for millisecond positions beyond int range.
     */
    public void seekTo(long i) {
        if (player != null) {
            player.seekTo(i);
        }
    }

    @Override
    public boolean isPaused() {
        return isPaused;
    }

    @Override
    public int getBufferPercentage() {
        return player != null ? player.getBufferPercentage() : 0;
    }

    @Override
    public boolean canPause() {
        return player != null && player.canPause();
    }

    @Override
    public boolean canSeekBackward() {
        return player.canSeekBackward();
    }

    @Override
    public boolean canSeekForward() {
        return player.canSeekForward();
    }

    @Override
    public void setRelativeProgress(long currentProgress) {
    }

    @Override
    public void muteAudio(boolean mute) {
        player.setMute(mute);
    }

    @Override
    public float getVolume() {
        return player.getVolume();
    }

    @Override
    public void setVolume(float value) {
        player.setVolume(value);
    }

    @Override
    public MediaPlayer getPlayer() {
        return player;
    }

    public void setPlayer(MediaPlayer newPlayer) {
        if (player == newPlayer) {
            return;
        }
        if (player != null) {
            player.removeListener(componentListener);
            Player.VideoComponent oldVideoComponent = player.getVideoComponent();
            if (oldVideoComponent != null) {
                oldVideoComponent.removeVideoListener(componentListener);
                oldVideoComponent.clearVideoTextureView(mSurfaceView);
            }
            Player.TextComponent oldTextComponent = player.getTextComponent();
            if (oldTextComponent != null) {
                oldTextComponent.removeTextOutput(componentListener);
            }
        }

        player = newPlayer;
        if (mShutterView != null) mShutterView.setVisibility(View.VISIBLE);
        if (mSubtitleView != null) mSubtitleView.setCues(null);

        if (newPlayer != null) {
            Player.VideoComponent newVideoComponent = newPlayer.getVideoComponent();
            if (newVideoComponent != null) {
                newVideoComponent.setVideoTextureView(mSurfaceView);
                newVideoComponent.addVideoListener(componentListener);
            }
            Player.TextComponent newTextComponent = newPlayer.getTextComponent();
            if (newTextComponent != null) {
                newTextComponent.addTextOutput(componentListener);
            }

            newPlayer.addListener(componentListener);
        }
    }

    @Override
    public int getMediaContentType() {
        // Defaults to live TV until a state is set.
        return mPlayerState == null ? MediaContent.LIVE_TV : mPlayerState.getMediaContentType();
    }

    @Override
    public void dispatchMotEvent(MotionEvent motionEvent) {
        mGestureHandlerView.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void trackChanged(Format format) {
        player.changeQualityFormat(format);
    }

    @Override
    public Format getCurrentQualityFormat() {
        return player.getCurrentQualityFormat();
    }

    @Override
    public List<Format> getQualityFormats() {
        return player.getQualityFormats();
    }

    @Override
    public boolean isAutoQuality() {
        return player.isAutoQuality();
    }

    @Override
    public void purchasePressed() {
        if (mediaContainer != null) {
            mediaContainer.purchasePressed();
        }
    }

    @Override
    public void swipeClicked() {
        if (mediaContainer != null) {
            mediaContainer.swipeClicked();
        }
    }

    /**
     * Clears the local full-screen flag after the container handles back.
     */
    @Override
    public void backPressed() {
        if (mediaContainer != null) {
            mediaContainer.backPressed();
        }
        isFullScreen = false;
    }

    @Override
    public void onSwipeRight(MotionEvent motionEvent, float deltaX) {
        if (mediaPlayerGestureListener != null) {
            mediaPlayerGestureListener.onSwipeRight(motionEvent, deltaX);
        }
    }

    @Override
    public void onSwipeLeft(MotionEvent motionEvent, float deltaX) {
        if (mediaPlayerGestureListener != null) {
            mediaPlayerGestureListener.onSwipeLeft(motionEvent, deltaX);
        }
    }

    @Override
    public void onSwipeTop(MotionEvent motionEvent, float deltaY) {
        if (mediaPlayerGestureListener != null) {
            mediaPlayerGestureListener.onSwipeTop(motionEvent, deltaY);
        }
    }

    @Override
    public void onSwipeBottom(MotionEvent motionEvent, float deltaY) {
        if (mediaPlayerGestureListener != null) {
            mediaPlayerGestureListener.onSwipeBottom(motionEvent, deltaY);
        }
    }

    /**
     * Floating players stop after notifying the listener, so their controller never toggles on
     * tap.
     */
    @Override
    public void onTap() {
        if (mediaPlayerGestureListener != null) {
            mediaPlayerGestureListener.onTap();
        }
        if (getPlayerType() == JUNIOR_PLAYER) {
            return;
        }
        mMediaControllerView.handleTap();
    }

    @Override
    public void onHorizontalScroll(MotionEvent motionEvent, float deltaX) {
        if (mediaPlayerGestureListener != null) {
            mediaPlayerGestureListener.onHorizontalScroll(motionEvent, deltaX);
        }
    }

    /**
     * The external listener always gets the scroll; the volume only changes for a full-screen,
     * non-floating player with swipe-to-change-sound enabled in preferences. Each call shows the
     * volume overlay for another second and moves the bar by one step.
     */
    @Override
    public void onVerticalScroll(MotionEvent motionEvent, float deltaY) {
        if (mediaPlayerGestureListener != null) {
            mediaPlayerGestureListener.onVerticalScroll(motionEvent, deltaY);
        }

        boolean canChangeVolume = !isFloatingPlayer && isFullScreen;

        if (canChangeVolume && sharedPreferencesManager.getSoundSwipe()) {
            messageHandler.sendEmptyMessage(MESSAGE_SHOW_VOLUME);
            int deltaScale = extractDeltaScale(deltaY, mVolumeSeekBar);

            Log.d("TVAPP-MEDIA:" + uniqueId, String.format("Volume delta = %f val = %d", deltaY, deltaScale));
            // The muted icon appears when the bar reaches 0; the controller's mute state is
            // cleared either way.
            if (deltaScale == 0) {
                mVolumeIconImageView.setImageResource(R.drawable.ic_volume_off_black_48dp);
            } else {
                mVolumeIconImageView.setImageResource(R.drawable.ic_volume_up_black_48dp);
            }
         
            mVolumeSeekBar.setProgress(deltaScale);
            mMediaControllerView.setMuted(false);
        }
    }

    @Override
    public void onScrollStarted() {
        deltaTimeChanged = 0;
    }

    /**
     * Only a full-screen SENIOR player with non-live content seeks on double tap. The left half of
     * the display seeks back 20 s and the right half forward. Example: at 95,000 ms a left tap
     * seeks to 75,000 ms. Time-shift content moves the controller's seek bar by 20 instead.
     */
    @Override
    public void onDoubleTap(MotionEvent motionEvent) {
        if (mPlayerType != SENIOR_PLAYER || getPlayerState() == null || getPlayerState().getMediaContentType() == MediaContent.LIVE_TV) {
            return;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        getDisplay().getMetrics(metrics);
        // Uses the display width, not this view's width, to split left and right.
        float halfWidth = metrics.widthPixels / 2.0F;
        if (player == null) {
            return;
        }
        if (motionEvent.getX() < halfWidth) {
            mMediaControllerView.showRewindControl(-1);

            if (getPlayerState().getMediaContentType() == MediaContent.TSTV) {
                mMediaControllerView.setTimeShiftSeekValue(mMediaControllerView.getSeekBarValue() - DOUBLE_TAB_REWIND_DURATION);
            } else {
                player.seekTo(getCurrentPosition() - TimeUnit.SECONDS.toMillis(DOUBLE_TAB_REWIND_DURATION));
            }
        } else {
            mMediaControllerView.showRewindControl(1);

            if (getPlayerState().getMediaContentType() == MediaContent.TSTV) {
                mMediaControllerView.setTimeShiftSeekValue(mMediaControllerView.getSeekBarValue() + DOUBLE_TAB_REWIND_DURATION);
            } else {
                player.seekTo(getCurrentPosition() + TimeUnit.SECONDS.toMillis(DOUBLE_TAB_REWIND_DURATION));
            }
        }
    }

    @Override
    public void setShowMediaControls(boolean showMediaControls) {
        // Only records the preference; showControls, hideControls and initPlayer read it later.
        this.showMediaControls = showMediaControls;
    }

    @Override
    public void showMediaControls() {
        // Sets the flag first, so the visible branch always runs.
        showMediaControls = true;
        if (mMediaControllerView != null) {
            if (showMediaControls) {
                mMediaControllerView.setVisibility(VISIBLE);
                mMediaControllerView.show();
            } else {
                mMediaControllerView.setVisibility(GONE);
                mMediaControllerView.hide();
            }
        }
    }

    @Override
    public void displayMessage(final String content) {
        // Hides the spinner and shows plain text without stopping playback or blocking retries.
        mLoadingProgressBar.setVisibility(INVISIBLE);
        mMessageTextView.setVisibility(View.VISIBLE);
        mMessageTextView.setText(content);
    }

    @Override
    public void displayErrorMessage(String errorMessage) {
        // Blocks every later automatic retry in onPlayerError as well as showing the text.
        isLocked = true;
        mMessageTextView.setVisibility(View.VISIBLE);
        mMessageTextView.setText(errorMessage);
    }

    /**
     * Rebinds the controller to this view and shows it at the current player type.
     */
    @Override
    public void setMediaContainer(MediaContainer mediaContainer) {
        this.mediaContainer = mediaContainer;
        mMediaControllerView.setMediaPlayer(this);
        mMediaControllerView.setVisibility(VISIBLE);
        mMediaControllerView.show(mPlayerType);
    }

    /**
     * Full screen: a FrameLayout parent just gets match-parent sizing. A RelativeLayout parent
     * also gives the video a centered 16:9 box the height of the real display unless height/width
     * is exactly 0.5625; for example a 2340x1080 display gives a 1920x1080 video with black side
     * bars. Not full screen: height is 9/16 of the screen width, or of half the width on tablets,
     * so 1080 px gives 607 px and a 1600 px tablet gives 450 px.
     */
    @Override
    public void calculateVideoViewSize(Activity activity, boolean isFullScreen) {
        Log.d("TVAPP", "calculateVideoViewSize");
        if (isFullScreen) {
            if (this.getParent() instanceof FrameLayout) {
                LayoutParams fl = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                this.setLayoutParams(fl);
                mMediaControllerView.setLayoutParams(fl);
                Log.d("TVAPP", "frame layout calc video size");
            } else if (getParent() instanceof RelativeLayout) {
                RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                this.setLayoutParams(rl);
                FrameLayout.LayoutParams fl = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mMediaControllerView.setLayoutParams(fl);

                DisplayMetrics dm = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);

                double ratio169 = 0.5625;
                // Exact double comparison: only displays whose height/width is exactly 0.5625 skip
                // the resize.
                if (ratio169 != (double) dm.heightPixels / (double) dm.widthPixels) {
                    int width = dm.heightPixels;
                    int newWidthMatchingRatio169 = (width * 16) / 9;
                    mSurfaceView.getLayoutParams().width = newWidthMatchingRatio169;
                    mSurfaceView.getLayoutParams().height = dm.heightPixels;
                    ((FrameLayout.LayoutParams) mSurfaceView.getLayoutParams()).gravity = Gravity.CENTER;
                    mSurfaceView.setLayoutParams(mSurfaceView.getLayoutParams());
                    this.setBackgroundColor(Color.BLACK);
                }

                Log.d("TVAPP", "relative layout calc video size");
            }
        } else {
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);

            int width = isTablet ? dm.widthPixels / 2 : dm.widthPixels;

            // Writes into the existing layout params, so this view must already have them from a
            // parent.
            this.getLayoutParams().height = (width * 9) / 16;
            mMediaControllerView.getLayoutParams().height = this.getLayoutParams().height;
            mSurfaceView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            mSurfaceView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Reassigning the params makes the TextureView request a new layout with the changed
            // size.
            mSurfaceView.setLayoutParams(mSurfaceView.getLayoutParams());
        }
    }

    /**
     * Only takes effect when bookmarking is unset or STOPPED, so repeated calls while INITIALIZED
     * keep the first listener. Scheduling waits for READY or isPlaying with playback going.
     */
    @Override
    public void initBookmarking(OnManageBookmarksListener onManageBookmarkListener) {
        if (onManageBookmarkListener == null) {
            return;
        }
        if (bookmarkState == null || bookmarkState == BookmarkState.STOPPED) {
            Log.d("TVAPP", "MediaPlayerView: initBookmarking");

            unsuccessfulBookmarkAttempts = 0;
            this.onManageBookmarkListener = onManageBookmarkListener;
            bookmarkState = BookmarkState.INITIALIZED;
        }
    }

    @Override
    public void setPlaylistFragment(AppCompatActivity activity, Fragment playlistFragment) {
        // The container must exist inside this view's own hierarchy; otherwise the error is logged
        // with a stack trace and nothing is added.
        if (findViewById(R.id.playlist_view) == null) {
            Log.e(TAG, "setPlaylistFragment: R.id.playlist_view id null", new RuntimeException());
            return;
        }

        // Uses the activity's support fragment manager; commit() schedules the replacement rather
        // than running it at once.
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.playlist_view, playlistFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void setPlaylistFragment(Fragment fragment, Fragment playlistFragment) {
        if (findViewById(R.id.playlist_view) == null) {
            Log.e(TAG, "setPlaylistFragment: R.id.playlist_view id null", new RuntimeException());
            return;
        }

        // Same as the activity overload but through the fragment's child manager, so the playlist
        // follows that fragment's lifecycle.
        FragmentTransaction fragmentTransaction = fragment.getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.playlist_view, playlistFragment);
        fragmentTransaction.commit();
    }

    @Override
    public PlayerState getPlayerState() {
        return mPlayerState;
    }

    /**
     * Writes the live position and playing flag into the stored state and returns that same
     * object, not a fresh one.
     */
    public PlayerState getCurrentPlayerState() {
        if (getPlayerState() == null) {
            return null;
        }
        PlayerState playerState = getPlayerState();
        playerState.setSeekPosition(getCurrentPosition());
        playerState.setPlaying(isPlaying());
        return playerState;
    }

    @Override
    public void setMediaPlayerGestureListener(MediaPlayerGestureListener mediaPlayerGestureListener) {
        this.mediaPlayerGestureListener = mediaPlayerGestureListener;
    }

    /**
     * Shows video for a new state with a relative start. A null URL records the state and stops
     * before any player work; otherwise the state's seek position is used directly as the initial
     * seek and relativeProgress is applied once the player is READY.
     */
    @Override
    public void playContent(PlayerState playerState, int relativeProgress) {
        if (getContext() instanceof Activity && ResourceUtils.isActivityDestroyed((Activity) getContext())) {
            return;
        }
        mPosterImageView.setVisibility(GONE);
        mMessageTextView.setVisibility(GONE);
        returnSurfaceToNormal();
        Log.d("TVAPP-MEDIA:" + uniqueId, "Media Player Play Content");
        this.relativeProgress = relativeProgress;
        this.mPlayerState = playerState;
        if (playerState.getPlayUrl() == null) {
            return;
        }
        preparePlayer(true, playerState.getSeekPosition());
        configureSubtitleView();
    }

    /**
     * Builds the player without starting playback and shows the last screenshot. initPlayer sets
     * playerNeedsPrepare, so the first start() goes through playContent; relativeProgress is
     * passed as the seek value, and 0 falls back to playerPosition.
     */
    @Override
    public void initPausedContent(Context context, PlayerState playerState) {
        initContent(playerState);
        initPlayer(relativeProgress, true);
        displayScreenshot(context);
    }

    /**
     * Initial seek 0 makes initPlayer use playerPosition, which initContent just took from the
     * state when it has a URL.
     */
    @Override
    public void playContent(PlayerState playerState) {
        initContent(playerState);
        preparePlayer(true, 0);
    }

    /**
     * isDisposed makes later state changes and errors release the player. An exception from
     * unregistering the audio receiver is logged, using toString when it has no message, so the
     * controller reset and release still happen.
     */
    @Override
    public void dispose() {
        isDisposed = true;
        Log.d("TVAPP-MEDIA:" + uniqueId, "MediaPlayer Dispose");

        try {
            audioCapabilitiesReceiver.unregister();
        } catch (Exception e) {
            Log.e("TVAPP-MEDIA", e.getMessage() != null ? e.getMessage() : e.toString());
        }

        if (mMediaControllerView != null) {
            mMediaControllerView.init();
        }

        releasePlayer();
    }

    @Override
    public boolean isPlayerCreated() {
        return player != null;
    }

    @Override
    public void stop() {
        Log.d("TVAPP-MEDIA:" + uniqueId, "PLAYER STOPPED");

        // Floating players keep their controller state; others reset it before the player is
        // released.
        if (mMediaControllerView != null && !isFloatingPlayer) mMediaControllerView.init();
        isPaused = true;
        releasePlayer();
    }

    @Override
    public void initLayout(int contentType) {
        if (mPlayerState != null) {
            mPlayerState.setMediaContentType(contentType);
        }
        mMediaControllerView.loadLayout(contentType);
    }

    @Override
    public void setTimeShiftSeekListener(TimeShiftSeekListener timeShiftSeekListener, int initialProgress) {
        mMediaControllerView.initTimeShiftControls(timeShiftSeekListener, initialProgress);
        // Switches onScrollEnded from seeking the player to moving the time-shift seek bar.
        isTimeshiftEnabled = timeShiftSeekListener != null;
    }

    @Override
    public void setIsDisposed(boolean isDisposed) {
        this.isDisposed = isDisposed;
    }

    @Override
    public void setToStart() {
        // Rewinds without releasing, so start() can resume from 0 with the same player.
        if (getPlayer() != null) {
            getPlayer().pause();
            getPlayer().seekTo(0L);
        }
        if (mMediaControllerView != null) {
            mMediaControllerView.updatePausePlay();
        }
    }

    @Override
    public void updateLayout(Activity activity) {
        // Reads orientation from the activity's resources; a configuration that is neither
        // landscape nor portrait keeps the current full-screen flag.
        Configuration configuration = activity.getResources().getConfiguration();
        // Sizes are computed after the orientation check below updates the full-screen flag.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isFullScreen = true;
            handleLandscapeMode(activity);
        } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            isFullScreen = false;
            handlePortraitMode(activity);
        }
        calculateVideoViewSize(activity, isFullScreen);

        // The controller reloads its layout after sizes change, so it matches the new layout.
        mMediaControllerView.loadLayout();
    }

    @Override
    public void hidePlaylist() {
        if (mMediaControllerView != null) {
            mMediaControllerView.hidePlaylist();
        }
    }

    @Override
    public void setPlayerPosition(long position) {
        this.playerPosition = position;
    }

    @Override
    public String getUniqueId() {
        return uniqueId;
    }

    @Override
    public void makeScreenshot() {
        // With no poster showing, the live TextureView frame is captured. With a poster showing,
        // only a background set by displayScreenshot is captured, and the cast relies on that
        // method having set a BitmapDrawable.
        if (mPosterImageView.getVisibility() != VISIBLE) {
            mediaScreenshotsManager.captureScreenshot(mSurfaceView.getBitmap());
        } else {
            if (mPosterImageView.getBackground() != null) {
                mediaScreenshotsManager.captureScreenshot(((BitmapDrawable) mPosterImageView.getBackground()).getBitmap());
            }
        }
    }

    @Override
    public void setSeekBarValue(long value) {
        // Time-shift values are truncated to int for the controller's seek bar.
        mMediaControllerView.setTimeShiftSeekValue((int) value);
    }

    @Override
    public int getPlayerType() {
        return mPlayerType;
    }

    /**
     * Starts periodic bookmarking from the current playback position
     */
    private void scheduleAddBookmark() {
        // Run from READY or isPlaying callbacks; clearing shouldAddBookmark first stops repeated
        // callbacks from re-arming, and the captured position lets the first run tell whether
        // playback moved. Requires a non-null player.
        shouldAddBookmark = false;
        startBookmarkValue = player.getCurrentPosition();
        Log.d("TVAPP", "MediaPlayerView: initBookmarking addBookmark");
        addBookmark();
    }

    /**
     * Maps a player type to its label for logs, and to UNKNOWN for other values.
     */
    public String getPlayerType(@PlayerType int playerType) {
        switch (playerType) {
            case SENIOR_PLAYER:
                return "SENIOR_PLAYER";
            case MIDDLE_PLAYER:
                return "MIDDLE_PLAYER";
            case JUNIOR_PLAYER:
                return "JUNIOR_PLAYER";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * Source-only marker for the int player-type fields and parameters; it has no effect at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayerType {
    }

    // Private Classes

    private final class ComponentListener implements Player.EventListener, TextOutput, VideoListener,
            View.OnLayoutChangeListener {
        @Override
        public void onCues(List<Cue> cues) {
            if (mSubtitleView != null) {
                mSubtitleView.onCues(cues);
            }
        }

        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            // The shutter, shown again by setPlayer for each new player, is hidden once the first
            // video size arrives.
            mShutterView.setVisibility(GONE);
        }

        @Override
        public void onRenderedFirstFrame() {
            // A rendered frame proves the stream works, so the retry budget and the error flag
            // both reset.
            currentRetryCount = 0;
            isOnLoadingError = false;
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // After dispose, any state change frees the player instead of updating the UI.
            if (isDisposed) {
                releasePlayer();
                return;
            }

            String text = "playWhenReady=" + playWhenReady + ", playbackState=";
            switch (playbackState) {
                case Player.STATE_BUFFERING:
                    text += "buffering";
                    // During an error retry, buffering keeps the count so the 30-attempt limit
                    // still applies.
                    if (!isOnLoadingError) {
                        currentRetryCount = 0;
                    }
                    if (playWhenReady) {
                        mLoadingProgressBar.setVisibility(VISIBLE);
                    }
                    break;
                case Player.STATE_ENDED:
                    text += "ended";
                    mLoadingProgressBar.setVisibility(GONE);
                    // Reaching the end with playback requested shows controls, pauses and rewinds
                    // to 0, so play restarts from the beginning, then tells the controller and the
                    // container.
                    if (playWhenReady) {
                        showControls();
                        player.pause();
                        player.seekTo(0L);
                        if (mMediaControllerView != null) {
                            mMediaControllerView.playbackFinished();
                        }
                        if (mediaContainer != null) mediaContainer.videoHasEnded();
                    }
                    break;
                case Player.STATE_IDLE:
                    // Hides the spinner in IDLE only when no retry is running, so it stays during
                    // retries.
                    if (playWhenReady && currentRetryCount == 0) {
                        mLoadingProgressBar.setVisibility(GONE);
                    }
                    text += "idle";
                    break;
                case Player.STATE_READY:
                    text += "ready";
                    mMessageTextView.setVisibility(GONE);
                    mLoadingProgressBar.setVisibility(GONE);
                    // The relative start can only be applied once READY gives a known duration.
                    if (relativeProgress != 0) {
                        setProgressOnStart();
                    }
                    mMediaControllerView.updatePausePlay();
                    // Bookmarking starts on the first READY with playback requested after
                    // initBookmarking, and again after each successful bookmark run.
                    if (shouldAddBookmark && playWhenReady && bookmarkState == BookmarkState.INITIALIZED) {
                        scheduleAddBookmark();
                    }
                    break;
                default:
                    text += "unknown";
                    break;
            }
            Log.d("TVAPP-MEDIA:" + uniqueId, "IsFloating: " + isFloatingPlayer + " | Player State Changed: " + text);
        }

        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

        }

        @Override
        public void onPlayerError(ExoPlaybackException e) {
            Log.e("TVAPP Error", "Stream loading error");
            // Error text from displayErrorMessage stays on screen with no retry.
            if (isLocked) {
                return;
            }

            if (isDisposed) {
                releasePlayer();
                return;
            }

            // Example: on the 30th error the count is 29, so one last retry runs; on the 31st the
            // count is 30 and the error message is shown. playerNeedsPrepare then lets start()
            // rebuild playback.
            if (currentRetryCount < PLAYER_RETRY_COUNT) {
                isOnLoadingError = true;
                initiateRetry();
            } else {
                Log.d("TVAPP-MEDIA:" + uniqueId, "Retry play failed");

                currentRetryCount = 0;
                mLoadingProgressBar.setVisibility(GONE);
                pause();
                mMediaControllerView.updatePausePlay();
                mMessageTextView.setText(R.string.media_player_error);
                mMessageTextView.setVisibility(VISIBLE);
                playerNeedsPrepare = true;
            }
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            // Same trigger as READY, for players that start playing without a fresh READY
            // callback.
            if (shouldAddBookmark && isPlaying && bookmarkState == BookmarkState.INITIALIZED) {
                scheduleAddBookmark();
            }
        }
    }

    /**
     * Shows the volume or time overlay and hides it after one second. Repeated show messages
     * cancel the pending hide, so continuous scrolling keeps the overlay up until a second after
     * the last event.
     */
    private static class MessageHandler extends Handler {
        private final WeakReference<MediaPlayerView> mView;

        MessageHandler(MediaPlayerView playerView) {
            mView = new WeakReference<>(playerView);
        }

        @Override
        public void handleMessage(Message msg) {
            MediaPlayerView playerView = mView.get();

            // Skips messages once the view has been collected or its player released.
            if (playerView == null || playerView.player == null) {
                return;
            }

            switch (msg.what) {
                case MESSAGE_SHOW_VOLUME:
                    removeMessages(MESSAGE_HIDE_VOLUME);
                    // The volume and time overlays share space, so showing one hides the other.
                    playerView.hideTime();
                    playerView.showVolume();
                    sendEmptyMessageDelayed(MESSAGE_HIDE_VOLUME, 1000);
                    break;
                case MESSAGE_HIDE_VOLUME:
                    playerView.hideVolume();
                    break;
                case MESSAGE_SHOW_TIME:
                    removeMessages(MESSAGE_HIDE_TIME);
                    playerView.hideVolume();
                    playerView.showTime();
                    sendEmptyMessageDelayed(MESSAGE_HIDE_TIME, 1000);
                    break;
                case MESSAGE_HIDE_TIME:
                    playerView.hideTime();
                    break;
                default:
                    break;
            }
        }
    }
}
