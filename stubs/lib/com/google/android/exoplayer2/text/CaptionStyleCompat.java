// Stand-in for ExoPlayer 2.x (not served at the API this code uses): the colours subtitles are drawn in.
package com.google.android.exoplayer2.text;

import android.graphics.Color;

public final class CaptionStyleCompat {
    /** White text on a black box. */
    public static final CaptionStyleCompat DEFAULT = new CaptionStyleCompat(Color.WHITE, Color.BLACK);

    public final int foregroundColor;
    public final int backgroundColor;

    public CaptionStyleCompat(int foregroundColor, int backgroundColor) {
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
    }
}
