/*
 * Re-establishes a session without user input once it has expired. onHandleIntent runs
 * doSilentLogin on the worker thread, which starts a chain of async calls: a first SSO auth with
 * the stored username and password, then a second SSO auth for the current subscriber using that
 * subscriber's checksum, then a profile switch to the profile that was active. Cookies are cleared
 * before each SSO call. Failures are only logged, except a failed profile switch, which restarts
 * the chain once per service instance.
 */
package com.huawei.bulgaria.services;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.managers.LoginManager;
import com.huawei.bulgaria.managers.NetworkInfoManager;
import com.huawei.bulgaria.utils.SharedPreferencesManager;
import com.huawei.bulgaria.ws.beans.MultiProfile;
import com.huawei.bulgaria.ws.beans.SwitchProfileRequest;
import com.huawei.bulgaria.ws.beans.VivacomSSOAuthRequest;
import com.huawei.bulgaria.ws.beans.VivacomSubscriber;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class SessionIntentService extends IntentService {

    public SessionIntentService() {
        super("SessionIntentService");
    }

    /**
     * Collects the chained login subscriptions.
     */
    CompositeDisposable mDisposables = new CompositeDisposable();

    @Inject
    ApiFactory mApiFactory;

    @Inject
    SharedPreferencesManager mSharedPreferencesManager;

    @Inject
    OkHttpClient mOkHttpClient;

    @Inject
    PersistentCookieJar mCookieJar;

    @Inject
    LoginManager mLoginManager;

    @Inject
    NetworkInfoManager mNetworkInfoManager;

    /**
     * Static flag shared by every instance, checked and set in onHandleIntent.
     */
    public static boolean isIntentServiceRunning = false;

    /**
     * Limits the restart after a failed profile switch to one per service instance.
     */
    private boolean mSwitchProfileRetried = false;


    @Override
    protected void onHandleIntent(Intent intent) {
        // While the static flag is set, further intents start no login.
        if (isIntentServiceRunning)
            return;
        Log.d("session", "onHandleIntent");

        isIntentServiceRunning = true;
        doSilentLogin();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Fields must be injected before onHandleIntent reads them.
        BaseApplication.getBaseComponent().inject(this);
    }

    protected void doSilentLogin() {
        Log.d("MEDIA-APP", "Session Expired Handled");

        callSsoAuth(mSharedPreferencesManager.getUsername(), mSharedPreferencesManager.getPassword());
    }

    private void callSsoAuth(String username, String password) {

        // Old cookies are dropped so the first auth call does not carry the expired session.
        clearCookies();
        mDisposables.add(mApiFactory.callVivacomSSOAuth(new VivacomSSOAuthRequest(username, password)).subscribe(response ->
        {
            // Only a successful body continues the chain; an unsuccessful one stops it with
            // nothing logged.
            if (response.body().isSuccess()) {
                handleSsoAuthSuccess(username, response.body().getVivacomSubscribers());
            }
        }, throwable -> handleAutoLoginFailure("First call to vivacomSSOAuth onFail")));

    }

    private void handleSsoAuthSuccess(String username, List<VivacomSubscriber> subscribers) {

        // Stays empty when no subscriber matches the current id, and then no second auth call is
        // made.
        String checksum = "";
        String subscriberId = mApiFactory.getCurrentSubscriberId();
        for (VivacomSubscriber subscriber : subscribers) {

            if (subscriber.getSubscriberId().equals(subscriberId)) {
                checksum = subscriber.getChecksum();
                break;
            }
        }
        if (!TextUtils.isEmpty(checksum)) {
            loginSubscriber(username, subscriberId, checksum, mNetworkInfoManager.getNetworkProvider().getValue());
        }
    }

    private void loginSubscriber(String username, String subscriberId, String checksum, String networkProvider) {
        clearCookies();
        // The active profile id is read before the request, so the response is matched against the
        // profile in use when the chain started.
        String profileId = mApiFactory.getCurrentProfile().getId();
        mDisposables.add(mApiFactory.callVivacomSSOAuth(new VivacomSSOAuthRequest(username, subscriberId, mSharedPreferencesManager.getMacAddress(),  checksum, networkProvider)).subscribe(response ->
        {
            MultiProfile multiProfile = null;
            for (MultiProfile profile : response.body().getProfiles()) {
                if (profile.getId().equals(profileId)) {
                    multiProfile = profile;
                    break;
                }
            }
            // If no returned profile has that id, the chain ends without switching.
            if (multiProfile != null) {
                switchProfile(multiProfile.getId(), multiProfile.getPassword());
            }
        }, throwable -> handleAutoLoginFailure("Second call to vivacomSSOAuth onFail")));

    }

    void switchProfile(String profileId, String password) {
        mDisposables.add(mApiFactory.callSwitchProfile(new SwitchProfileRequest(profileId, password)).subscribe(response ->
                {
                    if (response.body().isSuccess()) {
                        Log.d("session", "callSwitchProfile isSuccess done");

                    }
                },
                throwable -> {
                    // A failed profile switch restarts the whole sequence from the first SSO call, once.
                    handleAutoLoginFailure("switchProfile fail");
                    // The retry restarts from the first SSO call, and the flag stops a second
                    // failure from looping.
                    if (!mSwitchProfileRetried) {
                        mSwitchProfileRetried = true;
                        doSilentLogin();
                    }
                }));
    }

    private void handleAutoLoginFailure(String errorMessage) {
        Log.e("session", errorMessage);
    }

    /**
     * Both the client's own cookie jar and the injected jar are cleared; the cast requires the
     * client's jar to be a PersistentCookieJar.
     */
    private void clearCookies() {
        ((PersistentCookieJar)mOkHttpClient.cookieJar()).clear();
        mCookieJar.clear();
    }

}
