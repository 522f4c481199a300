/*
 * Callback that receives a chosen Channel. The interface is marked deprecated.
 */
package com.huawei.bulgaria.listeners;

import com.huawei.bulgaria.ws.beans.Channel;

@Deprecated
public interface ChannelSelectedListener {
    void channelSelected(Channel channel);
}
