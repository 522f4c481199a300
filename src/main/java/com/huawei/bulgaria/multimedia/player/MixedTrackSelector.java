/*
 * Builds each renderer's track choice from an immutable Parameters snapshot. Callers edit a
 * ParametersBuilder, often one from buildUponParameters, build it and pass it to setParameters,
 * which swaps the volatile reference and calls invalidate. The next selectTracks call reads that
 * reference once. For each renderer it either applies an override or picks tracks through
 * getAdaptiveTracks. Parameters and builders copy the override maps into each other, so later
 * builder edits never change a built Parameters. Every selection is made by the factory given to
 * the constructor.
 */
package com.huawei.bulgaria.multimedia.player;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Selects the tracks of each renderer: a fixed choice (a selection override) where one is set,
 * otherwise an adaptive selection over the first group of an audio or video renderer. With mixed
 * MIME type adaptiveness allowed that selection spans every track of the group, so it may switch
 * between codecs; without it, only the tracks of the group's most frequent MIME type. Text is
 * selected only by an override, and disabled renderers get nothing.
 */
public class MixedTrackSelector extends MappingTrackSelector {

    /**
     * A choice of tracks within one group of a renderer's track groups.
     */
    public static final class SelectionOverride {
        /**
         * Index into the renderer's TrackGroupArray; selectTracks ignores the override when this
         * is not below the array's length.
         */
        public final int groupIndex;
        /**
         * Indices of tracks within the chosen group, passed as they are to the selection factory.
         */
        public final int[] tracks;

        public SelectionOverride(int groupIndex, int... tracks) {
            this.groupIndex = groupIndex;
            // Cloned so later changes to the caller's array do not alter the override.
            this.tracks = tracks.clone();
        }
    }

    /**
     * Immutable selection parameters; {@link #buildUpon()} gives a builder holding the same values.
     */
    public static final class Parameters {
        /**
         * Keyed first by renderer index, then by the TrackGroupArray the override was set for, so
         * the override is found only while the renderer is offered an equal array.
         */
        private final Map<Integer, Map<TrackGroupArray, SelectionOverride>> selectionOverrides;
        private final Set<Integer> disabledRenderers;
        private final boolean allowAudioMixedMimeTypeAdaptiveness;
        private final boolean allowVideoMixedMimeTypeAdaptiveness;

        private Parameters(ParametersBuilder builder) {
            // Both map levels are copied, so changing the builder after build() leaves these
            // Parameters unchanged; the SelectionOverride objects themselves are shared.
            selectionOverrides = copy(builder.selectionOverrides);
            disabledRenderers = new HashSet<>(builder.disabledRenderers);
            allowAudioMixedMimeTypeAdaptiveness = builder.allowAudioMixedMimeTypeAdaptiveness;
            allowVideoMixedMimeTypeAdaptiveness = builder.allowVideoMixedMimeTypeAdaptiveness;
        }

        /**
         * The override for the given renderer and its track groups, or null when none is set.
         */
        public SelectionOverride getSelectionOverride(int rendererIndex, TrackGroupArray groups) {
            // A renderer with no overrides has no inner map at all, since clearSelectionOverride
            // drops emptied maps.
            Map<TrackGroupArray, SelectionOverride> overrides = selectionOverrides.get(rendererIndex);
            return overrides == null ? null : overrides.get(groups);
        }

        public boolean getRendererDisabled(int rendererIndex) {
            return disabledRenderers.contains(rendererIndex);
        }

        public ParametersBuilder buildUpon() {
            return new ParametersBuilder(this);
        }
    }

    /**
     * Builds {@link Parameters}; a new builder starts from the defaults: no overrides, no disabled
     * renderer, no mixed MIME type adaptiveness.
     */
    public static final class ParametersBuilder {
        private final Map<Integer, Map<TrackGroupArray, SelectionOverride>> selectionOverrides;
        private final Set<Integer> disabledRenderers;
        private boolean allowAudioMixedMimeTypeAdaptiveness;
        private boolean allowVideoMixedMimeTypeAdaptiveness;

