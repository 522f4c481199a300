/*
 * Builds the incident timeline for one sport event. subscribe decodes the event from the arguments
 * and either loads once or, for a live event, keeps reloading on a Handler until onDetach removes
 * the callback. Each load collects tournament, referee and date rows, fetches incidents from the
 * API, adds half headings, sorts latest first and gives the list to the shared adapter. The view
 * gets results through LiveData: the adapter, the progress-bar visibility, a no-data signal and
 * goal navigation pushed when the adapter callback fires.
 */
package com.huawei.bulgaria.components.sport.details.incident

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.huawei.bulgaria.R
import com.huawei.bulgaria.api.ApiFactory
import com.huawei.bulgaria.base.BaseViewModel
import com.huawei.bulgaria.components.sport.details.main.GoalNavigation
import com.huawei.bulgaria.data.Constants
import com.huawei.bulgaria.data.Event
import com.huawei.bulgaria.utils.LocaleUtils
import com.huawei.bulgaria.utils.getSportDate
import com.huawei.bulgaria.ws.beans.sport.CUSTOM_TYPE_HEADING
import com.huawei.bulgaria.ws.beans.sport.CUSTOM_TYPE_TOURNAMENT_DETAIL
import com.huawei.bulgaria.ws.beans.sport.CustomIncident
import com.huawei.bulgaria.ws.beans.sport.SportEvent

import java.text.SimpleDateFormat
import java.util.Comparator

import javax.inject.Inject

