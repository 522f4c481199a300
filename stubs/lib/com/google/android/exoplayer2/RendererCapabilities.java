// Stand-in for ExoPlayer 2.x (not served at the API this code uses): how far a renderer can switch between the tracks of a group.
package com.google.android.exoplayer2;

public interface RendererCapabilities {
    int ADAPTIVE_SEAMLESS = 0b10000;
    int ADAPTIVE_NOT_SEAMLESS = 0b01000;
    int ADAPTIVE_NOT_SUPPORTED = 0;
}
