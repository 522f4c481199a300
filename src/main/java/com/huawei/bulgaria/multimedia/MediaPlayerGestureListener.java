package com.huawei.bulgaria.multimedia;

import android.view.MotionEvent;

/**
 * Gestures recognised on a player by {@link GestureEventListener}. Swipes carry the translation of
 * the fling (end minus start), scrolls the translation since the last reported step.
 */
public interface MediaPlayerGestureListener {
    void onSwipeTop(MotionEvent motionEvent, float deltaY);

    void onSwipeBottom(MotionEvent motionEvent, float deltaY);

    void onSwipeLeft(MotionEvent motionEvent, float deltaX);

    void onSwipeRight(MotionEvent motionEvent, float deltaX);

    void onHorizontalScroll(MotionEvent motionEvent, float deltaX);

    void onVerticalScroll(MotionEvent motionEvent, float deltaY);

    void onTap();

    void onScrollStarted();

    /**
     * Only the player view itself handles double taps.
     */
    default void onDoubleTap(MotionEvent motionEvent) {
    }
}
