/*
 * Asks the implementer to scroll its list to the channel.
 */
package com.huawei.bulgaria.listeners;

public interface PlaylistControl {
    void scrollToChannel();
}
