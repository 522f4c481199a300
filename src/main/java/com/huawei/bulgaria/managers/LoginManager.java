/*
 * Drives a multi-step sign-in over several chained reactive API calls, each started from the
 * success callback of the one before. The login call sets the service base URL. A first SSO auth
 * call with username and password returns the account's subscribers, and one is picked
 * automatically, from a saved id or through a selection dialog. A second SSO auth call binds that
 * subscriber to this device. After that come a device-limit check, a location check and profile
 * selection, and then the main or onboarding screen opens. All steps share the instance fields of
 * the attempt in progress, and clearData wipes them on success or on failure.
 */
package com.huawei.bulgaria.managers;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.components.auth.login.LoginActivity;
import com.huawei.bulgaria.components.auth.login.device_list.DeviceListFragment;
import com.huawei.bulgaria.components.auth.login.select_service.SelectServiceFragment;
import com.huawei.bulgaria.components.main.MainActivity;
import com.huawei.bulgaria.components.more.onboarding.OnboardingActivity;
import com.huawei.bulgaria.components.more.settings_selector.SettingsTypeActivity;
import com.huawei.bulgaria.data.enums.DeviceTypes;
import com.huawei.bulgaria.listeners.LoginHandler;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.SharedPreferencesManager;
import com.huawei.bulgaria.ws.ServiceEndpoints;
import com.huawei.bulgaria.ws.beans.Device;
import com.huawei.bulgaria.ws.beans.GetDeviceListRequest;
import com.huawei.bulgaria.ws.beans.MultiProfile;
import com.huawei.bulgaria.ws.beans.QueryLocationRequest;
import com.huawei.bulgaria.ws.beans.ReplaceDeviceRequest;
import com.huawei.bulgaria.ws.beans.VivacomSSOAuthRequest;
import com.huawei.bulgaria.ws.beans.VivacomSSOAuthResponse;
import com.huawei.bulgaria.ws.beans.VivacomSubscriber;
import com.huawei.bulgaria.xmpp.XmppManager;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import retrofit2.Response;

@Deprecated
public class LoginManager {
    /**
     * Issues every network call in the chain; it also holds the subscriber list, current
     * subscriber and default profile the later steps store on it.
     */
    private final ApiFactory mApiFactory;
    /**
     * Collects every subscription made here, so the async steps of one attempt share a single
     * container.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Per-attempt state written by login and by subscriber selection and read by later callbacks;
     * clearData resets all of them to null.
     */
    private String username, password, subscriberId, subscriberChecksum, macAddress, predefinedSubscriberId, deviceLogicalId;
    /**
     * isTryingAutoLogin is set only by autoLogin and switches every step to silent failure through
     * handleAutoLoginFailure instead of dialogs; isRememberMeOn decides whether credentials and
     * the subscriber id are saved.
     */
    private boolean isTryingAutoLogin, isRememberMeOn;
    private DialogUtils dialogUtils;
    private SharedPreferencesManager sharedPreferencesManager;
    private WeakReference<Context> contextWeakReference;
    private XmppManager xmppManager;
    private LoginHandler loginHandler;
    /**
     * Set by setActivity and used for every dialog, fragment transaction and screen start, so
     * setActivity must run before login.
     */
    private Activity activity;
    private OkHttpClient okHttpClient;
    private NetworkInfoManager networkInfoManager;
    private String connectionType;

    /**
     * Format for auto-login failure text; with the reason "Multiple profiles" it becomes "Auto
     * login failed: Multiple profiles".
     */
    private static final String AUTO_LOGIN_FAILED = "Auto login failed: %s";

    /**
     * Dependencies are supplied by injection; the activity and context are attached later through
     * setActivity.
     */
    @Inject
    public LoginManager(DialogUtils dialogUtils, OkHttpClient okHttpClient, SharedPreferencesManager sharedPreferencesManager, XmppManager xmppManager, NetworkInfoManager networkInfoManager, ApiFactory apiFactory) {
        this.dialogUtils = dialogUtils;
        this.okHttpClient = okHttpClient;
        this.sharedPreferencesManager = sharedPreferencesManager;
        this.xmppManager = xmppManager;
        this.networkInfoManager = networkInfoManager;
        mApiFactory = apiFactory;
    }

