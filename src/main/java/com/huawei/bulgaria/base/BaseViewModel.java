/*
 * Base ViewModel that holds the ApiFactory and a CompositeDisposable for subscriptions. It
 * disposes them all when the model is cleared. It also derives favourite-channel and favourite-VOD
 * LiveData from the factory's shared streams through switchMap, so each new emission replaces the
 * derived value.
 */
package com.huawei.bulgaria.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.data.Constants;
import com.huawei.bulgaria.utils.RxUtils;
import com.huawei.bulgaria.ws.beans.BaseResponse;
import com.huawei.bulgaria.ws.beans.Channel;
import com.huawei.bulgaria.ws.beans.Content;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class BaseViewModel extends ViewModel {
    protected final ApiFactory mApiFactory;
    /**
     * Subclasses add their Rx subscriptions here so that onCleared can release them together.
     */
    protected CompositeDisposable mDisposables;

    public BaseViewModel(ApiFactory apiFactory) {
        mApiFactory = apiFactory;
        mDisposables = new CompositeDisposable();
    }

    @Override
    protected void onCleared() {
        // Runs before super.onCleared so subscriptions stop before the model goes away.
        RxUtils.unsubscribe(mDisposables);
        super.onCleared();
    }

    @SuppressWarnings("unused")
    protected void clearSession() {
        mApiFactory.clearCache();
    }

    protected BaseResponse createNetworkErrorResponse(Throwable throwable) {
        // Wraps any thrown error as a response with the network error code. The message may be
        // null if the throwable has none.
        return new BaseResponse(Constants.NETWORK_ERROR_CODE, throwable.getMessage());
    }

    protected LiveData<List<Channel>> getFavoriteChannelsLiveData() {
        // Every emission builds a new list with only the favourited channels, in input order. For
        // example, A (favourited), B (not favourited) and C (favourited) give [A, C]. A null list
        // yields an empty one.
        LiveData<List<Channel>> favoriteChannelsLiveData = Transformations.switchMap(mApiFactory.getChannelsLiveData(), channels -> {
            List<Channel> favoriteChannels = new ArrayList<>();
            if (channels == null) {
                return new MutableLiveData<>(favoriteChannels);
            }
            for (Channel channel : channels) {
                if (channel.isFavorited()) {
                    favoriteChannels.add(channel);
                }
            }
            return new MutableLiveData<>(favoriteChannels);
        });
        return favoriteChannelsLiveData;
    }

    protected LiveData<Set<Content>> getFavoriteVodLiveData() {
        // Passes each set through unchanged, null included. Each call of this method returns a new
        // derived LiveData.
        LiveData<Set<Content>> favoriteVodLiveData = Transformations.switchMap(mApiFactory.getFavoriteVodLiveData(), data -> {
            return new MutableLiveData<>(data);
        });
        return favoriteVodLiveData;
    }
}
