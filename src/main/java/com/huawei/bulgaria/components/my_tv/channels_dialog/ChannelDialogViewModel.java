/*
 * Derives the dialog state from the channel LiveData held by ApiFactory, mapping each emitted list
 * to a ChannelsDialogView that carries the list and the favourite count as text. subscribe and
 * toggleFavorite start API calls whose disposables go into mDisposables. Failed responses and
 * network errors go to mApiErrorResponse, while successful results reach the view only through the
 * mapped channel LiveData.
 */
package com.huawei.bulgaria.components.my_tv.channels_dialog;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.base.BaseViewModel;
import com.huawei.bulgaria.data.enums.ManagementActionTypes;
import com.huawei.bulgaria.ws.beans.BaseResponse;
import com.huawei.bulgaria.ws.beans.Channel;
import com.huawei.bulgaria.ws.beans.FavoriteManagementRequest;

import retrofit2.Response;

import javax.inject.Inject;

/**
 * Lists all channels with the number of favourites, and adds or removes a channel from the
 * favourites. ApiFactory updates the channel list after a change, which refreshes the view.
 */
public class ChannelDialogViewModel extends BaseViewModel {

    private final LiveData<ChannelsDialogView> mChannelsDialogViewData;
    private MutableLiveData<BaseResponse> mApiErrorResponse = new MutableLiveData<>();

    @Inject
    ChannelDialogViewModel(ApiFactory apiFactory) {
        super(apiFactory);
        // Transformations.map is lazy, so the count runs only while the view data has an active
        // observer.
        mChannelsDialogViewData = Transformations.map(mApiFactory.getChannelsLiveData(), channels -> {
            // A null list maps to the no-argument ChannelsDialogView rather than to a list with a
            // count.
            if (channels == null) {
                return new ChannelsDialogView();
            }
            int favoriteCount = 0;
            for (Channel channel : channels) {
                if (channel.isFavorited()) {
                    favoriteCount++;
                }
            }
            // For example, 10 channels of which 3 are favourites give the count "3".
            return new ChannelsDialogView(channels, String.valueOf(favoriteCount));
        });
    }

    LiveData<ChannelsDialogView> getChannelsDialogViewData() {
        return mChannelsDialogViewData;
    }

    LiveData<BaseResponse> getApiErrorResponse() {
        return mApiErrorResponse;
    }

    /**
     * Loads the channel list unless it is cached already.
     */
    void subscribe() {
        mDisposables.add(mApiFactory.getAllChannels()
                .subscribe(this::postErrorIfFailed, e -> mApiErrorResponse.setValue(createNetworkErrorResponse(e))));
    }

    /**
     * A favourite channel is removed from the favourites, any other one is added.
     */
    void toggleFavorite(Channel channel) {
        // The operation is chosen from the channel's current flag, so two calls before the list
        // refreshes send the same operation twice.
        String operation = (channel.isFavorited() ? ManagementActionTypes.DELETE : ManagementActionTypes.ADD).getId();
        mDisposables.add(mApiFactory.callFavoriteManagement(new FavoriteManagementRequest(operation, channel.getId(), channel.getType()), true)
                .subscribe(this::postErrorIfFailed, e -> mApiErrorResponse.setValue(createNetworkErrorResponse(e))));
    }

    private void postErrorIfFailed(Response<? extends BaseResponse> response) {
        // A missing body, as with an HTTP error status, becomes a BaseResponse built from the
        // status code and message. A body whose isSuccess is false is posted as is, and a
        // successful body posts nothing.
        if (response.body() == null) {
            mApiErrorResponse.setValue(new BaseResponse(response.code(), response.message()));
        } else if (!response.body().isSuccess()) {
            mApiErrorResponse.setValue(response.body());
        }
    }
}
