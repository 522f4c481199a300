/*
 * Loads the lineup for one event through the API factory and reports the outcome as LiveData. A
 * loaded lineup is put into the injected adapter and posted as a SquadsView. An unsuccessful
 * response, a null body or an error sets the no-data signal instead. subscribe must run first,
 * since it stores the event id that the request uses.
 */
package com.huawei.bulgaria.components.sport.details.squads

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.huawei.bulgaria.api.ApiFactory
import com.huawei.bulgaria.base.BaseViewModel
import com.huawei.bulgaria.ws.beans.sport.Lineup
import javax.inject.Inject

class SquadsViewModel @Inject constructor(
    apiFactory: ApiFactory,
    val squadsAdapter: SquadsAdapter
) : BaseViewModel(apiFactory) {

    var eventId: Int? = null

    var squadsView: MutableLiveData<SquadsView> = MutableLiveData()

    private val _noDataMsgLiveData = MutableLiveData<Unit>()

    val noDataMsgLiveData: LiveData<Unit>
        get() = _noDataMsgLiveData

    fun subscribe(args: Bundle?) {
        // getInt gives 0 when the key is absent, so eventId stays null only when args itself is
        // null.
        eventId = args?.getInt(SquadsFragment.EVENT)

        getEventsForDate()
    }

    private fun getEventsForDate() {
        mDisposables.add(
            mApiFactory.getSportLineup(eventId)
                .subscribe(
                    {

                        if (it.isSuccessful && it.body() != null) {
                            processData(it.body()!!)
                        } else {
                            showNoData()
                        }

                    }, {
                        it.printStackTrace()
                        showNoData()
                    })
        )
    }

    private fun processData(lineup: Lineup) {
        squadsAdapter.setLineup(lineup)

        squadsView.postValue(SquadsView(squadsAdapter))
    }

    private fun showNoData() {
        _noDataMsgLiveData.value = Unit
    }
}
