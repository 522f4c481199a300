// Stand-in for ExoPlayer 2.x (not served at the API this code uses): the tracks of one group chosen for a renderer.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;

public interface TrackSelection {

    interface Factory {
        /** Makes a selection of the given tracks (indices into the group). */
        TrackSelection createTrackSelection(TrackGroup group, int... tracks);
    }

    TrackGroup getTrackGroup();

    /** The number of selected tracks. */
    int length();

    /** The index in this selection of a track given by its index in the group, or C.INDEX_UNSET. */
    int indexOf(int indexInTrackGroup);
}
