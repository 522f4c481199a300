/*
 * Turns raw sensor angles into one of four quarter-turn orientations and calls every registered
 * listener when the quarter changes. A single shared instance is built from the application
 * context, so it holds no reference to the caller's context. The orientation starts at 0, so a
 * first reading near 0 notifies nobody.
 */
package com.huawei.bulgaria.utils;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports the device's physical orientation, snapped to 0, 90, 180 or 270 degrees, whatever the
 * screen orientation is locked to. The sensor runs only while a listener is registered.
 */
public class SensorOrientationChangeNotifier {

    private static SensorOrientationChangeNotifier instance;

    private final List<Listener> listeners = new ArrayList<>();

    private final OrientationEventListener orientationEventListener;

    private int orientation = 0;

    private SensorOrientationChangeNotifier(Context context) {
        orientationEventListener = new OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN) {
                    return;
                }
                // Each quarter is centred on its angle: 45..134 degrees gives 90.
                int newOrientation = ((degrees + 45) / 90 % 4) * 90;
                if (newOrientation != orientation) {
                    orientation = newOrientation;
                    // Iterates over a copy, so a listener may add or remove listeners from inside
                    // its callback.
                    for (Listener listener : new ArrayList<>(listeners)) {
                        listener.onOrientationChange(orientation);
                    }
                }
            }
        };
    }

    public static synchronized SensorOrientationChangeNotifier getInstance(Context context) {
        if (instance == null) {
            instance = new SensorOrientationChangeNotifier(context.getApplicationContext());
        }
        return instance;
    }

    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        // Enables the sensor on every call, even when the listener was already registered.
        orientationEventListener.enable();
    }

    public void remove(Listener listener) {
        listeners.remove(listener);
        // The sensor is turned off only once no listener is left.
        if (listeners.isEmpty()) {
            orientationEventListener.disable();
        }
    }

    public interface Listener {
        void onOrientationChange(int orientation);
    }
}
