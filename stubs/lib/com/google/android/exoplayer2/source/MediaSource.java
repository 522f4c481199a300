// Stand-in for ExoPlayer 2.x (not served at the API this code uses): a source the stand-in player prepares; it loads an index only, never media.
package com.google.android.exoplayer2.source;

import java.io.IOException;

public interface MediaSource {

    /**
     * Loads what the stand-in player needs to know of the media, on the player's loader thread.
     *
     * @return the duration in milliseconds, or C.TIME_UNSET when it is not known (a live stream)
     * @throws IOException when the source cannot be loaded; the player reports it as an error
     */
    long load() throws IOException;
}