class IncidentDetailsViewModel @Inject constructor(apiFactory: ApiFactory,
                                                   private val gson: Gson,
                                                   val adapter: IncidentsAdapter,
                                                   private val localeUtils: LocaleUtils): BaseViewModel(apiFactory)
{
    var isLive = false
    /**
     * Holds the self-reposting refresh task so onDetach can remove it; it stays null for events
     * that are not live.
     */
    private var runnable: Runnable? = null
    internal var sportEvent: SportEvent? = null
    /**
     * The no-argument constructor binds the handler to the looper of the thread that builds the
     * view model, so refreshes run on that thread.
     */
    private var handler: Handler = Handler()
    val adapterLiveData = MutableLiveData<IncidentsAdapter>()
    var goalNavigation = MutableLiveData<GoalNavigation>()
    val progressBarLiveData = Event<Int>()
    /**
     * Setting Unit here signals that the view should show its no-data message.
     */
    internal val _noDataMsgLiveData = MutableLiveData<Unit>()
    val noDataMsgLiveData: LiveData<Unit> = _noDataMsgLiveData


    /**
     * Must run before any load, because incidents() reads sportEvent for its detail rows and its
     * request id.
     */
    fun subscribe(arguments: Bundle?) {
        val json = arguments?.getString("_sport_event_json_arg")
        isLive = arguments?.getBoolean("is live") ?: false
        sportEvent = gson.fromJson(json, SportEvent::class.java)

        if (isLive) {
            // While live, reload the incidents every 30 seconds
            runnable = Runnable {
                incidents()

                // Reposts right after the request starts, not after it completes, so reloads come
                // every SPORT_TIME_REFRESH whatever the response time.
                handler.postDelayed(runnable, Constants.SPORT_TIME_REFRESH)
            }

            // post rather than postDelayed, so the first load happens on the next looper turn with
            // no wait.
            handler.post(runnable)
        }
        else
        {
            incidents()
        }
    }

    fun onDetach() {
        handler.removeCallbacks(runnable)
    }

    private fun incidents() {
        // Each call builds a new list, so every refresh replaces the whole data set and nothing
        // builds up across reloads.
        val incidents = mutableListOf<CustomIncident>()

        val championship = sportEvent?.tournamentSeasonStage?.name

        if (!championship.isNullOrEmpty())
            // Minute -1 puts detail rows below every real incident and heading after the
            // descending sort.
            incidents.add(CustomIncident(minute = -1, objectType = CUSTOM_TYPE_TOURNAMENT_DETAIL, headingTitleDetail = championship, headingTitle = R.string.sport_championship))

        val referee = sportEvent?.referee?.name

        if (!referee.isNullOrEmpty())
            incidents.add(CustomIncident(minute = -1, objectType = CUSTOM_TYPE_TOURNAMENT_DETAIL, headingTitleDetail = referee, headingTitle = R.string.sport_referee))

        val matchDate = sportEvent?.startTime

        if (!matchDate.isNullOrEmpty()) {
            // The !! calls throw if the start time does not parse to a date.
            val eventDate = matchDate!!.getSportDate()
            val locale = localeUtils.getCurrentLocale()
            val format = SimpleDateFormat("dd MMM yyyy | HH:mm", locale)
            val dateStr = format.format(eventDate!!)

            incidents.add(CustomIncident(minute = -1, objectType = CUSTOM_TYPE_TOURNAMENT_DETAIL, headingTitleDetail = dateStr, headingTitle = R.string.sport_match_date))
        }

        mDisposables.add(mApiFactory.getEventIncidents(sportEvent?.id).subscribe({
            if (it.isSuccessful && !it.body().isNullOrEmpty()) {
                val eventIncidents = it.body()

                // Minute 0 puts this heading below all played incidents but above the -1 detail
                // rows.
                incidents.add(0, CustomIncident(minute = 0, objectType = CUSTOM_TYPE_HEADING, headingTitle = R.string.sport_first_half_begins))

                var addedSecondHalf = false

                // When the event is past minute 45, the second-half heading is added up front.
                // Otherwise it is added only when an incident at 45 or later appears, so an event
                // at minute 30 with no such incident gets none.
                if ((sportEvent?.minute ?: 0) > 45) {
                    incidents.add(0, CustomIncident(objectType = CUSTOM_TYPE_HEADING, headingTitle = R.string.sport_second_half_begins, minute = 45))

                    addedSecondHalf = true
                }

                // Deleted incidents can still add the second-half heading, because that check
                // comes before the isDeleted test.
                eventIncidents?.forEach { eventIncident ->
                    if (!addedSecondHalf && eventIncident.minute >= 45) {
                        incidents.add(0, CustomIncident(objectType = CUSTOM_TYPE_HEADING, headingTitle = R.string.sport_second_half_begins, minute = 45))

                        addedSecondHalf = true
                    }

                    if (!eventIncident.isDeleted) {
                        when (eventIncident.type) {
                            "goal" -> {
                                incidents.add(CustomIncident(id = eventIncident.id, eventId = eventIncident.eventId, type = "goal", isHomeTeam = eventIncident.isHomeTeam, minute = eventIncident.minute, teamId = eventIncident.teamId, goalHome = eventIncident.goalHome, goalAway = eventIncident.goalAway, player = eventIncident.player))
                            }

                            "substitution" -> {
                                // A substitution becomes two rows with the same id and minute: the
                                // outgoing row uses relPlayer and the incoming row uses player.
                                incidents.add(CustomIncident(id = eventIncident.id, eventId = eventIncident.eventId, type = "substitution_out", isHomeTeam = eventIncident.isHomeTeam, minute = eventIncident.minute, teamId = eventIncident.teamId, goalHome = eventIncident.goalHome, goalAway = eventIncident.goalAway, player = eventIncident.relPlayer))
                                incidents.add(CustomIncident(id = eventIncident.id, eventId = eventIncident.eventId, type = "substitution_in", isHomeTeam = eventIncident.isHomeTeam, minute = eventIncident.minute, teamId = eventIncident.teamId, goalHome = eventIncident.goalHome, goalAway = eventIncident.goalAway, player = eventIncident.player))
                            }

                            else -> {
                                incidents.add(CustomIncident(id = eventIncident.id, eventId = eventIncident.eventId, type = eventIncident.type, isHomeTeam = eventIncident.isHomeTeam, minute = eventIncident.minute, teamId = eventIncident.teamId, goalHome = eventIncident.goalHome, goalAway = eventIncident.goalAway, player = eventIncident.player))
                            }
                        }
                    }
                }

                // Latest minute first, then highest id first
                incidents.sortWith(Comparator { o1, o2 -> val result = o2.minute.compareTo(o1.minute)
                                                          // Ties on minute fall back to id, highest first:
                                                          // incidents with ids 5 and 7 at minute 60 list 7
                                                          // first.
                                                          if (result == 0) o2.id.compareTo(o1.id)
                                                          else result })

                progressBarLiveData.value = View.GONE

                adapter.dataSet = incidents
                adapter.notifyDataSetChanged()
                // Replaced on every reload. It posts the tapped row's score as "goalHome -
                // goalAway", for example "2 - 1", with its minute as the seek time.
                adapter.callback = {
                    goalNavigation.postValue(GoalNavigation(player = it?.player, isHomeTeam = it?.isHomeTeam, description = "${it?.goalHome} - ${it?.goalAway}", seekTime = it?.minute))
                }
                // The same adapter instance is set again each time, so observers are notified
                // after every reload.
                adapterLiveData.value = adapter
            } else {
                progressBarLiveData.value = View.GONE
                // An unsuccessful response and an empty body are treated alike: the spinner is
                // hidden and the no-data message is shown.
                _noDataMsgLiveData.value = Unit
            }
        }, { error ->
            progressBarLiveData.value = View.GONE
            // A failed request ends the same way as an empty response, and the error is also
            // logged.
            _noDataMsgLiveData.value = Unit

            Log.e("SAMPLETV-APP", "", error)
        }))
    }
}
