/*
 * Runs profile selection against the backend through ApiFactory and exposes each outcome as
 * LiveData for SelectProfileFragment. subscribe reads the arguments and queries all profiles. On
 * success it fetches the terminal customize config, maps each profile to an avatar URL, fills the
 * shared carousel adapter and posts it. Logging in takes the carousel's selected profile and
 * switches to it with the PIN. It then stores the new current profile and user id, optionally
 * records the default, updates the profile language and posts a navigation target. Errors are
 * posted as string codes in mShowIncorrectData.
 */
package com.huawei.bulgaria.components.auth.select_profile;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.base.BaseViewModel;
import com.huawei.bulgaria.data.Event;
import com.huawei.bulgaria.data.enums.CustomizeConfigQueryType;
import com.huawei.bulgaria.data.enums.Language;
import com.huawei.bulgaria.data.enums.ProfileTypes;
import com.huawei.bulgaria.data.enums.QueryProfileTypes;
import com.huawei.bulgaria.managers.LogoutManager;
import com.huawei.bulgaria.utils.AvatarUtils;
import com.huawei.bulgaria.utils.LocaleUtils;
import com.huawei.bulgaria.utils.SharedPreferencesManager;
import com.huawei.bulgaria.utils.security.EncryptionManager;
import com.huawei.bulgaria.widgets.avatars.AvatarCarouselAdapter;
import com.huawei.bulgaria.ws.beans.GetCustomizeConfigRequest;
import com.huawei.bulgaria.ws.beans.ModifyProfileRequest;
import com.huawei.bulgaria.ws.beans.MultiProfile;
import com.huawei.bulgaria.ws.beans.QueryProfileRequest;
import com.huawei.bulgaria.ws.beans.SwitchProfileRequest;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * All callbacks call setValue, which LiveData accepts only on the main thread, so the ApiFactory
 * observables must deliver there. Subscriptions are collected in the inherited mDisposables.
 */
public class SelectProfileViewModel extends BaseViewModel {

    /**
     * Codes compared by the fragment's switch to pick a dialog; the strings themselves are never
     * displayed.
     */
    static final String INCORRECT_PIN = "incorrectPin";
    static final String INCORRECT_PIN_LENGTH = "emptyPin";
    static final String GENERIC_ERROR = "genericError";
    static final String SESSION_EXPIRED = "sessionExpired";

    /**
     * The one adapter shared with the fragment. Its selected position decides which profile
     * logInWithProfile and shouldHidePin act on.
     */
    @Inject
    AvatarCarouselAdapter mCarouselPagerAdapter;

    @Inject
    AvatarUtils mAvatarUtils;

    @Inject
    SharedPreferencesManager mSharedPreferencesManager;

    private LogoutManager mLogoutManager;

    /**
     * Latest queried profile list, or null after a failed query; getAvatarUrls reads it back.
     */
    private MutableLiveData<List<MultiProfile>> mProfileViewMutableData = new MutableLiveData<>();
    private MutableLiveData<SelectProfileView> mStartMainActivityData = new MutableLiveData<>();
    private MutableLiveData<String> mShowIncorrectData = new MutableLiveData<>();
    private MutableLiveData<AvatarCarouselAdapter> mCarouselPagerAdapterData = new MutableLiveData<>();
    private Event<Boolean> mCheckBoxData = new Event<>();
    private MutableLiveData<Boolean> mShowDialogData = new MutableLiveData<>();
    /**
     * Same list and order as handed to the carousel, so adapter positions index into it directly.
     * It is null until the first successful query.
     */
    private List<MultiProfile> mProfileList;
    private String mDeviceLogicalId;
    private boolean mStartAutoLogin;

    @Inject
    SelectProfileViewModel(LogoutManager logoutManager, ApiFactory apiFactory) {
        super(apiFactory);
        mLogoutManager = logoutManager;
    }

    /**
     * Without arguments the earlier id and autologin flag stay as they were (null and false on
     * first use), and the query still runs.
     */
    void subscribe(@Nullable Bundle arguments) {
        if (arguments != null) {
            mDeviceLogicalId = arguments.getString(SelectProfileFragment.DEVICE_LOGICAL_ID, "0");
            mStartAutoLogin = arguments.getBoolean(SelectProfileFragment.PROFILE_AUTOLOGIN, false);
        }
        updateProfileList();
    }

