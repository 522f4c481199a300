/*
 * Pairs a result type code with the adapter that shows those results.
 */
package com.huawei.bulgaria.components.search.results

import androidx.recyclerview.widget.RecyclerView

class SearchResultsView(
        val resultType: Int,
        val adapter: RecyclerView.Adapter<*>
)
