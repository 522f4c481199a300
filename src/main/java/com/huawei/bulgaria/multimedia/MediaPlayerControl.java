/*
 * Declares what a MediaControllerView drives on its player. This covers transport controls with
 * position, duration, buffer and capability queries, full screen, mute and volume, and quality
 * choice among ExoPlayer Format tracks or automatic selection. It also covers access to the
 * underlying MediaPlayer, and the motion events and button presses the controller passes on.
 */
package com.huawei.bulgaria.multimedia;

import android.view.MotionEvent;

import com.google.android.exoplayer2.Format;
import com.huawei.bulgaria.multimedia.player.MediaPlayer;

import java.util.List;

/**
 * What a {@link MediaControllerView} drives: playback, quality, volume and the buttons it forwards
 * to the player's container.
 */
public interface MediaPlayerControl {
    void start();

    void pause();

    void seekTo(int position);

    long getDuration();

    long getCurrentPosition();

    boolean isPlaying();

    boolean isPaused();

    boolean isInitialized();

    int getBufferPercentage();

    boolean canPause();

    boolean canSeekBackward();

    boolean canSeekForward();

    void setRelativeProgress(long currentProgress);

    void showAnimation(boolean switchViewVisibility);

    boolean isFullScreen();

    void toggleFullScreen();

    void muteAudio(boolean mute);

    float getVolume();

    void setVolume(float value);

    /**
     * 0 live TV, 1 catch-up TV, 2 time-shift TV, 3-5 on demand.
     */
    int getMediaContentType();

    MediaPlayer getPlayer();

    List<Format> getQualityFormats();

    Format getCurrentQualityFormat();

    boolean isAutoQuality();

    void trackChanged(Format format);

    void autoTrack();

    void dispatchMotEvent(MotionEvent motionEvent);

    void backPressed();

    void swipeClicked();

    void purchasePressed();

    void onFavoriteClick();

    void onLockClick();

    void onNextClick();

    void onPreviousClick();
}
