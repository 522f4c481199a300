/*
 * Supplies the event details pager with its pages, building a new fragment for each position when
 * asked. Highlights and incidents get the event serialized to JSON with the shared Gson, plus the
 * live flag. Standings gets the event object, and squads and statistics get only its id.
 */
package com.huawei.bulgaria.components.sport.details.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.gson.Gson
import com.huawei.bulgaria.components.sport.details.highlights.HighlightsFragment
import com.huawei.bulgaria.components.sport.details.incident.IncidentDetailsFragment
import com.huawei.bulgaria.components.sport.details.squads.SquadsFragment
import com.huawei.bulgaria.components.sport.details.standings.StandingsFragment
import com.huawei.bulgaria.components.sport.details.stats.StatisticFragment
import com.huawei.bulgaria.components.sport.info.InfoFragment
import com.huawei.bulgaria.ws.beans.sport.SportEvent

class DetailsViewPagerAdapter(
    fragment: Fragment,
    val event: SportEvent?,
    val isLive: Boolean,
    val gson: Gson
) : FragmentStateAdapter(fragment) {
    /**
     * Fixed page count reported to ViewPager2.
     */
    private val items = 5

    override fun getItemCount(): Int {
        return items
    }

    /**
     * A null event gives squads and statistics the id 0.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            2 -> HighlightsFragment.newInstance(gson.toJson(event), isLive)
            1 -> StandingsFragment.newInstance(event)
            5 -> InfoFragment.newInstance(event?.playbill)
            4 -> IncidentDetailsFragment.newInstance(gson.toJson(event), isLive)
            3 -> StatisticFragment.newInstance(event?.id ?: 0, isLive)
            // Position 0 and any unknown position show the squads
            else -> SquadsFragment.newInstance(event?.id ?: 0)
        }
    }
}
