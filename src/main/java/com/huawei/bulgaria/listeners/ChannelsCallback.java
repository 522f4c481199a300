/*
 * Base class of no-op hooks for the favourite channel list and the full channel response.
 * Subclasses override only what they need.
 */
package com.huawei.bulgaria.listeners;

import com.huawei.bulgaria.ws.beans.AllChannelResponse;
import com.huawei.bulgaria.ws.beans.Channel;

import java.util.List;

public abstract class ChannelsCallback {
    public void onFavoriteChannelsRetrieved(List<Channel> favoriteChannels) {
    }

    public void channelsAvailable(AllChannelResponse allChannelResponse) {
    }
}
