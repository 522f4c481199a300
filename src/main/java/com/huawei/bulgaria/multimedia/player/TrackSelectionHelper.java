/*
 * Static helpers that read and change ExoPlayer track selection through a MappingTrackSelector and
 * its subclass MixedTrackSelector. changeTrack looks up a Format's group and track index with
 * getTrackIndex, then installs a selection override, or clears one when the format is null.
 * getVideoFormats lists one renderer's formats, can drop those without a hardware codec name, and
 * can sort them. isAutoQuality and logQualities walk each renderer's groups against the current
 * TrackSelectionArray. No state is kept between calls, and lookups use the selector's current
 * mapped track info, so results reflect only the selector's latest mapping.
 */
package com.huawei.bulgaria.multimedia.player;

import android.util.Pair;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.Log;
import com.huawei.bulgaria.multimedia.player.MixedTrackSelector.ParametersBuilder;
import com.huawei.bulgaria.multimedia.player.MixedTrackSelector.SelectionOverride;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This class contains functionality for handling the players tracks
 */
public class TrackSelectionHelper {

    /**
     * Changes the selection of the specified trackType in given selector using the specified {@code format}.
     *
     * @param format   The format on which to base the selection or {@code null} to clear the selection.
     * @param trackTpe The target track type
     * @param selector The {@link MixedTrackSelector} instance
     * @param info     {@link com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo}
     */
    public static void changeTrack(final Format format,
                                   final int trackTpe,
                                   final MixedTrackSelector selector,
                                   final MappedTrackInfo info) {
        // Without mapped track info there are no groups to build an override for, so the call does
        // nothing.
        if (info == null) {
            return;
        }

        ParametersBuilder parametersBuilder = new ParametersBuilder();
        // trackTpe is passed where MappedTrackInfo takes a renderer index, and the same value keys
        // the override or clear below.
        TrackGroupArray trackGroups = info.getTrackGroups(trackTpe);
        if (format == null) {
            // The clear is applied only when an override exists for this index and group array, so
            // a null format with no override leaves the selector's parameters untouched.
            if (selector.getParameters().getSelectionOverride(trackTpe, trackGroups) != null) {
                parametersBuilder.clearSelectionOverride(trackTpe, trackGroups);
                selector.setParameters(parametersBuilder);
            }
        } else {
            // The lookup reads the selector's current mapped track info, not the info argument; if
            // the format is not found there, nothing changes.
            Pair<Integer, Integer> trackData = getTrackIndex(format, trackTpe, selector);
            if (trackData == null) {
                return;
            }
            // The override pins group trackData.first to the single track trackData.second; for
            // example, a match at group 0, track 2 selects only that track.
            parametersBuilder.setSelectionOverride(trackTpe,
                    trackGroups,
                    new SelectionOverride(
                            trackData.first,
                            trackData.second));
            selector.setParameters(parametersBuilder);
        }
    }

    /**
     * Finds the group and track indices of the specified {@code target} format.
     *
     * @param target The target format to find.
     * @return The pair of group index and track index, or null if the matching format is not available.
     */
    private static Pair<Integer, Integer> getTrackIndex(Format target, int rendererTrackType,
                                                        MappingTrackSelector selector) {
        // A null selector or a selector with no mapping yet means no track can match.
        if (selector == null || selector.getCurrentMappedTrackInfo() == null) {
            return null;
        }

        TrackGroupArray groups = selector
                .getCurrentMappedTrackInfo()
                .getTrackGroups(rendererTrackType);
        for (int groupIndex = 0; groupIndex < groups.length; groupIndex++) {
            for (int trackIndex = 0; trackIndex < groups.get(groupIndex).length; trackIndex++) {
                Format currentFormat = groups.get(groupIndex).getFormat(trackIndex);
                // Matching uses Format.equals, and groups are scanned in order and then tracks, so
                // the first equal format found wins.
                if (currentFormat.equals(target)) {
                    return new Pair<>(groupIndex, trackIndex);
                }
            }
        }

        return null;
    }

