// Stand-in for ExoPlayer 2.x (not served at the API this code uses): an estimate of the available bandwidth.
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {

    /** The estimated bandwidth, in bits per second. */
    long getBitrateEstimate();
}
