/*
 * Holds the LiveData that ProgramDetailsFragment observes and fills it from the fragment
 * arguments. subscribe publishes the Vod argument as is. A Playbill is published directly, or,
 * when its introduction is empty, only after the API is asked for its full content details. The
 * request is kept in mDisposables from BaseViewModel.
 */
package com.huawei.bulgaria.components.details.program;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.base.BaseViewModel;
import com.huawei.bulgaria.ws.beans.Playbill;
import com.huawei.bulgaria.ws.beans.QueryContentDetailsRequest;
import com.huawei.bulgaria.ws.beans.Vod;

import javax.inject.Inject;

/**
 * ViewModel for the {@link ProgramDetailsFragment}
 */
public class ProgramDetailsViewModel extends BaseViewModel {

    private MutableLiveData<Playbill> mPlaybillData = new MutableLiveData<>();
    private MutableLiveData<Vod> mVodData = new MutableLiveData<>();
    /**
     * Current playbill; replaced by the fetched one when the lookup succeeds.
     */
    private Playbill mPlaybill;

    @Inject
    ProgramDetailsViewModel(ApiFactory apiFactory) {
        super(apiFactory);
    }

    /**
     * Data comes from {@link ProgramDetailsFragment}
     * It could be a {@link Playbill}; its details are fetched when its introduction is missing
     *
     * @param bundle the fragment arguments
     */
    void subscribe(Bundle bundle) {
        Vod itemBundle = bundle.getParcelable("vod");
        // Set even when null, which the fragment's observer skips, so a playbill argument yields a
        // null Vod.
        mVodData.setValue(itemBundle);

        mPlaybill = bundle.getParcelable("catchUpPlaybill");
        if(mPlaybill == null){
            return;
        }
        if (TextUtils.isEmpty(mPlaybill.getIntroduce())) {
            mDisposables.add(mApiFactory.callQueryContentDetails(new QueryContentDetailsRequest(mPlaybill.getId()))
            .subscribe(response -> {
                // The reply counts only when the HTTP call succeeded, the body reports success and
                // holds at least one playbill; the first one replaces the argument and is cached.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()
                        && response.body().getPlayBillList() != null && !response.body().getPlayBillList().isEmpty()) {
                    mPlaybill = response.body().getPlayBillList().get(0);

                    mApiFactory.cachePlaybill(mPlaybill);
                }
                mPlaybillData.setValue(mPlaybill);
            }, e -> {
                // On error the argument playbill is still published, so its name and times are
                // shown.
                mPlaybillData.setValue(mPlaybill);
                Log.e("Api Error", "callQueryContentDetails failed", e);
            }));
        }else {
            mPlaybillData.setValue(mPlaybill);
        }
    }

    void setPlaybill(Playbill playbill) {
        mPlaybillData.setValue(playbill);
    }

    LiveData<Playbill> getPlaybillData() {
        return mPlaybillData;
    }

    LiveData<Vod> getVodData() {
        return mVodData;
    }
}
