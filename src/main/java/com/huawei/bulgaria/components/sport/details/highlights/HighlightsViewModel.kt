/*
 * Loads the incidents of one sport event, keeps only the goals and feeds them to the injected
 * HighlightsAdapter. subscribe must be called first. It decodes the event from the argument JSON,
 * routes adapter taps into goalNavigation, publishes the adapter through highlightsView, and then
 * fetches once, or repeatedly through a Handler loop for live events. onSuccess filters the
 * results into adapter.goals, while errors and empty bodies emit on the no-data LiveData.
 * onCleared ends the loop.
 */
package com.huawei.bulgaria.components.sport.details.highlights

import android.os.Bundle
import android.os.Handler
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.huawei.bulgaria.api.ApiFactory
import com.huawei.bulgaria.base.BaseViewModel
import com.huawei.bulgaria.components.sport.details.highlights.HighlightsFragment.Companion.IS_LIVE
import com.huawei.bulgaria.components.sport.details.highlights.HighlightsFragment.Companion.SPORT_EVENT_JSON_ARG
import com.huawei.bulgaria.components.sport.details.main.GoalNavigation
import com.huawei.bulgaria.data.Constants
import com.huawei.bulgaria.ws.beans.sport.EventIncident
import com.huawei.bulgaria.ws.beans.sport.SportEvent

import javax.inject.Inject

import retrofit2.Response

class HighlightsViewModel @Inject constructor(
    apiFactory: ApiFactory,
    val gson: Gson,
    val adapter: HighlightsAdapter
) : BaseViewModel(apiFactory) {

    private var sportEvent: SportEvent? = null
    private var isLive = false
    private var handler = Handler()
    private var runnable: Runnable? = null

    var highlightsView: MutableLiveData<HighlightsAdapter> =
        MutableLiveData()

    var goalNavigation: MutableLiveData<GoalNavigation> =
        MutableLiveData()

    private
    val _noDataMsgLiveData: MutableLiveData<Unit> = MutableLiveData()
    val noDataMsgLiveData: LiveData<Unit> = _noDataMsgLiveData

    fun subscribe(arguments: Bundle?) {
        val sportCategoryJson: String? = arguments?.getString(SPORT_EVENT_JSON_ARG)
        // Comparing with true makes a missing bundle count as not live.
        isLive = arguments?.getBoolean(IS_LIVE) == true
        sportEvent = gson.fromJson(sportCategoryJson, SportEvent::class.java)

        // Converts a tapped incident into GoalNavigation. For example, goalHome 1 and goalAway 0
        // become "1 - 0". postValue lets this be called from any thread.
        adapter.callback = {
            goalNavigation.postValue(
                GoalNavigation(
                    it.player,
                    it.isHomeTeam,
                    "${it.goalHome} - ${it.goalAway}",
                    it.minute
                )
            )
        }
        highlightsView.postValue(adapter)

        if (isLive) {
            // Live events are reloaded every 30 seconds
            runnable = Runnable {
                getEventsForDate()
                handler.postDelayed(runnable, Constants.SPORT_TIME_REFRESH)
            }

            handler.post(runnable)
        } else {
            getEventsForDate()
        }
    }

    override fun onCleared() {
        // runnable is null for events that are not live, so there is nothing to remove.
        runnable?.let { handler.removeCallbacks(it) }
        super.onCleared()
    }

    private fun getEventsForDate() {
        // Requests incidents by the event id, which is null if no event was decoded. Each poll
        // adds a new subscription.
        mDisposables.add(mApiFactory.getEventIncidents(sportEvent?.id)
            .subscribe(this::onSuccess, this::onError))
    }


    private fun onError(e: Throwable) {
        // Unit carries no data; observers react only to the emission by showing the no-data
        // message.
        _noDataMsgLiveData.value = Unit

        Log.e("DEMO-PLAYER", "", e)
    }

    private fun onSuccess(response: Response<List<EventIncident>>) {
        val goals = ArrayList<EventIncident>()

        // A successful body that holds incidents but no goals still takes this branch, which
        // leaves an empty list and shows no message.
        if (response.isSuccessful && !response.body().isNullOrEmpty()) {
            response.body()?.forEach {
                // For example, a "card" incident is skipped, a deleted "goal" is skipped, and an
                // "own_goal" that is not deleted is kept.
                if (!it.isDeleted && ("goal" == it.type || "own_goal" == it.type || "penalty_goal" == it.type)) {
                    goals.add(it)
                }
            }

            // Replaces the whole list on every poll, so the rows always match the latest response.
            adapter.goals = goals
        } else {
            _noDataMsgLiveData.value = Unit
        }
    }
}
