/*
 * Backs the see-all screen. subscribe reads a Bundle to build a list adapter, wraps it with the
 * title and favorites flag in a SeeAllView, and publishes that through LiveData. When the bundle
 * asks for recommended items or names a category, network calls swap the adapter inside the same
 * SeeAllView and publish it again, toggling a progress flag around the request. The sort methods
 * and getVods later replace or refill the VOD adapter in the same way. subscribe must run first,
 * because the other methods read the mSeeAllView or mCategoryId it sets.
 */
package com.huawei.bulgaria.components.my_tv.see_all;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.util.Log;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.base.BaseViewModel;
import com.huawei.bulgaria.components.my_tv.PlaybillSwimlaneAdapter;
import com.huawei.bulgaria.components.my_tv.adapters.ChannelsSwimlaneAdapter;
import com.huawei.bulgaria.components.my_tv.adapters.VodSwimLaneAdapter;
import com.huawei.bulgaria.components.vod.VodCategoryAdapter;
import com.huawei.bulgaria.data.enums.ContentTypes;
import com.huawei.bulgaria.data.enums.OrderType;
import com.huawei.bulgaria.data.enums.VodActionTypes;
import com.huawei.bulgaria.ws.beans.Channel;
import com.huawei.bulgaria.ws.beans.Content;
import com.huawei.bulgaria.ws.beans.QueryContentDetailsRequest;
import com.huawei.bulgaria.ws.beans.RecommendedVodListRequest;
import com.huawei.bulgaria.ws.beans.VodListRequest;
import com.huawei.bulgaria.ws.beans.VodListResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class SeeAllViewModel extends BaseViewModel {
  /**
   * Created once by subscribe. Later requests only change its adapter, so observers receive the
   * same object each time it is republished.
   */
  private SeeAllView mSeeAllView;
  /**
   * Holds whichever of the three adapter kinds subscribe chose. Callers that need VOD behaviour
   * check its class before casting.
   */
  private RecyclerView.Adapter mAdapter;
  private String mCategoryId;

  private VodCategoryAdapter.VodClickCallback mVodClickCallback;

  private MutableLiveData<SeeAllView> mSeeAllViewMutableLiveData = new MutableLiveData<>();

  private MutableLiveData<Boolean> mFilterMutableLiveData = new MutableLiveData<>();
  private MutableLiveData<Boolean> mProgressBarLiveData = new MutableLiveData<>();

  @Inject SeeAllViewModel(ApiFactory apiFactory) {
    super(apiFactory);
  }

  LiveData<SeeAllView> getSeeAllViewMutableLiveData() {
    return mSeeAllViewMutableLiveData;
  }

  LiveData<Boolean> getFilterMutableLiveData() {
    return mFilterMutableLiveData;
  }

  LiveData<Boolean> getProgressBarLiveData() {
    return mProgressBarLiveData;
  }

  LiveData<Set<Content>> getRefreshVodFavoriteData() {
    return getFavoriteVodLiveData();
  }

  LiveData<List<Channel>> getFavoriteChannelsData() {
    // mSeeAllView must already be built by subscribe here. Non-favorite screens get null, so
    // callers must handle that. switchMap wraps each emitted channel list in a new MutableLiveData
    // holding that list, which passes the list through unchanged.
    if (mSeeAllView.isFavorites()) {
      return Transformations.switchMap(getFavoriteChannelsLiveData(), MutableLiveData::new);
    }
    return null;
  }

  void initToolbar(Bundle bundle) {
    // With no bundle the filter LiveData is never set, so observers receive no value rather than
    // false.
    if (bundle == null) {
      return;
    }
    final boolean hasFilter = bundle.getBoolean("_fragment_filter_flag_key", false);
    mFilterMutableLiveData.setValue(hasFilter);
  }

  void subscribe(Bundle bundle, VodCategoryAdapter.VodClickCallback vodClickCallback,
      PlaybillSwimlaneAdapter.PlaybillCallback playbillCallback) {
    if (bundle == null) {
      return;
    }

    mVodClickCallback = vodClickCallback;
    // 1: VOD history, 2: channels, 3: playbills
    switch (bundle.getInt(SeeAllFragment.RECYCLER_ITEM_TYPE_KEY, SeeAllFragment.TYPE_UNKNOWN)) {
      case SeeAllFragment.TYPE_VOD:
        mAdapter = VodSwimLaneAdapter.createHistoryVodAdapter(
            bundle.getParcelableArrayList(SeeAllFragment.RECYCLER_ITEMS_KEY),
            mVodClickCallback);
        break;
      case SeeAllFragment.TYPE_CHANNEL:
        mAdapter = ChannelsSwimlaneAdapter.createChannelsAdapter(
            bundle.getParcelableArrayList(SeeAllFragment.RECYCLER_ITEMS_KEY), null);
        break;
      case SeeAllFragment.TYPE_PLAYBILL:
        mAdapter = new PlaybillSwimlaneAdapter();
        ((PlaybillSwimlaneAdapter) mAdapter).setCallback(playbillCallback);
        ((PlaybillSwimlaneAdapter) mAdapter).setDataSet(
            bundle.getParcelableArrayList(SeeAllFragment.RECYCLER_ITEMS_KEY));
        break;
      // For an unknown or missing item type, subscribe returns before mSeeAllView exists, and the
      // screen receives nothing.
      default:
        return;
    }

    // A value of -1 means no title resource was given. The title string and the category id
    // default to null.
    final int idRes = bundle.getInt("_fragment_title_res_key", -1);
    final String categoryTitle = bundle.getString("_fragment_title_str_key", null);
    mCategoryId = bundle.getString("_fragment_catalogue_id_key", null);

    final boolean favorite = bundle.getBoolean("_fragment_favorite_key", false);
    final boolean recommended = bundle.getBoolean("_fragment_recommended_key", false);

    mSeeAllView = new SeeAllView(mAdapter, idRes, categoryTitle, favorite);
    // A recommended list stays hidden behind the progress flag until its request finishes. Any
    // other list is published at once with the adapter built from the bundle.
    if (recommended) {
      mProgressBarLiveData.setValue(true);
      getAllRecommendedVods();
    } else {
      mSeeAllViewMutableLiveData.setValue(mSeeAllView);
    }
    // When a category id is present, its items are also requested. Each successful response
    // replaces the adapter inside mSeeAllView.
    if (!TextUtils.isEmpty(mCategoryId)) {
      getItemsForCategory(mCategoryId);
    }
  }

  private void getAllRecommendedVods() {
    mDisposables.add(
        mApiFactory.callRecommendedVodList(
            new RecommendedVodListRequest(VodActionTypes.ACTION_RECOMMENDED, 0, -1))
            .subscribe(response -> {
              // Success, an unsuccessful reply and an error all clear the progress flag and
              // publish the view. On failure the screen still appears, showing the adapter built
              // from the bundle.
              if (response.isSuccessful() && response.body() != null
                  && response.body().isSuccess()) {
                VodSwimLaneAdapter adapter = VodSwimLaneAdapter.createHistoryVodAdapter(
                    response.body().getVodList(), mVodClickCallback);
                mAdapter = adapter;
                mSeeAllView.setAdapter(adapter);
              }
              mProgressBarLiveData.setValue(false);
              mSeeAllViewMutableLiveData.setValue(mSeeAllView);
            }, e -> {
              mProgressBarLiveData.setValue(false);
              mSeeAllViewMutableLiveData.setValue(mSeeAllView);
            }));
  }

  private void getItemsForCategory(String categoryId) {
    mDisposables.add(
        mApiFactory.callVodList(new VodListRequest(categoryId, 0, -1))
            .subscribe(
                vodResponse -> {
                  final VodListResponse vodListResponse = vodResponse.body();
                  // A missing body or an empty list keeps the current adapter, but the view is
                  // still published so the screen leaves its loading state.
                  if (vodListResponse == null || vodListResponse.getVodList().isEmpty()) {
                    mProgressBarLiveData.setValue(false);
                    mSeeAllViewMutableLiveData.setValue(mSeeAllView);
                    return;
                  }
                  VodSwimLaneAdapter adapter =
                      VodSwimLaneAdapter.createHistoryVodAdapter(vodResponse.body().getVodList(),
                          mVodClickCallback);
                  mAdapter = adapter;
                  mSeeAllView.setAdapter(adapter);
                  mProgressBarLiveData.setValue(false);
                  mSeeAllViewMutableLiveData.setValue(mSeeAllView);
                },
                throwable -> {
                  mProgressBarLiveData.setValue(false);
                  mSeeAllViewMutableLiveData.setValue(mSeeAllView);
                }
            ));
  }

  void sortByName() {
    sort(OrderType.ASCENDING_NAME);
  }

  void sortByYear() {
    sort(OrderType.LATEST);
  }

  void sortByRecommended() {
    sort(OrderType.MOST_WATCHED);
  }

  /**
   * Requests the same category again in the given order. A failed reply or an error only clears
   * the progress flag and keeps the current list. Progress is posted with postValue, which queues
   * the update for the main thread.
   */
  private void sort(final OrderType orderType) {
    mProgressBarLiveData.postValue(true);
    mDisposables.add(
        mApiFactory.callVodList(new VodListRequest(mCategoryId, 0, -1, orderType))
            .subscribe(response -> {
              mProgressBarLiveData.postValue(false);
              if (response.body() != null && response.body().isSuccess()) {
                VodSwimLaneAdapter vodSwimLaneAdapter =
                    VodSwimLaneAdapter.createHistoryVodAdapter(response.body().getVodList(),
                        mVodClickCallback);
                // The existing SeeAllView gets the new adapter, so title and favorites flag stay
                // and getVods updates the shown adapter.
                mAdapter = vodSwimLaneAdapter;
                mSeeAllView.setAdapter(vodSwimLaneAdapter);
                mSeeAllViewMutableLiveData.setValue(mSeeAllView);
              }
            }, e -> mProgressBarLiveData.postValue(false)));
  }

  void getVods(List<Content> content) {
    // Runs only on favorites screens. The contents' ids are comma-joined: ids "a" and "b" become
    // "a,b", while a single content sends its id alone.
    if (!mSeeAllView.isFavorites()) {
      return;
    }

    List<String> vodIds = new ArrayList<>(content.size());
    for (Content data : content) {
      vodIds.add(data.getId());
    }
    String ids;
    if (vodIds.size() == 1) {
      ids = vodIds.get(0);
    } else {
      ids = TextUtils.join(",", vodIds);
    }
    mDisposables.add(
        mApiFactory.callQueryContentDetails(new QueryContentDetailsRequest(ids, ContentTypes.VOD))
            .subscribe(response -> {
              // The details replace the list only while the current adapter shows VODs. For
              // channel or playbill adapters the response is dropped.
              if (!(mAdapter instanceof VodSwimLaneAdapter)) {
                return;
              }
              if (response.body() != null && response.body().isSuccess()
                  && mAdapter instanceof VodSwimLaneAdapter) {
                ((VodSwimLaneAdapter) mAdapter).setDataSet(response.body().getVodList());
              }
            }, throwable -> {
              // Errors are only logged, and the current list stays unchanged.
              Log.e("API", "error", throwable);
            }));
  }
}
