/*
 * Shows a match's incidents as RecyclerView rows built from a list of CustomIncident items, each
 * laid out by its objectType. The type of each row decides which of three layouts
 * onCreateViewHolder inflates and which bind method fills it. Incident rows put the player on the
 * home or away side and fill the other side's views with nothing visible. Goal rows show a play
 * button that passes the incident to callback; all other rows hide it.
 */
package com.huawei.bulgaria.components.sport.details.incident

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.huawei.bulgaria.R
import com.huawei.bulgaria.ws.beans.sport.CustomIncident

import javax.inject.Inject

/**
 * These codes serve as the RecyclerView view types and are also compared directly with
 * CustomIncident.objectType in getItemViewType.
 */
private const val INCIDENT = 0
private const val HEADING = 1
private const val DETAIL = 2

class IncidentsAdapter @Inject constructor() : RecyclerView.Adapter<IncidentsAdapter.CustomViewHolder>() {

    /**
     * Assigning a new list does not notify the RecyclerView, so the caller must call a notify
     * method afterwards; null gives an empty list.
     */
    var dataSet: List<CustomIncident>? = null
    /**
     * Set on each onCreateViewHolder call to the parent's context; the away-team goal text reads
     * it, which works because a holder is always created before it is bound.
     */
    lateinit var context: Context
    /**
     * Invoked only when the play button of a goal, penalty goal or scored shootout penalty is
     * tapped.
     */
    var callback: ((CustomIncident) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        // Any view type other than INCIDENT or HEADING inflates the stage layout; in practice
        // getItemViewType only yields 0, 1 or 2, so this branch is DETAIL.
        val layout = when (viewType) {
            INCIDENT -> R.layout.item_incident
            HEADING -> R.layout.item_detail_incident_head
            else -> {
                R.layout.item_details_stage
            }
        }
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return CustomViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataSet?.size ?: 0
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        // Dispatches on the same type getItemViewType gave, so each bind method gets a holder
        // whose layout has the view ids it looks up.
        when (getItemViewType(position)) {
            INCIDENT -> bindIncident(holder, dataSet?.get(position))
            HEADING -> bindHeading(holder, dataSet?.get(position))
            DETAIL -> bindDetail(holder, dataSet?.get(position))
        }
    }

    private fun bindHeading(holder: CustomViewHolder?, eventIncident: CustomIncident?) {
        // headingTitle is a string resource id; a null incident or null title falls back to the
        // first-half heading.
        val heading = eventIncident?.headingTitle ?: R.string.sport_first_half_begins
        holder?.itemView?.findViewById<TextView>(R.id.tvHeadingHalfTime)?.setText(heading)
    }

    private fun bindDetail(holder: CustomViewHolder?, eventIncident: CustomIncident?) {
        // Same resource-id fallback as bindHeading, but with an empty string; the second TextView
        // takes the plain headingTitleDetail text.
        val title = eventIncident?.headingTitle ?: R.string.empty
        holder?.itemView?.findViewById<TextView>(R.id.tvInformation)?.setText(title)
        holder?.itemView?.findViewById<TextView>(R.id.tvInformationResult)?.text = eventIncident?.headingTitleDetail
    }

