/*
 * Loads sport events for one day at a time, keeps those that match a TV playbill, and groups them
 * by tournament for a match list. initDatePickerLayout fills a fifteen-day strip and starts the
 * fetch for today; each day tap starts a new fetch through getEventsForDate. When the first
 * channel has no playbills cached for that date, the channel list and a batch playbill request run
 * first. sortTournaments then matches events to playbills, and postEvents hands the grouped rows
 * to the match adapter. progressDialogEvent goes true when a fetch starts and false once the list
 * is posted or a request fails or is rejected.
 */
package com.huawei.bulgaria.components.sport.overview

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.huawei.bulgaria.api.ApiFactory
import com.huawei.bulgaria.base.BaseViewModel
import com.huawei.bulgaria.components.details.DaysAdapter
import com.huawei.bulgaria.components.sport.category.SportCategoryData
import com.huawei.bulgaria.data.Event
import com.huawei.bulgaria.utils.LocaleUtils
import com.huawei.bulgaria.utils.toSportFormat
import com.huawei.bulgaria.ws.beans.PlayBillListRequest
import com.huawei.bulgaria.ws.beans.Playbill
import com.huawei.bulgaria.ws.beans.sport.SportEvent
import com.huawei.bulgaria.ws.beans.sport.TournamentSeasonStage
import java.text.SimpleDateFormat
import java.util.LinkedList
import java.util.TreeSet
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.LocalDate

