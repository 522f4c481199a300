package com.huawei.bulgaria.components.more.profile_management.edit_profile;

import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.base.BaseViewModel;
import com.huawei.bulgaria.data.enums.CustomizeConfigQueryType;
import com.huawei.bulgaria.data.enums.PasswordTypes;
import com.huawei.bulgaria.data.enums.ProfileTypes;
import com.huawei.bulgaria.data.enums.QueryProfileTypes;
import com.huawei.bulgaria.data.enums.UserType;
import com.huawei.bulgaria.utils.AvatarUtils;
import com.huawei.bulgaria.utils.security.EncryptionManager;
import com.huawei.bulgaria.ws.beans.CheckPasswordRequest;
import com.huawei.bulgaria.ws.beans.DeleteProfileRequest;
import com.huawei.bulgaria.ws.beans.ExtensionInfo;
import com.huawei.bulgaria.ws.beans.GetCustomizeConfigRequest;
import com.huawei.bulgaria.ws.beans.ModifyProfileRequest;
import com.huawei.bulgaria.ws.beans.MultiProfile;
import com.huawei.bulgaria.ws.beans.QueryProfileRequest;
import com.huawei.bulgaria.ws.beans.QuerySubscriberEXRequest;
import com.huawei.bulgaria.ws.beans.UpdatePasswordRequest;

import javax.inject.Inject;

public class EditProfileViewModel extends BaseViewModel {

    private static final int MAX_NAME_LENGTH = 10;

    /**
     * Keys of the one-entry SparseBooleanArray posted on mNewPinData.
     */
    static final int INVALID_OLD_PIN_RESULT = 0;
    static final int INVALID_NEW_PIN_LENGTH = 1;
    static final int INVALID_NEW_PIN_CONFIRM = 2;
    static final int INVALID_MODIFY_RESULT = 3;
    static final int VALID_RESULT = 4;

    @Inject
    Gson mGson;

    @Inject
    AvatarUtils mAvatarUtils;

    /* Avatar */
    private MutableLiveData<String> mAvatarUrlData = new MutableLiveData<>();

    /* Profile */
    private MultiProfile mSelectedProfile;
    private MutableLiveData<MultiProfile> mProfileData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mIsSuperProfileData = new MutableLiveData<>();

    /* Pin Session */
    private MutableLiveData<String> mPinSessionData = new MutableLiveData<>(String.valueOf(0));

    /* New Profile Name */
    private MutableLiveData<String> mNewProfileNameData = new MutableLiveData<>();

    /* New Pin */
    private MutableLiveData<SparseBooleanArray> mNewPinData = new MutableLiveData<>();

    /* Delete Profile */
    private MutableLiveData<Boolean> mDeleteProfileData = new MutableLiveData<>();

    @Inject
    EditProfileViewModel(ApiFactory apiFactory) {
        super(apiFactory);
    }

    /**
     * Replaces the PIN result LiveData on every call, so observers must attach through
     * getNewPinData after subscribe or they watch a stale instance. Without a bundle or a profile
     * ID, no profile is selected, and methods that read mSelectedProfile will fail.
     */
    void subscribe(Bundle bundle) {
        mNewPinData = new MutableLiveData<>();
        if (bundle == null) {
            return;
        }
        getSelectedProfile(bundle);
    }

    private void getUserPinSession() {
        mDisposables.add(
                mApiFactory.callQuerySubscriberEx(
                        new QuerySubscriberEXRequest(UserType.PROFILE.getKey(), mSelectedProfile.getId()))
                        .subscribe(response -> {
                            // A null body leaves the pin session unchanged and logs nothing.
                            if (response.body() == null) {
                                return;
                            }
                            if (response.body().isSuccess()) {
                                // The first "pinTime" entry wins. Without one the value stays as
                                // it was, initially "0".
                                for (ExtensionInfo info : response.body().getExtensionInfo()) {
                                    if (info.getKey().equals("pinTime")) {
                                        mPinSessionData.setValue(info.getValue());
                                        break;
                                    }
                                }
                            } else {
                                Log.d("ApiCall", "callQuerySubscriberEx error body: " + response.body());
                            }
                        }, throwable -> Log.e("ApiCall",
                                                        "callQuerySubscriberEx fail message: " + throwable.getMessage())));
    }

    private void getAvatarUrl() {
        GetCustomizeConfigRequest getCustomizeConfigRequest =
                new GetCustomizeConfigRequest(CustomizeConfigQueryType.TERMINAL);

        mDisposables.add(
                mApiFactory.callGetCustomizeConfig(getCustomizeConfigRequest)
                        .subscribe(response -> {
                            if (response.body().isSuccess()) {
                                // The avatar list is indexed by the selected profile's logo
                                // position.
                                mAvatarUrlData.setValue(mAvatarUtils.getAvatarUrls(response.body().getExtensionInfo())
                                        .get(mSelectedProfile.getLogoUrlPosition()));
                            } else {
                                Log.d("ApiCall", "callGetCustomizeConfig error: " + response.body());
                            }
                        }, throwable -> Log.e("ApiCall",
                                                "callGetCustomizeConfig fail message: " + throwable.getMessage())));
    }