        public ParametersBuilder() {
            selectionOverrides = new HashMap<>();
            disabledRenderers = new HashSet<>();
        }

        /**
         * Copies the same way as the Parameters constructor, so edits here never reach the
         * Parameters it came from.
         */
        private ParametersBuilder(Parameters parameters) {
            selectionOverrides = copy(parameters.selectionOverrides);
            disabledRenderers = new HashSet<>(parameters.disabledRenderers);
            allowAudioMixedMimeTypeAdaptiveness = parameters.allowAudioMixedMimeTypeAdaptiveness;
            allowVideoMixedMimeTypeAdaptiveness = parameters.allowVideoMixedMimeTypeAdaptiveness;
        }

        public ParametersBuilder setAllowAudioMixedMimeTypeAdaptiveness(boolean allow) {
            allowAudioMixedMimeTypeAdaptiveness = allow;
            return this;
        }

        public ParametersBuilder setAllowVideoMixedMimeTypeAdaptiveness(boolean allow) {
            allowVideoMixedMimeTypeAdaptiveness = allow;
            return this;
        }

        /**
         * Adding or removing the same index twice has no further effect.
         */
        public ParametersBuilder setRendererDisabled(int rendererIndex, boolean disabled) {
            if (disabled) {
                disabledRenderers.add(rendererIndex);
            } else {
                disabledRenderers.remove(rendererIndex);
            }
            return this;
        }

        /**
         * A null override is stored as an entry, but getSelectionOverride then returns null, so
         * the renderer gets the default choice.
         */
        public ParametersBuilder setSelectionOverride(int rendererIndex, TrackGroupArray groups, SelectionOverride override) {
            Map<TrackGroupArray, SelectionOverride> overrides = selectionOverrides.get(rendererIndex);
            if (overrides == null) {
                overrides = new HashMap<>();
                selectionOverrides.put(rendererIndex, overrides);
            }
            overrides.put(groups, override);
            return this;
        }

        /**
         * Removes the renderer's inner map once it is empty, keeping the outer map free of empty
         * entries.
         */
        public ParametersBuilder clearSelectionOverride(int rendererIndex, TrackGroupArray groups) {
            Map<TrackGroupArray, SelectionOverride> overrides = selectionOverrides.get(rendererIndex);
            if (overrides != null) {
                overrides.remove(groups);
                if (overrides.isEmpty()) {
                    selectionOverrides.remove(rendererIndex);
                }
            }
            return this;
        }

        public Parameters build() {
            return new Parameters(this);
        }
    }

    private final TrackSelection.Factory adaptiveTrackSelectionFactory;
    /**
     * Volatile, so a thread calling selectTracks sees the reference last set by setParameters on
     * another thread.
     */
    private volatile Parameters parameters = new ParametersBuilder().build();

    public MixedTrackSelector(TrackSelection.Factory adaptiveTrackSelectionFactory) {
        this.adaptiveTrackSelectionFactory = adaptiveTrackSelectionFactory;
    }

