// Stand-in for ExoPlayer 2.x (not served at the API this code uses): chooses the tracks each renderer of the player plays.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroupArray;

public abstract class TrackSelector {

    /** Told when the selector's choice may have changed, so the player selects again. */
    public interface InvalidationListener {
        void onTrackSelectionsInvalidated();
    }

    private InvalidationListener listener;

    /** Called by the player that uses this selector. */
    public final void init(InvalidationListener listener) {
        this.listener = listener;
    }

    /**
     * Selects tracks for renderers of the given track types from the source's track groups.
     *
     * @return one selection per renderer, null where the renderer plays nothing
     */
    public abstract TrackSelectionArray selectTracks(int[] rendererTrackTypes, TrackGroupArray trackGroups);

    protected final void invalidate() {
        if (listener != null) {
            listener.onTrackSelectionsInvalidated();
        }
    }
}
