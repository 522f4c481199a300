package com.huawei.bulgaria.widgets.epg;

import com.huawei.bulgaria.ws.beans.Channel;
import com.huawei.bulgaria.ws.beans.Playbill;

/**
 * Told by the EPG grid about clicks and about the time the user has scrolled to. All calls come
 * on the main thread.
 */
public interface EpgListener {

    /**
     * The time at the edge the grid is scrolled towards: the right edge when moving to later
     * times, the left edge when moving to earlier ones.
     */
    void updateTab(long selectedTimestamp);

    void onChannelClicked(Channel channel);

    /**
     * A programme that has started, running or past.
     */
    void onProgramClicked(Playbill playbill);

    void onFutureProgramClicked(Playbill playbill);

    /**
     * A channel the subscriber may not watch (status 3) was clicked.
     */
    void onUnauthorized(Channel channel);
}
