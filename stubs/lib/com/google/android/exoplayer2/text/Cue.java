// Stand-in for ExoPlayer 2.x (not served at the API this code uses): one subtitle cue (its text).
package com.google.android.exoplayer2.text;

public class Cue {
    public final CharSequence text;

    public Cue(CharSequence text) {
        this.text = text;
    }
}
