/*
 * Receives callbacks both as an AnalyticsListener, with an EventTime, and as a
 * Player.EventListener, without one. The two onPlayerStateChanged overloads come from those two
 * interfaces: the first logs the state, the second dumps the tracks when the state is READY.
 * Session times are measured from the logger's construction on the elapsedRealtime clock.
 * SharedPreferencesManager is injected by the base component inside the constructor, before any
 * callback can use it.
 */
package com.huawei.bulgaria.multimedia;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo;
import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.multimedia.player.MixedTrackSelector;
import com.huawei.bulgaria.utils.SharedPreferencesManager;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Logs a player's events: state changes and errors with the session time and position they
 * happened at, and, once the player is ready, the tracks the selector mapped beside the bitrate the
 * user last picked.
 */
public class EventLogger implements AnalyticsListener, Player.EventListener {
    /**
     * Every line shares this tag so the player's log can be filtered in logcat.
     */
    private static final String TAG = "TVAPP-PLAYER-EVENTS";

    /**
     * Set by field injection because the logger is created with new rather than by Dagger;
     * package-visible so the members injector can write it.
     */
    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    private final MixedTrackSelector trackSelector;
    /**
     * Zero point of the session time in getEventTimeString, on the same clock as
     * EventTime.realtimeMs.
     */
    private final long startTimeMs;

    public EventLogger(MixedTrackSelector trackSelector) {
        // Injection comes first, so sharedPreferencesManager is set before the constructor
        // returns; without it logTracks would throw NullPointerException.
        BaseApplication.getBaseComponent().inject(this);
        this.trackSelector = trackSelector;
        this.startTimeMs = SystemClock.elapsedRealtime();
    }

    @Override
    public void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState) {
        Log.d(TAG, "state [" + getEventTimeString(eventTime) + ", " + playWhenReady + ", " + getStateString(playbackState) + "]");
    }

    @Override
    public void onPlayerError(EventTime eventTime, ExoPlaybackException error) {
        Log.e(TAG, "playerFailed [" + getEventTimeString(eventTime) + "]", error);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == Player.STATE_READY) {
            // Runs each time this listener sees READY, which can happen more than once in a
            // session, so the tracks may be logged repeatedly.
            logTracks();
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Log.d(TAG, "isPlaying [" + isPlaying + "]");
    }

    private void logTracks() {
        MappedTrackInfo info = trackSelector.getCurrentMappedTrackInfo();
        // The bitrate line is logged even when no track mapping exists yet.
        Log.d(TAG, "tracks [last chosen bitrate " + sharedPreferencesManager.getLastUsedBitrate() + "]");
        // The selector has no mapping before its first track selection; then only the bitrate line
        // appears.
        if (info == null) {
            return;
        }
        // Walks renderer, group and track in turn; each format is printed with its renderer and
        // group index but not its track index.
        for (int rendererIndex = 0; rendererIndex < info.getRendererCount(); rendererIndex++) {
            for (int groupIndex = 0; groupIndex < info.getTrackGroups(rendererIndex).length; groupIndex++) {
                for (int trackIndex = 0; trackIndex < info.getTrackGroups(rendererIndex).get(groupIndex).length; trackIndex++) {
                    Format format = info.getTrackGroups(rendererIndex).get(groupIndex).getFormat(trackIndex);
                    Log.d(TAG, "  renderer " + rendererIndex + " group " + groupIndex + ": " + Format.toLogString(format));
                }
            }
        }
    }

    private String getEventTimeString(EventTime eventTime) {
        // Example: an event 2340 ms after construction at playback position 61500 ms prints
        // "2.34s, position 61.50s"; Locale.US keeps the decimal point a dot on devices whose
        // locale uses a comma.
        return String.format(Locale.US, "%.2fs, position %.2fs", (eventTime.realtimeMs - startTimeMs) / 1000f,
                eventTime.currentPlaybackPositionMs / 1000f);
    }

    private static String getStateString(int state) {
        // Any state outside the four known ones maps to "?" instead of failing.
        switch (state) {
            case Player.STATE_BUFFERING:
                return "BUFFERING";
            case Player.STATE_ENDED:
                return "ENDED";
            case Player.STATE_IDLE:
                return "IDLE";
            case Player.STATE_READY:
                return "READY";
            default:
                return "?";
        }
    }
}