    /**
     * Starts a login only when both credentials are non-null and a context is still attached, so
     * setActivity must have been called and the activity not yet collected. Otherwise it returns
     * without any callback. Remember-me is forced on, so the saved subscriber id can be reused.
     */
    public void autoLogin(String username, String password, LoginHandler loginHandler) {
        if (username != null && password != null && getContext() != null) {
            isTryingAutoLogin = true;
            login(username, password, true, null, loginHandler);
        }
    }

    /**
     * Entry point for both manual and automatic login; it stores the inputs in fields because the
     * later callbacks read them instead of receiving parameters.
     */
    public void login(String username, String password, boolean isRememberMeOn, String predefinedSubscriberId, LoginHandler loginHandler) {
        this.username = username;
        this.password = password;
        macAddress = sharedPreferencesManager.getMacAddress();
        this.isRememberMeOn = isRememberMeOn;
        this.predefinedSubscriberId = predefinedSubscriberId;
        // Re-wraps whatever context is currently attached; if none is attached, the new reference
        // holds null.
        contextWeakReference = new WeakReference<Context>(getContext());
        this.loginHandler = loginHandler;
        connectionType = networkInfoManager.getNetworkProvider().getValue();

        Log.d("VIVACOM-TVGO", "delete on login");
        // The HTTP cache is wiped before each auth step, so every response in the chain comes from
        // the network rather than from an earlier stored copy.
        clearHttpClientCache();

        // Auto-login runs without a progress dialog; all other paths show one, which later steps
        // hide before any alert.
        if (!isTryingAutoLogin) dialogUtils.showProgressDialog(activity);

        // With remember-me off, any saved subscriber id is removed. With it on, an empty
        // caller-supplied id falls back to the saved one, so a non-empty explicit id always takes
        // precedence.
        if (!isRememberMeOn) sharedPreferencesManager.clearSubscriberId();
        else {
            if (TextUtils.isEmpty(predefinedSubscriberId) && sharedPreferencesManager.hasSavedSubscriber()) {
                this.predefinedSubscriberId = sharedPreferencesManager.getSubscriberId();
            }
        }
        mDisposables.add(
                mApiFactory.login(username).subscribe(response -> {
                    // The base URL for all later calls comes from this response, so nothing after
                    // this point may run before it is set.
                    ServiceEndpoints.setBaseUrl(response.body().getEpgHttpsUrl());
                    callSsoAuth();
                }, e -> {
                    dialogUtils.hideProgressDialog();
                    dialogUtils.showAlertDialog(activity, null, activity.getString(R.string.problem_server_connection));
                    if (isTryingAutoLogin)
                        handleAutoLoginFailure("call login web service onFail");
                }));
    }

    private void callSsoAuth() {
        clearHttpClientCache();
        // First SSO auth call, made with credentials only. Its success response lists the
        // subscribers used for selection.
        mDisposables.add(mApiFactory.callVivacomSSOAuth(new VivacomSSOAuthRequest(username, password)).subscribe(response -> {
            if (response.body() == null) {
                // A missing body goes through handleAutoLoginFailure even for manual login, which
                // then shows the generic loading error instead of the auto-login text.
                handleAutoLoginFailure("First  call to vivacomSSOAuth failed: No response");
                return;
            }
            if (response.body().isSuccess()) {
                onSuccessfulSSOAuthResponse(response);
            } else {
                onUnsuccessfulSSOAuthResponse(response);
            }
        }, e -> {
            //onFail
            if (isTryingAutoLogin) handleAutoLoginFailure("First call to vivacomSSOAuth onFail");
            else {
                dialogUtils.hideProgressDialog();
                dialogUtils.showAlertDialog(activity, null, activity.getString(R.string.problem_server_connection));
            }
        }));
    }

    /**
     * Credentials are saved and the non-terminated subscribers collected before any branching, so
     * both the automatic and the manual path see the same filtered list.
     */
    private void onSuccessfulSSOAuthResponse(Response<VivacomSSOAuthResponse> response) {
        setUserDefaultsToSharedPreferences();
        List<VivacomSubscriber> vivacomSubscriberList = saveSubscribers(response);
        if (isTryingAutoLogin) tryAutoLogin(vivacomSubscriberList);
        else {
            // Manual login with a known subscriber id skips the dialog only when that id is in the
            // filtered list; otherwise the dialog is shown, and it also receives the id.
            if (predefinedSubscriberId != null && !predefinedSubscriberId.isEmpty()) {
                if (shouldLoginPredefinedSubscriber(vivacomSubscriberList)) return;
            }
            showSubscribersDialog(vivacomSubscriberList);
        }
    }

