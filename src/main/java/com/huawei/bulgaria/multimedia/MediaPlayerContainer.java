/*
 * Declares what screens hosting the player view call on it. This covers wiring its container,
 * gesture and bookmark listeners, showing controls and messages, and sizing and laying out the
 * video for an activity. It also covers attaching a playlist fragment, starting and stopping
 * playback from a PlayerState, disposing, time-shift seeking, positioning, screenshots and
 * identity queries.
 */
package com.huawei.bulgaria.multimedia;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.huawei.bulgaria.listeners.MediaContainer;
import com.huawei.bulgaria.listeners.OnManageBookmarksListener;
import com.huawei.bulgaria.listeners.TimeShiftSeekListener;

/**
 * The player view as the screens that host it use it.
 */
public interface MediaPlayerContainer {
    void setMediaContainer(MediaContainer mediaContainer);

    void setMediaPlayerGestureListener(MediaPlayerGestureListener mediaPlayerGestureListener);

    void setShowMediaControls(boolean showMediaControls);

    void showMediaControls();

    void displayMessage(String content);

    void displayErrorMessage(String errorMessage);

    void calculateVideoViewSize(Activity activity, boolean isFullScreen);

    void updateLayout(Activity activity);

    void initLayout(int contentType);

    void initBookmarking(OnManageBookmarksListener onManageBookmarkListener);

    /**
     * Overloaded on the host, which is either an activity or a parent fragment, so either kind of
     * screen can attach a playlist.
     */
    void setPlaylistFragment(AppCompatActivity activity, Fragment playlistFragment);

    void setPlaylistFragment(Fragment fragment, Fragment playlistFragment);

    void hidePlaylist();

    PlayerState getPlayerState();

    void playContent(PlayerState playerState);

    void playContent(PlayerState playerState, int relativeProgress);

    void initPausedContent(Context context, PlayerState playerState);

    boolean isPlayerCreated();

    void stop();

    void dispose();

    void setIsDisposed(boolean isDisposed);

    void setToStart();

    void setTimeShiftSeekListener(TimeShiftSeekListener timeShiftSeekListener, int initialProgress);

    void setSeekBarValue(long value);

    void setPlayerPosition(long position);

    String getUniqueId();

    void makeScreenshot();

    int getPlayerType();
}
