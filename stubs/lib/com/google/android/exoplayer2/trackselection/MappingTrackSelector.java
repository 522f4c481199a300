// Stand-in for ExoPlayer 2.x (not served at the API this code uses): a track selector that first maps each track group to the renderer of its type.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.ArrayList;
import java.util.List;

public abstract class MappingTrackSelector extends TrackSelector {

    /** The track groups mapped to each renderer. */
    public static final class MappedTrackInfo {
        private final int[] rendererTrackTypes;
        private final TrackGroupArray[] rendererTrackGroups;

        MappedTrackInfo(int[] rendererTrackTypes, TrackGroupArray[] rendererTrackGroups) {
            this.rendererTrackTypes = rendererTrackTypes.clone();
            this.rendererTrackGroups = rendererTrackGroups;
        }

        public int getRendererCount() {
            return rendererTrackTypes.length;
        }

        public int getRendererType(int rendererIndex) {
            return rendererTrackTypes[rendererIndex];
        }

        public TrackGroupArray getTrackGroups(int rendererIndex) {
            return rendererTrackGroups[rendererIndex];
        }

        /** The stand-in renderers take every format mapped to them. */
        public int getTrackSupport(int rendererIndex, int groupIndex, int trackIndex) {
            return C.FORMAT_HANDLED;
        }

        /** Seamless within one MIME type; switching between MIME types is not seamless. */
        public int getAdaptiveSupport(int rendererIndex, int groupIndex, boolean includeCapabilitiesExceededTracks) {
            TrackGroup group = rendererTrackGroups[rendererIndex].get(groupIndex);
            for (int i = 1; i < group.length; i++) {
                String mimeType = group.getFormat(i).sampleMimeType;
                if (mimeType == null || !mimeType.equals(group.getFormat(0).sampleMimeType)) {
                    return RendererCapabilities.ADAPTIVE_NOT_SEAMLESS;
                }
            }
            return RendererCapabilities.ADAPTIVE_SEAMLESS;
        }
    }

    private MappedTrackInfo currentMappedTrackInfo;

    /** The mapping of the last selection, or null before the player has selected tracks. */
    public final MappedTrackInfo getCurrentMappedTrackInfo() {
        return currentMappedTrackInfo;
    }

    /** Each group goes to the first renderer of its first format's type; groups of no renderer's type are dropped. */
    @Override
    public final TrackSelectionArray selectTracks(int[] rendererTrackTypes, TrackGroupArray trackGroups) {
        List<List<TrackGroup>> mapped = new ArrayList<>();
        for (int i = 0; i < rendererTrackTypes.length; i++) {
            mapped.add(new ArrayList<>());
        }
        for (int g = 0; g < trackGroups.length; g++) {
            TrackGroup group = trackGroups.get(g);
            int type = group.length == 0 ? C.TRACK_TYPE_UNKNOWN : MimeTypes.getTrackType(group.getFormat(0).sampleMimeType);
            for (int r = 0; r < rendererTrackTypes.length; r++) {
                if (rendererTrackTypes[r] == type) {
                    mapped.get(r).add(group);
                    break;
                }
            }
        }
        TrackGroupArray[] rendererTrackGroups = new TrackGroupArray[rendererTrackTypes.length];
        for (int r = 0; r < rendererTrackTypes.length; r++) {
            rendererTrackGroups[r] = new TrackGroupArray(mapped.get(r).toArray(new TrackGroup[0]));
        }
        MappedTrackInfo info = new MappedTrackInfo(rendererTrackTypes, rendererTrackGroups);
        currentMappedTrackInfo = info;
        return new TrackSelectionArray(selectTracks(info));
    }

    /** Chooses the tracks of each renderer from the mapped groups: one selection (or null) per renderer. */
    protected abstract TrackSelection[] selectTracks(MappedTrackInfo mappedTrackInfo);
}
