/*
 * Runs one floating video player as a small overlay window above other apps and lets bound
 * components drive it. onCreate injects dependencies, builds the MediaPlayerView, sizes it to 16:9
 * and adds it to the WindowManager at the bottom-end corner. Clients bind through LocalBinder and
 * then call playContent or one of the hide and show methods on that single view. Gestures on the
 * view send app broadcasts: tap or swipe up asks to open the content with the current player state
 * as JSON, and a horizontal swipe asks to hide the player. While a VOD plays, bookmark positions
 * go to the server through ApiFactory, and mDisposables holds those calls until onDestroy clears
 * them.
 */
package com.huawei.bulgaria.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.data.enums.BookmarkType;
import com.huawei.bulgaria.data.enums.ManagementActionTypes;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.multimedia.MediaPlayerGestureListener;
import com.huawei.bulgaria.multimedia.MediaPlayerView;
import com.huawei.bulgaria.multimedia.PlayerState;
import com.huawei.bulgaria.ws.AppParameters;
import com.huawei.bulgaria.ws.beans.BookmarkManagementRequest;
import com.huawei.bulgaria.ws.beans.Vod;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class PlayerService extends Service {
    /**
     * Extra key for the JSON player state, built from the simple class name, so the value is
     * "PlayerService_player_state_info_extra".
     */
    public static final String EXTRA_PLAYER_STATE_INFO = PlayerService.class.getSimpleName() + "_player_state_info_extra";
    /**
     * Action of the broadcast sent by startContentFromFloatingPlayer; receivers must register for
     * this exact string.
     */
    public static String BROADCAST_START_CHANNEL = "BROADCAST_START_CHANNEL";

    /**
     * One binder per service instance, returned from every onBind call.
     */
    private final IBinder mBinder = new LocalBinder();

    @Inject
    protected DialogManager dialogManager;
    @Inject
    protected Gson gson;

    private WindowManager windowManager;
    private MediaPlayerView mediaPlayerView;

    private int playerDefaultX = 0;
    private int playerDefaultY = 0;

    private Point displaySize;
    private int floatingPlayerWidth;
    private int floatingPlayerHeight;
    private int floatingPlayerMarginBottom;
    private int floatingPlayerMarginEnd;

    /**
     * Time in SystemClock.elapsedRealtime() milliseconds of the last accepted tap or swipe up,
     * used to debounce startContentFromFloatingPlayer.
     */
    private long lastClickTime = 0;

    @Inject
    protected ApiFactory mApiFactory;

    /**
     * Holds the bookmark request subscriptions so onDestroy can cancel any still in flight.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Binder for in-process clients: getService hands back the running service so callers can
     * invoke its public methods directly.
     */
    public class LocalBinder extends Binder {
        public PlayerService getService() {
            return PlayerService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Injection must come first, because the gesture and bookmark paths use gson and
        // mApiFactory.
        BaseApplication.getBaseComponent().inject(this);

        // Creates the view before it is sized and added to the window below.
        setUpMediaPlayer();

        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // getDisplaySize reads windowManager, so it must run after the assignment above.
        displaySize = getDisplaySize();
        // Width is half the shorter screen side, so it is the same in portrait and landscape; with
        // a 1080x1920 display the width is 540 and the integer height 540*9/16 is 303.
        floatingPlayerWidth = ((displaySize.x < displaySize.y)  ? displaySize.x : displaySize.y)/2;
        floatingPlayerHeight = floatingPlayerWidth * 9 / 16;
        if (AppParameters.isTablet()) {
            floatingPlayerMarginBottom = (int)getResources().getDimension(R.dimen.floating_player_margin_end);
            floatingPlayerMarginEnd = (int)getResources().getDimension(R.dimen.floating_player_margin_bottom);
        } else {
            floatingPlayerMarginBottom = (int)getResources().getDimension(R.dimen.floating_player_margin_bottom);
            floatingPlayerMarginEnd = (int)getResources().getDimension(R.dimen.floating_player_margin_end);
        }

        final int layoutFlag;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutFlag = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutFlag = WindowManager.LayoutParams.TYPE_PHONE;
        }

        // FLAG_NOT_FOCUSABLE keeps key input with the windows behind the overlay; the window type
        // depends on the API level because TYPE_APPLICATION_OVERLAY exists only from Android O.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                floatingPlayerWidth,
                floatingPlayerHeight,
                layoutFlag,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                PixelFormat.TRANSLUCENT);

        // Places the window's top-left corner so its right and bottom edges sit the margins away
        // from the screen edges; for 1080 wide, 540 wide and a 40 margin, x is 500.
        playerDefaultX = displaySize.x - floatingPlayerWidth - floatingPlayerMarginEnd;
        playerDefaultY = displaySize.y - floatingPlayerHeight - floatingPlayerMarginBottom;

        params.x = playerDefaultX;
        params.y = playerDefaultY;

        // START|TOP gravity makes params.x and params.y offsets from the top-left corner, which is
        // what the default position above assumes.
        params.gravity = Gravity.START | Gravity.TOP;
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;

        // If the window token is rejected, the error is only printed and the view stays detached,
        // which onDestroy handles by checking getParent.
        try {
            windowManager.addView(mediaPlayerView, params);
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        mDisposables.clear();
        mediaPlayerView.dispose();
        // removeView is only called when the view was actually attached to a window.
        if (mediaPlayerView.getParent() != null) {
            windowManager.removeView(mediaPlayerView);
        }
        super.onDestroy();
    }

    public void playContent(Context context, PlayerState playerState) {
        if (playerState != null) {
            // The view is loaded with the state and paused so the seek to the saved position
            // happens before playback restarts; bookmarking is then set up for this state.
            if (playerState.isPlaying()) {//normal start already playing
                mediaPlayerView.setIsDisposed(false);
                mediaPlayerView.setVisibility(View.VISIBLE);
                mediaPlayerView.playContent(playerState);
                mediaPlayerView.pause();
                mediaPlayerView.seekTo(playerState.getSeekPosition());
                mediaPlayerView.start();
                initBookmarks(playerState);
            } else { //not playing -> display the screenshot only
                mediaPlayerView.setIsDisposed(false);
                mediaPlayerView.setVisibility(View.VISIBLE);
                // Without active playback the player is initialised at position 0 and only a still
                // frame is shown.
                mediaPlayerView.initFloatingPlayer(playerState, 0);
                mediaPlayerView.displayScreenshot(context);
            }
        }
    }

    /**
     * Registers a callback on the view; each call sends an ADD bookmark request for the state's
     * VOD, and nothing is registered when the state or its VOD is null.
     */
    private void initBookmarks(final PlayerState playerState) {
        if (playerState != null && playerState.getVod() !=  null) {
            mediaPlayerView.initBookmarking( (seekPosition) -> {
                // The reported seek position is divided by 1000 and sent as a string.
                String bookmarkPosition = String.valueOf(seekPosition/1000);
                Vod vod = playerState.getVod();

                Log.d("MEDIA-APP", String.format("Player Service vodId: %s type: %s", vod.getId(),  vod.getVodType()));

                // Only the first parent VOD id is sent, and null when the list is missing or
                // empty.
                String fatherVodId = (vod.getFatherVodList() != null && vod.getFatherVodList().size() > 0) ?
                        vod.getFatherVodList().get(0).getVodId(): null;

                mDisposables.add(mApiFactory.callBookmarkManagement(new BookmarkManagementRequest(ManagementActionTypes.ADD, vod.getId(), fatherVodId,
                        bookmarkPosition,
                        BookmarkType.VOD))
                        .subscribe(response -> {
                                    // A failed or empty response is only logged; no retry is made
                                    // and playback is not affected.
                                    if (response.body() == null || !response.body().isSuccess()) {
                                        Log.e("ApiCall", "callBookmarkManagement fail with body: " + response.body());
                                    }
                                },
                                throwable -> {
                                    Log.e("ApiCall", "callBookmarkManagement fail with error: " + throwable.getMessage());
                                }));
            });
        }
    }

    /**
     * Stops playback and hides the view but keeps it attached to the window, so playContent can
     * reuse it by clearing the disposed flag again.
     */
    public void hideFloatingPlayer() {
        mediaPlayerView.stop();
        mediaPlayerView.setVisibility(View.GONE);
        mediaPlayerView.setIsDisposed(true);
    }

    /**
     * Shrinks the overlay window to 0x0 without stopping playback or changing the disposed flag;
     * the position in the layout params is kept for simpleShowFloatingPlayer.
     */
    public void simpleHideFloatingPlayer() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if(wm==null) return;
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) mediaPlayerView.getLayoutParams();
        // Returns without change when the view has no layout params.
        if(lp==null) return;
        lp.width=0;
        lp.height=0;
        wm.updateViewLayout(mediaPlayerView,lp);
    }

    /**
     * Restores the size computed in onCreate and clears the disposed flag; like the hide method,
     * it does nothing when the window manager or layout params are missing.
     */
    public void simpleShowFloatingPlayer() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if(wm==null) return;
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) mediaPlayerView.getLayoutParams();
        if(lp==null) return;
        lp.width = floatingPlayerWidth;
        lp.height = floatingPlayerHeight;
        wm.updateViewLayout(mediaPlayerView,lp);
        mediaPlayerView.setIsDisposed(false);
    }

    /**
     * Media controls are off and floating mode is on, so the overlay is driven only by the gesture
     * listener below.
     */
    private void setUpMediaPlayer() {
        mediaPlayerView = new MediaPlayerView(this);
        mediaPlayerView.setShowMediaControls(false);
        mediaPlayerView.setIsFloatingPlayer(true);
        mediaPlayerView.setMediaPlayerGestureListener(floatingPlayerGestureListener);
        mediaPlayerView.setIsDisposed(false);
    }

    /**
     * Field initialisers run before onCreate, so this listener already exists when
     * setUpMediaPlayer attaches it; scroll and swipe-down events are ignored.
     */
    private MediaPlayerGestureListener floatingPlayerGestureListener = new MediaPlayerGestureListener() {
        @Override
        public void onScrollStarted() { }
        @Override
        public void onSwipeTop(MotionEvent e, float translationY) { startContentFromFloatingPlayer(); }
        @Override
        public void onSwipeBottom(MotionEvent e, float translationY) {  }
        @Override
        public void onVerticalScroll(MotionEvent event, float translationY) {}
        @Override
        public void onHorizontalScroll(MotionEvent event, float tranSlationX) {}
        @Override
        public void onSwipeRight(MotionEvent event, float translationX) {
            // Left and right swipes both send the same hide request; this service does not hide
            // the view itself here.
            Intent intent = new Intent("BROADCAST_HIDE_PLAYER");
            sendBroadcast(intent);
        }
        @Override
        public void onSwipeLeft(MotionEvent event, float translationX) {
            Intent intent = new Intent("BROADCAST_HIDE_PLAYER");
            sendBroadcast(intent);
        }
        @Override
        public void onTap() { startContentFromFloatingPlayer(); }
    };

    /**
     * Fills a Point with the default display size as reported by Display.getSize.
     */
    private Point getDisplaySize(){
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        return point;
    }

    private void startContentFromFloatingPlayer() {
        // Debounce: with lastClickTime at 5000 ms, a tap at 5600 is dropped and one at 6100 is
        // accepted and becomes the new lastClickTime.
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        Log.d("MEDIA-APP", "Player service startContentFromFloatingPlayer");
        Intent intent = new Intent(BROADCAST_START_CHANNEL);
        // The view's current state is sent as JSON so the receiver can resume from it.
        intent.putExtra(EXTRA_PLAYER_STATE_INFO, gson.toJson(mediaPlayerView.getCurrentPlayerState()));
        sendBroadcast(intent);
    }
}
