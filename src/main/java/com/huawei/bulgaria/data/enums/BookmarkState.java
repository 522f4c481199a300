package com.huawei.bulgaria.data.enums;

/**
 * Different bookmark states.
 */

public enum BookmarkState {

    /**
     * Default state when new bookmark is created.
     */
    INITIALIZED,

    /**
     * End of media. Pressed next button, or new bookmark created, or user stop playback.
     */
    STOPPED,

    /**
     * Middle of managed but unfinished media.
     */
    PAUSED

}