    private void updateProfileList() {
        // Shown here and hidden on each outcome, either below or at the end of getAvatarUrls.
        mShowDialogData.setValue(true);

        mDisposables.add(mApiFactory.callQueryProfile(new QueryProfileRequest(QueryProfileTypes.ALL_PROFILES.getType()))
                .subscribe(response -> {
                    if (response.body() == null) {
                        mShowDialogData.setValue(false);
                        mProfileViewMutableData.setValue(null);
                        return;
                    }

                    // The list is posted before getAvatarUrls runs, because that method reads it
                    // back through getValue.
                    if (response.body().isSuccess()) {
                        mProfileList = response.body().getProfileList();
                        mProfileViewMutableData.setValue(response.body().getProfileList());
                        if (mStartAutoLogin && logInDefaultProfile()) {
                            mShowDialogData.setValue(false);
                        } else {
                            getAvatarUrls();
                        }
                    } else {
                        mShowDialogData.setValue(false);
                        mProfileViewMutableData.setValue(null);
                    }
                },
                throwable -> {
                    mShowDialogData.setValue(false);
                    mProfileViewMutableData.setValue(null);
                }));
    }

    /**
     * A null profileToSwitchTo falls back to the carousel's selected profile. encryptedPin is what
     * gets sent, while pin only chooses between the two PIN error codes; both are null when no PIN
     * is needed. shouldLogin matters only together with setAsDefaultProfile.
     */
    void switchProfile(@Nullable MultiProfile profileToSwitchTo,
                       String pin,
                       String encryptedPin,
                       boolean shouldLogin,
                       boolean setAsDefaultProfile) {
        MultiProfile currentProfileToSwitchTo = profileToSwitchTo == null ?
                mProfileList.get(mCarouselPagerAdapter.getSelectedItemPosition()) :
                profileToSwitchTo;
        mShowDialogData.setValue(true);
        mDisposables.add(
                mApiFactory.callSwitchProfile(new SwitchProfileRequest(currentProfileToSwitchTo.getId(), encryptedPin))
                        .subscribe(
                                response -> {
                                    if (response.body() == null) {
                                        mShowDialogData.setValue(false);
                                        mShowIncorrectData.setValue(GENERIC_ERROR);
                                        return;
                                    }

                                    if (response.body().isSuccess()) {
                                        mShowDialogData.setValue(false);
                                        // Old profile caches are cleared before the new profile
                                        // becomes current and its id is saved as user id.
                                        mLogoutManager.clearProfileCache();
                                        mApiFactory.setCurrentProfile(currentProfileToSwitchTo);
                                        mSharedPreferencesManager.setUserId(currentProfileToSwitchTo.getId());
                                        // logInWithProfile always passes shouldLogin true, so
                                        // storing the default still continues to the language
                                        // update.
                                        if (setAsDefaultProfile) {
                                            setDefaultProfile(mDeviceLogicalId,
                                                    currentProfileToSwitchTo, shouldLogin);
                                        } else {
                                            mShowDialogData.setValue(false);
                                            modifyProfileLanguage(currentProfileToSwitchTo);
                                        }
                                    } else {
                                        // Return code 5 counts as a rejected PIN. A PIN longer
                                        // than four characters gets the length message: "12345"
                                        // gives INCORRECT_PIN_LENGTH, while "1234" or a null PIN
                                        // gives INCORRECT_PIN.
                                        if (response.body() != null && response.body().getRetCode() == 5) {
                                            mShowDialogData.setValue(false);
                                            if (pin != null && pin.length() > 4) {
                                                mShowIncorrectData.setValue(INCORRECT_PIN_LENGTH);
                                            } else {
                                                mShowIncorrectData.setValue(INCORRECT_PIN);
                                            }
                                        } else {
                                            mShowDialogData.setValue(false);
                                            // Other failures become SESSION_EXPIRED or
                                            // GENERIC_ERROR, and the fragment navigates back from
                                            // both.
                                            mShowIncorrectData.setValue(response.body().isSessionExpired() ? SESSION_EXPIRED : GENERIC_ERROR);
                                        }
                                    }
                                },
                                throwable -> mShowDialogData.setValue(false)));
    }

