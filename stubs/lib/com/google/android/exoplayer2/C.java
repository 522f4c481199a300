// Stand-in for ExoPlayer 2.x (not served at the API this code uses): the constants the app and the stand-in use.
package com.google.android.exoplayer2;

public final class C {
    /** A time or duration that is not known (a live stream, or nothing prepared). */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    public static final int INDEX_UNSET = -1;
    public static final int AUDIO_SESSION_ID_UNSET = 0;

    public static final int TRACK_TYPE_UNKNOWN = -1;
    public static final int TRACK_TYPE_AUDIO = 1;
    public static final int TRACK_TYPE_VIDEO = 2;
    public static final int TRACK_TYPE_TEXT = 3;

    /** Data type of a playlist or manifest request, handed to a data source factory. */
    public static final int DATA_TYPE_MANIFEST = 4;

    public static final int FORMAT_HANDLED = 4;
    public static final int FORMAT_EXCEEDS_CAPABILITIES = 3;
    public static final int FORMAT_UNSUPPORTED_DRM = 2;
    public static final int FORMAT_UNSUPPORTED_SUBTYPE = 1;
    public static final int FORMAT_UNSUPPORTED_TYPE = 0;

    private C() {
    }
}
