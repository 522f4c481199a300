/*
 * Turns the results for one search tab into a list adapter and reports item clicks as one-shot
 * events. subscribe reads the tab and data set from a Bundle and builds the adapter that tab
 * needs. It sets this view model as that adapter's click callback and publishes the adapter
 * through one of four LiveData holders. The click callbacks then publish a ResultsEventView on a
 * fifth holder. mLocaleUtils is filled in only after the constructor returns, so code can use it
 * from subscribe onward.
 */
package com.huawei.bulgaria.components.search.results;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.base.BaseViewModel;
import com.huawei.bulgaria.components.my_tv.adapters.ChannelsSwimlaneAdapter;
import com.huawei.bulgaria.data.enums.SearchTabs;
import com.huawei.bulgaria.utils.LocaleUtils;
import com.huawei.bulgaria.ws.beans.Channel;
import com.huawei.bulgaria.ws.beans.Playbill;
import com.huawei.bulgaria.ws.beans.Vod;

import java.util.ArrayList;

import javax.inject.Inject;

public class SearchResultsViewModel extends BaseViewModel implements ResultsAdapter.ItemClickCallback, ChannelsSwimlaneAdapter.IChannelClickListener {

    @Inject
    LocaleUtils mLocaleUtils;

    private final MutableLiveData<ChannelsSwimlaneAdapter> mChannelsSwimlaneAdapterMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultsAdapter<Vod>> mVodResultsAdapterMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultsAdapter<Vod>> mEpisodesResultsAdapterMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResultsAdapter<Playbill>> mArchiveResultsAdapterMutableLiveData = new MutableLiveData<>();
    /**
     * Each click handler below posts an event here and then resets the value to null. Observers
     * must ignore null, and an observer that attaches later never receives an old click again.
     */
    private final MutableLiveData<ResultsEventView> mResultsEventViewMutableLiveData = new MutableLiveData<>();

    @Inject
    SearchResultsViewModel(ApiFactory apiFactory) {
        super(apiFactory);
    }

    LiveData<ChannelsSwimlaneAdapter> getChannelsSwimlaneAdapterMutableLiveData() {
        return mChannelsSwimlaneAdapterMutableLiveData;
    }

    LiveData<ResultsAdapter<Vod>> getVodResultsAdapterMutableLiveData() {
        return mVodResultsAdapterMutableLiveData;
    }

    LiveData<ResultsAdapter<Vod>> getEpisodesResultsAdapterMutableLiveData() {
        return mEpisodesResultsAdapterMutableLiveData;
    }

    LiveData<ResultsAdapter<Playbill>> getArchiveResultsAdapterMutableLiveData() {
        return mArchiveResultsAdapterMutableLiveData;
    }

    LiveData<ResultsEventView> getResultsEventViewMutableLiveData() {
        return mResultsEventViewMutableLiveData;
    }

    /**
     * The suppression covers the raw ArrayList. Its elements are never checked, so the Bundle must
     * hold items of the type the chosen adapter expects.
     */
    @SuppressWarnings("unchecked")
    void subscribe(Bundle args) {
        if (args == null) {
            return;
        }

        // Bundle.getInt returns 0 when the key is absent, so a missing key selects whatever tab
        // getByPosition maps position 0 to.
        SearchTabs resultType = SearchTabs.getByPosition(args.getInt(ResultsFragment.RESULTS_TYPE_KEY));

        ArrayList dataSet = args.getParcelableArrayList(ResultsFragment.DATA_SET_KEY);

        // A missing data set or an unknown tab leaves every LiveData holder untouched.
        if (dataSet == null || resultType == null) {
            return;
        }

        // VOD and EPISODE build the same ResultsAdapter<Vod>, but each publishes to its own holder
        // so each tab's observer sees only its own list. Any other tab is ignored.
        switch (resultType) {
            case CHANNELS:
                ChannelsSwimlaneAdapter adapter = ChannelsSwimlaneAdapter.createChannelsAdapter(dataSet, null);
                adapter.setOnChannelClickListener(this);

                mChannelsSwimlaneAdapterMutableLiveData.setValue(adapter);
                break;
            case VOD:
                ResultsAdapter<Vod> vodAdapter = new ResultsAdapter<>(dataSet, mApiFactory, mLocaleUtils);
                vodAdapter.setItemClickCallback(this);

                mVodResultsAdapterMutableLiveData.setValue(vodAdapter);

                break;
            case EPISODE:
                ResultsAdapter<Vod> episodeAdapter = new ResultsAdapter<>(dataSet, mApiFactory, mLocaleUtils);
                episodeAdapter.setItemClickCallback(this);

                mEpisodesResultsAdapterMutableLiveData.setValue(episodeAdapter);
                break;
            case ARCHIVE:
                ResultsAdapter<Playbill> archiveAdapter = new ResultsAdapter<>(dataSet, mApiFactory, mLocaleUtils);
                archiveAdapter.setItemClickCallback(this);

                mArchiveResultsAdapterMutableLiveData.setValue(archiveAdapter);

                break;
            default:
                break;
        }
    }

    @Override
    public void onVodClick(Vod vod) {
        // The adapter is published and the event cleared on the calling thread, so only observers
        // that are active at this moment see the Vod.
        mResultsEventViewMutableLiveData.setValue(new ResultsEventView(null, null, vod));
        mResultsEventViewMutableLiveData.setValue(null);
    }

    @Override
    public void onPlaybillClick(Playbill playbill) {
        mResultsEventViewMutableLiveData.setValue(new ResultsEventView(null, playbill));
        mResultsEventViewMutableLiveData.setValue(null);
    }

    @Override
    public void onChannelClick(Channel channel) {
        // The clicked channel supplies only its id. The event carries the Channel that mApiFactory
        // returns for that id.
        Channel currentChannel = mApiFactory.getChannel(channel.getId());

        mResultsEventViewMutableLiveData.setValue(new ResultsEventView(currentChannel));
        mResultsEventViewMutableLiveData.setValue(null);
    }

    /**
     * Resolves a playbill's channel through the same id lookup that onChannelClick uses.
     */
    Channel getChannelFromPlaybill(Playbill playbill) {
        return mApiFactory.getChannel(playbill.getChannelid());
    }
}
