/*
 * Loads and holds the data for the My TV screen: top-ranked channels, recommended VODs, favorite
 * VODs and channels, and continue-watching VOD and catch-up lists. subscribe() starts the loads.
 * Each request goes through ApiFactory, its disposable is added to mDisposables, and its result is
 * posted to a MutableLiveData that the screen reads through package-private getters. Failures go
 * to one shared error LiveData. Top channels and recommended VODs are fetched once and only
 * re-posted on later subscribes, whereas both bookmark lists are requested every time and drive a
 * second content-details request that turns their ids into full VOD or program objects.
 */
package com.huawei.bulgaria.components.my_tv;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.base.BaseViewModel;
import com.huawei.bulgaria.data.Constants;
import com.huawei.bulgaria.data.enums.BookmarkOrderType;
import com.huawei.bulgaria.data.enums.BookmarkType;
import com.huawei.bulgaria.data.enums.ContentTypes;
import com.huawei.bulgaria.data.enums.VodActionTypes;
import com.huawei.bulgaria.ws.beans.BaseResponse;
import com.huawei.bulgaria.ws.beans.Channel;
import com.huawei.bulgaria.ws.beans.Content;
import com.huawei.bulgaria.ws.beans.GetFavoriteRequest;
import com.huawei.bulgaria.ws.beans.Playbill;
import com.huawei.bulgaria.ws.beans.QueryContentDetailsRequest;
import com.huawei.bulgaria.ws.beans.RankingRequest;
import com.huawei.bulgaria.ws.beans.RecmChannels;
import com.huawei.bulgaria.ws.beans.RecommendedVodListRequest;
import com.huawei.bulgaria.ws.beans.SubscriberBookmarkRequest;
import com.huawei.bulgaria.ws.beans.UserBookmark;
import com.huawei.bulgaria.ws.beans.Vod;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class MyTvViewModel extends BaseViewModel
{
	/**
	 * Observer registered with observeForever on the channels LiveData. It is kept so it can be
	 * replaced or removed in onCleared, since a forever observer is not removed by any lifecycle.
	 */
	private Observer mObserver;
	/**
	 * Rankings held until the channel list arrives. The observer reads them from here because its
	 * emitted value does not carry them.
	 */
	private List<RecmChannels> mRecmChannels;
	private MutableLiveData<List<Channel>> mTopWatchedChannelsData = new MutableLiveData<>();
	private MutableLiveData<List<Vod>> mRecommendedListData = new MutableLiveData<>();
	private MutableLiveData<List<Vod>> mFavoriteVodsData = new MutableLiveData<>();
	private MutableLiveData<List<Vod>> mHistoryVodsData = new MutableLiveData<>();
	private MutableLiveData<List<Playbill>> mHistoryCatchupData = new MutableLiveData<>();
	/**
	 * Raw VOD bookmarks, requested newest first. The VOD details built from them go to
	 * mHistoryVodsData.
	 */
	private MutableLiveData<List<UserBookmark>> mUserBookmarksData = new MutableLiveData<>();
	/**
	 * Catch-up bookmarks. getCatchUp reads its ids from here, so this must be set before that
	 * call.
	 */
	private MutableLiveData<List<UserBookmark>> mCatchupBookmarksData = new MutableLiveData<>();
	/**
	 * Shared sink for request failures. Network errors carry Constants.NETWORK_ERROR_CODE and the
	 * exception message.
	 */
	private MutableLiveData<BaseResponse> mApiErrorResponse = new MutableLiveData<>();

	@Inject
	MyTvViewModel(ApiFactory apiFactory)
	{
		super(apiFactory);
	}

	@Override
	protected void onCleared()
	{
		// Removing the forever observer keeps the channels LiveData from holding this ViewModel
		// after it is cleared.
		if (mObserver != null)
		{
			mApiFactory.getLiveDataTopChannels().removeObserver(mObserver);
		}

		super.onCleared();
	}

	LiveData<List<Channel>> getTopWatchedChannelsData()
	{
		return mTopWatchedChannelsData;
	}

	LiveData<List<Channel>> getFavoriteChannelsData()
	{
		// switchMap wraps each emission of the base favorite-channels LiveData in a fresh
		// MutableLiveData holding the same list. Every call returns a new LiveData instance.
		return Transformations.switchMap(getFavoriteChannelsLiveData(), input -> new MutableLiveData<>(input));
	}

	LiveData<List<Vod>> getRecommendedListData()
	{
		return mRecommendedListData;
	}

	LiveData<List<Vod>> getHistoryVodsData()
	{
		return mHistoryVodsData;
	}

	LiveData<List<UserBookmark>> getUserBookmarksData()
	{
		return mUserBookmarksData;
	}

	LiveData<List<Vod>> getFavoriteVodsData()
	{
		return mFavoriteVodsData;
	}

	LiveData<List<Playbill>> getHistoryCatchupData()
	{
		return mHistoryCatchupData;
	}

	LiveData<BaseResponse> getApiErrorResponseData()
	{
		return mApiErrorResponse;
	}

	/**
	 * Exposes the base class's favorite VOD set. Within this class, mFavoriteVodsData is filled
	 * only by getVods, which takes a list of Content.
	 */
	LiveData<Set<Content>> refreshVodData()
	{
		return getFavoriteVodLiveData();
	}

	/**
	 * The five loads run independently and may complete in any order, and each posts to its own
	 * LiveData.
	 */
	void subscribe()
	{
		updateTopTenWatchedChannels();
		updateFavoriteVods();
		updateRecommendedVods();
		updateContinueWatchingMovies();
		updateContinueWatchingChannels();
	}


	private void updateTopTenWatchedChannels()
	{
		// Re-posting the cached list notifies current observers again without another ranking
		// request.
		if (mTopWatchedChannelsData.getValue() != null)
		{
			mTopWatchedChannelsData.setValue(mTopWatchedChannelsData.getValue());
		}
		else
		{

			// Only the channel list of the first recmContents entry is used.
			mDisposables.add(mApiFactory.callGetChannelRankings(new RankingRequest())
					.subscribe(
							response -> {
								if (response.body() != null && response.body().getResult().isSuccess())
								{
									// Channels not loaded yet: keep the ranking and process it once they arrive
									if (mApiFactory.getChannels() == null)
									{
										// Stored in a field because the observer's emission does
										// not carry the rankings.
										mRecmChannels = response.body().getRecmContents().get(0).getRecmChannels();
										initChannelsObserver();
									}
									else
									{
										processTopChannels(response.body().getRecmContents().get(0).getRecmChannels());
									}

								}
								else
								{
									Log.e("ApiCall", "callGetDeviceList fail with body: " );

									mApiErrorResponse.setValue(new BaseResponse(response.body().getResult().getRetCode(), response.body().getResult().getRetMsg()));
								}
							},
							e -> {
								Log.e("ApiCall", "callGetDeviceList fail with error: " + e.getMessage());
								mApiErrorResponse.setValue(new BaseResponse(Constants.NETWORK_ERROR_CODE, e.getMessage()));
							}));
		}
	}

	private void initChannelsObserver()
	{
		// Replacing any earlier observer stops a repeated ranking response from registering a
		// second one that would process the list again.
		if (mObserver != null)
		{
			mApiFactory.getLiveDataTopChannels().removeObserver(mObserver);
		}
		// The emitted value is ignored: the emission only signals that channels may now be
		// available, and the stored rankings are processed.
		mObserver = (Observer<Object>) o -> {
			processTopChannels(mRecmChannels);
		};

		mApiFactory.getLiveDataTopChannels().observeForever(mObserver);
	}

	private void processTopChannels(List<RecmChannels> recmChannels)
	{
		// Nothing is posted while the channel list is null or empty, so the observer can fire
		// several times and only a non-empty list produces a result.
		if(mApiFactory.getChannels() != null && !mApiFactory.getChannels().isEmpty()){
			List<Channel> channelsList = new ArrayList<>();
			for(RecmChannels recmChannel : recmChannels){
				// Rankings with either of these two ids are skipped, and the rest keep their
				// ranking order. Example: ids [A, one skipped id, B] give channels [A, B].
				if(!recmChannel.getId().equals("20000131") && !recmChannel.getId().equals("20000209")){
					// Each id is resolved against the loaded channels through getChannel.
					channelsList.add(mApiFactory.getChannel(recmChannel.getId()));
				}
			}

			mTopWatchedChannelsData.setValue(channelsList);
		}
	}

	private void updateFavoriteVods()
	{

		// The favorites request is sent only while no favorite VOD list is held. A failed call is
		// reported as a network error.
		if (getFavoriteVodsData().getValue() == null)
		{
			mDisposables.add(mApiFactory
					.callGetFavorite(new GetFavoriteRequest(ContentTypes.VOD.name()))
					.subscribe(
							response -> {},
							e -> {
								Log.e("ApiCall", "callGetFavorite fail with error: " + e.getMessage());
								mApiErrorResponse.setValue(new BaseResponse(Constants.NETWORK_ERROR_CODE, e.getMessage()));
							}));
		}
	}

	private void updateRecommendedVods()
	{
		// Same caching as for top channels: a held list is re-posted instead of requested again.
		if (mRecommendedListData.getValue() != null)
		{

			mRecommendedListData.setValue(mRecommendedListData.getValue());
		}
		else
		{
			mDisposables.add(mApiFactory.callRecommendedVodList(new RecommendedVodListRequest(VodActionTypes.ACTION_RECOMMENDED, 0, 20))
					.subscribe(
							response -> {
								if (response.body() != null && response.body().isSuccess())
								{
									mRecommendedListData.setValue(response.body().getVodList());
								}
								else
								{
									Log.e("ApiCall", "callGetDeviceList fail with body: " + response.body().toString());
									mApiErrorResponse.setValue(response.body());
								}
							},
							e -> {
								Log.e("ApiCall", "callGetDeviceList fail with error: " + e.getMessage());
								mApiErrorResponse.setValue(new BaseResponse(Constants.NETWORK_ERROR_CODE, e.getMessage()));
							}));
		}
	}

	private void updateContinueWatchingMovies()
	{

		// Unlike the cached loads, this runs on every subscribe. VOD bookmarks are requested in
		// descending update-time order.
		mDisposables.add(mApiFactory.callQueryUserBookmarks(new SubscriberBookmarkRequest(BookmarkType.VOD.getId(), BookmarkOrderType.UPDATE_TIME_DESCENDING.getId()))
				.subscribe(
						response -> {
							if (response.body() != null && response.body().isSuccess())
							{
								List<UserBookmark> userBookmarks = response.body().getUserBookmarks();

								// The list is posted before the null check, so observers also
								// receive a null list.
								mUserBookmarksData.setValue(userBookmarks);

								// A null bookmark list stops here, so no details request is made.
								if (mUserBookmarksData.getValue() == null) return;

								getVodsForBookmarks(userBookmarks);
							}
							else
							{
								Log.e("ApiCall", "callGetDeviceList fail with body: " + response.body().toString());
								mApiErrorResponse.setValue(response.body());
							}
						},
						e -> {
							Log.e("ApiCall", "callGetDeviceList fail with error: " + e.getMessage());
							mApiErrorResponse.setValue(new BaseResponse(Constants.NETWORK_ERROR_CODE, e.getMessage()));
						})
		);
	}

	private void updateContinueWatchingChannels()
	{
		// Same flow as for VOD bookmarks, but the catch-up bookmark ids are later resolved as
		// programs.
		mDisposables.add(mApiFactory.callQueryUserBookmarks(new SubscriberBookmarkRequest(BookmarkType.CATCHUP.getId(), BookmarkOrderType.UPDATE_TIME_DESCENDING.getId()))
				.subscribe(
						response -> {
							if (response.body() != null && response.body().isSuccess())
							{
								mCatchupBookmarksData.setValue(response.body().getUserBookmarks());

								if (mCatchupBookmarksData.getValue() == null) return;

								// getCatchUp takes its ids from mCatchupBookmarksData, so it must
								// follow the setValue above.
								getCatchUp();
							}
							else
							{
								if(response.body() != null)
									Log.e("ApiCall", "callGetDeviceList fail with body: "+ response.body().toString());
								// A missing body is reported as a network error with a null
								// message.
								mApiErrorResponse.setValue(response.body() != null ? response.body() : new BaseResponse(Constants.NETWORK_ERROR_CODE, null));
							}
						},
						e -> {
							Log.e("ApiCall", "callGetDeviceList fail with error: " + e.getMessage());
							mApiErrorResponse.setValue(new BaseResponse(Constants.NETWORK_ERROR_CODE, e.getMessage()));
						})
		);
	}


	private void getVodsForBookmarks(List<UserBookmark> userBookmarks)
	{
		// Collects the bookmarks' content ids in bookmark order.
		List<String> vodsList = new ArrayList<>(userBookmarks.size());
		for (UserBookmark userBookmark : userBookmarks)
		{
			vodsList.add(userBookmark.getContentId());
		}

		// Ids are sent as one comma-separated string, so [a, b, c] becomes "a,b,c", and a single
		// id is passed unchanged.
		String result = vodsList.size() == 1 ? vodsList.get(0) : TextUtils.join(",", vodsList);

		mDisposables.add(mApiFactory.callQueryContentDetails(new QueryContentDetailsRequest(result, ContentTypes.VOD))
				.subscribe(
						response -> {
							if (response.body() != null && response.body().isSuccess())
							{

								List<Vod> vodList = response.body().getVodList();
								// Copies each bookmark's range time onto the first VOD with the
								// same id. The nested scan costs bookmarks times VODs comparisons,
								// for example 20 × 20 = 400.
								for (UserBookmark userBookmark : userBookmarks)
								{
									for (Vod vod : vodList)
									{
										if (userBookmark.getContentId().equals(vod.getId()))
										{
											vod.setRangeTime(userBookmark.getRangeTime());
											break;
										}
									}
								}
								// The posted list keeps the order of the details response, not the
								// bookmark order.
								mHistoryVodsData.setValue(vodList);
							}
							else
							{
								Log.e("ApiCall", "callGetDeviceList fail with body: " + response.body().toString());
								mApiErrorResponse.setValue(response.body());
							}
						},
						e -> {
							Log.e("ApiCall", "callGetDeviceList fail with error: " + e.getMessage());
							mApiErrorResponse.setValue(new BaseResponse(Constants.NETWORK_ERROR_CODE, e.getMessage()));
						})
		);

	}

	/**
	 * Fetches details for the given contents and posts them to mFavoriteVodsData. Its failures
	 * reach the error LiveData without being logged.
	 */
	void getVods(List<Content> contents)
	{
		List<String> vodsList = new ArrayList<>(contents.size());
		for (Content content : contents)
		{
			vodsList.add(content.getId());
		}

		String result = vodsList.size() == 1 ? vodsList.get(0) : TextUtils.join(",", vodsList);

		mDisposables.add(mApiFactory.callQueryContentDetails(
				new QueryContentDetailsRequest(result, ContentTypes.VOD))
				.subscribe(
						response -> {
							if (response.body() != null && response.body().isSuccess())
							{
								mFavoriteVodsData.setValue(response.body().getVodList());
							}
							else
							{
								mApiErrorResponse.setValue(response.body() != null ? response.body() : new BaseResponse(Constants.NETWORK_ERROR_CODE, null));
							}
						},
						e -> mApiErrorResponse.setValue(new BaseResponse(Constants.NETWORK_ERROR_CODE, e.getMessage()))
				));

	}

	private void getCatchUp()
	{
		// Reads the posted catch-up bookmarks instead of taking a parameter, so it relies on
		// updateContinueWatchingChannels having set a non-null list.
		List<String> catchupIds = new ArrayList<>(mCatchupBookmarksData.getValue().size());
		for (UserBookmark catchupBookmark : mCatchupBookmarksData.getValue())
		{
			catchupIds.add(catchupBookmark.getContentId());
		}

		String result = catchupIds.size() == 1 ? catchupIds.get(0) : TextUtils.join(",", catchupIds);
		mDisposables.add(mApiFactory.callQueryContentDetails(new QueryContentDetailsRequest(result, ContentTypes.PROGRAM))
				.subscribe(
						response -> {
							if (response.body() != null && response.body().isSuccess())
							{
								List<Playbill> playbillList = response.body().getPlayBillList();
								// Programs whose channel is found get that channel's name and
								// getBlackwhite picture; the others are posted without them.
								for(Playbill playbill : playbillList){
									if(mApiFactory.getChannel(playbill.getChannelid()) != null){
										playbill.setChannelName(mApiFactory.getChannel(playbill.getChannelid()).getName());
										playbill.setChannelPoster(mApiFactory.getChannel(playbill.getChannelid()).getPicture().getBlackwhite());
									}
								}

								mHistoryCatchupData.setValue(playbillList);
							}
							else
							{
								Log.e("ApiCall", "getCatchUp fail with body: " + response.body().toString());
								mApiErrorResponse.setValue(response.body());
							}
						},
						e -> {
							Log.e("ApiCall", "getCatchUp fail with error: " + e.getMessage());
							mApiErrorResponse.setValue(new BaseResponse(Constants.NETWORK_ERROR_CODE, e.getMessage()));
						}));

	}
}
