/*
 * Selection callback with two overloads, one taking a Channel object and one a bare channel id.
 */
package com.huawei.bulgaria.listeners;

import com.huawei.bulgaria.ws.beans.Channel;

public interface ItemSelectedCallback {
    void itemSelected(Channel channel);
    void itemSelected(int channelId);
    }
