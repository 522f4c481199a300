/*
 * Backs the main screen. On subscribe it logs analytics events, fetches the EPG customize config
 * and, only if that succeeds, registers the device and opens the XMPP connection; separately it
 * resolves the current profile and queries its subscriber data. Search text becomes hot-key
 * queries whose results are posted to a LiveData as MainView objects. It also keeps an in-memory,
 * duplicate-free list of playbill ids with reminders. It remembers the locale in use at subscribe,
 * so the activity can later ask whether a language change requires recreating it. All network
 * calls are added to the inherited mDisposables.
 */
package com.huawei.bulgaria.components.main;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.LoginEvent;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.base.BaseViewModel;
import com.huawei.bulgaria.data.enums.CustomizeConfigQueryType;
import com.huawei.bulgaria.data.enums.EpgSettings;
import com.huawei.bulgaria.data.enums.Language;
import com.huawei.bulgaria.data.enums.PushDeviceTypes;
import com.huawei.bulgaria.data.enums.UserType;
import com.huawei.bulgaria.utils.SharedPreferencesManager;
import com.huawei.bulgaria.ws.beans.GetCustomizeConfigRequest;
import com.huawei.bulgaria.ws.beans.QueryHotKeysRequest;
import com.huawei.bulgaria.ws.beans.QuerySubscriberEXRequest;
import com.huawei.bulgaria.ws.beans.SubmitDeviceInfoRequest;
import com.huawei.bulgaria.xmpp.XmppManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainViewModel extends BaseViewModel {


    /**
     * Mutable only inside this class and exposed as LiveData through its getter, so observers
     * cannot post values.
     */
    private MutableLiveData<MainView> mMainViewMutableLiveData;

    private XmppManager mXmppManager;
    private SharedPreferencesManager mSharedPreferencesManager;

    /**
     * Locale code captured in subscribe; it stays null until then, and shouldRecreateActivity
     * compares against it.
     */
    private String mCurrentViewLocale;

    /**
     * Keeps insertion order; addReminder stores each id at most once.
     */
    private List<String> mPlaybillIdReminders;

    @Inject
    MainViewModel(XmppManager xmppManager,
                  ApiFactory apiFactory,
                  SharedPreferencesManager sharedPreferencesManager) {
        super(apiFactory);

        this.mMainViewMutableLiveData = new MutableLiveData<>();
        this.mXmppManager = xmppManager;
        this.mSharedPreferencesManager = sharedPreferencesManager;

        mPlaybillIdReminders = new ArrayList<>();
    }

    LiveData<MainView> getMainViewMutableLiveData() {
        return mMainViewMutableLiveData;
    }

    void subscribe() {
        Answers.getInstance().logLogin(new LoginEvent());
        loadEPGConfig();
        // The analytics event is sent only when a profile is already selected. If loadPinSessions
        // below sets a profile afterwards, no event is sent for it.
        if (mApiFactory.getCurrentProfile() != null) {
            CustomEvent eventStartChannel = new CustomEvent("Main Activity Entered");
            eventStartChannel.putCustomAttribute("User", mApiFactory.getCurrentProfile().getId());
            Answers.getInstance().logCustom(eventStartChannel);
        }

        // Any stored locale other than the English code maps to the Bulgarian code. For example,
        // if the stored value is the English code, the snapshot is English, and a later switch to
        // Bulgarian makes shouldRecreateActivity return true.
        mCurrentViewLocale = (mSharedPreferencesManager.getLocale().equals(Language.EN.getLocaleCode()) ? Language.EN : Language.BG).getLocaleCode();

        loadPinSessions();
    }

    private void loadEPGConfig() {
        mDisposables.add(
                mApiFactory.callGetCustomizeConfig(new GetCustomizeConfigRequest(CustomizeConfigQueryType.EPG))
                        .subscribe(response -> {
                            // A null body ends the chain here, so no device registration or XMPP
                            // connection is attempted.
                            if (response.body() == null) {
                                Log.d("EPGConfig", "callGetCustomizeConfig failed with response body null");
                                return;
                            }
                            if (response.body().isSuccess()) {
                                Log.d("EPGConfig", "callGetCustomizeConfig success with response body: " + response.body());
                                // Stored before initXmppConnection runs, so the EPG-setting lookup
                                // in getFullJid happens after the new config is in place.
                                mApiFactory.setEPGConfig(response.body().getExtensionInfo());
                                initXmppConnection();
                            } else {
                                Log.d("EPGConfig", "callGetCustomizeConfig failed with response body: " + response.errorBody());
                            }
                        }, e -> {
                            // Network errors are only logged, and XMPP is not set up in that case
                            // either.
                            Log.d("EPGConfig", "callGetCustomizeConfig failed. error: " + e.getMessage());
                        })
        );
    }

    void unsubscribe() {
        // Any exception from disconnecting is caught and printed, so teardown never throws to the
        // caller.
        try {
            mXmppManager.disconnectConnection();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void logout() {
        mApiFactory.clearCache();
    }

    private void initXmppConnection() {
        String deviceLogicalId = mApiFactory.getDeviceLogicalId();
        mDisposables.add(
                mApiFactory.callSubmitDeviceInfo(new SubmitDeviceInfoRequest(PushDeviceTypes.IMP, getFullJid(deviceLogicalId)))
                        .subscribe(response -> {
                            // The XMPP manager is initialized and connected only after the server
                            // accepts the device info; a null body or a failure flag only logs.
                            if (response.body() != null && response.body().isSuccess()) {
                                mXmppManager.init();
                                mXmppManager.connectConnection();
                                Log.d("xmpp", "callSubmitDeviceInfo success Xmpp connection connect");
                            } else {
                                Log.d("xmpp", "on response error");
                            }
                        }, e -> Log.d("xmpp", "on api error"))
        );
    }

    private String getFullJid(String deviceId) {
        if (mApiFactory.getCurrentProfile() == null) {
            return "";
        }

        return String.format("%s@%s/%s", mApiFactory.getCurrentProfile().getId(),
                mApiFactory.getEpgSetting(EpgSettings.IM_DOMAIN), deviceId);
    }

    void queryTextChanged(CharSequence query) {
        // Hot keys are only queried from three characters on
        if (query == null || query.length() < MainActivity.SEARCH_THRESHOLD) {
            return;
        }

        this.mDisposables.add(
                mApiFactory.callQueryHotKeys(new QueryHotKeysRequest(query.toString()))
                        .subscribe(response -> {
                            if (response.body() != null) {
                                // postValue works even when the response arrives off the main
                                // thread; a null body posts nothing.
                                mMainViewMutableLiveData.postValue(new MainView(response.body().getHotKeys()));
                            }
                        }, e -> Log.d("HotKeys", "callQueryHotKeys failed. error: " + e.getMessage()))
        );
    }

    void addReminder(String playbillId) {
        // The duplicate check keeps each id at most once, so a single removeReminder call removes
        // it fully.
        if (!mPlaybillIdReminders.contains(playbillId)) {
            mPlaybillIdReminders.add(playbillId);
        }
    }

    void removeReminder(String playbillId) {
        mPlaybillIdReminders.remove(playbillId);
    }

    String[] getReminders() {
        // Returns a new array, so callers can change it without touching the list.
        return mPlaybillIdReminders.toArray(new String[0]);
    }

    boolean shouldRecreateActivity() {
        // Before subscribe has run, the snapshot is null, so this returns true.
        return !mSharedPreferencesManager.getLocale().equals(mCurrentViewLocale);
    }

    private void loadPinSessions() {
        // Falls back to the profile whose id is stored in preferences; if none matches, the
        // subscriber query is skipped entirely.
        if (mApiFactory.getCurrentProfile() == null) {
            if (mApiFactory.getProfileWithId(mSharedPreferencesManager.getUserId()) == null) {
                return;
            } else {
                mApiFactory.setCurrentProfile(mApiFactory.getProfileWithId(mSharedPreferencesManager.getUserId()));
            }
        }
        // Errors from the subscriber query are only logged.
        mDisposables.add(
                mApiFactory.callQuerySubscriberEx(new QuerySubscriberEXRequest(UserType.PROFILE.getKey(), mApiFactory.getCurrentProfile().getId()))
                        .subscribe(response -> {
                        }, e -> Log.d("PinSessions", "callQuerySubscriberEx failed. error: " + e.getMessage()))
        );
    }
}