    /**
     * Linear search by subscriber id. On a match it stores the id and checksum and starts the
     * second auth call, so returning true means the chain has moved on.
     */
    private boolean shouldLoginPredefinedSubscriber(List<VivacomSubscriber> vivacomSubscriberList) {
        VivacomSubscriber vivacomSubscriber;
        for (int i = 0; i < vivacomSubscriberList.size(); i++) {
            vivacomSubscriber = vivacomSubscriberList.get(i);
            if (vivacomSubscriber.getSubscriberId().equals(predefinedSubscriberId)) {
                subscriberId = vivacomSubscriber.getSubscriberId();
                subscriberChecksum = vivacomSubscriber.getChecksum();
                loginSubscriber();
                return true;
            }
        }
        return false;
    }

    /**
     * A single subscriber is used without checking any saved id. Any other count, including zero,
     * needs a saved id that matches, or the attempt fails. Example: two subscribers and no saved
     * id gives "Multiple subscribers".
     */
    private void tryAutoLogin(List<VivacomSubscriber> subscribersList) {
        if (subscribersList.size() == 1) {
            VivacomSubscriber vivacomSubscriber = subscribersList.get(0);
            subscriberId = vivacomSubscriber.getSubscriberId();
            subscriberChecksum = vivacomSubscriber.getChecksum();
            loginSubscriber();
        } else {
            if (predefinedSubscriberId == null || predefinedSubscriberId.equals("")) {
                handleAutoLoginFailure("Multiple subscribers");
            } else {
                for (VivacomSubscriber vivacomSubscriber : subscribersList) {
                    if (vivacomSubscriber.getSubscriberId().equals(predefinedSubscriberId)) {
                        subscriberId = vivacomSubscriber.getSubscriberId();
                        subscriberChecksum = vivacomSubscriber.getChecksum();
                        loginSubscriber();
                        return;
                    }
                }
                handleAutoLoginFailure("Saved subscriber not found");
            }
        }
    }

    /**
     * Username and password are stored only with remember-me, but the username is always added to
     * the used-users set. The set is copied first, so adding an existing name leaves it unchanged.
     */
    private void setUserDefaultsToSharedPreferences() {
        if (isRememberMeOn) {
            sharedPreferencesManager.setUsername(username);
            sharedPreferencesManager.setPassword(password);
        }
        Set<String> usedUsers = new HashSet<>(sharedPreferencesManager.getUsedUsers());
        usedUsers.add(username);
        sharedPreferencesManager.setUsedUsers(usedUsers);
    }

    /**
     * Drops subscribers whose status is exactly "terminated". Example: statuses active and
     * terminated leave a one-element list, which the automatic path then logs in directly. The
     * filtered list is also pushed to the API factory.
     */
    private List<VivacomSubscriber> saveSubscribers(Response<VivacomSSOAuthResponse> response) {
        List<VivacomSubscriber> subscribersList = new ArrayList<>();
        for (VivacomSubscriber subscriber : response.body().getVivacomSubscribers())
            if (!subscriber.getSubscriberStatus().equals("terminated")) subscribersList.add(subscriber);
        mApiFactory.setSubscribersList(subscribersList);
        return subscribersList;
    }

    /**
     * In manual login, return code 102 is reported to the handler as bad credentials. Any other
     * code shows the server message, or a fixed fallback when that message is null.
     */
    private void onUnsuccessfulSSOAuthResponse(Response<VivacomSSOAuthResponse> response) {
        if (isTryingAutoLogin) handleAutoLoginFailure("First call to vivacomSSOAuth onApiError");
        else if (response.body().getRetCode() == 102) {
            dialogUtils.hideProgressDialog();
            if (loginHandler != null) loginHandler.onBadUserCredentials();
        } else {
            String errorMessage = response.body().getRetMsg();
            if (errorMessage == null) errorMessage = "Unknown error occurred";
            dialogUtils.hideProgressDialog();
            dialogUtils.showAlertDialog(activity, null, errorMessage);
        }
    }

