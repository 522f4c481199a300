/*
 * Holds optional channel, playbill, position and refresh-stop values; every property starts null,
 * so an instance carries only what a caller assigns.
 */
package com.huawei.bulgaria.components.live_tv

import com.huawei.bulgaria.ws.beans.Channel
import com.huawei.bulgaria.ws.beans.Playbill

class LiveTvViewFromEvent {
    var channel: Channel? = null
    var unauthorized: Channel? = null
    var clickedChannel: Channel? = null
    var position: Int? = null
    var stopPullToRefresh: Boolean? = null
    var clickedPlaybill: Playbill? = null
    var cashedChannel: Channel? = null
}
