/*
 * Checks the player's quality switching on a track selector alone, without a player. One video
 * group holds three formats of two codecs and one audio group; both are selected for video, audio
 * and text renderers. Picking a format through TrackSelectionHelper.changeTrack leaves the video
 * selection with that single track, and passing null restores adaptive selection.
 */
package com.huawei.bulgaria.multimedia.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.Clock;

import org.junit.Test;

/** The player's quality menu: a picked format plays alone, "Auto" adapts again. */
public class TrackSelectionHelperTest {
    private static final int[] RENDERERS = {C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT};
    private static final Format AVC_720 = new Format("1", "video/avc", 2_000_000, 1280, 720);
    private static final Format HEVC_1080 = new Format("2", "video/hevc", 3_000_000, 1920, 1080);
    private static final Format AVC_360 = new Format("3", "video/avc", 600_000, 640, 360);
    private static final TrackGroupArray SOURCE = new TrackGroupArray(
            new TrackGroup(AVC_720, HEVC_1080, AVC_360), new TrackGroup(new Format("a", "audio/mp4a-latm", 128_000, 0, 0)));

    @Test
    public void pickedQualityPlaysAloneUntilAutoIsChosen() {
        // The lambda reports a fixed bandwidth of 1,000,000 bit/s; mixed-MIME adaptiveness is
        // switched on so the avc and hevc formats can share one adaptive selection.
        MixedTrackSelector selector = new MixedTrackSelector(new MixedCodecsAdaptiveTrackSelection.Factory(
                () -> 1_000_000L, Integer.MAX_VALUE, 250, 500, 750, 0.75f, 0.75f, 1000, Clock.DEFAULT));
        selector.setParameters(new MixedTrackSelector.ParametersBuilder()
                .setAllowVideoMixedMimeTypeAdaptiveness(true).setAllowAudioMixedMimeTypeAdaptiveness(true));
        TrackSelectionArray selections = selector.selectTracks(RENDERERS, SOURCE);
        // All three video formats are in the first selection, which isAutoQuality reports as
        // automatic.
        assertEquals(3, selections.get(0).length());
        assertTrue(TrackSelectionHelper.isAutoQuality(selector, null, selections));

        TrackSelectionHelper.changeTrack(HEVC_1080, 0, selector, selector.getCurrentMappedTrackInfo());
        selections = selector.selectTracks(RENDERERS, SOURCE);
        assertEquals(1, selections.get(0).length());
        // indexOf(1) is 0: the group's track 1, HEVC_1080, is the selection's only entry.
        assertEquals(0, selections.get(0).indexOf(1));
        assertFalse(TrackSelectionHelper.isAutoQuality(selector, null, selections));

        // A null format clears the override on renderer 0, so the next selection adapts over more
        // than one track again.
        TrackSelectionHelper.changeTrack(null, 0, selector, selector.getCurrentMappedTrackInfo());
        assertNull(selector.getParameters().getSelectionOverride(0, selector.getCurrentMappedTrackInfo().getTrackGroups(0)));
        selections = selector.selectTracks(RENDERERS, SOURCE);
        assertTrue(selections.get(0).length() > 1);
    }
}
