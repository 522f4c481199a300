/*
 * Reports the new preview position whenever the time-shift seek position changes.
 */
package com.huawei.bulgaria.listeners;

public interface TimeShiftSeekListener {
    void timeShiftSeekChanged(int previewPosition);
}