    /**
     * Get all video formats in given track selector for given renderer track type
     *
     * @param rendererTrackType The target renderer track types
     * @param selector          The target {@link MappingTrackSelector} instance
     * @param needSort          Condition about sort or not the data
     * @param checkSupport      Condition about discard not supported formats
     * @return all formats
     */
    public static List<Format> getVideoFormats(final int rendererTrackType,
                                               final MappingTrackSelector selector,
                                               final boolean needSort,
                                               final boolean checkSupport) {
        // Each missing input below (selector, mapping, groups) yields an empty immutable list
        // rather than null.
        if (selector == null) {
            return Collections.emptyList();
        }

        MappedTrackInfo mappedTrackInfo = selector.getCurrentMappedTrackInfo();

        if (mappedTrackInfo == null) {
            return Collections.emptyList();
        }

        TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(rendererTrackType);
        if (trackGroups == null) {
            return Collections.emptyList();
        }

        final List<Format> formats = new ArrayList<>();
        for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
            for (int trackIndex = 0; trackIndex < trackGroups.get(groupIndex).length; trackIndex++) {
                Format currentFormat = trackGroups.get(groupIndex).getFormat(trackIndex);
                boolean formatSupported = true;

                if (checkSupport) {
                    // With checkSupport, a format is kept only when
                    // VideoDecoderUtils.findHardwareEncodeeName returns a name for its sample MIME
                    // type.
                    if (VideoDecoderUtils.findHardwareEncodeeName(currentFormat.sampleMimeType) == null) {
                        formatSupported = false;
                    }
                }

                if (formatSupported) {
                    formats.add(currentFormat);
                }
            }
        }
        // Collections.sort is stable, so the second sort, by width minus height descending, keeps
        // the MIME order only among formats with equal differences. Example: 1920x1080 (840),
        // 1280x720 (560) and 640x640 (0) end up in that order, and two 1280x720 formats keep their
        // MIME order.
        if (needSort) {
            // Sort by mime type
            Collections.sort(formats,
                    (o1, o2) -> {
                        // MIME types compare in reverse, so "video/hevc" comes before "video/avc";
                        // if either type is null the pair counts as equal.
                        if (null != o1.sampleMimeType && null != o2.sampleMimeType) {
                            return o2.sampleMimeType.compareTo(o1.sampleMimeType);
                        }

                        return 0;
                    });

            // sort by the difference between width and height, descending
            Collections.sort(formats,
                    (a, b) -> Integer.compare(b.width - b.height, a.width - a.height));

        }

