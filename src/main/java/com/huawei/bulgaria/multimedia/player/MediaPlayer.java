/*
 * Extends the ExoPlayer SimpleExoPlayer with the app's playback and track controls. getInstance is
 * the only way to build one. It wires a bandwidth meter, an adaptive selection factory with a
 * bitrate cap, and a MixedTrackSelector that allows mixed-MIME adaptation, then keeps a reference
 * to that selector. prepare(Uri) plays HLS streams. Quality methods pass the video renderer index
 * and selector state to TrackSelectionHelper, or switch to audio only by disabling video
 * renderers. Volume is remembered so that mute and unmute can restore it, and initial seeks are
 * posted through a delayed Handler message.
 */
package com.huawei.bulgaria.multimedia.player;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;
import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.multimedia.EventLogger;

import java.lang.ref.WeakReference;
import java.util.List;

public class MediaPlayer extends SimpleExoPlayer implements PlayerControl, TrackControl {
    /**
     * Integer.MAX_VALUE is both the bandwidth meter's starting estimate and the default bitrate
     * cap, so the one-argument getInstance sets no cap.
     */
    private static final int INITIAL_MAX_BITRATE = Integer.MAX_VALUE;
    /**
     * This value and the next five constants are passed unchanged, in this order, to the adaptive
     * track selection factory.
     */
    private static final int MIN_DURATION_FOR_QUALITY_INCREASE_MS = 250;
    private static final int MAX_DURATION_FOR_QUALITY_DECREASE_MS = 500;
    private static final int MIN_DURATION_TO_RETAIN_AFTER_DISCARD_MS = 750;
    private static final float BANDWIDTH_FRACTION = 0.75f;
    private static final float BUFFERED_FRACTION_TO_LIVE_EDGE_FOR_QUALITY_INCREASE = 0.75f;
    private static final long MIN_TIME_BETWEEN_BUFFER_REEVALUTATION_MS = 1000;
    /**
     * Message code and Bundle key for the delayed seek that initialSeekTo posts and MessageHandler
     * reads.
     */
    private static final int SEEK_MESSAGE = 111;
    private static final String SEEK_TIME_EXTRA = "SEEK_TIME_EXTRA";

    /**
     * Last volume set through setVolume; muting does not change it, so unmuting restores it. It is
     * 0.5 until the first call.
     */
    private float mCurrentAudioLevel = 0.5f;
    /**
     * Set by getInstance right after construction, so it is null only inside the constructor.
     */
    private MixedTrackSelector mTrackSelector;

    /**
     * Private, so instances come only from getInstance; dependencies are injected through the
     * application component after the superclass is built.
     */
    private MediaPlayer(Context context, RenderersFactory renderersFactory, TrackSelector trackSelector, LoadControl loadControl, BandwidthMeter bandwidthMeter, Looper applicationLooper) {
        super(context, renderersFactory, trackSelector, loadControl, bandwidthMeter, null, applicationLooper);
        BaseApplication.getBaseComponent().inject(this);
    }

    public static MediaPlayer getInstance(Context context) {
        return getInstance(context, INITIAL_MAX_BITRATE);
    }

    /**
     * Steps: a meter, a selection factory capped at maxBitrate, and a selector allowing mixed-MIME
     * adaptiveness for audio and video. The player runs on Util.getLooper(). One EventLogger is
     * registered as both analytics and event listener, and the selector is stored so
     * getTrackSelector returns this same instance.
     */
    public static MediaPlayer getInstance(Context context, int maxBitrate) {
        Log.d("PLAYER-APP", "getInstance: bitrate = " + INITIAL_MAX_BITRATE);
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(context).setInitialBitrateEstimate(INITIAL_MAX_BITRATE).build();
        MixedCodecsAdaptiveTrackSelection.Factory factory = new MixedCodecsAdaptiveTrackSelection.Factory(bandwidthMeter, maxBitrate, MIN_DURATION_FOR_QUALITY_INCREASE_MS, MAX_DURATION_FOR_QUALITY_DECREASE_MS, MIN_DURATION_TO_RETAIN_AFTER_DISCARD_MS, BANDWIDTH_FRACTION, BUFFERED_FRACTION_TO_LIVE_EDGE_FOR_QUALITY_INCREASE, MIN_TIME_BETWEEN_BUFFER_REEVALUTATION_MS, Clock.DEFAULT);
        MixedTrackSelector trackSelector = new MixedTrackSelector(factory);
        MixedTrackSelector.ParametersBuilder parametersBuilder = new MixedTrackSelector.ParametersBuilder();
        parametersBuilder.setAllowAudioMixedMimeTypeAdaptiveness(true);
        parametersBuilder.setAllowVideoMixedMimeTypeAdaptiveness(true);
        trackSelector.setParameters(parametersBuilder.build());
        MediaPlayer player = new MediaPlayer(context, new DefaultRenderersFactory(context), trackSelector, new DefaultLoadControl(), bandwidthMeter, Util.getLooper());
        EventLogger eventLogger = new EventLogger(trackSelector);
        player.addAnalyticsListener(eventLogger);
        player.addListener(eventLogger);
        player.setTrackSelector(trackSelector);
        return player;
    }

