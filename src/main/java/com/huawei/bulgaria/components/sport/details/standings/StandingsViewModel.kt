/*
 * Fetches the standings for a tournament id and hands them, with the two team ids, to the injected
 * adapter, then posts a StandingsView. Any unusable result sets the no-data signal instead.
 * subscribe reads all three ids from the arguments before starting the request.
 */
package com.huawei.bulgaria.components.sport.details.standings

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.huawei.bulgaria.api.ApiFactory
import com.huawei.bulgaria.base.BaseViewModel
import com.huawei.bulgaria.ws.beans.sport.Standing
import javax.inject.Inject

class StandingsViewModel @Inject constructor(
    apiFactory: ApiFactory,
    val standingsAdapter: StandingsAdapter
) : BaseViewModel(apiFactory) {

    var eventId: Int? = null
    var eventHomeId: Int? = null
    var eventAwayId: Int? = null

    var standingsView: MutableLiveData<StandingsView> = MutableLiveData()

    private val _noDataMsgLiveData = MutableLiveData<Unit>()

    val noDataMsgLiveData: LiveData<Unit>
        get() = _noDataMsgLiveData

    fun subscribe(args: Bundle?) {
        // Each value is 0 when its key is missing, and all three stay null only when args is null.
        eventId = args?.getInt(StandingsFragment.TOURNAMENT)
        eventHomeId = args?.getInt(StandingsFragment.HOME_TEAM)
        eventAwayId = args?.getInt(StandingsFragment.AWAY_TEAM)

        getStandingsData()
    }

    private fun getStandingsData() {
        // In the two-argument callback the ignored second parameter carries an error, and the
        // response is then null. The null check therefore sends failures to the no-data branch,
        // and an empty array also counts as no data.
        mDisposables.add(
            mApiFactory.getSportStandings(eventId)
                .subscribe(
                    { it, _ ->
                        if (it != null && it.isSuccessful && it.body() != null && it.body()!!.isNotEmpty()) {

                            processData(it.body()!!)
                        } else {
                            _noDataMsgLiveData.value = Unit
                        }

                    })
        )
    }

    private fun processData(standings: Array<Standing>) {

        // Team ids that were never set fall back to 0 here.
        standingsAdapter.setStandings(standings, eventHomeId ?: 0, eventAwayId ?: 0)

        standingsView.postValue(StandingsView(standingsAdapter))
    }
}
