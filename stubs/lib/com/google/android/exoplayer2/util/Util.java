// Stand-in for ExoPlayer 2.x (not served at the API this code uses): the looper a player posts its events to.
package com.google.android.exoplayer2.util;

import android.os.Looper;

public final class Util {

    private Util() {
    }

    /** The calling thread's looper, or the main looper when the thread has none. */
    public static Looper getLooper() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }
}