    /**
     * An empty list shows an error. More than one subscriber opens a selection fragment. Exactly
     * one is logged in without asking.
     */
    private void showSubscribersDialog(List<VivacomSubscriber> vivacomSubscriberList) {
        if (vivacomSubscriberList == null || vivacomSubscriberList.isEmpty()) {
            dialogUtils.hideProgressDialog();
            dialogUtils.showAlertDialog(activity, null, activity.getString(R.string.error_no_subscribers));
            return;
        }
        if (vivacomSubscriberList.size() > 1) {
            dialogUtils.hideProgressDialog();
            // If the activity is gone or finishing, the attempt stops with the progress dialog
            // already hidden and no fragment added.
            if (isBoundedActivityDestroyed(activity)) return;
            SelectServiceFragment selectServiceFragment = SelectServiceFragment.newInstance(vivacomSubscriberList, predefinedSubscriberId);
            selectServiceFragment.setSubscribersListOnOkClickCallback(selectedSubscriber -> {
                // Dismissing without a choice does nothing, so the attempt simply stays idle.
                if (selectedSubscriber == null) return;
                Log.d("Selected Subscriber: ", "" + selectedSubscriber.getSubscriberId());
                if (!isTryingAutoLogin) dialogUtils.showProgressDialog(activity);
                subscriberId = selectedSubscriber.getSubscriberId();
                subscriberChecksum = selectedSubscriber.getChecksum();
                loginSubscriber();
            });
            ((AppCompatActivity) activity).getSupportFragmentManager()
                    .beginTransaction()
                    .add(selectServiceFragment, selectServiceFragment.getClass().getSimpleName())
                    .commitAllowingStateLoss();
        } else {
            VivacomSubscriber selectedSubscriber = vivacomSubscriberList.get(0);
            subscriberId = selectedSubscriber.getSubscriberId();
            subscriberChecksum = selectedSubscriber.getChecksum();
            loginSubscriber();
        }
    }

    /**
     * Second SSO auth call; it binds the chosen subscriber to this device using the stored MAC
     * address, checksum and connection type. It also runs again after a device is replaced.
     */
    private void loginSubscriber() {
        clearHttpClientCache();

        mDisposables.add(mApiFactory.callVivacomSSOAuth(new VivacomSSOAuthRequest(username, subscriberId, macAddress, subscriberChecksum, connectionType)).subscribe(response -> {

            if (response.body() == null) {
                handleAutoLoginFailure("Second call to vivacomSSOAuth failed: No response");
                return;
            }
            if (response.body().isSuccess()) {
                // The subscriber id is saved only after the server accepts it, so a later
                // auto-login reuses only a subscriber that worked.
                if (isRememberMeOn) sharedPreferencesManager.setSubscriberId(subscriberId);
                checkDeviceLimit(response.body());
            } else {
                if (isTryingAutoLogin)
                    handleAutoLoginFailure("Second call to vivacomSSOAuth onApiError");
                // This error code lets the user choose a device to replace
                else if (33619984 == response.body().getRetCode()) {
                    dialogUtils.hideProgressDialog();
                    // The progress dialog is hidden first because the next step may show a device
                    // list for the user to act on.
                    callGetDeviceList();
                } else {
                    dialogUtils.hideProgressDialog();
                    dialogUtils.showAlertDialog(activity, null, activity.getString(R.string.error_loading_data));
                }
            }
        }, e -> {
            //onFail
            handleAutoLoginFailure("Second call to vivacomSSOAuth onFail");
        }));
    }

    /**
     * Loads OTT devices so the user can pick one to replace. An empty list ends the attempt
     * silently, with the progress dialog already hidden.
     */
    private void callGetDeviceList() {
        mDisposables.add(mApiFactory.callGetDeviceList(new GetDeviceListRequest(subscriberId, DeviceTypes.OTT.getId()))
                .subscribe(response -> {
                    Log.d("callGetDeviceList", "" + response.body().toString());
                    if (response.body().getDeviceList() == null || response.body().getDeviceList().isEmpty()) {
                        return;
                    }
                    displayDeviceLimitError(response.body().getDeviceList());

                }, e -> {
                    Log.d("callGetDeviceList", "fail");
                    dialogUtils.showAlertDialog(activity, null, activity.getString(R.string.error_loading_data));
                }));
    }

