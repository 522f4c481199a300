package com.huawei.bulgaria.components.more.profile_management.create_profile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.util.SparseBooleanArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.base.BaseViewModel;
import com.huawei.bulgaria.components.more.profile_management.ProfileManagementListenerService;
import com.huawei.bulgaria.data.enums.CustomizeConfigQueryType;
import com.huawei.bulgaria.data.enums.QueryProfileTypes;
import com.huawei.bulgaria.utils.AvatarUtils;
import com.huawei.bulgaria.utils.security.EncryptionManager;
import com.huawei.bulgaria.ws.beans.AddProfileRequest;
import com.huawei.bulgaria.ws.beans.BaseResponse;
import com.huawei.bulgaria.ws.beans.GetCustomizeConfigRequest;
import com.huawei.bulgaria.ws.beans.MultiProfile;
import com.huawei.bulgaria.ws.beans.QueryProfileRequest;

import javax.inject.Inject;

/**
 * View-Model class for profile creation. It contains the data for the profile that is being created
 * and the logic to validate the name and the profile PIN and to create the profile.
 */
public class CreateProfileViewModel extends BaseViewModel {

    /**
     * Only NEW_PROFILE_ID is used in this class, as the placeholder id of the draft profile. The
     * other keys are public so other screens can share the same names.
     */
    public static final String NEW_PROFILE_ID = "newProfileId";
    public static final String REQUEST_CODE = "requestCode";
    public static final String LOGO_URL_ARG = "logoUrl";
    public static final String LEVELS_ARG = "levels";
    /**
     * onProfileRename rejects names longer than this. A 10-character name is accepted and an
     * 11-character name is not; length counts UTF-16 chars.
     */
    private static final int MAX_NAME_LENGTH = 10;

    /**
     * These are the result codes for the PIN flow, used as the single key of the
     * SparseBooleanArray posted to mNewPinData, which CreateProfileFragment switches on. This class
     * only produces 1, 2 and 4.
     */
    static final int INVALID_OLD_PIN_RESULT = 0;
    static final int INVALID_NEW_PIN_LENGTH = 1;
    static final int INVALID_NEW_PIN_CONFIRM = 2;
    static final int INVALID_MODIFY_RESULT = 3;
    static final int VALID_RESULT = 4;

    @Inject
    AvatarUtils mAvatarUtils;

    private MutableLiveData<MultiProfile> mProfileData = new MutableLiveData<>();
    private MutableLiveData<String> mAvatarUrlData = new MutableLiveData<>();
    private MutableLiveData<String> mNewProfileNameData = new MutableLiveData<>();
    private MutableLiveData<SparseBooleanArray> mNewPinData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mCreateProfileData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mHasProfilesAvailableData = new MutableLiveData<>();
    private MutableLiveData<BaseResponse> mApiErrorResponseData = new MutableLiveData<>();

    /**
     * The profile being created. mProfileData is always set to this same instance, so views are
     * refreshed by changing the object and posting it again.
     */
    private MultiProfile mNewProfile;

    private Context mAppContext;

    @Inject
    public CreateProfileViewModel(final ApiFactory apiFactory) {
        super(apiFactory);
    }

    /**
     * This method is called when subscribing to the view-model.
     */
    void subscribe(final Context context) {
        // The null check keeps edits already made to the draft when subscribe runs again.
        if (mNewProfile == null) {
            mNewProfile = createDefaultProfile();
        }
        mProfileData.setValue(mNewProfile);

        getAvatarUrl();

        // The avatar and level pickers report back with a local broadcast on this action, which
        // mBroadcastReceiver handles.
        IntentFilter intentFilter = new IntentFilter("profileManagementAction");
        mAppContext = context.getApplicationContext();
        LocalBroadcastManager.getInstance(context).unregisterReceiver(mBroadcastReceiver);
        LocalBroadcastManager.getInstance(context).registerReceiver(mBroadcastReceiver, intentFilter);
    }

    @Override
    protected void onCleared() {
        if (mAppContext != null) {
            LocalBroadcastManager.getInstance(mAppContext).unregisterReceiver(mBroadcastReceiver);
        }
        super.onCleared();
    }

