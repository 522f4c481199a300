package com.huawei.bulgaria.components.sport.details.squads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.huawei.bulgaria.R
import com.huawei.bulgaria.ws.beans.sport.Lineup
import com.huawei.bulgaria.ws.beans.sport.Players

import javax.inject.Inject

/**
 * Shows both line-ups side by side, home on the left and away on the right: the coaches, the
 * formations, then each group of players (starting line-up, substitutes) under its own heading.
 */
class SquadsAdapter @Inject constructor() :
    RecyclerView.Adapter<SquadsAdapter.SquadsViewHolder>() {

    private var rows: List<SquadRow> = emptyList()

    /**
     * Replaces all rows and redraws them.
     */
    fun setLineup(lineup: Lineup) {
        val home = lineup.homeTeam?.players?.toList().orEmpty()
        val away = lineup.awayTeam?.players?.toList().orEmpty()
        val list = mutableListOf(
            SquadRow(lineup.homeTeam?.coach?.name, lineup.awayTeam?.coach?.name, labelRes = R.string.sport_coach),
            SquadRow(lineup.homeTeam?.formation, lineup.awayTeam?.formation, labelRes = R.string.sport_formation))
        // Groups keep the order in which the service lists them; within a group the two teams'
        // players are paired by their place in the list.
        (home + away).map { it.eventPlayerType?.name }.distinct().forEach { group ->
            val homeGroup = home.filter { it.eventPlayerType?.name == group }
            val awayGroup = away.filter { it.eventPlayerType?.name == group }
            list.add(SquadRow(null, null, label = group))
            for (i in 0 until maxOf(homeGroup.size, awayGroup.size)) {
                list.add(SquadRow(playerText(homeGroup.getOrNull(i)), playerText(awayGroup.getOrNull(i))))
            }
        }
        rows = list
        notifyDataSetChanged()
    }

    private fun playerText(players: Players?): String? =
        players?.let { "${it.shirtNumber}. ${it.player?.name.orEmpty()}" }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SquadsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_squad, parent, false)
        return SquadsViewHolder(view)
    }

    override fun getItemCount(): Int = rows.size

    override fun onBindViewHolder(holder: SquadsViewHolder, position: Int) {
        holder.bind(rows[position])
    }

    class SquadsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(row: SquadRow) {
            itemView.findViewById<TextView>(R.id.tvHomeSquad).text = row.home
            itemView.findViewById<TextView>(R.id.tvAwaySquad).text = row.away
            val label = itemView.findViewById<TextView>(R.id.tvSquadLabel)
            if (row.labelRes != 0) label.setText(row.labelRes) else label.text = row.label
        }
    }

    /**
     * One line of the list: a home text, an away text and a middle label, given either as a string
     * resource or as text.
     */
    class SquadRow(
        val home: String?,
        val away: String?,
        @StringRes val labelRes: Int = 0,
        val label: String? = null
    )
}
