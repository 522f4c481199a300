/*
 * Drives the live TV programme guide. It loads the channel list through ApiFactory and fetches
 * each channel's programmes for one day in batches of Constants.EPG_CHUNK channels. When a day is
 * ready it hands the filled EpgAdapter and a half-hour TimelineAdapter to the view. Loading flags,
 * rendered data and errors go out on one LiveData, and one-off events such as clicks, tab moves
 * and stopping pull-to-refresh go out on another. Day changes from the date tabs (onDateSelected)
 * and from scrolling the grid (updateTab) both pass through processDataChange. That method records
 * the shown day and hour, then either fetches the missing programmes or just redraws.
 */
package com.huawei.bulgaria.components.live_tv;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.util.Log;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.base.BaseViewModel;
import com.huawei.bulgaria.data.Constants;
import com.huawei.bulgaria.widgets.epg.EpgListener;
import com.huawei.bulgaria.widgets.epg.adapter.EpgAdapter;
import com.huawei.bulgaria.widgets.epg.adapter.TimelineAdapter;
import com.huawei.bulgaria.widgets.epg.adapter.TimelineModel;
import com.huawei.bulgaria.ws.beans.BaseResponse;
import com.huawei.bulgaria.ws.beans.Channel;
import com.huawei.bulgaria.ws.beans.PlayBillListRequest;
import com.huawei.bulgaria.ws.beans.Playbill;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;

public class LiveTvViewModel extends BaseViewModel implements EpgListener {

    /**
     * The two adapters are field-injected after the constructor returns, so they cannot be used
     * inside the constructor.
     */
    @Inject
    EpgAdapter epgAdapter;
    @Inject
    TimelineAdapter timelineAdapter;
    private MutableLiveData<LiveTvViewFromResult> mAllChannelsViewFromResult = new MutableLiveData<>();
    /**
     * onCreateView swaps in a new instance, so a view must call getAllChannelsViewFromState after
     * onCreateView to observe the live one.
     */
    private MutableLiveData<LiveTvViewFromEvent> mAllChannelsViewFromEvent = new MutableLiveData<>();
    /**
     * Holds a string resource id for the toggle label, naming the mode the toggle would switch to,
     * not the current one.
     */
    private MutableLiveData<Integer> mFavoriteLabelLiveData = new MutableLiveData<>();
    /**
     * Moment last rendered by loadChannelPlaybillsMap; updateTab compares scrolled days against
     * it.
     */
    private DateTime currentDateTime;
    /**
     * Day, and hour, currently shown. It stays null until the first render, and onDateSelected
     * does nothing while it is null.
     */
    private DateTime tabCurrentDate;
    /**
     * Hour to open the shown day at: 0 when the grid was scrolled forward into a new day, 23 when
     * scrolled back.
     */
    private int hour = 0;
    private boolean isFavoritesChannels = false;

    @Inject
    LiveTvViewModel(ApiFactory apiFactory) {
        super(apiFactory);
    }

    /**
     * Picks one of three start paths. With no channels it loads the list. With channels whose
     * first entry lacks today's programmes, it fetches the first chunk for today. Otherwise it
     * renders straight from the cached programmes.
     */
    void onCreateView() {
        // A new LiveData carries no value yet, so a new observer is not handed the last click or
        // tab event meant for the previous view.
        mAllChannelsViewFromEvent = new MutableLiveData<>();
        if (mApiFactory.getChannels() == null || mApiFactory.getChannels().isEmpty()) {
            loadAllChannels(false);
        } else {
            // Only the first channel is checked here as the sign that today's programmes are
            // cached.
            if (mApiFactory.getChannels().get(0).getPlaybills(DateTime.now().toLocalDate()) == null
                    || mApiFactory.getChannels().get(0).getPlaybills(DateTime.now().toLocalDate()).isEmpty()) {
                preparePlaybillRequest(DateTime.now(), false, 0, Constants.EPG_CHUNK);
            } else {
                loadChannelPlaybillsMap(DateTime.now(), false);
            }
        }
        // A recreated view always comes back in all-channels mode, because setAllChannels clears
        // the favourites flag and resets the label.
        if (isFavoritesChannels) {
            setAllChannels();
        }
    }

