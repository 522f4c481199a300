/*
 * Shows a list of goal incidents in a RecyclerView, with one row per incident giving the minute,
 * player name, running score and player thumbnail. Assigning goals replaces the whole list. A tap
 * on a row hands that row's incident to callback, which the owner sets.
 */
package com.huawei.bulgaria.components.sport.details.highlights

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.huawei.bulgaria.R
import com.huawei.bulgaria.components.sport.category.SportCategoryData
import com.huawei.bulgaria.ws.beans.sport.EventIncident

import javax.inject.Inject

class HighlightsAdapter @Inject constructor() :
    RecyclerView.Adapter<HighlightsAdapter.HighlightsViewHolder>() {

    /**
     * Each assignment calls notifyDataSetChanged, so every visible row is rebound rather than only
     * the changed ones.
     */
    var goals: List<EventIncident> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Left null until the owner assigns it, and while null, taps on rows do nothing.
     */
    var callback: ((EventIncident) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HighlightsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_highlights, parent, false)
        return HighlightsViewHolder(view)
    }

    override fun getItemCount(): Int = goals.size

    override fun onBindViewHolder(holder: HighlightsViewHolder, position: Int) {
        holder.bind(goals[position])
        // The listener looks up goals at this row's position and passes that incident to callback.
        holder.itemView.setOnClickListener { callback?.invoke(goals[position]) }
    }

    class HighlightsViewHolder(itemView: View)
        : RecyclerView.ViewHolder(itemView) {

        fun bind(goal: EventIncident) {
            // For example, minute 45 with goalHome 2 and goalAway 1 shows "(45')" and "2 - 1". A
            // null player leaves the name text and the image URI null.
            itemView.findViewById<TextView>(R.id.tvMin).text = "(${goal.minute}')"
            itemView.findViewById<TextView>(R.id.tvPlayerName).text = goal.player?.name
            itemView.findViewById<TextView>(R.id.tvResult).text = "${goal.goalHome} - ${goal.goalAway}"
            itemView.findViewById<SimpleDraweeView>(R.id.sdvPlayerImage).setImageURI(goal.player?.urlThumb)
        }
    }

    interface OnSportCategoryClickListener {

        fun onClick(sportCategory: SportCategoryData)
    }
}
