/*
 * Carries a sport event and a live flag that can change later.
 */
package com.huawei.bulgaria.components.sport.details.main

import com.huawei.bulgaria.ws.beans.sport.SportEvent

data class MainPagerInfo(val sportEvent: SportEvent, var isLive: Boolean)