    LiveData<LiveTvViewFromResult> getAllChannelsViewFromResult() {
        return mAllChannelsViewFromResult;
    }

    LiveData<LiveTvViewFromEvent> getAllChannelsViewFromState() {
        return mAllChannelsViewFromEvent;
    }

    public LiveData<Integer> getFavoriteLabelLiveData() {
        return mFavoriteLabelLiveData;
    }

    /**
     * Reloads the channel list. Every reply first stops the pull-to-refresh spinner, whatever the
     * outcome. Of the failing replies only a session expiry is reported, and any other
     * unsuccessful body just ends the refresh silently. A thrown error becomes a
     * NETWORK_ERROR_CODE result.
     */
    void refreshChannels() {
        mDisposables.add(
                mApiFactory.refreshAllChannels()
                        .subscribe(response -> {
                                    LiveTvViewFromEvent event = new LiveTvViewFromEvent();
                                    event.setStopPullToRefresh(true);
                                    mAllChannelsViewFromEvent.postValue(event);
                                    if (response.body() == null || response.body().isSuccess()) {
                                        // The refreshed list holds new channel objects without
                                        // programmes: the grid takes them and loads the shown day.
                                        if (isFavoritesChannels) {
                                            setFavourites();
                                        } else {
                                            setAllChannels();
                                        }
                                        // Passing true as forceRefresh makes
                                        // loadChannelPlaybillsMap jump to the current time when
                                        // the shown day is today.
                                        if (tabCurrentDate != null) {
                                            processDataChange(tabCurrentDate, hour, true);
                                        }
                                    } else {
                                        if (response.body().isSessionExpired()) {
                                            mAllChannelsViewFromResult.postValue(new LiveTvViewFromResult(response.body()));
                                        }
                                    }
                                },
                                e -> mAllChannelsViewFromResult.postValue(new LiveTvViewFromResult(new BaseResponse(Constants.NETWORK_ERROR_CODE, e.getMessage())))
                        )
        );
    }

    /**
     * The label offers favourites because all channels are now on screen.
     */
    void setAllChannels() {
        isFavoritesChannels = false;
        mFavoriteLabelLiveData.setValue(R.string.word_favourites);
        epgAdapter.setChannels(mApiFactory.getChannels());
        epgAdapter.notifyDataSetChanged();
    }

