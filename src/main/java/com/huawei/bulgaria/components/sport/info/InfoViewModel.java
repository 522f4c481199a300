/*
 * Holds the Playbill that InfoFragment shows as LiveData, taking it from the fragment's argument
 * Bundle.
 */
package com.huawei.bulgaria.components.sport.info;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.base.BaseViewModel;
import com.huawei.bulgaria.ws.beans.Playbill;

import javax.inject.Inject;

public class InfoViewModel extends BaseViewModel {

    private final MutableLiveData<Playbill> playbillData = new MutableLiveData<>();

    @Inject
    public InfoViewModel(ApiFactory apiFactory) {
        super(apiFactory);
    }

    MutableLiveData<Playbill> getPlaybillMutableLiveData() {
        return playbillData;
    }

    /**
     * A null bundle leaves the LiveData unchanged. Otherwise the value is set, and it is set to
     * null if the key is absent; the fragment's observer skips null. setValue must run on the main
     * thread.
     */
    public void subscribe(final Bundle bundle) {
        if (bundle == null) {
            return;
        }

        playbillData.setValue(bundle.getParcelable("playbill"));
    }
}
