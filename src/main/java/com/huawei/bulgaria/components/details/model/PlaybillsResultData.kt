/*
 * Pairs a program list adapter with the position selected within it.
 */
package com.huawei.bulgaria.components.details.model

import com.huawei.bulgaria.components.details.adapter.ProgramListAdapter

class PlaybillsResultData(
        val programListAdapter: ProgramListAdapter,
        val selectedPosition: Int)