    /**
     * Sends the profile with a language code from the stored locale: a Bulgarian locale gives
     * Language.BG, any other gives EN. The locale code saved later is derived from that numeric
     * code, so it matches what was sent.
     */
    private void modifyProfileLanguage(MultiProfile profile) {
        ModifyProfileRequest request = new ModifyProfileRequest(profile);
        Language language = LocaleUtils.isBulgarianLocale(mSharedPreferencesManager.getLocale()) ? Language.BG : Language.EN;
        int lang = language.getCode();
        String langCode = lang == Language.BG.getCode() ? Language.BG.getLocaleCode() : Language.EN.getLocaleCode();
        request.setLang(lang);

        mDisposables.add(mApiFactory.callModifyProfile(request)
                .subscribe(
                        response -> {
                            // The locale is saved and navigation posted before the body is
                            // checked, so an empty or failed response still moves the user on and
                            // is only logged. The error branch below also navigates but leaves the
                            // locale unchanged.
                            mSharedPreferencesManager.setLocale(langCode);
                            startMainOrOnboarding();
                            if (response.body() == null) {
                                Log.d("ApiCall", "callModifyProfile null response body");
                                return;
                            }

                            if (response.body().isSuccess()) {
                                Log.d("ApiCall", "callModifyProfile success response: " + response.body());
                            } else {
                                Log.d("ApiCall", "callModifyProfile fail response: " + response.body());
                            }
                        },
                        throwable -> {
                            Log.e("ApiCall", "callModifyProfile error message: " + throwable.getMessage());
                            startMainOrOnboarding();
                        }));
    }

    private void startMainOrOnboarding() {
        // A current profile not yet in the logged-profiles set goes to onboarding, and one already
        // in it goes to MainActivity. This needs getCurrentProfile to be set, which switchProfile
        // does before this call chain.
        if (!mSharedPreferencesManager.getLoggedProfiles().contains(mApiFactory.getCurrentProfile().getId())) {
            mStartMainActivityData.setValue(new SelectProfileView(true, false));
        } else {
            mStartMainActivityData.setValue(new SelectProfileView(true, true));
        }
    }


    /**
     * Each profile's logo position indexes the URL list parsed from the config, in profile order;
     * positions [2, 0] pick the third and then the first URL. The carousel then scrolls to the
     * stored default profile and ticks the checkbox, or centres itself and clears it.
     */
    private void getAvatarUrls() {

        GetCustomizeConfigRequest request = new GetCustomizeConfigRequest(CustomizeConfigQueryType.TERMINAL);

        mDisposables.add(mApiFactory.callGetCustomizeConfig(request)
                .subscribe(
                        response -> {
                            // A null body only hides the progress dialog; no carousel is posted
                            // and no error is shown.
                            if (response.body() == null) {
                                mShowDialogData.setValue(false);
                                return;
                            }

                            // A missing profile list or an unsuccessful response posts a code, so
                            // the fragment shows a dialog and goes back.
                            if (mProfileViewMutableData.getValue() == null || !response.body().isSuccess()) {
                                Log.d("ApiCall", "callGetCustomizeConfig error: " + response.body());
                                mShowDialogData.setValue(false);
                                mShowIncorrectData.setValue(response.body().isSessionExpired() ? SESSION_EXPIRED : GENERIC_ERROR);
                                return;
                            }

                            List<String> imageUrls = mAvatarUtils.getAvatarUrls(response.body().getExtensionInfo());

                            List<String> urlList = new ArrayList<>();
                            for (MultiProfile profile : mProfileViewMutableData.getValue()) {
                                urlList.add(imageUrls.get(profile.getLogoUrlPosition()));
                            }

                            // URLs and profiles go in with the same order, keeping adapter
                            // positions aligned with mProfileList.
                            mCarouselPagerAdapter.initList(urlList, mProfileViewMutableData.getValue());
                            if (!mCarouselPagerAdapter.scrollToDefaultProfile(
                                    mSharedPreferencesManager.getDefaultProfileId())) {
                                mCarouselPagerAdapter.scrollToCenter();
                                mCheckBoxData.setValue(false);
                            } else {
                                mCheckBoxData.setValue(true);
                            }
                            // Posted only once the adapter is filled and scrolled, so the fragment
                            // attaches a ready adapter.
                            mCarouselPagerAdapterData.setValue(mCarouselPagerAdapter);
                            mShowDialogData.setValue(false);
                        },
                        throwable -> {
                            Log.e("ApiCall", "callGetCustomizeConfig fail message: " + throwable.getMessage());
                            mShowDialogData.setValue(false);
                            mShowIncorrectData.setValue(GENERIC_ERROR);
                        }));
    }

