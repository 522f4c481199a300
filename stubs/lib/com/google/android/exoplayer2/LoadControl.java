// Stand-in for ExoPlayer 2.x (not served at the API this code uses): the stand-in player buffers no media, so this only names the type.
package com.google.android.exoplayer2;

public interface LoadControl {
}
