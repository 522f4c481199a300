package com.huawei.bulgaria.multimedia;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A seek bar over the device's media volume: its max is the number of volume steps of the music
 * stream and its progress the current step. Moving it sets that volume. A floating player's bar is
 * disabled and leaves the device volume alone.
 */
public class VolumeSeekBar extends SeekBar implements SeekBar.OnSeekBarChangeListener {

    public interface Listener {
        void onVolumeStartedDragging();

        void onVolumeFinishedDragging();
    }

    private final AudioManager audioManager;
    private Listener listener;
    private boolean isFloatingPlayer;

    public VolumeSeekBar(Context context) {
        this(context, null);
    }

    public VolumeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public VolumeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void initialise(Listener listener) {
        this.listener = listener;
        setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        setOnSeekBarChangeListener(this);
    }

    public void setIsFloatingPlayer(boolean isFloatingPlayer) {
        this.isFloatingPlayer = isFloatingPlayer;
        setEnabled(!isFloatingPlayer);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!isFloatingPlayer) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (listener != null) {
            listener.onVolumeStartedDragging();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (listener != null) {
            listener.onVolumeFinishedDragging();
        }
    }
}
