/*
 * Loads the data behind the settings screen and exposes it as two LiveData streams. subscribe runs
 * one load: it starts a device-list request for the current profile and at once publishes a
 * snapshot built from the current subscriber id and profile. It also sets the locale code from the
 * stored locale. The request later posts either the device matching this device's MAC address or
 * an error snapshot.
 */
package com.huawei.bulgaria.components.more.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.base.BaseViewModel;
import com.huawei.bulgaria.data.Constants;
import com.huawei.bulgaria.data.enums.DeviceTypes;
import com.huawei.bulgaria.data.enums.Language;
import com.huawei.bulgaria.utils.LocaleUtils;
import com.huawei.bulgaria.utils.SharedPreferencesManager;
import com.huawei.bulgaria.ws.beans.BaseResponse;
import com.huawei.bulgaria.ws.beans.Device;
import com.huawei.bulgaria.ws.beans.GetDeviceListRequest;

import javax.inject.Inject;

public class SettingsViewModel extends BaseViewModel {

    /**
     * Receives several partial SettingsView objects per load, so observers must treat each field
     * as optional.
     */
    private MutableLiveData<SettingsView> mSettingsViewMutableData = new MutableLiveData<>();
    private MutableLiveData<String> mLocaleData = new MutableLiveData<>();

    @Inject
    SharedPreferencesManager mSharedPreferencesManager;

    @Inject
    SettingsViewModel(ApiFactory mApiFactory) {
        super(mApiFactory);
    }

    public void subscribe(){
        loadData();
    }

    private void loadData(){
        // Without a profile id nothing is requested or published, and both LiveData values stay
        // null.
        if(mApiFactory != null && mApiFactory.getCurrentProfile() != null && mApiFactory.getCurrentProfile().getId() != null){
            mDisposables.add(mApiFactory.callGetDeviceList(new GetDeviceListRequest(mApiFactory.getCurrentProfile().getId(), DeviceTypes.OTT.getId()))
                    .subscribe(response -> {
                        // A successful body whose list holds no device matching the MAC address
                        // posts nothing, so the device text is not updated.
                        if(response.body() != null && response.body().isSuccess()) {
                            if (response.body().getDeviceList() != null && !response.body().getDeviceList().isEmpty()) {
                                // Show the device whose physical id matches this device's MAC address
                                String macAddress = mApiFactory.getMacAddress();
                                for (Device device : response.body().getDeviceList()) {
                                    if (device.getPhysicalDeviceId() != null && device.getPhysicalDeviceId().equals(macAddress)) {
                                        mSettingsViewMutableData.postValue(new SettingsView(null, null, device));
                                        break;
                                    }
                                }
                            }
                        }else{
                            // A missing body becomes a BaseResponse with NETWORK_ERROR_CODE; an
                            // unsuccessful body is passed on as the error itself.
                            mSettingsViewMutableData.postValue(new SettingsView(response.body() != null
                                    ? response.body() : new BaseResponse(Constants.NETWORK_ERROR_CODE, null)));
                        }
                    }, e ->
                            mSettingsViewMutableData.postValue(new SettingsView(new BaseResponse(Constants.NETWORK_ERROR_CODE, e.getMessage()))))
            );

            // setValue takes effect at once on the calling thread, while the request's postValue
            // is deferred to the main thread, so this snapshot is delivered before any device or
            // error result.
            mSettingsViewMutableData.setValue(new SettingsView(mApiFactory.getCurrentSubscriberId(), mApiFactory.getCurrentProfile(), null));

            final Language locale;
            // Any stored locale that LocaleUtils does not treat as Bulgarian maps to English, so
            // the code is always one of the two picker choices.
            if(LocaleUtils.isBulgarianLocale(mSharedPreferencesManager.getLocale())) {
                locale = Language.BG;
            }else{
                locale = Language.EN;
            }

            mLocaleData.setValue(locale.getLocaleCode());
        }
    }

    /**
     * Package-private; SettingsActivity both observes it and reads its current value when opening
     * the language picker.
     */
    LiveData<String> getLocaleCodeData(){
        return mLocaleData;
    }

    public LiveData<SettingsView> getSettingsViewMutableData() {
        return mSettingsViewMutableData;
    }
}
