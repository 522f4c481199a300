// Stand-in for ExoPlayer 2.x (not served at the API this code uses): the error a player reports to its listeners.
package com.google.android.exoplayer2;

import java.io.IOException;

public final class ExoPlaybackException extends Exception {

    private ExoPlaybackException(String message, Throwable cause) {
        super(message, cause);
    }

    /** An error in loading the media source (for example its playlist). */
    public static ExoPlaybackException createForSource(IOException cause) {
        return new ExoPlaybackException("Source error: " + cause.getMessage(), cause);
    }
}
