/*
 * Runs a search for one query across four result categories and publishes the results to the
 * fragment through a single LiveData of SearchView. subscribe reads the query from the fragment's
 * arguments. search first posts four empty ResultsFragment placeholders with the key, then starts
 * four independent requests whose subscriptions go into mDisposables. Each successful request ends
 * in postValue, which records the total on the tab enum and posts a SearchView that replaces the
 * page at that tab's position. The archive path needs a second request: playbill ids from the
 * search are sent to a content-details query, and its playbill list becomes the page. Failures are
 * only logged, so the placeholder stays.
 */
package com.huawei.bulgaria.components.search;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.base.BaseViewModel;
import com.huawei.bulgaria.components.search.results.ResultsFragment;
import com.huawei.bulgaria.data.Constants;
import com.huawei.bulgaria.data.enums.ContentTypes;
import com.huawei.bulgaria.data.enums.SearchTabs;
import com.huawei.bulgaria.ws.beans.ChannelSearchResponse;
import com.huawei.bulgaria.ws.beans.Playbill;
import com.huawei.bulgaria.ws.beans.QueryContentDetailsRequest;
import com.huawei.bulgaria.ws.beans.SearchRequest;
import com.huawei.bulgaria.ws.beans.VodSearchResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class SearchViewModel extends BaseViewModel {

    /**
     * Holds the latest SearchView. Observers get the first update with all pages, then one update
     * for each category that finishes.
     */
    private MutableLiveData<SearchView> mSearchViewMutableLiveData = new MutableLiveData<>();

    @Inject
    SearchViewModel(ApiFactory apiFactory) {
        super(apiFactory);
    }

    MutableLiveData<SearchView> getSearchViewMutableLiveData() {
        return mSearchViewMutableLiveData;
    }

    void subscribe(Bundle arguments) {
        // Both the arguments and the key must be non-null. A fragment not built through
        // newInstance throws NullPointerException here or in search.
        Objects.requireNonNull(arguments);
        String key = arguments.getString(SearchFragment.SEARCH_QUERY_KEY, null);
        search(key);
    }

    private void search(String key) {
        Objects.requireNonNull(key);
        // One slot per tab; each holds an empty placeholder until its results arrive.
        Fragment[] tempFragments = new Fragment[4];
        tempFragments[0] = new ResultsFragment();
        tempFragments[1] = new ResultsFragment();
        tempFragments[2] = new ResultsFragment();
        tempFragments[3] = new ResultsFragment();
        // setValue is LiveData's main-thread setter, so subscribe must be called on the main
        // thread, as onViewCreated does.
        mSearchViewMutableLiveData.setValue(new SearchView(tempFragments, key));
        // The requests start in this order, but each completes on its own, so pages can fill in
        // any order.
        searchVods(key);
        searchEpisode(key);
        searchChannels(key);
        searchTvShows(key);
    }

    private void searchVods(String key) {
        // Searches video-on-demand titles using the VOD detailed type. A null body falls through
        // to the log line.
        mDisposables.add(mApiFactory.callSearchVod(new SearchRequest.Builder()
                .setKey(key)
                .setContentType(ContentTypes.VIDEO_VOD.name())
                .setDetailedVodType(Constants.DETAILED_VOD_TYPE_VODS)
                .build())
                .subscribe(response -> {
                            if (response.isSuccessful()) {
                                VodSearchResponse vodSearchResponse = response.body();
                                if (vodSearchResponse != null) {
                                    postValue(SearchTabs.VOD, vodSearchResponse.getCountTotal(), vodSearchResponse.getContentList());
                                    return;
                                }
                            }
                            Log.d("VIVACOM-TVGO", "search: " + response.errorBody());
                        }, throwable -> Log.e("VIVACOM-TVGO", "search: ", throwable)
                ));
    }

    private void searchEpisode(String key) {
        // Uses the same endpoint as searchVods, but with a different content type and the series
        // detailed type, and feeds the EPISODE tab.
        mDisposables.add(mApiFactory.callSearchVod(new SearchRequest.Builder()
                .setKey(key)
                .setContentType(ContentTypes.VOD.name())
                .setDetailedVodType(Constants.DETAILED_VOD_TYPE_SERIES)
                .build())
                .subscribe(response -> {
                            if (response.isSuccessful()) {
                                VodSearchResponse vodSearchResponse = response.body();
                                if (vodSearchResponse != null) {
                                    postValue(SearchTabs.EPISODE, vodSearchResponse.getCountTotal(), vodSearchResponse.getContentList());
                                    return;
                                }
                            }
                            Log.e("VIVACOM-TVGO", "search: " + response.errorBody());
                        }, throwable -> Log.e("VIVACOM-TVGO", "search: ", throwable)
                ));
    }

    private void searchChannels(String key) {
        // Asks for every matching channel across all fields, starting at offset 0.
        mDisposables.add(mApiFactory.callSearchChannels(new SearchRequest.Builder()
                .setKey(key)
                .setContentType(ContentTypes.CHANNEL.name())
                .setType(SearchRequest.SEARCH_TYPE_ALL_FIELDS)
                .setCount(SearchRequest.ALL_ITEMS)
                .setOffset(0)
                .build())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        ChannelSearchResponse channelSearchResponse = response.body();
                        if (channelSearchResponse != null) {
                            postValue(SearchTabs.CHANNELS, channelSearchResponse.getCountTotal(), channelSearchResponse.getContentList());
                            return;
                        }
                    }
                            Log.e("VIVACOM-TVGO", "search: " + response.errorBody());
                        }, throwable -> Log.e("VIVACOM-TVGO", "search: ", throwable)
                ));
    }

    private void searchTvShows(String key) {
        // The playbill search does not build a page itself; its ids are passed on to a details
        // query.
        mDisposables.add(mApiFactory.callSearchPlaybills(new SearchRequest.Builder()
                .setKey(key)
                .setContentType(ContentTypes.TVOD.name())
                .build())
                .subscribe(response -> {
                            if (response.isSuccessful() && response.body() != null) {
                                SearchTabs tab = SearchTabs.ARCHIVE;
                                List<String> playbillIds = new ArrayList<>();

                                for (Playbill playbill : response.body().getContentList()) {
                                    playbillIds.add(playbill.getId());
                                }

                                // For example, playbills with ids a and b give "a,b", and a single
                                // playbill a gives "a".
                                String ids = playbillIds.size() == 1 ? response.body().getContentList().get(0).getId()
                                        : TextUtils.join(",", playbillIds);
                                // The total comes from the search response, not from the details
                                // response that follows.
                                getChannelFromPlaybill(tab, response.body().getCountTotal(), ids);
                            } else {
                                Log.e("VIVACOM-TVGO", "search: " + response.errorBody());
                            }
                        }, throwable -> Log.e("VIVACOM-TVGO", "search: ", throwable)
                ));
    }

    private void getChannelFromPlaybill(SearchTabs tab, int countTotal, String playbillIds) {
        mDisposables.add(mApiFactory.callQueryContentDetails(
                new QueryContentDetailsRequest(playbillIds))
                .subscribe(response -> {
                    // Success here depends on the body's own success flag rather than the HTTP
                    // status.
                    if (response.body() != null && response.body().isSuccess()) {
                        postValue(tab, countTotal, response.body().getPlayBillList());
                    } else {
                        Log.e("ApiCall", "callGetDeviceList fail with body: "
                                + String.valueOf(response.body()));
                    }
                }, throwable -> Log.e("ApiCall", "callGetDeviceList fail with error: "
                        + throwable.getMessage())));
    }

    private void postValue(SearchTabs tab, int count, List<? extends Parcelable> contentList) {
        // The count is stored through the enum constant. It is a single shared instance, so the
        // value outlives this view model until the next search overwrites it.
        tab.setCount(count);

        ResultsFragment resultsFragment = ResultsFragment.newInstance(contentList, tab.getPosition());
        // The fragments array and key are null, so the observer keeps its page array and toolbar
        // title and swaps only the page at this tab's position.
        mSearchViewMutableLiveData.setValue(new SearchView(null, null, tab.getPosition(), resultsFragment));
    }

}
