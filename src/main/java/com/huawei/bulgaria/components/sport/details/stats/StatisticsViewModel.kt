/*
 * Fetches statistics for one event through ApiFactory and republishes them as LiveData for the
 * fragment. subscribe reads the event id and live flag from the arguments. A non-live event is
 * fetched once; a live one is fetched by a self-rescheduling Runnable on a Handler until onDetach
 * removes it. A response counts only when it is successful and has at least two entries, taken as
 * host then guest. It becomes eight adapter rows plus possession values, and anything else emits
 * the no-data signal.
 */
package com.huawei.bulgaria.components.sport.details.stats

import android.os.Bundle
import android.os.Handler

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.huawei.bulgaria.R
import com.huawei.bulgaria.api.ApiFactory
import com.huawei.bulgaria.base.BaseViewModel
import com.huawei.bulgaria.data.Constants
import com.huawei.bulgaria.ws.beans.sport.EventStatistics

import javax.inject.Inject

import retrofit2.Response

class StatisticsViewModel @Inject constructor(apiFactory: ApiFactory, val statisticsAdapter: StatisticsAdapter) : BaseViewModel(apiFactory) {
    var statisticsView = MutableLiveData<StatisticsView>()

    private val _noDataMsgLiveData = MutableLiveData<Unit>()
    val noDataMsgLiveData: LiveData<Unit> get() = _noDataMsgLiveData

    private var handler = Handler()
    private var runnable: Runnable? = null

    var eventId: Int? = null
    private var isLive = false

    fun subscribe(arguments: Bundle?) {
        // With null arguments eventId is null; with arguments lacking the key, getInt gives 0.
        eventId = arguments?.getInt(EVENT)
        isLive = arguments?.getBoolean(IS_LIVE) ?: false

        if (isLive) {
            // Live events are refreshed every 30 seconds
            runnable = Runnable {
                // Fetches, then posts itself again after Constants.SPORT_TIME_REFRESH, so the loop
                // runs until onDetach removes the pending callback.
                getEventsForDate()
                handler.postDelayed(runnable, Constants.SPORT_TIME_REFRESH)
            }
            // The first live fetch runs as soon as the looper handles it, without waiting for the
            // delay.
            handler.post(runnable)
        } else {
            getEventsForDate()
        }
    }

    fun onDetach() {
        handler.removeCallbacks(runnable)
    }

    private fun getEventsForDate() {
        mDisposables.add(mApiFactory.getSportStatistics(eventId)
            .subscribe { response: Response<List<EventStatistics>>?, _: Throwable? ->
                if (response != null && response.isSuccessful && (response.body()?.size ?: 0) >= 2) {
                    processData(response.body()!!)
                } else {
                    _noDataMsgLiveData.value = Unit
                }
            })
    }

    private fun processData(eventStatistics: List<EventStatistics>) {
        val list = mutableListOf<StatisticItem>()

        // Index 0 is taken as the host and index 1 as the guest; any further entries are ignored.
        val hostStatistics = eventStatistics[0]

        val guestStatistics = eventStatistics[1]

        list.add(StatisticItem(
            R.string.sport_goals,
            hostStatistics.statistics.goals,
            guestStatistics.statistics.goals))
        // Total shots add on and off target, so 4 on and 6 off give 10.
        list.add(StatisticItem(
            R.string.sport_shots,
            hostStatistics.statistics.shotsOn + hostStatistics.statistics.shotsOff,
            guestStatistics.statistics.shotsOn + guestStatistics.statistics.shotsOff))
        list.add(StatisticItem(
            R.string.sport_shots_on_goal,
            hostStatistics.statistics.shotsOn,
            guestStatistics.statistics.shotsOn))
        list.add(StatisticItem(
            R.string.sport_corners,
            hostStatistics.statistics.corners,
            guestStatistics.statistics.corners))
        list.add(StatisticItem(
            R.string.sport_offsides,
            hostStatistics.statistics.offside,
            guestStatistics.statistics.offside))
        list.add(StatisticItem(
            R.string.sport_fouls,
            hostStatistics.statistics.foulsCommitted,
            guestStatistics.statistics.foulsCommitted))
        list.add(StatisticItem(
            R.string.sport_yellow_cards,
            hostStatistics.statistics.yellowCards,
            guestStatistics.statistics.yellowCards))
        list.add(StatisticItem(
            R.string.sport_red_cards,
            hostStatistics.statistics.redCards,
            guestStatistics.statistics.redCards))

        // The same injected adapter is updated in place and sent again with every refresh.
        statisticsAdapter.setStatistics(list)

        statisticsView.postValue(StatisticsView(
            statisticsAdapter,
            hostStatistics.statistics.possession,
            guestStatistics.statistics.possession
        ))
    }

    companion object {
        /**
         * Must equal the keys StatisticFragment.newInstance writes.
         */
        private const val EVENT = "Event id"
        private const val IS_LIVE = "is live"
    }
}
