// Stand-in for ExoPlayer 2.x (not served at the API this code uses): the player states and the listener and component interfaces.
package com.google.android.exoplayer2;

import android.view.TextureView;

import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.video.VideoListener;

public interface Player {
    /** Nothing prepared, or the last preparation failed. */
    int STATE_IDLE = 1;
    /** Prepared, but not yet able to play. */
    int STATE_BUFFERING = 2;
    /** Able to play at once; plays while playWhenReady is set. */
    int STATE_READY = 3;
    /** Played to the end of the media. */
    int STATE_ENDED = 4;

    interface EventListener {
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onPlayerError(ExoPlaybackException error) {
        }
    }

    interface VideoComponent {
        void setVideoTextureView(TextureView textureView);

        void clearVideoTextureView(TextureView textureView);

        void addVideoListener(VideoListener listener);

        void removeVideoListener(VideoListener listener);
    }

    interface TextComponent {
        void addTextOutput(TextOutput listener);

        void removeTextOutput(TextOutput listener);
    }
}
