/*
 * Bundles an adapter with the title and favourites flag that the see-all fragment applies.
 */
package com.huawei.bulgaria.components.my_tv.see_all

import androidx.recyclerview.widget.RecyclerView

class SeeAllView @JvmOverloads constructor(
    var adapter: RecyclerView.Adapter<*>,
    val fragmentNameRes: Int = -1,
    val fragmentName: String? = null,
    val isFavorites: Boolean = false
)
