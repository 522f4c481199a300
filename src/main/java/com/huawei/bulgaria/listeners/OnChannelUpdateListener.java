/*
 * Notifies the implementer that the given Channel has been updated.
 */
package com.huawei.bulgaria.listeners;

import com.huawei.bulgaria.ws.beans.Channel;

public interface OnChannelUpdateListener {
    void onUpdateChannel(Channel channel);
}
