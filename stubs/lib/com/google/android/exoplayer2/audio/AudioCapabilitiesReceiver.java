// Stand-in for ExoPlayer 2.x (not served at the API this code uses): listens for HDMI audio plug broadcasts and reports changed audio capabilities.
package com.google.android.exoplayer2.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;

/**
 * Registers for HDMI audio plug broadcasts, returns the capabilities read from the current sticky
 * one, and on later broadcasts calls the listener only when the capabilities differ from the last
 * ones seen.
 */
public final class AudioCapabilitiesReceiver {

    public interface Listener {
        void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities);
    }

    private final Context context;
    private final Listener listener;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!isInitialStickyBroadcast()) {
                onCapabilitiesReceived(AudioCapabilities.fromHdmiPlugIntent(intent));
            }
        }
    };
    private AudioCapabilities audioCapabilities;

    public AudioCapabilitiesReceiver(Context context, Listener listener) {
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext != null ? applicationContext : context;
        this.listener = listener;
    }

    /** Starts listening and returns the current capabilities. */
    public AudioCapabilities register() {
        IntentFilter filter = new IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG);
        Intent sticky = Build.VERSION.SDK_INT >= 33
                ? context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
                : context.registerReceiver(receiver, filter);
        audioCapabilities = AudioCapabilities.fromHdmiPlugIntent(sticky);
        return audioCapabilities;
    }

    /** Stops listening; throws IllegalArgumentException when not registered. */
    public void unregister() {
        context.unregisterReceiver(receiver);
    }

    private void onCapabilitiesReceived(AudioCapabilities newCapabilities) {
        if (!newCapabilities.equals(audioCapabilities)) {
            audioCapabilities = newCapabilities;
            listener.onAudioCapabilitiesChanged(newCapabilities);
        }
    }
}