        // Without sorting, the list is in group order and then track order; it is a new mutable
        // list for the caller.
        return formats;
    }

    /**
     * Check if is available auto quality
     *
     * @param selector             The target {@link MixedTrackSelector} instance
     * @param mappedTrackInfo      Not used; the mapped track information is taken from the selector
     * @param currentTrackSelection The current track selection
     *
     * @return state of auto quality
     */
    public static boolean isAutoQuality(final MixedTrackSelector selector,
                                        MappedTrackInfo mappedTrackInfo,
                                        final TrackSelectionArray currentTrackSelection) {
        // The mappedTrackInfo argument is overwritten here, so whatever the caller passes is
        // ignored.
        if (selector != null) {
            mappedTrackInfo = selector.getCurrentMappedTrackInfo();
        } else {
            mappedTrackInfo = null;
        }

        if (mappedTrackInfo == null) {
            return false;
        }

        // The result is true only when every track of every audio or video renderer is in that
        // renderer's current selection; other renderer types and renderers with no groups are
        // skipped. Example: a video group of 3 tracks with tracks 0 and 1 selected returns false
        // at track 2. With no audio or video tracks at all, the result is true.
        int rendererCount = mappedTrackInfo.getRendererCount();
        for (int rendererIndex = 0; rendererIndex < rendererCount; rendererIndex++) {

            if (mappedTrackInfo.getRendererType(rendererIndex) == C.TRACK_TYPE_AUDIO
                    || mappedTrackInfo.getRendererType(rendererIndex) == C.TRACK_TYPE_VIDEO) {

                TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
                // The selection is fetched by the same renderer index used for the groups, so both
                // sides describe the same renderer.
                TrackSelection trackSelection = currentTrackSelection.get(rendererIndex);

                if (trackGroups.length > 0) {
                    for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
                        TrackGroup trackGroup = trackGroups.get(groupIndex);

                        for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                            if (!(isEnabled(trackSelection, trackGroup, trackIndex))) {
                                return false;
                            }
                        }
                    }
                }
            }
        }

        return true;
    }

    /**
     * Log qualities information
     *
     * @param selector             The target {@link MixedTrackSelector} instance
     * @param mappedTrackInfo      Not used; the mapped track information is taken from the selector
     * @param currentTrackSelection The current track selection
     */
    public static void logQualities(final MixedTrackSelector selector,
                                    MappedTrackInfo mappedTrackInfo,
                                    final TrackSelectionArray currentTrackSelection) {
        // As in isAutoQuality, the mapped track info always comes from the selector, not the
        // argument.
        if (selector != null) {
            mappedTrackInfo = selector.getCurrentMappedTrackInfo();
        } else {
            mappedTrackInfo = null;
        }

        if (mappedTrackInfo == null) {
            return;
        }


        int rendererCount = mappedTrackInfo.getRendererCount();
        // Every renderer is logged, whatever its type: a header line per group with its adaptive
        // support, one line per track with [X] when selected, and a closing bracket.
        for (int rendererIndex = 0; rendererIndex < rendererCount; rendererIndex++) {

            TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
            TrackSelection trackSelection = currentTrackSelection.get(rendererIndex);

            if (trackGroups.length > 0) {
                for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
                    TrackGroup trackGroup = trackGroups.get(groupIndex);

                    logd("    Group:" + groupIndex
                            + ", adaptive_supported="
                            + getAdaptiveSupportString(
                            trackGroup.length,
                            mappedTrackInfo.getAdaptiveSupport(rendererIndex, groupIndex, false))
                            + " ["
                    );
                    for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                        String status = getTrackStatusString(trackSelection, trackGroup, trackIndex);
                        String formatSupport = getFormatSupportString(
                                mappedTrackInfo.getTrackSupport(rendererIndex, groupIndex, trackIndex));

                        logd("      "
                                + status
                                + " Track:"
                                + trackIndex
                                + ", "
                                + Format.toLogString(trackGroup.getFormat(trackIndex))
                                + ", supported="
                                + formatSupport);
                    }
                    logd("    ]");
                }
            }
        }
    }

    /**
     * A track counts as selected only when the selection refers to this exact group object (a
     * reference comparison) and contains the track index.
     */
    private static String getTrackStatusString(TrackSelection selection, TrackGroup group, int trackIndex) {
        return getTrackStatusString(selection != null && selection.getTrackGroup() == group
                && selection.indexOf(trackIndex) != C.INDEX_UNSET);
    }

    private static String getTrackStatusString(boolean enabled) {
        return enabled ? "[X]" : "[ ]";
    }

    private static void logd(String msg) {
        Log.d("QUALITY-TAG", msg);
    }

    /**
     * Same test as getTrackStatusString but returns a boolean for isAutoQuality; a null selection
     * means no track is enabled.
     */
    private static boolean isEnabled(TrackSelection trackSelection, TrackGroup group, int trackIndex) {
        return trackSelection != null && trackSelection.getTrackGroup() == group
                && trackSelection.indexOf(trackIndex) != C.INDEX_UNSET;
    }

    private static String getAdaptiveSupportString(int trackCount, int adaptiveSupport) {
        // A group with fewer than two tracks has nothing to adapt between, so the renderer's
        // adaptive support is not reported for it.
        if (trackCount < 2) {
            return "N/A";
        }
        switch (adaptiveSupport) {
            case RendererCapabilities.ADAPTIVE_SEAMLESS:
                return "YES";
            case RendererCapabilities.ADAPTIVE_NOT_SEAMLESS:
                return "YES_NOT_SEAMLESS";
            case RendererCapabilities.ADAPTIVE_NOT_SUPPORTED:
                return "NO";
            default:
                // Any value outside the three known adaptive levels is logged as "?".
                return "?";
        }
    }

    private static String getFormatSupportString(int formatSupport) {
        // Maps a C.FORMAT_* support level to a log label; unknown values log as "?".
        switch (formatSupport) {
            case C.FORMAT_HANDLED:
                return "YES";
            case C.FORMAT_EXCEEDS_CAPABILITIES:
                return "NO_EXCEEDS_CAPABILITIES";
            case C.FORMAT_UNSUPPORTED_DRM:
                return "NO_UNSUPPORTED_DRM";
            case C.FORMAT_UNSUPPORTED_SUBTYPE:
                return "NO_UNSUPPORTED_TYPE";
            case C.FORMAT_UNSUPPORTED_TYPE:
                return "NO";
            default:
                return "?";
        }
    }
}
