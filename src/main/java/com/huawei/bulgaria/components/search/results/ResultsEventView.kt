/*
 * Holds one search hit as an optional channel, playbill or VOD, and each field defaults to null.
 */
package com.huawei.bulgaria.components.search.results

import com.huawei.bulgaria.ws.beans.Channel
import com.huawei.bulgaria.ws.beans.Playbill
import com.huawei.bulgaria.ws.beans.Vod

class ResultsEventView @JvmOverloads constructor(
        val channel: Channel? = null,
        val playbill: Playbill? = null,
        val vod: Vod? = null
)
