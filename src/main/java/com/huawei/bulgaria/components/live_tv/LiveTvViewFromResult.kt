/*
 * Carries one of three outcomes: a loaded pair of EPG and timeline adapters with a time and a
 * current-time flag, a loading flag, or an error response.
 */
package com.huawei.bulgaria.components.live_tv

import com.huawei.bulgaria.widgets.epg.adapter.EpgAdapter
import com.huawei.bulgaria.widgets.epg.adapter.TimelineAdapter
import com.huawei.bulgaria.ws.beans.BaseResponse
import org.joda.time.DateTime

class LiveTvViewFromResult {
    var epgAdapter: EpgAdapter? = null
    var timelineAdapter: TimelineAdapter? = null
    var isLoading: Boolean? = null
    var errorResponse: BaseResponse? = null
    var toUpdateCurrentTime: Boolean? = null
    var dateTime: DateTime? = null

    constructor()

    constructor(epgAdapter: EpgAdapter, timelineAdapter: TimelineAdapter, dateTime: DateTime, toUpdateCurrentTime: Boolean) {
        this.epgAdapter = epgAdapter
        this.timelineAdapter = timelineAdapter
        this.dateTime = dateTime
        this.toUpdateCurrentTime = toUpdateCurrentTime
    }

    /**
     * Sets only isLoading; the adapters, time and error stay null, so the non-null fields show
     * which constructor built the object.
     */
    constructor(isLoading: Boolean?) {
        this.isLoading = isLoading
    }

    constructor(errorResponse: BaseResponse?) {
        this.errorResponse = errorResponse
    }
}