    /**
     * This method creates default profile. This profile is beaing created when the user is trying to create a new one.
     * An instance of the {@link MultiProfile} is created and it's parameters set to default one.
     * The default profile will be returned when creating a new profile.
     *
     * @return the default profile.
     */
    private MultiProfile createDefaultProfile() {
        // Defaults are name "Admin", logo and level positions "0", the hash of an empty PIN, and 5
        // for both reminder values. The id is the placeholder constant, not a server id.
        mNewProfile = new MultiProfile();
        mNewProfile.setName("Admin");
        mNewProfile.setLogoUrl("0");
        mNewProfile.setLevels("0");
        // An empty PIN is hashed the same way validateNewPin hashes a real one, so the password
        // field always holds a hashed value.
        mNewProfile.setPassword(EncryptionManager.encryptHuaweiMD5(""));
        mNewProfile.setReminderInterval(5);
        mNewProfile.setLeadTimeForSendReminder(5);
        mNewProfile.setId(NEW_PROFILE_ID);
        return mNewProfile;
    }

    /**
     * This method sends a network call to get all avatar URLs.
     * Then it gets an URL for the default profile.
     */
    private void getAvatarUrl() {
        // The avatar URL list comes from the terminal customize config, and the entry shown is
        // chosen by the draft's logo position.
        GetCustomizeConfigRequest getCustomizeConfigRequest = new GetCustomizeConfigRequest(CustomizeConfigQueryType.TERMINAL);
        mDisposables.add(
                mApiFactory
                        .callGetCustomizeConfig(getCustomizeConfigRequest)
                        .subscribe(customizeInfoDataResponse -> {
                            if (customizeInfoDataResponse.body().isSuccess()) {
                                // The position is read when the response arrives, so an avatar
                                // picked while the request was pending is the one displayed.
                                mAvatarUrlData.setValue(mAvatarUtils.getAvatarUrls(customizeInfoDataResponse.body().getExtensionInfo()).get(mNewProfile.getLogoUrlPosition()));
                            } else {
                                Log.d("ApiCall", "callGetCustomizeConfig error: " + customizeInfoDataResponse.body());
                                // An unsuccessful body is posted as-is so the view can show the
                                // server's error.
                                mApiErrorResponseData.setValue(customizeInfoDataResponse.body());
                            }
                        }, throwable -> {
                            Log.e("ApiCall", "callGetCustomizeConfig fail message: " + throwable.getMessage());
                            // Transport failures are wrapped into a BaseResponse so observers
                            // handle both failure paths through one LiveData.
                            mApiErrorResponseData.setValue(createNetworkErrorResponse(throwable));
                        }));
    }

    /**
     * Receiver for avatar and level changes of the new profile.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extras are read as -1 when absent. avatarParam takes precedence over levelParam,
            // and any value other than -1 is accepted. The profile is re-posted even when neither
            // extra is present.
            if (intent.getIntExtra(ProfileManagementListenerService.BROADCAST_ACTION_AVATAR_PARAM, -1) != -1) {
                mNewProfile.setLogoUrlFromInt(intent.getIntExtra(ProfileManagementListenerService.BROADCAST_ACTION_AVATAR_PARAM, -1));
            } else if (intent.getIntExtra(ProfileManagementListenerService.BROADCAST_ACTION_LEVEL_PARAM, -1) != -1) {
                mNewProfile.setLevels(String.valueOf(intent.getIntExtra(ProfileManagementListenerService.BROADCAST_ACTION_LEVEL_PARAM, -1)));
            }
            mProfileData.setValue(mNewProfile);
        }
    };

    /**
     * This method sets the new profile name. The user is forced to enter min. 1 symbol.
     *
     * @param name - new profile name entered.
     */
    void onProfileRename(String name) {
        // On error the draft keeps its old name. A too-long name posts the sentinel
        // "MAX_LENGTH_STRING_ERROR", which EditProfileFragment compares against MAX_LENGTH_STRING,
        // so both strings must stay identical.
        if (name == null || name.isEmpty()) {
            // empty name
            mNewProfileNameData.setValue("");
        } else if (name.length() > MAX_NAME_LENGTH) {
            // name is too big
            mNewProfileNameData.setValue("MAX_LENGTH_STRING_ERROR");
        } else {
            // updating model and view
            mNewProfile.setName(name);
            mNewProfileNameData.setValue(name);
            mProfileData.setValue(mNewProfile);
        }
    }

    /**
     * This method sets the new profile PIN.
     *
     * @param newPin        - new entered PIN.
     * @param confirmNewPin - confirmation of new PIN.
     */
    void onPinChange(String newPin, String confirmNewPin) {
        validateNewPin(newPin, confirmNewPin);
    }

