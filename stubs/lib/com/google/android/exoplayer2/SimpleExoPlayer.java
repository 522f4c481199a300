// Stand-in for ExoPlayer 2.x (not served at the API this code uses): a player that renders nothing; it reads the source's index and moves through the player states on a clock.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.video.VideoListener;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * prepare() goes to BUFFERING and loads the source on a loader thread; then READY, or IDLE after
 * onPlayerError when loading fails. The position advances with the clock while playing (READY and
 * playWhenReady) and ENDED follows when it reaches a known duration. Events are delivered on the
 * looper given to the constructor, in order, even when a listener calls back into the player.
 * The renderers play nothing: no track groups, so no formats and empty selections.
 */
public class SimpleExoPlayer implements Player, Player.VideoComponent, Player.TextComponent {
    private static final int[] RENDERER_TYPES = {C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT};

    private final TrackSelector trackSelector;
    private final Handler handler;
    private final Clock clock = Clock.DEFAULT;
    private final List<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<AnalyticsListener> analyticsListeners = new CopyOnWriteArrayList<>();
    private final List<VideoListener> videoListeners = new CopyOnWriteArrayList<>();
    private final List<TextOutput> textOutputs = new CopyOnWriteArrayList<>();
    private final ArrayDeque<Runnable> pendingNotifications = new ArrayDeque<>();
    private final Runnable endCheck = this::checkEnded;

    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private long positionMs;
    private long positionRealtimeMs;
    private long durationMs = C.TIME_UNSET;
    private int prepareCount;
    private boolean sourceLoaded;
    private boolean firstFrameRendered;
    private boolean released;
    private float volume = 1f;
    private Surface surface;
    private TextureView textureView;
    private TrackSelectionArray trackSelections = new TrackSelectionArray(new TrackSelection[RENDERER_TYPES.length]);

    protected SimpleExoPlayer(Context context, RenderersFactory renderersFactory, TrackSelector trackSelector,
                              LoadControl loadControl, BandwidthMeter bandwidthMeter, DrmSessionManager drmSessionManager,
                              Looper looper) {
        this.trackSelector = trackSelector;
        this.handler = new Handler(looper);
        trackSelector.init(() -> {
            if (sourceLoaded && !released) {
                selectTracks();
            }
        });
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(Player.EventListener listener) {
        listeners.remove(listener);
    }

    public void addAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.add(listener);
    }

    public Player.VideoComponent getVideoComponent() {
        return this;
    }

    public Player.TextComponent getTextComponent() {
        return this;
    }

