package com.huawei.bulgaria.multimedia.player;

/**
 * Represents player control controls for initiate, play, pause, stop, skip, move forward or backward etc.
 */
public interface PlayerControl {

    /**
     * Start playing the current video.
     */
    void start();

    /**
     * Pause playing the current video.
     */
    void pause();

    /**
     * Seek to given position
     *
     * @param position target position to move
     */
    void initialSeekTo(long position);

    /**
     * Get video's duration.
     *
     * @return duration of the video
     */
    long getDuration();

    /**
     * Get current playback position
     *
     * @return current position
     */
    long getCurrentPosition();

    /**
     * Check if video is playing.
     *
     * @return true if video is playing, otherwise false.
     */
    boolean isPlaying();

    /**
     * Get the percent of bufferized content.
     *
     * @return int buffer in percents
     */
    default int getBufferPercentage() {
        return -1;
    }

    /**
     * Check if it is possible to pause the video.
     *
     * @return true if video could be paused, otherwise false
     */
    boolean canPause();

    /**
     * Check if it is possible to move backward.
     *
     * @return true if backward could be performed, otherwise false
     */
    boolean canSeekBackward();

    /**
     * Check if it is possible to move forward.
     *
     * @return true if forward could be performed, otherwise false
     */
    boolean canSeekForward();

    /**
     * Get current audio session ID.
     *
     * @return audio session ID
     */
    int getAudioSessionId();

    /**
     * Seek to suitable time, if an appropriate seekability routine is specified. Otherwise do nothing.
     *
     * @param position the timestamp to seek to, in milliseconds.
     */
    default void seekTo(long position) {
        // do nothing
    }
}
