/*
 * Holds integer codes 0 through 5 for media content kinds, in a class whose private constructor
 * prevents instances.
 */
package com.huawei.bulgaria.data;

/**
 * Class which represents media contents.
 */
public class MediaContent {

    public static final int LIVE_TV = 0;
    public static final int CATCH_UP = 1;
    public static final int TSTV = 2;
    public static final int VOD = 3;
    public static final int TRAILER = 4;
    public static final int SEASON = 5;

    private MediaContent() {
    }
}
