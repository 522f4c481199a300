// Stand-in for ExoPlayer 2.x (not served at the API this code uses): the stand-in player buffers no media, so there is nothing to control.
package com.google.android.exoplayer2;

public class DefaultLoadControl implements LoadControl {

    public DefaultLoadControl() {
    }
}
