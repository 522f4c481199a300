/*
 * Argument-free signal telling listeners that the set of reminders has changed.
 */
package com.huawei.bulgaria.listeners;

public interface OnRemindersChangeListener {
    void onRemindersChanged();
}
