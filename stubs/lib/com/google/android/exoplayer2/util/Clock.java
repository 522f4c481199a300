// Stand-in for ExoPlayer 2.x (not served at the API this code uses): the clock the player measures playback time with.
package com.google.android.exoplayer2.util;

import android.os.SystemClock;

public interface Clock {
    Clock DEFAULT = SystemClock::elapsedRealtime;

    long elapsedRealtime();
}
