/*
 * Declares what a player view calls on its controller overlay: setup with a MediaPlayerControl,
 * layout loading, hiding it or its playlist, cancelling auto-hide, refreshing play/pause, end of
 * playback and time-shift seek controls.
 */
package com.huawei.bulgaria.multimedia;

import com.huawei.bulgaria.listeners.TimeShiftSeekListener;

/**
 * The controller overlay as its player view uses it.
 */
public interface MediaControlContainer {
    void init();

    void setMediaPlayer(MediaPlayerControl player);

    void loadLayout();

    void hide();

    void cancelAutoHideDelayed();

    void hidePlaylist();

    void updatePausePlay();

    void playbackFinished();

    void initTimeShiftControls(TimeShiftSeekListener timeShiftSeekListener, int tstvDurationSeconds);

    void retryTimeShift();

    void setTimeShiftSeekValue(int value);
}