    /**
     * Builds an HLS source over plain HTTP with chunkless preparation, which lets ExoPlayer
     * prepare from the playlist without first loading media chunks when the playlist carries
     * enough format information. It then prepares the player with that source.
     */
    public void prepare(Uri uri) {
        HlsMediaSource.Factory mediaSourceFactory = new HlsMediaSource.Factory(type -> new DefaultHttpDataSource("com.example.player"));
        HlsMediaSource mediaSource = mediaSourceFactory.setAllowChunklessPreparation(true).createMediaSource(uri);
        prepare(mediaSource);
    }

    /**
     * Returns the first renderer of the given type, or -1 when no renderer has that type.
     */
    private int getRendererIndex(int trackType) {
        for (int i = 0; i < getRendererCount(); i++) {
            if (getRendererType(i) == trackType) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Muting calls super.setVolume(0), bypassing the override, so the stored level survives;
     * unmuting re-applies it through the override.
     */
    public void setMute(boolean muted) {
        if (muted) {
            super.setVolume(0);
        } else {
            setVolume(mCurrentAudioLevel);
        }
    }

    @Override
    public void setVolume(float volume) {
        this.mCurrentAudioLevel = volume;
        super.setVolume(volume);
    }

    private void setTrackSelector(MixedTrackSelector trackSelector) {
        this.mTrackSelector = trackSelector;
    }

    /**
     * Returns the stored level rather than the actual output, so it reads e.g. 0.5 even while
     * muted.
     */
    @Override
    public float getVolume() {
        return this.mCurrentAudioLevel;
    }

    public MixedTrackSelector getTrackSelector() {
        return mTrackSelector;
    }

    /**
     * Only sets playWhenReady; sound and video begin once the player reaches the ready state.
     */
    @Override
    public void start() {
        super.setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        super.setPlayWhenReady(false);
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    /**
     * Defers the seek by 300 ms through a new Handler bound to the calling thread's Looper, so it
     * must run on a thread that has a Looper. The handler holds the player weakly, so a discarded
     * player skips the seek.
     */
    @Override
    public void initialSeekTo(long msec) {
        Message message = new Message();
        Bundle data = new Bundle();
        data.putLong(SEEK_TIME_EXTRA, msec);
        message.what = SEEK_MESSAGE;
        message.setData(data);
        new MessageHandler(this).sendMessageDelayed(message, 300);
    }

    /**
     * Video formats for the video renderer come from the helper; when there are any, the current
     * audio format is added as the audio-only choice, and an empty list stays empty.
     */
    @Override
    public List<Format> getQualityFormats() {
        int rendererIndex = this.getRendererIndex(C.TRACK_TYPE_VIDEO);
        List<Format> qualityFormats = TrackSelectionHelper.getVideoFormats(rendererIndex, getTrackSelector(), true, true);
        if (!qualityFormats.isEmpty()) qualityFormats.add(this.getAudioFormat());
        return qualityFormats;
    }

    /**
     * Falls back to the audio format when no video format is selected, e.g. after
     * selectAudioTrack.
     */
    @Override
    public Format getCurrentQualityFormat() {
        return this.getVideoFormat() == null ? getAudioFormat() : getVideoFormat();
    }

    /**
     * An audio MIME type means audio only, so video renderers are disabled. Any other format goes
     * to the helper with the video renderer index and current mapped track info.
     */
    @Override
    public void changeQualityFormat(Format format) {
        if (MimeTypes.isAudio(format.sampleMimeType)) {
            selectAudioTrack();
            return;
        }

        int rendererIndex = getRendererIndex(C.TRACK_TYPE_VIDEO);
        MixedTrackSelector trackSelector = getTrackSelector();
        TrackSelectionHelper.changeTrack(format, rendererIndex, trackSelector, trackSelector.getCurrentMappedTrackInfo());
    }

    /**
     * Starts from a copy of the current parameters, so other settings are kept, and disables every
     * video renderer.
     */
    public void selectAudioTrack() {
        final MixedTrackSelector.ParametersBuilder parametersBuilder = getTrackSelector().buildUponParameters();
        for (int j = 0; j < getRendererCount(); j++) {
            if (getRendererType(j) == C.TRACK_TYPE_VIDEO) {
                parametersBuilder.setRendererDisabled(j, true);
            }
        }

        getTrackSelector().setParameters(parametersBuilder.build());
    }

    /**
     * Passes a null format to the same helper call that changeQualityFormat uses for a specific
     * format.
     */
    public void selectAutoTrack() {
        int rendererIndex = getRendererIndex(C.TRACK_TYPE_VIDEO);
        MixedTrackSelector trackSelector = getTrackSelector();
        TrackSelectionHelper.changeTrack(null, rendererIndex, trackSelector, trackSelector.getCurrentMappedTrackInfo());
    }

    public boolean isAutoQuality() {
        MixedTrackSelector trackSelector = getTrackSelector();
        return TrackSelectionHelper.isAutoQuality(trackSelector, trackSelector.getCurrentMappedTrackInfo(), getCurrentTrackSelections());
    }

    /**
     * Static, and holding the player only weakly, so a pending seek message does not keep the
     * player alive.
     */
    private static class MessageHandler extends Handler {
        private WeakReference<MediaPlayer> player;

        private MessageHandler(MediaPlayer pl) {
            this.player = new WeakReference<>(pl);
        }

        @Override
        public void handleMessage(Message msg) {
            MediaPlayer mediaPlayer = this.player.get();
            // The player has been garbage-collected, so the seek is dropped.
            if (mediaPlayer == null) return;
            if (msg.what == SEEK_MESSAGE) {
                mediaPlayer.seekTo(msg.getData().getLong(SEEK_TIME_EXTRA));
            }
        }
    }

}
