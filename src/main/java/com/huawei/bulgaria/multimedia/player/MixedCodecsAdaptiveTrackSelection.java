package com.huawei.bulgaria.multimedia.player;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.util.Clock;

/**
 * An adaptive selection whose tracks may be of different codecs (AVC and HEVC renditions of one
 * stream), as MixedTrackSelector hands them when mixed MIME type adaptiveness is allowed.
 */
public class MixedCodecsAdaptiveTrackSelection extends AdaptiveTrackSelection {

    public static class Factory extends AdaptiveTrackSelection.Factory {
        /**
         * The bitrate cap and tuning values go to the adaptation, which the stand-in player does not
         * run (it loads no media to adapt with).
         */
        public Factory(BandwidthMeter bandwidthMeter, int maxInitialBitrate, int minDurationForQualityIncreaseMs,
                       int maxDurationForQualityDecreaseMs, int minDurationToRetainAfterDiscardMs, float bandwidthFraction,
                       float bufferedFractionToLiveEdgeForQualityIncrease, long minTimeBetweenBufferReevaluationMs, Clock clock) {
            super(bandwidthMeter, minDurationForQualityIncreaseMs, maxDurationForQualityDecreaseMs, minDurationToRetainAfterDiscardMs,
                    bandwidthFraction, bufferedFractionToLiveEdgeForQualityIncrease, minTimeBetweenBufferReevaluationMs, clock);
        }

        @Override
        public TrackSelection createTrackSelection(TrackGroup group, int... tracks) {
            return new MixedCodecsAdaptiveTrackSelection(group, tracks);
        }
    }

    public MixedCodecsAdaptiveTrackSelection(TrackGroup group, int... tracks) {
        super(group, tracks);
    }
}