    private void getSelectedProfile(Bundle bundle) {
        String selectedProfileId = bundle.getString("com.musala.vivacom_tvgo.activities.PROFILE_MANAGED_ID");
        if (selectedProfileId == null) {
            return;
        }
        mSelectedProfile = mApiFactory.getProfileWithId(selectedProfileId);
        mProfileData.setValue(mSelectedProfile);

        // Reflects the logged-in profile, not the selected one being edited.
        mIsSuperProfileData.setValue(mApiFactory.getCurrentProfile().getProfileType() == ProfileTypes.SUPER_PROFILE.getType());

        getAvatarUrl();
        getUserPinSession();
    }

    /**
     * Requires a profile selected through subscribe.
     */
    int getReminderInterval() {
        return mSelectedProfile.getReminderInterval();
    }

    int getSnoozeInterval() {
        return mSelectedProfile.getLeadTimeForSendReminder();
    }

    /**
     * Results on mNewProfileNameData: "" for null or empty input, "MAX_LENGTH_STRING_ERROR" beyond
     * 10 characters, the name itself when unchanged or saved, and null when the save fails.
     * Example: an 11-character name gives the error string without a network call.
     */
    void setNewProfileName(String name) {
        if (name == null || name.isEmpty()) {
            mNewProfileNameData.setValue("");
            return;
        }

        if (name.length() > MAX_NAME_LENGTH) {
            mNewProfileNameData.setValue("MAX_LENGTH_STRING_ERROR");
            return;
        }

        if (name.equals(mSelectedProfile.getName())) {
            mNewProfileNameData.setValue(name);
            return;
        }
        ModifyProfileRequest modifyProfileRequest =
                new ModifyProfileRequest(mSelectedProfile, mSelectedProfile.getId(), name);
        mDisposables.add(mApiFactory.callModifyProfile(modifyProfileRequest)
                .subscribe(response -> {
                    if (response.body() == null) {
                        Log.d("ApiCall", "callModifyProfile null response body");
                        mNewProfileNameData.setValue(null);
                    } else if (response.body().isSuccess()) {
                        updateProfiles(name);
                    } else {
                        Log.d("ApiCall", "callModifyProfile fail response: " + response.body());
                        mNewProfileNameData.setValue(null);
                    }
                }, throwable -> {
                    Log.e("ApiCall", "callModifyProfile error message: " + throwable.getMessage());
                    mNewProfileNameData.setValue(null);
                }));
    }

    private void updateProfiles(String name) {
        QueryProfileRequest queryProfileRequest = new QueryProfileRequest(QueryProfileTypes.ALL_PROFILES.getType());
        // Emits the name whether the profile list refresh succeeds or fails, since the rename
        // itself has already succeeded.
        mDisposables.add(
                mApiFactory.callQueryProfile(queryProfileRequest)
                        .subscribe(response -> mNewProfileNameData.setValue(name),
                                    throwable -> mNewProfileNameData.setValue(name)));
    }

    /**
     * The check type follows the selected profile, while the save path in isOldPinValid follows
     * the current profile.
     */
    void onPinChange(String oldPin, String newPin, String confirmNewPin) {
        PasswordTypes passwordType = PasswordTypes.PROFILE_PASSWORD;

        if (mSelectedProfile.getProfileType() == ProfileTypes.SUPER_PROFILE.getType()) {
            passwordType = PasswordTypes.SUPER_PROFILE_PASSWORD;
        }

        isOldPinValid(oldPin, newPin, confirmNewPin, passwordType);
    }

    /**
     * Order: the server checks the old PIN, then the new PIN is checked locally, then one save
     * call runs. Every failure is reported through updatePinResult.
     */
    private void isOldPinValid(String oldPin, String newPin, String confirmNewPin, PasswordTypes passwordType) {

        String oldPinHash = EncryptionManager.encryptHuaweiMD5(oldPin);
        String newPinHash = EncryptionManager.encryptHuaweiMD5(newPin);
        String confirmPinHash = EncryptionManager.encryptHuaweiMD5(confirmNewPin);
        CheckPasswordRequest checkPasswordRequest = new CheckPasswordRequest(oldPinHash, passwordType);
        mDisposables.add(mApiFactory.callCheckPassword(checkPasswordRequest)
                .subscribe(response -> {
                    if (response.body().isSuccess()) {
                        if (isNewPinValid(newPin, confirmNewPin)) {
                            // A super profile changing its own PIN uses update-password with
                            // hashed old, new and confirm values. Any other case writes the
                            // selected profile's new PIN hash through modify-profile.
                            if (currentProfileIsSuperUser() && selectedProfileIsSameAsCurrentProfile()) {
                                callUpdatePassword(oldPinHash, newPinHash, confirmPinHash,
                                        PasswordTypes.SUPER_PROFILE_PASSWORD);
                            } else {
                                callModifyProfile(mSelectedProfile.getId(), mSelectedProfile.getName(), newPinHash);
                            }
                        }
                    } else {
                        Log.d("ApiCall", "callCheckPassword fail with body: " + response.body().toString());
                        updatePinResult(INVALID_OLD_PIN_RESULT, false);
                    }
                }, throwable -> {
                    Log.e("ApiCall", "callCheckPassword fail with error: " + throwable.getMessage());
                    updatePinResult(INVALID_OLD_PIN_RESULT, false);
                }));
    }