    /**
     * Takes the parameters and has the player select its tracks again.
     */
    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
        invalidate();
    }

    public void setParameters(ParametersBuilder parametersBuilder) {
        setParameters(parametersBuilder.build());
    }

    public Parameters getParameters() {
        return parameters;
    }

    /**
     * Changes made on the returned builder take effect only once it is passed back to
     * setParameters.
     */
    public ParametersBuilder buildUponParameters() {
        return parameters.buildUpon();
    }

    @Override
    protected TrackSelection[] selectTracks(MappedTrackInfo mappedTrackInfo) {
        // Read into a local once, so the whole pass uses one snapshot even if setParameters runs
        // meanwhile.
        Parameters params = parameters;
        // Entries left null give that renderer no track.
        TrackSelection[] selections = new TrackSelection[mappedTrackInfo.getRendererCount()];
        for (int rendererIndex = 0; rendererIndex < selections.length; rendererIndex++) {
            TrackGroupArray groups = mappedTrackInfo.getTrackGroups(rendererIndex);
            if (params.getRendererDisabled(rendererIndex) || groups.length == 0) {
                continue;
            }
            SelectionOverride override = params.getSelectionOverride(rendererIndex, groups);
            int type = mappedTrackInfo.getRendererType(rendererIndex);
            // An override with groupIndex out of range is skipped. For example, with 2 groups and
            // groupIndex 3, an audio or video renderer falls back to the default below, and a text
            // renderer gets nothing.
            if (override != null && override.groupIndex < groups.length) {
                selections[rendererIndex] = adaptiveTrackSelectionFactory.createTrackSelection(groups.get(override.groupIndex), override.tracks);
            } else if (type == C.TRACK_TYPE_VIDEO || type == C.TRACK_TYPE_AUDIO) {
                // Each renderer type has its own flag: video reads the video flag, audio the audio
                // flag.
                boolean allowMixed = type == C.TRACK_TYPE_VIDEO
                        ? params.allowVideoMixedMimeTypeAdaptiveness : params.allowAudioMixedMimeTypeAdaptiveness;
                // Only the first group is used; other groups of the renderer are picked only
                // through an override.
                TrackGroup group = groups.get(0);
                selections[rendererIndex] = adaptiveTrackSelectionFactory.createTrackSelection(group, getAdaptiveTracks(group, allowMixed));
            }
        }
        return selections;
    }

    /**
     * All tracks of the group, or, without mixed MIME types, those of the MIME type most tracks
     * have (the first such type on a tie).
     */
    private static int[] getAdaptiveTracks(TrackGroup group, boolean allowMixedMimeTypes) {
        // With mixed types allowed the result is 0 to length-1, e.g. {0, 1, 2} for three tracks.
        if (allowMixedMimeTypes) {
            int[] tracks = new int[group.length];
            for (int i = 0; i < tracks.length; i++) {
                tracks[i] = i;
            }
            return tracks;
        }
        // A LinkedHashMap keeps types in first-seen order, which the strict comparison below
        // relies on to break ties.
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (int i = 0; i < group.length; i++) {
            // String.valueOf turns a null sampleMimeType into "null", so tracks without a type are
            // counted together under one non-null key.
            String mimeType = String.valueOf(group.getFormat(i).sampleMimeType);
            Integer count = counts.get(mimeType);
            counts.put(mimeType, count == null ? 1 : count + 1);
        }
        String chosen = null;
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            // Only a strictly larger count replaces the choice. For tracks typed avc, hevc, hevc,
            // avc, both counts are 2 and avc, seen first, stays chosen.
            if (chosen == null || entry.getValue() > counts.get(chosen)) {
                chosen = entry.getKey();
            }
        }
        // Sized by the chosen type's count, then filled in a second pass in track order. Tracks
        // avc, hevc, hevc give {1, 2}.
        int[] tracks = new int[counts.get(chosen)];
        int n = 0;
        for (int i = 0; i < group.length; i++) {
            if (chosen.equals(String.valueOf(group.getFormat(i).sampleMimeType))) {
                tracks[n++] = i;
            }
        }
        return tracks;
    }

    /**
     * Copies the outer map and each inner map, but not the SelectionOverride values.
     */
    private static Map<Integer, Map<TrackGroupArray, SelectionOverride>> copy(Map<Integer, Map<TrackGroupArray, SelectionOverride>> overrides) {
        Map<Integer, Map<TrackGroupArray, SelectionOverride>> copy = new HashMap<>();
        for (Map.Entry<Integer, Map<TrackGroupArray, SelectionOverride>> entry : overrides.entrySet()) {
            copy.put(entry.getKey(), new HashMap<>(entry.getValue()));
        }
        return copy;
    }
}
