/*
 * Carries the filled adapter from SquadsViewModel to the fragment's observer.
 */
package com.huawei.bulgaria.components.sport.details.squads

data class SquadsView(
    val adapter: SquadsAdapter
)