    /**
     * Counts other devices that have a non-empty physical id. A device whose physical id equals
     * this MAC ends the loop at once and lets login proceed whatever the count.
     */
    private void checkDeviceLimit(VivacomSSOAuthResponse authResponse) {
        mDisposables.add(mApiFactory.callGetDeviceList(new GetDeviceListRequest(subscriberId, DeviceTypes.OTT.getId()))
                .subscribe(getDeviceListResponseResponse -> {
                    boolean alreadyLoggedInWithToken = false;
                    if (getDeviceListResponseResponse.body().isSuccess()) {
                        if (getDeviceListResponseResponse.body().getDeviceList() == null || getDeviceListResponseResponse.body().getDeviceList().isEmpty()) {
                            handleSuccessfulSubscriberLogin(authResponse);
                            return;
                        }
                        int activeHuaweiDevicesCount = 0;
                        for (Device device : getDeviceListResponseResponse.body().getDeviceList()) {
                            // Example: MAC "z" and devices "x", "y", null and "" give a count of
                            // 2, so login proceeds. Five or more such devices with no match reach
                            // the limit branch.
                            if (device.getPhysicalDeviceId() != null && device.getPhysicalDeviceId().equals(macAddress)) {
                                alreadyLoggedInWithToken = true;
                                break;
                            } else if (device.getPhysicalDeviceId() != null && !device.getPhysicalDeviceId().isEmpty()) {
                                activeHuaweiDevicesCount++;
                            }
                        }
                        if (alreadyLoggedInWithToken) {
                            handleSuccessfulSubscriberLogin(authResponse);
                            return;
                        } else if (activeHuaweiDevicesCount >= 5) {
                            // Auto-login cannot show the replace-device list, so reaching the
                            // limit fails the attempt.
                            if (isTryingAutoLogin) handleAutoLoginFailure("Active device number exceed");
                            else {
                                displayDeviceLimitError(getDeviceListResponseResponse.body().getDeviceList());
                            }
                        } else {
                            handleSuccessfulSubscriberLogin(authResponse);
                        }
                    } else {
                        // Both a non-success body and a stream error fail through the auto-login
                        // path.
                        handleAutoLoginFailure("Call to getDeviceList onFail");
                    }
                }, e -> {
                    //onFail
                    handleAutoLoginFailure("Call to getDeviceList onMapError");

                }));
    }

    /**
     * Shows the device list with a limit message. Choosing a device starts the replace call, and
     * its success restarts the second auth call.
     */
    private void displayDeviceLimitError(List<Device> deviceList) {
        if (isBoundedActivityDestroyed(activity)) return;
        DeviceListFragment deviceListFragment = DeviceListFragment.newInstance(deviceList, R.string
                .error_max_number_devices, device -> {
            callReplaceDevice(device);
        });
        deviceListFragment.show(((AppCompatActivity) activity).getSupportFragmentManager(), null);
    }

    /**
     * A null context counts as destroyed. A non-null context must be an Activity, or the cast
     * throws.
     */
    private boolean isBoundedActivityDestroyed(Context bindedContext) {
        if (bindedContext != null) {
            Activity activity = (Activity) bindedContext;
            return activity.isDestroyed() || activity.isFinishing();
        } else return true;
    }

    /**
     * The current subscriber is recorded both in the API factory and in preferences. The device id
     * from the auth response is kept for the default-profile lookup.
     */
    private void handleSuccessfulSubscriberLogin(VivacomSSOAuthResponse body) {
        mApiFactory.setCurrentSubscriberId(subscriberId);
        sharedPreferencesManager.setUserId(subscriberId);
        deviceLogicalId = body.getDeviceId();
        checkLocation(body.getProfiles());
    }

