/*
 * Holds the state behind the channel details screen: a thirteen-day list around today, and the
 * selected day's programmes for the current channel. subscribe stores the channel id, reminder ids
 * and listeners, and must run before loadDays. loadDays builds the day map and loads today's
 * programmes right away. When the channel object returns no list for a day, a batch request for
 * the block of ten channels around it is sent, and the channel is read again on success. Both
 * adapters are reused and republished through LiveData.
 */
package com.huawei.bulgaria.components.details.channel;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.base.BaseViewModel;
import com.huawei.bulgaria.components.details.DaysAdapter;
import com.huawei.bulgaria.components.details.adapter.ProgramListAdapter;
import com.huawei.bulgaria.components.details.model.DaysChannelResult;
import com.huawei.bulgaria.components.details.model.PlaybillsResultData;
import com.huawei.bulgaria.utils.LocaleUtils;
import com.huawei.bulgaria.ws.beans.Channel;
import com.huawei.bulgaria.ws.beans.PlayBillListRequest;
import com.huawei.bulgaria.ws.beans.Playbill;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class ChannelDetailsViewModel extends BaseViewModel {

    /**
     * Days shown on each side of today, so the day list has 6 * 2 + 1 = 13 entries.
     */
    private static final int DAYS_FILTER_BACKWARD_FORWARD = 6;

    private ChannelDetailsFragment.OnChannelDetailsClickListener mChannelClickListener;
    private DaysAdapter.IDayDetailsClick mDayClickListener;
    private ProgramListAdapter.ProgramListClick mProgramListClickListener;
    private String[] mReminderIds;

    private final DaysAdapter mDaysAdapter;
    private final ProgramListAdapter mProgramListAdapter;
    private final LocaleUtils mLocaleUtils;

    private MutableLiveData<PlaybillsResultData> mPlaybillsListData;
    private MutableLiveData<DaysChannelResult> mDaysResultData;
    /**
     * Maps each day label to the epoch millis of that day's start; insertion order keeps the
     * labels in date order for the day adapter.
     */
    private Map<String, Long> mDaysMap;

    private String mCurrentChannelId;

    @Inject
    ChannelDetailsViewModel(ApiFactory apiFactory,
                            DaysAdapter daysAdapter,
                            ProgramListAdapter programListAdapter,
                            LocaleUtils localeUtils) {
        super(apiFactory);
        mPlaybillsListData = new MutableLiveData<>();
        mDaysResultData = new MutableLiveData<>();
        mDaysAdapter = daysAdapter;
        mProgramListAdapter = programListAdapter;
        mLocaleUtils = localeUtils;
    }

    MutableLiveData<PlaybillsResultData> getPlaybillsData() {
        return mPlaybillsListData;
    }

    MutableLiveData<DaysChannelResult> getDaysData() {
        return mDaysResultData;
    }

    void subscribe(Bundle args,
                   DaysAdapter.IDayDetailsClick dayClickListener,
                   ChannelDetailsFragment.OnChannelDetailsClickListener channelClickListener,
                   ProgramListAdapter.ProgramListClick programListClickListener) {
        if (args == null) {
            return;
        }

        mCurrentChannelId = args.getString("channel");
        mReminderIds = args.getStringArray("playbillIdReminders");
        mDayClickListener = dayClickListener;
        mChannelClickListener = channelClickListener;
        mProgramListClickListener = programListClickListener;
    }

    void loadDays(String daysUntilDetails) {
        if (mDaysMap == null) {
            // Sized for the thirteen days; on reload the map is cleared, so labels for a new today
            // replace the old ones.
            mDaysMap = new LinkedHashMap<>(DAYS_FILTER_BACKWARD_FORWARD * 2 + 1);
        } else {
            mDaysMap.clear();
        }

        LocalDate today = new LocalDate();
        LocalDate from = today.minusDays(DAYS_FILTER_BACKWARD_FORWARD);
        // Step i = 6 is always today, so the index ends as 6.
        int index = -1;
        for (int i = 0; i < DAYS_FILTER_BACKWARD_FORWARD * 2 + 1; i++) {
            if (from.plusDays(i).isEqual(today)) {
                mDaysMap.put(daysUntilDetails, from.plusDays(i).toDateTimeAtStartOfDay().getMillis());
                // Today's programmes start loading as soon as its entry exists, before the day
                // adapter is filled.
                loadPlaybillsForDate(mDaysMap.get(daysUntilDetails));
                index = i;
            } else {
                mDaysMap.put(getDateFilterTitle(from.plusDays(i)), from.plusDays(i).toDateTimeAtStartOfDay().getMillis());
            }
        }
        mDaysAdapter.setItems(new ArrayList<>(mDaysMap.keySet()), index, mDayClickListener);
        mDaysResultData.setValue(new DaysChannelResult(mDaysAdapter, index));
    }

    void onDaySelected(String date) {
        // An unknown label gives null, which loadPlaybillsForDate ignores, so the current list
        // stays on screen.
        loadPlaybillsForDate(mDaysMap.get(date));
    }

    private void loadPlaybillsForDate(Long date) {
        if (date == null) {
            return;
        }
        LocalDate localDate = new LocalDate(date);
        // A null list triggers a batch request; an empty list is rendered without one.
        List<Playbill> dayPlaybillList = mApiFactory.getChannel(mCurrentChannelId).getPlaybills(localDate);
        if (dayPlaybillList == null) {
            preparePlaybillRequest(new DateTime(date), getChannelRange(mCurrentChannelId));
        } else {
            populateRecyclerViews(dayPlaybillList);
        }
    }

    private void preparePlaybillRequest(DateTime dateTime, int startIndex) {
        // There is one slot per channel so that indices match the channel list, but only up to ten
        // slots from startIndex are filled and the rest stay null.
        PlayBillListRequest[] playBillListRequest = new PlayBillListRequest[mApiFactory.getChannels().size()];
        Date start = dateTime.withTimeAtStartOfDay().toDate();
        // The end keeps the seconds of dateTime; since date is a start-of-day value, the end is
        // 23:59:00.
        Date end = dateTime.withHourOfDay(23).withMinuteOfHour(59).toDate();

        for (int i = startIndex; i < startIndex + 10 && i < playBillListRequest.length; i++) {
            playBillListRequest[i] = PlayBillListRequest.createRequestForAllTV(mApiFactory.getChannels().get(i).getId(),
                    start, end);
        }
        getPlaybills(playBillListRequest, dateTime, startIndex);
    }

    private void getPlaybills(PlayBillListRequest[] playBillListRequest, DateTime dateTime, int startIndex) {
        // The batch gets the same ten-channel window; on success the current channel is read again
        // for that date, and a null list there becomes an empty list in populateRecyclerViews.
        mDisposables.add(mApiFactory.callPlayBillExecuteBatch(Arrays.asList(playBillListRequest), dateTime, startIndex,
                startIndex + 10, false)
                .subscribe(response -> {
                    // Every non-success outcome publishes an empty list, so the fragment still
                    // hides its progress bar.
                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                        populateRecyclerViews(mApiFactory.getChannel(mCurrentChannelId).getPlaybills(dateTime.toLocalDate()));
                    } else {
                        populateRecyclerViews(Collections.emptyList());
                    }
                }, throwable -> {
                    Log.e("EXAMPLE-STREAM", "loadPlaybillsForDate: " + dateTime, throwable);
                    populateRecyclerViews(Collections.emptyList());
                }));
    }

    // Start index of the block of ten channels that contains the given channel.
    private int getChannelRange(String id) {
        List<Channel> channels = mApiFactory.getChannels();
        for (int i = 0; i < channels.size(); i++) {
            if (channels.get(i).getId().equals(id)) {
                // For example, position 23 gives 23 - 3 = 20, so channels 20 to 29 are requested;
                // an unknown id falls back to block 0.
                return i - i % 10;
            }
        }
        return 0;
    }

    private void populateRecyclerViews(List<Playbill> dayPlaybillList) {
        if (dayPlaybillList == null) {
            dayPlaybillList = new ArrayList<>();
        }
        List<Playbill> filteredPlaybills = new ArrayList<>(dayPlaybillList.size());
        for (Playbill playbill : dayPlaybillList) {
            if (playbill.isCustom()) {
                continue;
            }
            filteredPlaybills.add(playbill);
        }
        // The same adapter object is refilled and republished on each load, together with the
        // index it reports as current, which sets the initial scroll.
        mProgramListAdapter.setItems(filteredPlaybills, mReminderIds);
        mProgramListAdapter.setListeners(mProgramListClickListener, mChannelClickListener);
        mPlaybillsListData.setValue(new PlaybillsResultData(mProgramListAdapter, mProgramListAdapter.getCurrentPlaybillIndex()));
    }

    private String getDateFilterTitle(LocalDate date) {
        // Formats with the pattern dd.MM(EEE) in the current locale; for example, day 3 of month 3
        // falling on a Monday gives 03.03(Mon) in English.
        return new SimpleDateFormat(String.format("%s(%s)", "dd.MM", "EEE"),
                mLocaleUtils.getCurrentLocale()).format(date.toDate());
    }
}
