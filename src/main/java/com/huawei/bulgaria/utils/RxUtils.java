package com.huawei.bulgaria.utils;

import io.reactivex.disposables.CompositeDisposable;

public final class RxUtils {

    private RxUtils() {
    }

    /**
     * Disposes every subscription of the container; a null or already disposed one is left as it
     * is.
     */
    public static void unsubscribe(CompositeDisposable disposables) {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }
}