    private fun bindIncident(holder: CustomViewHolder?, eventIncident: CustomIncident?) {
        holder?.apply {
            // A minute of 45 shows as 45 followed by an apostrophe.
            itemView.findViewById<TextView>(R.id.tvMatchMinute)?.text = "${eventIncident?.minute}\u0027"
            // Holders are recycled, so this replaces any goal listener left over from the previous
            // row before the type is known.
            itemView.findViewById<LinearLayout>(R.id.llPlay)?.setOnClickListener {}
            // A null isHomeTeam, or a null incident, falls to the empty else branch and changes no
            // visibility, text or icon.
            when (eventIncident?.isHomeTeam) {
                true -> {
                    // INVISIBLE rather than GONE keeps the hidden side's space in the layout.
                    itemView.findViewById<LinearLayout>(R.id.layoutAwayPlayer)?.visibility = View.INVISIBLE
                    itemView.findViewById<RelativeLayout>(R.id.layoutAwayPlayerAvatar)?.visibility = View.INVISIBLE
                    itemView.findViewById<LinearLayout>(R.id.layoutHomePlayer)?.visibility = View.VISIBLE
                    itemView.findViewById<RelativeLayout>(R.id.layoutHomePlayerAvatar)?.visibility = View.VISIBLE

                    itemView.findViewById<TextView>(R.id.tvHomePlayerName)?.text = eventIncident?.player?.name
                    itemView.findViewById<SimpleDraweeView>(R.id.svHomePlayerAvatar)?.setImageURI(eventIncident?.player?.urlThumb)
                    showDetailsIcon(itemView.findViewById(R.id.ivHomeActionIcon), eventIncident?.type)
                    itemView.findViewById<LinearLayout>(R.id.llPlay)?.visibility = View.GONE
                    // Cleared so a recycled row shows no old text; types with no branch below,
                    // such as yellow_card_red, leave it empty.
                    itemView.findViewById<TextView>(R.id.tvHomePlayerDescription)?.text = ""
                    // A match here means eventIncident is not null, which lets the goal branch
                    // read goalHome and goalAway without safe calls.
                    when (eventIncident?.type) {

                        "goal", "penalty_goal", "penalty_shootout_scored" -> {
                            itemView.findViewById<TextView>(R.id.tvHomePlayerDescription)?.visibility = View.VISIBLE
                            itemView.findViewById<LinearLayout>(R.id.llPlay)?.visibility = View.VISIBLE
                            // Formats the score after the goal, for example goalHome 2 and
                            // goalAway 1 filled into the sport_goal string.
                            itemView.findViewById<TextView>(R.id.tvHomePlayerDescription)?.text = itemView.context.getString(R.string.sport_goal,eventIncident.goalHome, eventIncident.goalAway)
                            itemView.findViewById<LinearLayout>(R.id.llPlay).setOnClickListener {
                                callback?.invoke(eventIncident)
                            }
                        }
                        "penalty_miss", "penalty_shootout_missed" -> itemView.findViewById<TextView>(R.id.tvHomePlayerDescription)?.setText(R.string.sport_penalty_miss)

                        "yellow_card" -> itemView.findViewById<TextView>(R.id.tvHomePlayerDescription)?.setText(R.string.sport_yellow_card)

                        "red_card" -> itemView.findViewById<TextView>(R.id.tvHomePlayerDescription)?.setText(R.string.sport_red_card)

                        "substitution_out" -> itemView.findViewById<TextView>(R.id.tvHomePlayerDescription)?.setText(R.string.sport_out)

                        "substitution_in" -> itemView.findViewById<TextView>(R.id.tvHomePlayerDescription)?.setText(R.string.sport_in)
                    }

                }
                // Mirror of the home branch with the away views; the goal text here is built from
                // the adapter's context field instead of itemView.context.
                false -> {
                    itemView.findViewById<LinearLayout>(R.id.layoutHomePlayer)?.visibility = View.INVISIBLE
                    itemView.findViewById<RelativeLayout>(R.id.layoutHomePlayerAvatar)?.visibility = View.INVISIBLE
                    itemView.findViewById<LinearLayout>(R.id.layoutAwayPlayer)?.visibility = View.VISIBLE
                    itemView.findViewById<RelativeLayout>(R.id.layoutAwayPlayerAvatar)?.visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tvAwayPlayerName)?.text = eventIncident?.player?.name
                    itemView.findViewById<SimpleDraweeView>(R.id.svAwayPlayerAvatar)?.setImageURI(eventIncident?.player?.urlThumb)
                    showDetailsIcon(itemView.findViewById(R.id.ivAwayActionIcon), eventIncident?.type)
                    itemView.findViewById<LinearLayout>(R.id.llPlay)?.visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tvAwayPlayerDescription)?.text = ""
                    when (eventIncident?.type) {
                        "penalty_miss", "penalty_shootout_missed" -> itemView.findViewById<TextView>(R.id.tvAwayPlayerDescription)?.setText(R.string.sport_penalty_miss)

                        "goal", "penalty_goal","penalty_shootout_scored" -> {
                            itemView.findViewById<TextView>(R.id.tvAwayPlayerDescription)?.visibility = View.VISIBLE
                            itemView.findViewById<LinearLayout>(R.id.llPlay)?.visibility = View.VISIBLE
                            itemView.findViewById<LinearLayout>(R.id.llPlay).setOnClickListener {
                                callback?.invoke(eventIncident)
                            }
                            itemView.findViewById<TextView>(R.id.tvAwayPlayerDescription)?.setText(context.getString(R.string.sport_goal,eventIncident.goalHome,eventIncident.goalAway))
                        }
                        "yellow_card" -> itemView.findViewById<TextView>(R.id.tvAwayPlayerDescription)?.setText(R.string.sport_yellow_card)

                        "red_card" -> itemView.findViewById<TextView>(R.id.tvAwayPlayerDescription)?.setText(R.string.sport_red_card)

                        "substitution_out" -> itemView.findViewById<TextView>(R.id.tvAwayPlayerDescription)?.setText(R.string.sport_out)
                        "substitution_in" -> itemView.findViewById<TextView>(R.id.tvAwayPlayerDescription)?.setText(R.string.sport_in)

                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Picks the action icon by incident type; missed penalties and any unlisted type fall to else
     * and pass 0 as the resource id.
     */
    private fun showDetailsIcon(ivAction: SimpleDraweeView?, type: String?) {
        ivAction?.setImageResource(
                when (type) {
                    "goal", "penalty_goal" -> R.drawable.ic_ball
                    "red_card" -> R.drawable.ic_card_red
                    "yellow_card" -> R.drawable.ic_card_yellow
                    "substitution_in" -> R.drawable.ic_substitute_in
                    "substitution_out" -> R.drawable.ic_substitute_out
                    "yellow_card_red" -> R.drawable.ic_card_yellow_red
                    "penalty_shootout_scored" -> R.drawable.ic_ball
                    else -> 0
                }
                        )
    }

    /**
     * Holds no view references, so every bind looks its views up with findViewById.
     */
    class CustomViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int): Int {
        /**
         * An objectType other than 0, 1 or 2, or a null item, falls back to the base adapter's
         * type, which is 0, so it is drawn as an incident row.
         */
        return when (dataSet?.get(position)?.objectType) {
            INCIDENT -> INCIDENT
            HEADING -> HEADING
            DETAIL -> DETAIL
            else -> super.getItemViewType(position)
        }
    }
}
