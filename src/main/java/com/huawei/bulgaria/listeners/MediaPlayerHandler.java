/*
 * Asks the implementer to start playback of the given Channel.
 */
package com.huawei.bulgaria.listeners;

import com.huawei.bulgaria.ws.beans.Channel;

public interface MediaPlayerHandler {
    void playChannel(Channel channel);
}
