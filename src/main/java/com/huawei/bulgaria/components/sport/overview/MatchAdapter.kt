/*
 * Shows a list of sport events in a RecyclerView, where each event becomes either a tournament
 * header row or a match result row depending on its tournamentEvent flag. getItemViewType picks
 * the layout in onCreateViewHolder. onBindViewHolder then reads the same dataSet position to fill
 * that layout, so both calls must see the same list. Match rows are restyled by their event status
 * code. Tapping a match row passes its event to callback.
 */
package com.huawei.bulgaria.components.sport.overview

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.huawei.bulgaria.R
import com.huawei.bulgaria.utils.eventDateToTimeString
import com.huawei.bulgaria.ws.beans.sport.SportEvent

import javax.inject.Inject

class MatchAdapter @Inject constructor() : RecyclerView.Adapter<MatchAdapter.CustomViewHolder>() {

    /**
     * When this is null, getItemCount is 0. Positions index straight into it, and nothing here
     * calls a notify method when it is replaced.
     */
    var dataSet: List<SportEvent>? = null
    /**
     * Invoked only for match rows, with the event at the tapped position.
     */
    var callback: ((SportEvent?) -> Unit)? = null

    /**
     * Only viewType 1 (TOURNAMENT_VIEW) inflates the header layout; every other value, including
     * MATCH_VIEW 0, inflates the match layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            CustomViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                            if (viewType == TOURNAMENT_VIEW) R.layout.item_league_header
                            else R.layout.item_match_result, parent, false)
            )

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        // This is null only when dataSet is null, which is why every read below is a safe call.
        val event = dataSet?.get(position)

        // Tournament view
        if (getItemViewType(position) == TOURNAMENT_VIEW) {
            holder.itemView.findViewById<SimpleDraweeView>(R.id.dvFlag).setImageURI(event?.tournamentSeasonStage?.country?.urlFlag)
            holder.itemView.findViewById<TextView>(R.id.tvCountry).text = event?.tournamentSeasonStage?.country?.name
            holder.itemView.findViewById<TextView>(R.id.tvLeague).text = event?.tournamentSeasonStage?.name
        }
        // Match view
        else {
            holder.itemView.findViewById<SimpleDraweeView>(R.id.dvFirstTeamImage).setImageURI(event?.homeTeam?.urlLogo)
            holder.itemView.findViewById<TextView>(R.id.tvFirstTeamName).text = event?.homeTeam?.name
            // For example, goalHome 2 and goalAway 1 give "2 - 1"; the not_started branch replaces
            // this text with the start time.
            holder.itemView.findViewById<TextView>(R.id.tvResult).text = "${event?.goalHome} - ${event?.goalAway}"
            holder.itemView.findViewById<SimpleDraweeView>(R.id.dvSecondTeamImage).setImageURI(event?.awayTeam?.urlLogo)
            holder.itemView.findViewById<TextView>(R.id.tvSecondTeamName).text = event?.awayTeam?.name

            // Recycled rows may still carry the limed_spruce background from an earlier
            // in-progress match, so the original background is restored before the status is
            // applied.
            holder.itemView.background = holder.defaultBackground
            // Each branch sets the visibility of the icon, the indicator and the time label. A
            // recycled row therefore never keeps the previous event's status views.
            when (event?.eventStatus?.code) {
                "not_started" -> {
                    holder.itemView.findViewById<ImageView>(R.id.ivStatusIcon).visibility = View.VISIBLE
                    holder.itemView.findViewById<View>(R.id.vStatusIndicator).visibility = View.INVISIBLE
                    holder.itemView.findViewById<ImageView>(R.id.ivStatusIcon).setImageResource(R.drawable.ic_reminder_highlight)
                    holder.itemView.findViewById<TextView>(R.id.tvTimeStatus).visibility = View.INVISIBLE

                    holder.itemView.findViewById<TextView>(R.id.tvResult).text = event?.startTime?.eventDateToTimeString()
                }
                "inprogress", "halftime" -> {
                    holder.itemView.setBackgroundResource(R.color.limed_spruce)

                    holder.itemView.findViewById<ImageView>(R.id.ivStatusIcon).visibility = View.VISIBLE
                    holder.itemView.findViewById<ImageView>(R.id.ivStatusIcon).setImageResource(R.drawable.ic_playback)
                    holder.itemView.findViewById<View>(R.id.vStatusIndicator).visibility = View.VISIBLE
                    holder.itemView.findViewById<View>(R.id.vStatusIndicator).setBackgroundResource(R.color.forest_green)
                    // A minute of 37 shows as "37'".
                    holder.itemView.findViewById<TextView>(R.id.tvTimeStatus).text = "${event?.minute}'"
                    holder.itemView.findViewById<TextView>(R.id.tvTimeStatus).visibility = View.VISIBLE
                }
                "finished" -> {
                    holder.itemView.findViewById<ImageView>(R.id.ivStatusIcon).visibility = View.VISIBLE
                    holder.itemView.findViewById<ImageView>(R.id.ivStatusIcon).setImageResource(R.drawable.ic_playback_gray_icon)
                    holder.itemView.findViewById<View>(R.id.vStatusIndicator).visibility = View.VISIBLE
                    holder.itemView.findViewById<View>(R.id.vStatusIndicator).setBackgroundResource(R.color.monza)
                    holder.itemView.findViewById<TextView>(R.id.tvTimeStatus).setText(R.string.sport_match_status_ft)
                    holder.itemView.findViewById<TextView>(R.id.tvTimeStatus).visibility = View.VISIBLE
                }
                else -> {
                    holder.itemView.findViewById<ImageView>(R.id.ivStatusIcon).visibility = View.INVISIBLE
                    holder.itemView.findViewById<View>(R.id.vStatusIndicator).visibility = View.INVISIBLE
                    holder.itemView.findViewById<TextView>(R.id.tvTimeStatus).visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * A false or null tournamentEvent, and a null dataSet, all give a match row.
     */
    override fun getItemViewType(position: Int) = if (dataSet?.get(position)?.tournamentEvent == true) TOURNAMENT_VIEW else MATCH_VIEW

    override fun getItemCount() = dataSet?.size ?: 0

    inner class CustomViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Captured once from the freshly inflated layout, before any bind changes it, so it holds
         * the layout's own background.
         */
        val defaultBackground: Drawable? = itemView.background

        init {
            itemView.setOnClickListener {
                // The NO_POSITION check avoids reading dataSet at -1 while the holder has no
                // position, and the view type check ignores taps on headers.
                if (adapterPosition != RecyclerView.NO_POSITION && getItemViewType(adapterPosition) == MATCH_VIEW)
                    callback?.invoke(
                            dataSet?.get(adapterPosition)
                    )
            }
        }
    }

    /**
     * These values are only compared inside this adapter, so their numbers only need to differ.
     */
    private companion object {
        const val MATCH_VIEW = 0
        const val TOURNAMENT_VIEW = 1
    }
}
