/*
 * Pairs a days adapter with the position selected in it.
 */
package com.huawei.bulgaria.components.details.model

import com.huawei.bulgaria.components.details.DaysAdapter

class DaysChannelResult(
        val adapter: DaysAdapter,
        val selectedPosition: Int)
