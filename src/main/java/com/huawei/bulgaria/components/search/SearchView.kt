package com.huawei.bulgaria.components.search

import androidx.fragment.app.Fragment

import com.huawei.bulgaria.components.search.results.ResultsFragment

/**
 * Java overloads always require searchKey; the defaulted parameters may be omitted. A per-tab
 * value carries neither fragments nor key (both null).
 */
class SearchView @JvmOverloads constructor(
        val fragments: Array<Fragment>? = arrayOf(),
        val searchKey: String?,
        val position: Int = -1,
        val fragment: ResultsFragment? = null
)
