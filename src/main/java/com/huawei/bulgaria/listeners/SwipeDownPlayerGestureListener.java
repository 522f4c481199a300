/*
 * Player gesture listener that reacts only to a downward swipe and forwards it to an optional
 * SwipeDownCallback. Every other gesture method has an empty body, so upward, sideways, scroll,
 * tap and scroll-start events have no effect here. Screens that only need the listener installed
 * can use the two-argument constructor.
 */
package com.huawei.bulgaria.listeners;

import android.app.Activity;
import android.view.MotionEvent;

import com.huawei.bulgaria.multimedia.MediaPlayerGestureListener;
import com.huawei.bulgaria.multimedia.MediaPlayerView;

public class SwipeDownPlayerGestureListener implements MediaPlayerGestureListener {
    private MediaPlayerView mediaPlayerView;
    private Activity activity;
    /**
     * Null when the two-argument constructor is used, which is why onSwipeBottom checks it before
     * calling.
     */
    private SwipeDownCallback swipeDownCallback;

    /**
     * Leaves swipeDownCallback null, so downward swipes are silently ignored.
     */
    public SwipeDownPlayerGestureListener(MediaPlayerView mediaPlayerView, Activity activity) {
        this.mediaPlayerView = mediaPlayerView;
        this.activity = activity;
    }

    public SwipeDownPlayerGestureListener(MediaPlayerView mediaPlayerView, Activity activity, SwipeDownCallback swipeDownCallback) {
        this.mediaPlayerView = mediaPlayerView;
        this.activity = activity;
        this.swipeDownCallback = swipeDownCallback;
    }

    @Override
    public void onSwipeTop(MotionEvent e1, float dY) {

    }

    /**
     * Fires on every downward swipe, whatever its length: neither e1 nor dY is inspected, so any
     * swipe the gesture source classifies as downward triggers the callback.
     */
    @Override
    public void onSwipeBottom(MotionEvent e1, float dY) {
        if (swipeDownCallback != null)
            swipeDownCallback.onSwipeDown();
    }

    @Override
    public void onSwipeLeft(MotionEvent e1, float dX) {

    }

    @Override
    public void onSwipeRight(MotionEvent e1, float dX) {

    }

    @Override
    public void onHorizontalScroll(MotionEvent e1, float distanceX) {

    }

    @Override
    public void onVerticalScroll(MotionEvent e1, float distanceY) {

    }

    @Override
    public void onTap() {

    }

    @Override
    public void onScrollStarted() {

    }

    /**
     * Single-method hook passed through the three-argument constructor to receive downward swipes.
     */
    public interface SwipeDownCallback {
        void onSwipeDown();
    }
}
