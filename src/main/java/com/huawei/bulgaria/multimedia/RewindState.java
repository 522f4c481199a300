/*
 * Seeking direction, or STOPPED when no fast seek is active.
 */
package com.huawei.bulgaria.multimedia;

public enum RewindState {
    FORWARD, BACKWARD, STOPPED
}