    /**
     * Replaces the chosen device with this MAC. Failures only show an alert and leave the state of
     * the attempt as it is.
     */
    private void callReplaceDevice(Device deviceToReplace) {
        mDisposables.add(mApiFactory
                .callReplaceDevice(new ReplaceDeviceRequest(subscriberId, deviceToReplace.getDeviceId(), macAddress))
                .subscribe(response -> {
                    if (response.body() == null) {
                        Log.d("ApiCall", "callReplaceDevice no response body");
                        dialogUtils.showAlertDialog(activity, null, activity.getString(R.string.error_loading_data));
                    } else if (response.body().isSuccess()) {
                        Log.d("ApiCall", "callReplaceDevice success body");
                        // Retries the second auth call with the same subscriber id, checksum and
                        // MAC, which should now stay under the device limit.
                        loginSubscriber();
                        return;
                    } else {
                        Log.d("ApiCall", "callReplaceDevice error body");
                        dialogUtils.showAlertDialog(activity, null, activity.getString(R.string.error_loading_data));
                    }

                }, e -> {
                    Log.e("ApiCall", "callReplaceDevice error");
                    dialogUtils.showAlertDialog(activity, null, activity.getString(R.string.error_loading_data));
                }));
    }

    /**
     * A null location or exactly "BG" continues to profile handling. Any other value stops the
     * attempt, silently for auto-login and with an info dialog otherwise.
     */
    private void checkLocation(List<MultiProfile> multiProfileList) {
        mDisposables.add(mApiFactory.callQueryLocation(new QueryLocationRequest()).subscribe(response -> {
            if (response.body() != null && response.body().isSuccess()) {
                if (response.body().getLocation() == null || response.body().getLocation().equals("BG")) {
                    manageProfiles(multiProfileList);
                } else {
                    if (isTryingAutoLogin) handleAutoLoginFailure("Outside of EU");
                    else {
                        dialogUtils.hideProgressDialog();
                        dialogUtils.showInfoDialog(activity, activity.getString(R.string.service_unavailable));
                    }
                }
            } else {
                Log.d("apiCall", "QueryLocation error response: " + response.body());
                dialogUtils.hideProgressDialog();
                // Shows the server's return message when a body exists, and the generic loading
                // error when it does not.
                dialogUtils.showAlertDialog(activity, null, response.body() == null ? activity.getString(R.string.error_loading_data) : response.body().getRetMsg());
            }

        }, e -> {
            Log.e("apiCall", "QueryLocation fail message: " + e.getMessage());
            dialogUtils.hideProgressDialog();
            dialogUtils.showAlertDialog(activity, null, e.getMessage());
        }));
    }

    /**
     * No profiles is an error. One profile is switched to directly. Several profiles fail
     * auto-login, or for manual login open the default-profile lookup.
     */
    private void manageProfiles(List<MultiProfile> multiProfileList) {
        if (multiProfileList == null || multiProfileList.isEmpty()) {
            dialogUtils.hideProgressDialog();
            dialogUtils.showAlertDialog(activity, null, activity.getString(R.string
                    .error_no_profiles));
            return;
        }
        sharedPreferencesManager.getDefaultProfileId();
        if (multiProfileList.size() == 1) {
            switchProfile(multiProfileList.get(0));
        } else {
            if (isTryingAutoLogin) handleAutoLoginFailure("Multiple profiles");
            else {
                dialogUtils.hideProgressDialog();
                checkDefaultProfile();
            }
        }
    }

    private void switchProfile(MultiProfile multiProfile) {
        // On success the XMPP connection is dropped before the next screen opens.
        mDisposables.add(mApiFactory.callSwitchProfile(multiProfile).subscribe(response -> {
            if (response.body().isSuccess()) {
                dialogUtils.hideProgressDialog();
                xmppManager.disconnectConnection();
                startMainActivity();
            } else {
                Log.e("ApiCall", "callSwitchProfile fail with body: " + response.body()
                        .toString());
                dialogUtils.hideProgressDialog();
                dialogUtils.showAlertDialog(activity, null, activity.getString(R.string.error_loading_data));
            }
        }, e -> {
            Log.e("ApiCall", "callSwitchProfile fail with error: " + e.getMessage());
            dialogUtils.hideProgressDialog();
            dialogUtils.showAlertDialog(activity, null, activity.getString(R.string.error_loading_data));
        }));
    }

