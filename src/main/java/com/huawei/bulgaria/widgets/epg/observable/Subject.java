package com.huawei.bulgaria.widgets.epg.observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared horizontal scroll state of the EPG grid. The left edge of every attached list shows
 * systemTime moved by initialPosition pixels; each scroll step is handed to all of them as a
 * pixel delta.
 */
public class Subject {

    private final List<IObservable> observers = new ArrayList<>();
    private long systemTime;
    private int initialPosition;
    private int state;

    public void attach(IObservable observable) {
        if (!observers.contains(observable)) {
            observers.add(observable);
        }
    }

    /**
     * Moves every attached list by delta pixels (positive shows later times).
     */
    public void setState(int delta) {
        state = delta;
        initialPosition += delta;
        for (IObservable observable : observers) {
            observable.update();
        }
    }

    /**
     * Puts systemTime at the left edge moved by position pixels and lays every list out anew.
     */
    public void reset(long systemTime, int position) {
        this.systemTime = systemTime;
        this.initialPosition = position;
        state = 0;
        for (IObservable observable : observers) {
            observable.reset();
        }
    }

    public int getState() {
        return state;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public int getInitialPosition() {
        return initialPosition;
    }
}