    /**
     * Validation of new profile PIN
     *
     * @param newPin        - new entered PIN.
     * @param confirmNewPin - confirmation of new PIN.
     */
    private void validateNewPin(String newPin, String confirmNewPin) {
        // Only the length is checked: exactly 4 characters, with digits not enforced. The length
        // check runs first, so "123" reports a length error even when the confirmation differs.
        if (newPin.length() != 4) {
            updatePinResult(INVALID_NEW_PIN_LENGTH, false);
            return;
        }

        // New pin validation
        if (!newPin.equals(confirmNewPin)) {
            updatePinResult(INVALID_NEW_PIN_CONFIRM, false);
            return;
        }

        // Pin change successful, update the profile
        updatePinResult(VALID_RESULT, true);
        // The hash is stored only after both checks pass; a failed attempt leaves the previous
        // password in place.
        mNewProfile.setPassword(EncryptionManager.encryptHuaweiMD5(newPin));
        mProfileData.setValue(mNewProfile);
    }

    /**
     * Updates the new PIN result.
     *
     * @param resultType - type for success or failure.
     * @param status     - status of success or failure.
     */
    private void updatePinResult(int resultType, boolean status) {
        // A new one-entry array is made for each result. Observers read keyAt(0) as the result
        // code.
        SparseBooleanArray newResult = new SparseBooleanArray();
        newResult.put(resultType, status);
        mNewPinData.setValue(newResult);
    }

    /**
     * Checks that the new profile has a name and, if so, queries the profiles and creates the new one.
     *
     * @return the validation result.
     */
    boolean validateNewProfile() {
        // With a null or empty name no request is sent and false is returned at once. True only
        // means the requests were started, not that the profile was created.
        boolean hasValidName = mNewProfile.getName() != null && !mNewProfile.getName().isEmpty();

        if (hasValidName) {
            // Creation is attempted only after a successful query of all profiles. The returned
            // list itself is not inspected.
            QueryProfileRequest queryProfileUrl = new QueryProfileRequest(QueryProfileTypes.ALL_PROFILES.getType());
            mDisposables.add(mApiFactory
                    .callQueryProfile(queryProfileUrl)
                    .subscribe(queryProfilesInfoResponse -> {
                        // A null body reports false without posting an error response.
                        if (queryProfilesInfoResponse.body() == null) {
                            mHasProfilesAvailableData.setValue(false);
                            return;
                        }

                        if (queryProfilesInfoResponse.body().isSuccess()) {
                            // The add request is started before mHasProfilesAvailableData becomes
                            // true, so it is already in flight when observers react.
                            createProfile();
                        }

                        mHasProfilesAvailableData.setValue(queryProfilesInfoResponse.body().isSuccess());
                    }, throwable -> {
                        mHasProfilesAvailableData.setValue(false);
                        mApiErrorResponseData.setValue(createNetworkErrorResponse(throwable));
                    }));
        }

        return hasValidName;
    }

    /**
     * Sends a network call for adding profile to the backend and the server.
     */
    private void createProfile() {
        // The new profile takes the language of the currently logged-in profile.
        int profileLanguage = mApiFactory.getCurrentProfile().getLang();
        AddProfileRequest addProfileUrl = new AddProfileRequest(
                mNewProfile.getName(),
                mNewProfile.getLogoUrl(),
                mNewProfile.getLevels(),
                profileLanguage,
                mNewProfile.getPassword());
        addProfileUrl.setLevels(mNewProfile.getLevels());
        addProfileUrl.setLogoUrl(mNewProfile.getLogoUrl());

        mDisposables.add(mApiFactory.callAddProfile(addProfileUrl)
                .subscribe(baseResponseResponse -> {
                    // A null body reports failure without an error response, unlike an
                    // unsuccessful body, which is also posted to mApiErrorResponseData.
                    if (baseResponseResponse.body() == null) {
                        mCreateProfileData.setValue(false);
                        return;
                    }

                    if (baseResponseResponse.body().isSuccess()) {
                        mCreateProfileData.setValue(true);
                    } else {
                        mCreateProfileData.setValue(false);
                        mApiErrorResponseData.setValue(baseResponseResponse.body());
                    }
                }, throwable -> {
                    mCreateProfileData.setValue(false);
                    mApiErrorResponseData.setValue(createNetworkErrorResponse(throwable));
                }));

    }

    /* Getters for the livedata object. */

    LiveData<MultiProfile> getProfileData() {
        return mProfileData;
    }

    LiveData<String> getAvatarUrlData() {
        return mAvatarUrlData;
    }

    LiveData<String> getNewProfileNameData() {
        return mNewProfileNameData;
    }

    LiveData<SparseBooleanArray> getNewPinData() {
        return mNewPinData;
    }

    LiveData<Boolean> getCreateProfileData() {
        return mCreateProfileData;
    }

    LiveData<Boolean> getHasProfilesData() {
        return mHasProfilesAvailableData;
    }

    LiveData<BaseResponse> getApiErrorResponseData() {
        return mApiErrorResponseData;
    }
}