    private boolean logInDefaultProfile() {
        return false;
    }

    private void setDefaultProfile(String deviceLogicalId, MultiProfile currentProfile, boolean shouldLogin) {
        // The default is stored locally by profile id. Without shouldLogin no language update or
        // navigation follows.
        mSharedPreferencesManager.setDefaultProfile(currentProfile.getId());
        if (shouldLogin) {
            mShowDialogData.setValue(false);
            modifyProfileLanguage(currentProfile);
        }
    }

    /**
     * mProfileList must be loaded and the selected position in range, or List.get throws.
     */
    void logInWithProfile(String pin, boolean setAsDefaultProfile) {
        loginWithCurrentProfile(pin, mProfileList.get(mCarouselPagerAdapter.getSelectedItemPosition()), setAsDefaultProfile);
    }

    private void loginWithCurrentProfile(String pin, MultiProfile currentProfile, boolean setAsDefaultProfile) {
        // Encrypted up front even though the result is dropped when no PIN is required.
        // getProfilePINEnable must parse as an integer: "0" means no PIN, any other number
        // requires one, and a non-numeric value throws NumberFormatException.
        String encryptedPin = EncryptionManager.encryptHuaweiMD5(pin);

        MultiProfile currentUserProfile = mApiFactory.getCurrentProfile();
        boolean isCurrentUserBossProfile = currentUserProfile != null &&
                currentUserProfile.getProfileType() == ProfileTypes.SUPER_PROFILE.getType();

        // A super profile switches without a PIN
        if (Integer.parseInt(currentProfile.getProfilePINEnable()) == 0 || isCurrentUserBossProfile) {
            switchProfile(currentProfile, null, null, true, setAsDefaultProfile);
        } else {
            switchProfile(currentProfile, pin, encryptedPin, true, setAsDefaultProfile);
        }
    }

    /**
     * Applies the same rule as loginWithCurrentProfile, so the PIN field is hidden exactly when no
     * PIN would be sent.
     */
    boolean shouldHidePin() {
        MultiProfile currentProfile = mProfileList.get(mCarouselPagerAdapter.getSelectedItemPosition());
        MultiProfile currentUserProfile = mApiFactory.getCurrentProfile();
        boolean isCurrentUserBossProfile = currentUserProfile != null &&
                currentUserProfile.getProfileType() == ProfileTypes.SUPER_PROFILE.getType();
        return Integer.parseInt(currentProfile.getProfilePINEnable()) == 0 || isCurrentUserBossProfile;
    }

    /**
     * Exposed as read-only LiveData so only this class posts values.
     */
    LiveData<List<MultiProfile>> getProfileViewMutableData() {
        return mProfileViewMutableData;
    }

    LiveData<Boolean> getDialogData() {
        return mShowDialogData;
    }

    LiveData<AvatarCarouselAdapter> getCarouselAdapterData() {
        return mCarouselPagerAdapterData;
    }

    LiveData<SelectProfileView> getStartMainData() {
        return mStartMainActivityData;
    }

    LiveData<String> getShowIncorrectPasswordData() {
        return mShowIncorrectData;
    }

    public LiveData<Boolean> getCheckBoxData() {
        return mCheckBoxData;
    }
}
