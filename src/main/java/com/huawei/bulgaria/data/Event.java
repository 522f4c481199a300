package com.huawei.bulgaria.data;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

/**
 * Utility class which makes data available for observers only once.
 */
public class Event<T> extends MutableLiveData<T> {

    /**
     * Once set, this flag is never cleared, so later setValue or postValue calls do not make
     * getValue return a value again.
     */
    private boolean isPosted = false;

    public Event() {
        super();
    }

    public Event(T value) {
        super(value);
    }

    @Nullable
    @Override
    public T getValue() {
        if (!isPosted) {
            isPosted = true;
            return super.getValue();
        } else {
            return null;
        }
    }

    /**
     * Get the last value, {@link Event} posted, or null if Event individually has no value set.
     * Useful when you need to retrieve latest value without looking for it as a new. It's up to you to decide
     * whether to use {@link #getValue()} or {@link #peekValue()}.
     *
     * @return The last value posted.
     */
    @MainThread
    @Nullable
    public T peekValue() {
        // Reads the stored value without checking or setting the consumed flag.
        return super.getValue();
    }
}
