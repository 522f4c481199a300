/*
 * Feeds the player's touch stream into GestureDetector callbacks and turns it into calls on one
 * MediaPlayerGestureListener. onDown clears the scroll state, and onScroll fills that state on its
 * first call of each gesture, so the two must see every gesture in order. Flings are judged only
 * from their down and up events.
 */
package com.huawei.bulgaria.multimedia;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns the touch events of a player into its gestures: a tap, a double tap, swipes (flings) in
 * four directions and scrolls. A scroll keeps the direction it starts with; a vertical one is
 * reported once per {@code scale} pixels moved (one volume step), a horizontal one on every move.
 */
public class GestureEventListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * A fling counts only if it travels at least 100 pixels along its main axis and moves at least
     * 100 pixels per second along that axis.
     */
    private static final int SWIPE_THRESHOLD = 100;
    private static final int SWIPE_VELOCITY_THRESHOLD = 100;

    private final MediaPlayerGestureListener listener;
    private final int scale;
    private boolean scrolling;
    private boolean verticalScroll;
    private float lastStepY;

    public GestureEventListener(MediaPlayerGestureListener listener, int scale) {
        this.listener = listener;
        // Clamped to at least 1. With 0, every vertical move, even one of no pixels, would pass
        // the step test in onScroll.
        this.scale = Math.max(1, scale);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        scrolling = false;
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        listener.onTap();
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        listener.onDoubleTap(e);
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (e1 == null) {
            return false;
        }
        if (!scrolling) {
            scrolling = true;
            // Ties go horizontal. Example: down at (100, 100) and first move at (130, 110) gives
            // 10 > 30, which fails, so the scroll is horizontal.
            verticalScroll = Math.abs(e2.getY() - e1.getY()) > Math.abs(e2.getX() - e1.getX());
            lastStepY = e1.getY();
            listener.onScrollStarted();
        }
        if (verticalScroll) {
            // Example with scale 20 and down at y 300: a move to 315 reports nothing, while a move
            // to 322 reports 22 and becomes the new base.
            float deltaY = e2.getY() - lastStepY;
            if (Math.abs(deltaY) >= scale) {
                lastStepY = e2.getY();
                listener.onVerticalScroll(e2, deltaY);
            }
        } else {
            // distanceX is the previous x minus the current x, so negating it gives rightward
            // motion since the last callback as a positive value.
            listener.onHorizontalScroll(e2, -distanceX);
        }
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 == null) {
            return false;
        }
        float deltaX = e2.getX() - e1.getX();
        float deltaY = e2.getY() - e1.getY();
        // Ties take the vertical branch. A positive deltaY means downward in screen coordinates.
        if (Math.abs(deltaX) > Math.abs(deltaY)) {
            if (Math.abs(deltaX) < SWIPE_THRESHOLD || Math.abs(velocityX) < SWIPE_VELOCITY_THRESHOLD) {
                return false;
            }
            if (deltaX > 0) {
                listener.onSwipeRight(e2, deltaX);
            } else {
                listener.onSwipeLeft(e2, deltaX);
            }
        } else {
            if (Math.abs(deltaY) < SWIPE_THRESHOLD || Math.abs(velocityY) < SWIPE_VELOCITY_THRESHOLD) {
                return false;
            }
            if (deltaY > 0) {
                listener.onSwipeBottom(e2, deltaY);
            } else {
                listener.onSwipeTop(e2, deltaY);
            }
        }
        return true;
    }
}