    /**
     * Looks up this device by the logical id saved from the auth response and opens profile
     * selection with it. If no device matches, nothing further happens.
     */
    private void checkDefaultProfile() {
        mDisposables.add(mApiFactory.callGetDeviceList(new GetDeviceListRequest(subscriberId, DeviceTypes.OTT.getId()))
                .subscribe(response -> {
                    if (response.body() == null) {
                        return;
                    }
                    if (response.body().isSuccess()) {
                        if (response.body().getDeviceList() == null || response.body().getDeviceList().size() <= 0) {
                            // The three empty-list cases differ only in which alert they show, and
                            // all of them end the attempt.
                            if (response.body().isSessionExpired()) {
                                dialogUtils.showAlertDialog(activity, null, activity.getString(R.string
                                        .session_expired_message));
                            } else if (response.body().isHttpError()) {
                                dialogUtils.showAlertDialog(activity, null, activity.getString(R.string.error_loading_data));

                            } else {
                                dialogUtils.showAlertDialog(activity, null, activity.getString(R.string.error_loading_data));
                            }
                            return;
                        }
                        for (Device device : response.body().getDeviceList()) {
                            if (device.getDeviceId().equals(deviceLogicalId)) {
                                mApiFactory.setDeviceDefaultProfile(device.getDefaultProfile());
                                startProfileLoginActivity(device.getDefaultProfile());
                                break;
                            }
                        }
                    } else {
                        Log.e("ApiCall", "callGetDeviceList fail with body: " + response.body()
                                .toString());
                        dialogUtils.showAlertDialog(activity, null, activity.getString(R.string.error_loading_data));
                    }
                }, e -> {
                    Log.e("ApiCall", "callGetDeviceList fail with error: " + e.getMessage());
                    dialogUtils.showAlertDialog(activity, null, e.getMessage());
                }));
    }

    private void startProfileLoginActivity(String profileId) {
        // Opens the profile selection screen keyed by the stored logical device id; the profileId
        // parameter is not read here.
        SettingsTypeActivity.startSwitchProfileFragment(activity, R.string.select_profile, deviceLogicalId, false);
    }

    /**
     * A profile not yet in the logged-profiles set goes to onboarding, and finishAffinity closes
     * the activities below it in the task. Known profiles go straight to the main screen. Both
     * paths then clear the attempt state.
     */
    private void startMainActivity() {
        if (!sharedPreferencesManager.getLoggedProfiles().contains(mApiFactory.getCurrentProfile().getId())) {
            OnboardingActivity.Companion.startActivity(activity, false);
            activity.finishAffinity();
        } else {
            MainActivity.startActivity(activity);
        }
        clearData();
    }

    /**
     * Shared failure exit. It notifies the handler only during auto-login, clears all per-attempt
     * state and hides progress. It then shows the detailed reason for auto-login and the generic
     * loading error for every other caller.
     */
    private void handleAutoLoginFailure(String errorMessage) {
        if (isTryingAutoLogin && loginHandler != null) loginHandler.onAutoLoginFailed();
        String message = String.format(AUTO_LOGIN_FAILED, errorMessage);
        Log.d("VIVACOM-TVGO", message);
        clearData();
        dialogUtils.hideProgressDialog();
        dialogUtils.showAlertDialog(activity, null, isTryingAutoLogin ? message : activity.getString(R.string.error_loading_data));
    }

    /**
     * Resets the per-attempt fields, including the context reference and handler. The activity
     * field and the auto-login flag are left as they are.
     */
    private void clearData() {
        username = null;
        password = null;
        subscriberId = null;
        subscriberChecksum = null;
        macAddress = null;
        predefinedSubscriberId = null;
        deviceLogicalId = null;
        contextWeakReference = null;
        loginHandler = null;
        connectionType = null;
    }

    /**
     * Returns null when no reference was set, when it was cleared, or when the context has been
     * garbage-collected.
     */
    public Context getContext() {
        if (contextWeakReference != null) return contextWeakReference.get();
        else return null;
    }

    /**
     * The context must be a LoginActivity, or the cast throws. It is held strongly as the activity
     * and weakly as the context.
     */
    public void setActivity(Context context) {
        activity = (LoginActivity) context;
        contextWeakReference = new WeakReference<>(context);
    }

    /**
     * Removes the target subscriber id, so the next login selects from saved state or the dialog
     * instead.
     */
    public void clearSelectedSubscriber() {
        this.predefinedSubscriberId = null;
    }

    /**
     * Deletes the client's whole disk cache when one is configured. An IOException is only
     * printed, so the login chain carries on.
     */
    private void clearHttpClientCache() {
        try {
            if (okHttpClient.cache() != null)
                okHttpClient.cache().delete();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