    /**
     * If no channel is favourited, the flag and label still switch but the adapter keeps its
     * previous list; callers can check isFavoritesEmpty first.
     */
    void setFavourites() {
        isFavoritesChannels = true;
        mFavoriteLabelLiveData.setValue(R.string.word_all);
        List<Channel> favorites = new ArrayList<>();
        for (Channel channel : mApiFactory.getChannels()) {
            if (channel.isFavorited()) {
                favorites.add(channel);
            }
        }
        if (!favorites.isEmpty()) {
            epgAdapter.setChannels(favorites);
            epgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Redraws the last shown day from cache with isFullReload set, so returning to today moves the
     * grid to the current time; it makes no network call.
     */
    void onResume() {
        if (epgAdapter.getItemCount() > 0) {
            if (!mApiFactory.getChannels().isEmpty()) {
                loadChannelPlaybillsMap(tabCurrentDate, true);
            }
        }
    }

    /**
     * A null channel list counts as no favourites; the loop stops at the first favourited channel.
     */
    boolean isFavoritesEmpty() {
        if (mApiFactory.getChannels() == null) {
            return true;
        }
        for (Channel channel : mApiFactory.getChannels()) {
            if (channel.isFavorited()) {
                return false;
            }
        }
        return true;
    }

    public boolean isFavoritesChannelsShown() {
        return isFavoritesChannels;
    }

    /**
     * Only the day of the month is compared with the shown day; hourTabBar becomes the hour the
     * new day opens at.
     */
    void onDateSelected(DateTime dateTime, int hourTabBar, boolean forceRefresh) {
        Log.e("epg", "onDateSelected");
        // Before the first day is shown there is nothing to switch from.
        if (tabCurrentDate != null && dateTime.getDayOfMonth() != tabCurrentDate.getDayOfMonth()) {
            processDataChange(dateTime, hourTabBar, forceRefresh);
        }
    }

    /**
     * Called by the grid with the timestamp it has scrolled to. Thirty minutes are subtracted, so
     * a position up to half past midnight still counts as the previous day: 00:20 on the 6th
     * becomes 23:50 on the 5th and changes nothing. When the day does change, the tab index posted
     * is 6 plus the day offset from today. That gives 6 for today, 5 for yesterday and 7 for
     * tomorrow.
     */
    @Override
    public void updateTab(long selectedTimestamp) {
        // Before the first tab change, the rendered moment stands in for the shown day.
        if (tabCurrentDate == null) {
            tabCurrentDate = currentDateTime;
        }
        DateTime selectedTimeDate = new DateTime(selectedTimestamp).minusMinutes(30);
        if (selectedTimeDate.getDayOfMonth() != tabCurrentDate.getDayOfMonth()) {
            Log.e("epg", "updateTab nov den");
            DateTime selectedDateTime = selectedTimeDate.withTimeAtStartOfDay();
            int position = 0;
            // If the offset cannot be computed, position stays 0 and the tab index falls back to
            // today's 6.
            try {
                position = Days.daysBetween(DateTime.now().withTimeAtStartOfDay(), selectedDateTime).getDays();
            } catch (Exception e) {
                Log.e("updateCurrentTime", e.getMessage());
            }
            // Moving forward opens the new day at 00:00, and moving back opens it at 23:00, so the
            // grid continues from the edge it was scrolled past.
            if (Days.daysBetween(currentDateTime.withTimeAtStartOfDay(), selectedDateTime).getDays() > 0) {
                hour = 0;
            } else {
                hour = 23;
            }
            LiveTvViewFromEvent event = new LiveTvViewFromEvent();
            event.setPosition(6 +position);
            mAllChannelsViewFromEvent.postValue(event);
            processDataChange(selectedDateTime.withTimeAtStartOfDay(), hour, false);
        }
    }

    @Override
    public void onChannelClicked(Channel channel) {
        LiveTvViewFromEvent event = new LiveTvViewFromEvent();
        event.setClickedChannel(channel);
        mAllChannelsViewFromEvent.setValue(event);
    }

    /**
     * A programme click carries both the programme and its channel, which is looked up by the
     * programme's channel id.
     */
    @Override
    public void onProgramClicked(Playbill playbill) {
        LiveTvViewFromEvent event = new LiveTvViewFromEvent();
        Channel channel = mApiFactory.getChannel(playbill.getChannelid());
        event.setClickedChannel(channel);
        event.setClickedPlaybill(playbill);
        mAllChannelsViewFromEvent.setValue(event);
    }

    /**
     * Builds the same event as onProgramClicked, so the view cannot tell a future programme from a
     * current one by this event alone.
     */
    @Override
    public void onFutureProgramClicked(Playbill playbill) {
        LiveTvViewFromEvent event = new LiveTvViewFromEvent();
        Channel channel = mApiFactory.getChannel(playbill.getChannelid());
        event.setClickedChannel(channel);
        event.setClickedPlaybill(playbill);
        mAllChannelsViewFromEvent.setValue(event);
    }

    @Override
    public void onUnauthorized(Channel channel) {
        LiveTvViewFromEvent event = new LiveTvViewFromEvent();
        event.setUnauthorized(channel);
        mAllChannelsViewFromEvent.setValue(event);
    }

    /**
     * isFromResume only adds a loading notice first, and every call shown passes false. If there
     * is no channel list, or its first entry is null, the list is fetched. A reply with no body
     * calls this method again, and a successful reply starts the first programme chunk for today.
     * When a list exists, every channel is checked for today's programmes before deciding whether
     * to fetch or render.
     */
    private void loadAllChannels(boolean isFromResume) {
        if (isFromResume) {
            LiveTvViewFromResult t = new LiveTvViewFromResult();
            t.setLoading(true);
            mAllChannelsViewFromResult.postValue(t);
        }
        if (mApiFactory.getChannels() == null || mApiFactory.getChannels().isEmpty() || mApiFactory.getChannels().get(0) == null) {
            mDisposables.add(
                    mApiFactory.getAllChannels()
                            .subscribe(response -> {
                                        if (response.body() == null) {
                                            loadAllChannels(false);
                                        } else {
                                            if (response.body().isSuccess()) {
                                                preparePlaybillRequest(DateTime.now(), false, 0, Constants.EPG_CHUNK);
                                            } else {
                                                if (response.body().isSessionExpired()) {
                                                    mAllChannelsViewFromResult.postValue(new LiveTvViewFromResult(response.body()));
                                                }
                                            }
                                        }
                                    },
                                    e -> mAllChannelsViewFromResult.postValue(new LiveTvViewFromResult(new BaseResponse(Constants.NETWORK_ERROR_CODE, e.getMessage())))
                            )
            );
        } else {
            DateTime current = DateTime.now();
            if (shouldPullData(current)) {
                preparePlaybillRequest(current, false, 0, Constants.EPG_CHUNK);
            } else {
                loadChannelPlaybillsMap(current, false);
            }
        }
    }

    /**
     * True as soon as one channel lacks programmes for the date's local day; an empty channel list
     * gives false.
     */
    private boolean shouldPullData(DateTime current) {
        LocalDate now = current.toLocalDate();
        for (Channel channel : mApiFactory.getChannels()) {
            if (channel.getPlaybills(now) == null || channel.getPlaybills(now).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The array is sized to the whole channel list, but only indices from indexStart up to
     * min(indexEnd, size) get requests; the rest stay null. If the chunk size were 10 with 25
     * channels, the first call would fill indices 0 to 9. Each request spans the chosen day from
     * midnight to 23:59.
     */
    private void preparePlaybillRequest(DateTime dateTime, boolean isFullReload, int indexStart, int indexEnd) {
        final PlayBillListRequest requests[] = new PlayBillListRequest[mApiFactory.getChannels().size()];
        for (int i = indexStart; i < Math.min(indexEnd, requests.length); i++) {
            requests[i] = PlayBillListRequest.createRequestForAllTV(mApiFactory.getChannels().get(i).getId(),
                    dateTime.withTimeAtStartOfDay().toDate(),
                    dateTime.withHourOfDay(23).withMinuteOfHour(59).toDate());
        }
        getPlaybills(requests, dateTime, isFullReload, indexStart, indexEnd);
    }

    /**
     * Walks forward one chunk at a time. A chunk is fetched only if its first channel lacks
     * programmes for the date, otherwise it is skipped, and the day is rendered once the start
     * passes the end. With 25 channels and a chunk of 10: start 10 has data and is skipped, start
     * 20 is empty, so 20 to 24 are fetched.
     */
    private void prepareNextChunkPlaybillRequests(DateTime dateTime, boolean isFullReload, int indexStart) {
        if (indexStart < mApiFactory.getChannels().size()) {
            if (mApiFactory.getChannels().get(indexStart).getPlaybills(dateTime.toLocalDate()) == null
                    || mApiFactory.getChannels().get(indexStart).getPlaybills(dateTime.toLocalDate()).isEmpty()) {
                preparePlaybillRequest(dateTime, isFullReload, indexStart, Math.min(mApiFactory.getChannels().size(), indexStart + Constants.EPG_CHUNK));
            } else {
                prepareNextChunkPlaybillRequests(dateTime, isFullReload, indexStart + Constants.EPG_CHUNK);
            }
        } else {
            loadChannelPlaybillsMap(dateTime, isFullReload);
        }
    }

    /**
     * Posts a loading state, then sends one chunk as a batch. A reply with no body, or a thrown
     * error, posts an error and ends the chain, so the remaining chunks are not fetched and
     * nothing is rendered.
     */
    private void getPlaybills(PlayBillListRequest requests[], DateTime dateTime, boolean isFullReload, int indexStart, int indexEnd) {
        mAllChannelsViewFromResult.postValue(new LiveTvViewFromResult(true));
        mDisposables.add(
                mApiFactory.callPlayBillExecuteBatch(Arrays.asList(requests), dateTime, indexStart, indexEnd, true)
                        .subscribe(response -> {
                                    if (response.body() == null) {
                                        // A reply without a body is reported as its HTTP error.
                                        mAllChannelsViewFromResult.postValue(new LiveTvViewFromResult(new BaseResponse(response.code(), response.message())));
                                    } else {
                                        // The chain moves on before the success check, so a failed
                                        // chunk still lets later chunks load and the day render,
                                        // with its error posted afterwards.
                                        if (indexEnd < mApiFactory.getChannels().size()) {
                                            prepareNextChunkPlaybillRequests(dateTime, isFullReload, indexEnd);
                                        } else {
                                            loadChannelPlaybillsMap(dateTime, isFullReload);
                                        }
                                        if (!response.body().isSuccess()) {
                                            mAllChannelsViewFromResult.postValue(new LiveTvViewFromResult(response.body()));
                                        }
                                    }
                                },
                                e -> mAllChannelsViewFromResult.postValue(new LiveTvViewFromResult(new BaseResponse(Constants.NETWORK_ERROR_CODE, e.getMessage())))
                        )
        );
    }

    /**
     * The date and hour are stored first, because loadChannelPlaybillsMap reads the hour field
     * when it builds the moment to show.
     */
    private void processDataChange(DateTime dateTime, int hour, boolean forceRefresh) {
        this.tabCurrentDate = dateTime;
        this.hour = hour;
        if (mApiFactory.getChannels() == null || mApiFactory.getChannels().isEmpty() ||
                //pull if any channel has no playbills for the selected date
                shouldPullData(dateTime)) {
            preparePlaybillRequest(dateTime, forceRefresh, 0, Constants.EPG_CHUNK);
        } else {
            loadChannelPlaybillsMap(dateTime, forceRefresh);
        }
    }

    /**
     * Renders the chosen day from cached programmes. It shows the current time when nothing has
     * been shown yet, or when a full reload targets today. Otherwise it shows the given day at the
     * stored hour, so tomorrow with hour 0 opens at 00:00. Both currentDateTime and tabCurrentDate
     * are updated to that moment.
     */
    private void loadChannelPlaybillsMap(DateTime dateTime, boolean isFullReload) {
        DateTime time = (tabCurrentDate == null || (isFullReload && Days.daysBetween(DateTime.now().withTimeAtStartOfDay(), dateTime.withTimeAtStartOfDay()).getDays() == 0))
                ? DateTime.now() : dateTime.withHourOfDay(hour);
        currentDateTime = time;
        tabCurrentDate = time;
        // The first render gives the adapter its channel list and this object as listener. Later
        // renders change only the date, so a favourites filter already set on the adapter stays.
        if (epgAdapter.getItemCount() == 0) {
            epgAdapter.setEpgAdapter(mApiFactory.getChannels(), time.toLocalDate(), this);
        } else {
            epgAdapter.setLocalDate(time.toLocalDate());
        }

        // The timeline spans only the first channel's earliest start and latest end for the day.
        List<TimelineModel> timeModels = getTimeLine(mApiFactory.getChannels().get(0).getEarliestStartTime(time.toLocalDate()),
                mApiFactory.getChannels().get(0).getLatestEndTime(time.toLocalDate()));
        timelineAdapter.setTimeList(timeModels);
        Log.e("epg", "reload data");
        mAllChannelsViewFromResult.setValue(new LiveTvViewFromResult(epgAdapter, timelineAdapter, time, isFullReload));
    }

    /**
     * Moves the start to the next full hour by adding the missing minutes, then adds a mark every
     * half hour up to and including latestEndTime. From 18:10 to 21:00 this gives 19:00, 19:30,
     * 20:00, 20:30 and 21:00. A start exactly on the hour moves a whole hour forward, and a start
     * after the end gives an empty list.
     */
    private List<TimelineModel> getTimeLine(long earliestStartTime, long latestEndTime) {
        // Half an hour in milliseconds: 1,800,000.
        long halfHour = TimeUnit.HOURS.toMillis(1) / 2;
        Calendar cl = Calendar.getInstance();
        List<TimelineModel> timeList = new ArrayList<>();
        cl.setTime(new Date(earliestStartTime));
        earliestStartTime = earliestStartTime + (60 - cl.get(Calendar.MINUTE)) * 60 * 1000;
        for (long i = earliestStartTime; i <= latestEndTime; i += halfHour) {
            TimelineModel timelineModel = new TimelineModel();
            timelineModel.setTime(i);
            timeList.add(timelineModel);
        }
        return timeList;
    }
}
