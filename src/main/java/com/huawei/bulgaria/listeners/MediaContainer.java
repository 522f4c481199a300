/*
 * Player control callbacks. Implementers must handle previous, next, swipe, back, play and
 * purchase. Fullscreen, lock, video end and favourite default to no-ops.
 */
package com.huawei.bulgaria.listeners;

public interface MediaContainer {
    void onPreviousClick();

    void onNextClick();

    void swipeClicked();

    void backPressed();

    boolean playPressed();

    void purchasePressed();

    default void onFullscreenClicked(boolean isFullscreen) {

    }

    default  void onLockClicked() {

    }

    default void videoHasEnded() {

    }

    default void onFavoriteClick() {

    }
}
