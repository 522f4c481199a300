/*
 * Carries the filled standings adapter from StandingsViewModel to the fragment.
 */
package com.huawei.bulgaria.components.sport.details.standings

data class StandingsView(
        val adapter: StandingsAdapter
)