    /** Starts again from 0 with the given source. */
    public void prepare(MediaSource mediaSource) {
        if (released) {
            return;
        }
        final int id = ++prepareCount;
        handler.removeCallbacks(endCheck);
        positionMs = 0;
        positionRealtimeMs = clock.elapsedRealtime();
        durationMs = C.TIME_UNSET;
        sourceLoaded = false;
        firstFrameRendered = false;
        trackSelections = new TrackSelectionArray(new TrackSelection[RENDERER_TYPES.length]);
        updatePlayback(playWhenReady, STATE_BUFFERING);
        new Thread(() -> {
            long duration = C.TIME_UNSET;
            IOException error = null;
            try {
                duration = mediaSource.load();
            } catch (IOException e) {
                error = e;
            }
            final long loadedDuration = duration;
            final IOException loadError = error;
            handler.post(() -> onSourceLoaded(id, loadedDuration, loadError));
        }, "SimpleExoPlayer:Loader").start();
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (playWhenReady != this.playWhenReady) {
            updatePlayback(playWhenReady, playbackState);
        }
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public boolean isPlaying() {
        return playWhenReady && playbackState == STATE_READY;
    }

    /** Seeks within the media (clamped to 0 and a known duration); from ENDED the player is READY again. */
    public void seekTo(long positionMs) {
        if (released) {
            return;
        }
        long target = Math.max(0, positionMs);
        if (durationMs != C.TIME_UNSET) {
            target = Math.min(target, durationMs);
        }
        this.positionMs = target;
        positionRealtimeMs = clock.elapsedRealtime();
        if (playbackState == STATE_ENDED && target < durationMs) {
            updatePlayback(playWhenReady, STATE_READY);
        } else {
            scheduleEndCheck();
        }
    }

    public long getCurrentPosition() {
        long position = positionMs;
        if (isPlaying()) {
            position += clock.elapsedRealtime() - positionRealtimeMs;
        }
        return durationMs == C.TIME_UNSET ? position : Math.min(position, durationMs);
    }

    /** The duration in milliseconds, or C.TIME_UNSET while unknown (not loaded, or live). */
    public long getDuration() {
        return durationMs;
    }

    public int getRendererCount() {
        return RENDERER_TYPES.length;
    }

    public int getRendererType(int index) {
        return RENDERER_TYPES[index];
    }

    public TrackSelectionArray getCurrentTrackSelections() {
        return trackSelections;
    }

    /** No video track is played, so there is no video format. */
    public Format getVideoFormat() {
        return null;
    }

    /** No audio track is played, so there is no audio format. */
    public Format getAudioFormat() {
        return null;
    }

    /** No audio track is played, so no audio session is open. */
    public int getAudioSessionId() {
        return C.AUDIO_SESSION_ID_UNSET;
    }

    public void setVolume(float audioVolume) {
        volume = audioVolume;
    }

    public float getVolume() {
        return volume;
    }

    public void setVideoSurface(Surface surface) {
        this.surface = surface;
        maybeRenderFirstFrame();
    }

    @Override
    public void setVideoTextureView(TextureView textureView) {
        this.textureView = textureView;
        maybeRenderFirstFrame();
    }

    @Override
    public void clearVideoTextureView(TextureView textureView) {
        if (textureView != null && textureView == this.textureView) {
            this.textureView = null;
        }
    }

    @Override
    public void addVideoListener(VideoListener listener) {
        videoListeners.add(listener);
    }

    @Override
    public void removeVideoListener(VideoListener listener) {
        videoListeners.remove(listener);
    }

    @Override
    public void addTextOutput(TextOutput listener) {
        textOutputs.add(listener);
    }

    @Override
    public void removeTextOutput(TextOutput listener) {
        textOutputs.remove(listener);
    }

    /** Stops for good: the position is kept, loads in progress are dropped and no events follow. */
    public void release() {
        if (released) {
            return;
        }
        positionMs = getCurrentPosition();
        positionRealtimeMs = clock.elapsedRealtime();
        released = true;
        prepareCount++;
        playbackState = STATE_IDLE;
        handler.removeCallbacks(endCheck);
        pendingNotifications.clear();
    }

    private void onSourceLoaded(int id, long duration, IOException error) {
        if (id != prepareCount || released) {
            return;
        }
        if (error != null) {
            ExoPlaybackException playbackError = ExoPlaybackException.createForSource(error);
            AnalyticsListener.EventTime eventTime = eventTime();
            notifyListeners(() -> {
                for (Player.EventListener listener : listeners) {
                    listener.onPlayerError(playbackError);
                }
                for (AnalyticsListener listener : analyticsListeners) {
                    listener.onPlayerError(eventTime, playbackError);
                }
            });
            if (playbackState != STATE_IDLE) {
                updatePlayback(playWhenReady, STATE_IDLE);
            }
            return;
        }
        durationMs = duration;
        sourceLoaded = true;
        selectTracks();
        updatePlayback(playWhenReady, STATE_READY);
        maybeRenderFirstFrame();
    }

    private void selectTracks() {
        // The stand-in's sources expose no track groups; the selector still maps the renderers.
        trackSelections = trackSelector.selectTracks(RENDERER_TYPES.clone(), TrackGroupArray.EMPTY);
    }

    /** Sets playWhenReady and the state, keeping the position, and tells the listeners. */
    private void updatePlayback(boolean newPlayWhenReady, int newState) {
        if (released) {
            return;
        }
        boolean wasPlaying = isPlaying();
        positionMs = getCurrentPosition();
        positionRealtimeMs = clock.elapsedRealtime();
        playWhenReady = newPlayWhenReady;
        playbackState = newState;
        scheduleEndCheck();
        boolean playing = isPlaying();
        AnalyticsListener.EventTime eventTime = eventTime();
        notifyListeners(() -> {
            for (Player.EventListener listener : listeners) {
                listener.onPlayerStateChanged(newPlayWhenReady, newState);
            }
            for (AnalyticsListener listener : analyticsListeners) {
                listener.onPlayerStateChanged(eventTime, newPlayWhenReady, newState);
            }
            if (playing != wasPlaying) {
                for (Player.EventListener listener : listeners) {
                    listener.onIsPlayingChanged(playing);
                }
            }
        });
    }

    /** Without media there is no frame to draw; the first (blank) one counts once READY with a surface. */
    private void maybeRenderFirstFrame() {
        if (released || firstFrameRendered || !sourceLoaded || playbackState != STATE_READY
                || (surface == null && textureView == null)) {
            return;
        }
        firstFrameRendered = true;
        notifyListeners(() -> {
            for (VideoListener listener : videoListeners) {
                listener.onRenderedFirstFrame();
            }
        });
    }

    private void scheduleEndCheck() {
        handler.removeCallbacks(endCheck);
        if (isPlaying() && durationMs != C.TIME_UNSET) {
            handler.postDelayed(endCheck, Math.max(0, durationMs - getCurrentPosition()));
        }
    }

    private void checkEnded() {
        if (isPlaying() && durationMs != C.TIME_UNSET && getCurrentPosition() >= durationMs) {
            updatePlayback(playWhenReady, STATE_ENDED);
        } else {
            scheduleEndCheck();
        }
    }

    private AnalyticsListener.EventTime eventTime() {
        return new AnalyticsListener.EventTime(clock.elapsedRealtime(), getCurrentPosition());
    }

    /** Runs a notification now, or after the one in progress when a listener called back into the player. */
    private void notifyListeners(Runnable notification) {
        boolean idle = pendingNotifications.isEmpty();
        pendingNotifications.addLast(notification);
        if (!idle) {
            return;
        }
        try {
            while (!pendingNotifications.isEmpty()) {
                pendingNotifications.peekFirst().run();
                pendingNotifications.pollFirst();
            }
        } catch (RuntimeException e) {
            pendingNotifications.clear();
            throw e;
        }
    }
}