    private void callModifyProfile(String profileId, String name, String newPinHash) {
        // Language and reminder settings are copied from the selected profile, so the request
        // carries its current values along with the new PIN hash.
        final ModifyProfileRequest modifyProfileRequest = new ModifyProfileRequest(mSelectedProfile, profileId, name, newPinHash);
        modifyProfileRequest.setLang(mSelectedProfile.getLang());
        modifyProfileRequest.setReminderInterval(mSelectedProfile.getReminderInterval());
        modifyProfileRequest.setLeadTimeForSendReminder(mSelectedProfile.getLeadTimeForSendReminder());

        mDisposables.add(mApiFactory.callModifyProfile(modifyProfileRequest)
                .subscribe(response -> {
                    if (response.body().isSuccess()) {
                        updatePinResult(VALID_RESULT, true);
                    } else {
                        Log.d("ApiCall", "callModifyProfile fail with body: " + response.body().toString());
                        updatePinResult(INVALID_MODIFY_RESULT, false);
                    }
                }, throwable -> {
                    Log.e("ApiCall", "callModifyProfile fail with error: " + throwable.getMessage());
                    updatePinResult(INVALID_MODIFY_RESULT, false);
                }));
    }

    /**
     * Each result is a one-entry array whose key is a result code; the value is true only for
     * VALID_RESULT. postValue allows calls from any thread, but a second post before delivery
     * replaces the first.
     */
    private void updatePinResult(int key, boolean value) {
        SparseBooleanArray booleanArray = new SparseBooleanArray();
        booleanArray.put(key, value);
        mNewPinData.postValue(booleanArray);
    }

    private void callUpdatePassword(String oldPinHash, String newPinHash, String confirmPinHash, PasswordTypes passwordType) {
        UpdatePasswordRequest updatePasswordRequest =
                new UpdatePasswordRequest(oldPinHash, newPinHash, confirmPinHash, passwordType);

        mDisposables.add(mApiFactory.callUpdatePassword(updatePasswordRequest)
                .subscribe(response -> {
                    if (response.body().isSuccess()) {
                        updatePinResult(VALID_RESULT, true);
                    } else {
                        Log.e("ApiCall", "callUpdatePassword fail with body: " + response.body().toString());
                        updatePinResult(INVALID_MODIFY_RESULT, false);
                    }
                }, throwable -> {
                    Log.e("ApiCall", "callUpdatePassword fail with error: " + throwable.getMessage());
                    updatePinResult(INVALID_MODIFY_RESULT, false);
                }));
    }

    /**
     * The new PIN must be exactly 4 characters. Length is checked before the match, so "12" with
     * confirmation "34" reports INVALID_NEW_PIN_LENGTH.
     */
    private boolean isNewPinValid(String newPin, String confirmNewPin) {
        if (newPin.length() != 4) {
            updatePinResult(INVALID_NEW_PIN_LENGTH, false);
            return false;
        }

        if (!newPin.equals(confirmNewPin)) {
            updatePinResult(INVALID_NEW_PIN_CONFIRM, false);
            return false;
        }
        return true;
    }

    private boolean currentProfileIsSuperUser() {
        return mApiFactory.getCurrentProfile().getProfileType() == ProfileTypes.SUPER_PROFILE.getType();
    }

    private boolean selectedProfileIsSameAsCurrentProfile() {
        return mSelectedProfile.equals(mApiFactory.getCurrentProfile());
    }

    void deleteProfile() {
        DeleteProfileRequest request = new DeleteProfileRequest(mSelectedProfile.getId());
        mDisposables.add(
                mApiFactory.callDeleteProfile(request)
                        .subscribe(response -> {
                            // A null body emits nothing; otherwise observers get true on success
                            // and false on failure or error.
                            if (response.body() == null) {
                                return;
                            }
                            if (response.body().isSuccess()) {
                                mDeleteProfileData.setValue(true);
                            } else {
                                mDeleteProfileData.setValue(false);
                            }
                        }, e -> mDeleteProfileData.setValue(false)));
    }

    boolean isCurrentlyLoggedProfileMain() {
        return mApiFactory.isCurrentlyLoggedProfileMain();
    }

    LiveData<String> getProfileAvatarData() {
        return mAvatarUrlData;
    }

    LiveData<MultiProfile> getProfileData() {
        return mProfileData;
    }

    LiveData<String> getPinSessionData() { return mPinSessionData; }

    LiveData<Boolean> getIsSuperProfileData() {
        return mIsSuperProfileData;
    }

    LiveData<String> getNewProfileNameData() { return mNewProfileNameData; }

    LiveData<SparseBooleanArray> getNewPinData() {
        return mNewPinData;
    }

    LiveData<Boolean> getDeleteProfileData() {
        return mDeleteProfileData;
    }
}
