/*
 * Deprecated click callbacks for a channel alone or for a channel together with one of its
 * programme entries.
 */
package com.huawei.bulgaria.listeners;

import com.huawei.bulgaria.ws.beans.Channel;
import com.huawei.bulgaria.ws.beans.Playbill;

@Deprecated
public interface ChannelsProgramsClickListener {
    void onChannelClicked(Channel channel);

    void onProgramClicked(Channel channel, Playbill playbill);
}