class SportOverviewViewModel @Inject constructor(
    apiFactory: ApiFactory,
    private val daysAdapter: DaysAdapter,
    private val matchAdapter: MatchAdapter,
    private val gson: Gson,
    private val localeUtils: LocaleUtils
) : BaseViewModel(apiFactory) {

    val daysAdapterMutableData = MutableLiveData<DaysAdapter>()
    val matchAdapterMutableData = MutableLiveData<MatchAdapter>()
    val sportCategoryEvent = Event<Int>()
    var progressDialogEvent = Event<Boolean>()
    var selectedMatchEvent = Event<String>()

    /**
     * Observers must attach after this call, because the selected-match and progress events are
     * swapped for new instances here.
     */
    fun subscribe(arguments: Bundle?) {
        sportCategoryEvent.value =
            arguments?.getParcelable<SportCategoryData>("_sport_category_arg")?.titleRes
        selectedMatchEvent = Event()
        progressDialogEvent = Event()
    }

    /**
     * Builds the days from seven days ago to seven days ahead; only today is keyed by todayStr,
     * the rest by a "dd.MM (EEE)" label. Today is always found at i = 7, so selectedDate ends as 7
     * and today's fetch starts during the loop.
     */
    fun initDatePickerLayout(todayStr: String) {
        val localDateMap = mutableMapOf<String, LocalDate>()
        val today = LocalDate()
        val weekAgo = today.minusDays(7)

        //index of today in the list, -1 if it is not shown
        var selectedDate = -1

        for (i in 0 until 15) {
            if (weekAgo.plusDays(i).isEqual(today)) {
                localDateMap[todayStr] = weekAgo.plusDays(i)
                getEventsForDate(localDateMap[todayStr])
                selectedDate = i
            } else {
                val dateString = getDateFilterTitle(weekAgo.plusDays(i))
                localDateMap[dateString] = weekAgo.plusDays(i)
            }
        }

        // mutableMapOf keeps insertion order, so the key list runs in date order and index 7
        // matches today; a tapped label is mapped back to its date.
        daysAdapter.setItems(
            localDateMap.keys.toList(),
            selectedDate,
            object : DaysAdapter.DayClickListener {
                override fun onDaySelected(day: String) {
                    getEventsForDate(localDateMap[day])
                }
            })
        daysAdapterMutableData.value = daysAdapter
    }

    /**
     * Start and end are the same formatted day, so the request covers one day; a null date falls
     * back to today further on.
     */
    private fun getEventsForDate(dateTime: LocalDate?) {
        progressDialogEvent.postValue(true)
        mDisposables.add(mApiFactory.getEventsForDate(dateTime?.toSportFormat(), dateTime?.toSportFormat())
            .subscribe(
                { events ->
                    if (events != null && events.isSuccessful) {
                        val channels = mApiFactory.channels
                        if (channels != null && channels.isNotEmpty()) {
                            // Only the first channel is checked to decide whether playbills for
                            // this date are already loaded.
                            val playbills = channels[0].getPlaybills(dateTime)
                            if (playbills != null && playbills.isNotEmpty()) {
                                sortTournaments(events.body(), dateTime ?: LocalDate.now())
                                return@subscribe
                            }
                        }
                        //Call ExecuteBatch if there is no playbill for preselected date
                        getPlaybillsForDay(events.body(), dateTime ?: LocalDate.now())
                    } else {
                        progressDialogEvent.value = false
                    }
                },
                {
                    progressDialogEvent.value = false
                })
        )
    }

    private fun getPlaybillsForDay(eventsList: List<SportEvent>?, dateTime: LocalDate) {
        val dateForRequest = dateTime.toDateTimeAtStartOfDay()
        // The channel list is fetched first when it has not been loaded yet.
        mDisposables.add(mApiFactory.allChannels.subscribe(
            { preparePlaybillRequest(eventsList, dateForRequest) },
            { progressDialogEvent.value = false }))
    }

    /**
     * One request per channel, each spanning 00:00 to 23:59 of the day; the end time comes from
     * the start of day with hour and minute replaced.
     */
    private fun preparePlaybillRequest(eventsList: List<SportEvent>?, dateTime: DateTime) {
        val channels = mApiFactory.channels
        val playbillRequests = Array(channels.size) {
            PlayBillListRequest.createRequestForAllTV(
                channels[it].id,
                dateTime.withTimeAtStartOfDay().toDate(),
                dateTime.withHourOfDay(23).withMinuteOfHour(59).toDate()
            )
        }
        getPlaybills(eventsList, playbillRequests, dateTime)
    }

    private fun getPlaybills(
        eventsList: List<SportEvent>?,
        playbillRequests: Array<PlayBillListRequest>,
        dateTime: DateTime
    ) {
        mDisposables.add(mApiFactory.callPlayBillExecuteBatch(
            playbillRequests.toList(), dateTime, 0,
            playbillRequests.size, false
        ).subscribe(
            { response ->
                if (response.isSuccessful && response.body()?.isSuccess == true) {
                    sortTournaments(eventsList, dateTime.toLocalDate())
                } else {
                    // A reply without a body or with a failure ends the load, as an error does.
                    progressDialogEvent.value = false
                }
            },
            {
                progressDialogEvent.value = false
            })
        )
    }

    private fun sortTournaments(eventsList: List<SportEvent>?, dateTime: LocalDate) {
        // Keyed by the first extension value of each playbill; when two playbills carry the same
        // id, the one seen last wins.
        val filteredPlaybills = HashMap<String?, Playbill>()
        mApiFactory.channels.forEach { channel ->
            channel.getPlaybills(dateTime)?.forEach {
                if ((it.extensionInfo?.size ?: 0) > 0) {
                    val matchId = it.extensionInfo?.get(0)?.value
                    if (!matchId.isNullOrEmpty()) {
                        filteredPlaybills[matchId] = it
                    }
                }
            }
        }

        // Events with no matching playbill are dropped, and each kept event gets its playbill
        // attached in place, e.g. event id 42 keeps the playbill keyed "42".
        val eventFilteredList = eventsList?.filter {
            val matchId = it.id.toString()
            if (filteredPlaybills.containsKey(matchId)) {
                it.playbill = filteredPlaybills[matchId]
                return@filter true
            }
            return@filter false
        }

        // TreeSet sorts tournaments by their own ordering and merges any that compare equal; events
        // in no tournament come last.
        val tournaments = TreeSet<TournamentSeasonStage?>(nullsLast())
        eventFilteredList?.forEach {
            tournaments.add(it.tournamentSeasonStage)
        }

        // Each tournament adds a header row built from the stage, followed by its events, e.g.
        // stages A and B give [A, A's events, B, B's events].
        val events = LinkedList<SportEvent>()
        tournaments.forEach {
            events.add(SportEvent(it))
            events.addAll(getSportEventsByTournament(eventFilteredList, it?.id))
        }
        postEvents(events)
    }

    /**
     * Linear scan per tournament; for the null stage, the events with no stage match because both
     * ids are null.
     */
    private fun getSportEventsByTournament(
        events: List<SportEvent>?,
        tournamentId: Int?
    ): List<SportEvent> {
        val sportEvents = ArrayList<SportEvent>()
        events?.forEach {
            val tournament = it.tournamentSeasonStage
            if (tournament?.id == tournamentId) {
                sportEvents.add(it)
            }
        }
        return sportEvents
    }

    /**
     * Clicking a match serializes that event to JSON and publishes it on selectedMatchEvent.
     */
    private fun postEvents(adapterList: List<SportEvent>) {
        matchAdapter.dataSet = adapterList
        matchAdapter.callback = {
            selectedMatchEvent.value = gson.toJson(it)
        }
        matchAdapter.notifyDataSetChanged()
        progressDialogEvent.value = false
        matchAdapterMutableData.value = matchAdapter
    }

    /**
     * A formatter is created per call and uses the current app locale for the weekday name.
     */
    private fun getDateFilterTitle(date: LocalDate): String {
        val simpleDateFormat =
            SimpleDateFormat("dd.MM (EEE)", localeUtils.currentLocale)
        return simpleDateFormat.format(date.toDate())
    }
}
