/*
 * Backs a single-choice settings screen. subscribe reads the screen type, current option and
 * profile id from the argument bundle, loads the profile list first when none is cached, then
 * fills the injected adapter and publishes it. saveSettings maps the adapter's selection to an
 * action chosen by the screen type: switching subscriber, changing language, level, reminder or
 * snooze through a profile modify call, or the PIN session through a subscriber extension update.
 * Results reach the screen only through the LiveData fields, and each network call is added to
 * mDisposables. mType holds a string resource id that serves both as the screen kind and as the
 * key of published results.
 */
package com.huawei.bulgaria.components.more.settings_selector;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseBooleanArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.base.BaseViewModel;
import com.huawei.bulgaria.components.more.profile_management.ProfileManagementListenerService;
import com.huawei.bulgaria.data.enums.Language;
import com.huawei.bulgaria.data.enums.ProfileTypes;
import com.huawei.bulgaria.data.enums.QueryProfileTypes;
import com.huawei.bulgaria.data.enums.UserType;
import com.huawei.bulgaria.managers.LogoutManager;
import com.huawei.bulgaria.utils.SharedPreferencesManager;
import com.huawei.bulgaria.ws.beans.ExtensionInfo;
import com.huawei.bulgaria.ws.beans.ModifyProfileRequest;
import com.huawei.bulgaria.ws.beans.MultiProfile;
import com.huawei.bulgaria.ws.beans.QueryProfileRequest;
import com.huawei.bulgaria.ws.beans.UpdateSubscriberExRequest;
import com.huawei.bulgaria.ws.beans.VivacomSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class SettingsSelectorViewModel extends BaseViewModel {
    /**
     * Indexed by the adapter's selected position, so each array's order must match the order of
     * the options shown; for example, position 2 on the PIN screen sends "30".
     */
    private static final String[] PIN_SESSION_VALUES = new String[]{"0", "10", "30", "60", "120"};
    /**
     * Reminder interval sent for each position; position 0 sends 5 and position 5 sends 30.
     */
    private static final int[] REMINDER_VALUES = new int[]{5, 10, 15, 20, 25, 30};
    /**
     * Lead time sent for each position; here the value equals the position.
     */
    private static final int[] SNOOZE_VALUES = new int[]{0, 1, 2, 3, 4, 5};

    @Inject
    ApiFactory mApiFactory;
    @Inject
    Gson mGson;
    @Inject
    OkHttpClient mHttpClient;

    @Inject
    SharedPreferencesManager mSharedPreferencesManager;

    @Inject
    LogoutManager mLogoutManager;

    @Inject
    SettingsSelectorAdapter mAdapter;

    /**
     * Looked up by id in setData and passed to every ModifyProfileRequest and PIN update; stays
     * null when the lookup finds nothing.
     */
    private MultiProfile mSelectedProfile;

    /**
     * Baseline that saveSettings compares with the adapter's selection. On the language screen it
     * arrives as a locale code and setData replaces it with a display name. On the account screen
     * setData replaces it with the current subscriber id.
     */
    private String mSelectedOption;
    private Context mContext;
    /**
     * A non-zero value means the screen is creating a profile (see isCreateProfile); it is read
     * from the bundle with a default of 0.
     */
    private int mRequestCode;
    /**
     * String resource id naming the screen kind; setData and saveSettings compare it against
     * R.string constants.
     */
    private int mType;

    private MutableLiveData<SettingsSelectorAdapter> mAdapterData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mOnBackPressData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mLanguageData = new MutableLiveData<>();
    /**
     * Holds one entry, keyed by screen type, that says whether the save succeeded; the language
     * screen reports on mLanguageData instead.
     */
    private MutableLiveData<SparseBooleanArray> mOnOkClickSuccessData = new MutableLiveData<>();
    private MutableLiveData<Integer> mCreateProfileData = new MutableLiveData<>();
    private MutableLiveData<Integer> mReturnCodeData = new MutableLiveData<>();
    private MutableLiveData<String> mErrorMessageData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mOnSwitchSubscriberData = new MutableLiveData<>();
    private MutableLiveData<LogoutManager> mOnLogoutData = new MutableLiveData<>();
    /**
     * Maps the screen type to whether the toolbar title should be shown.
     */
    private MutableLiveData<SparseBooleanArray> mToolbarTitleData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mShowProgressDialogData = new MutableLiveData<>();

    @Inject
    public SettingsSelectorViewModel(ApiFactory apiFactory) {
        super(apiFactory);
    }

    /**
     * Must run before saveSettings, because it sets mType, mSelectedOption and mRequestCode; a
     * null bundle leaves them unset and publishes nothing. Only the application context is kept
     * for later callbacks.
     */
    void subscribe(Bundle bundle, Context context) {
        mContext = context.getApplicationContext();
        if (bundle != null) {
            String[] radioButtonOptions = bundle.getStringArray("radioButtonOptions");
            mSelectedOption = bundle.getString("selectedOption");
            mType = bundle.getInt("fragmentType");
            String profileId = bundle.getString("selectedProfileId");
            // A missing key gives 0, which isCreateProfile treats as editing an existing profile.
            mRequestCode = bundle.getInt("requestCode", 0);

            SparseBooleanArray booleanArray = new SparseBooleanArray();
            // For example, the account screen publishes an array holding settings_account mapped
            // to false.
            booleanArray.put(mType, shouldShowToolbar(mType));
            mToolbarTitleData.setValue(booleanArray);

            // Profiles are fetched first only when none are cached and an existing profile is
            // being edited; the "newProfileId" create path has nothing to look up.
            if (mApiFactory.getProfiles() == null && isNotCreateProfile(profileId)) {
                getProfiles(context, radioButtonOptions, profileId);
            } else {
                setData(context, radioButtonOptions, profileId);
            }
        }
    }

    /**
     * Also true for a null id, because equals is called on the constant.
     */
    private boolean isNotCreateProfile(String profileId) {
        return !"newProfileId".equals(profileId);
    }

    /**
     * Returns without publishing the adapter when an edited profile is not found, so the screen
     * shows no options. The account list needs no profile: its id is the subscriber's.
     */
    private void setData(Context context, String[] radioButtonOptions, String profileId) {
        // The lookup runs for every screen type, so saveSettings has the profile for its modify
        // and PIN requests.
        mSelectedProfile = mApiFactory.getProfileWithId(profileId);
        if (!isCreateProfile() && mSelectedProfile == null && mType != R.string.settings_account) {
            return;
        }

        // Builds one row per subscriber that has UI text; subscribers with empty text are skipped
        // in all three lists, so ids and tariff labels stay aligned index by index.
        if (mType == R.string.settings_account) {
            List<String> subscriberIds = new ArrayList<>();
            List<String> subscriberChecksums = new ArrayList<>();
            List<String> subscriberTariffPlans = new ArrayList<>();
            for (VivacomSubscriber subscriber : mApiFactory.getSubscribersList()) {
                if (!TextUtils.isEmpty(subscriber.getSubscriberTextUI())) {
                    subscriberIds.add(subscriber.getSubscriberId());
                    subscriberChecksums.add(subscriber.getChecksum());
                    // Text starting with "IP" gets the TV tariff label; any other text gets the
                    // mobile label.
                    if (subscriber.getSubscriberTextUI().startsWith("IP")) {
                        subscriberTariffPlans.add(context.getString(R.string.tv_tariff_plan));
                    } else {
                        subscriberTariffPlans.add(context.getString(R.string.mobile_tariff_plan));
                    }
                }
            }
            mAdapter.setItems(subscriberIds.toArray(new String[0]), subscriberTariffPlans.toArray(new String[0]), mApiFactory.getCurrentSubscriberId());
            // The current subscriber becomes the baseline that saveSettings compares the selection
            // with.
            mSelectedOption = mApiFactory.getCurrentSubscriberId();
        } else if (mType == R.string.settings_language && mSelectedOption != null) {
            String bulgarian = mContext.getString(R.string.word_language_bulgarian);
            String english = mContext.getString(R.string.word_language_english);

            String[] radioButtonOptionsLang = new String[]{bulgarian, english};
            // A code equal to English's locale code selects the English name; any other code
            // selects the Bulgarian name.
            String selectedOption = mSelectedOption.equals(Language.EN.getLocaleCode()) ? english : bulgarian;

            mSelectedOption = selectedOption;
            mAdapter.setItems(radioButtonOptionsLang, selectedOption);
        } else if (radioButtonOptions != null) {
            mAdapter.setItems(radioButtonOptions, mSelectedOption);
        }
        // Published on every path that passed the early return, even when no branch set items.
        mAdapterData.setValue(mAdapter);
    }

    /**
     * Dispatches on mType using the adapter's current selection; most outcomes reach the screen
     * later, after a network call, through the LiveData fields.
     */
    void saveSettings() {
        boolean isMainProfile;
        // Built before the switch from mSelectedProfile, but only the language, level, reminder
        // and snooze cases send it.
        ModifyProfileRequest modifyProfileRequest = new ModifyProfileRequest(mSelectedProfile);
        switch (mType) {
            case R.string.settings_account:
                // An unchanged subscriber just closes the screen; a different one publishes a
                // switch request for the screen to handle, and changeSubscriberAndLogout applies
                // the new selection.
                if (!mSelectedOption.equals(mAdapter.getSelectedItem())) {
                    mOnSwitchSubscriberData.setValue(true);
                } else {
                    mOnBackPressData.setValue(true);
                }
                break;
            case R.string.settings_language:
                // With only two languages, any change of selection means flipping the stored
                // locale, so the selected name itself is never read.
                if (!mSelectedOption.equals(mAdapter.getSelectedItem())) {
                    // Switch to the language opposite to the current locale
                    modifyProfileRequest.setLang((mSharedPreferencesManager.getLocale().equals(Language.EN.getLocaleCode()) ? Language.BG : Language.EN).getCode());
                    callModifyProfileWithRequest(modifyProfileRequest, R.string.settings_language);
                } else {
                    // An unchanged language reports false on mLanguageData without making a call.
                    onOkClickSetData(R.string.settings_language, false);
                }
                break;
            case R.string.create_profile_level:
                // In create mode, the chosen level index is handed to the profile management
                // service as enqueued work and the screen closes; nothing is sent to the server
                // here.
                if (isCreateProfile()) {
                    Intent intent = new Intent();
                    intent.putExtra(ProfileManagementListenerService.BROADCAST_ACTION_LEVEL_PARAM, mAdapter.getSelectedPosition());
                    ProfileManagementListenerService.enqueueWork(mContext, ProfileManagementListenerService.class, ProfileManagementListenerService.JOB_ID, intent);
                    mOnBackPressData.setValue(true);
                } else {
                    // Level X is reserved for the super profile: a super profile must keep it and
                    // no other profile may pick it. A violation posts an error and sends nothing.
                    isMainProfile = mSelectedProfile.getProfileType() == ProfileTypes.SUPER_PROFILE.getType();
                    if (isMainProfile && !mAdapter.getSelectedItem().equals(mContext.getString(R.string.level_x))) {
                        mErrorMessageData.postValue(mContext.getString(R.string.error_main_profile_must_be_x));
                    } else if (!isMainProfile && mAdapter.getSelectedItem().equals(mContext.getString(R.string.level_x))) {
                        mErrorMessageData.postValue(mContext.getString(R.string.error_only_main_profile_can_be_x));
                    } else {
                        // The level is sent as the position index; position 3 sends "3".
                        modifyProfileRequest.setLevels(String.valueOf(mAdapter.getSelectedPosition()));
                        callModifyProfileWithRequest(modifyProfileRequest, R.string.create_profile_level);
                    }
                }
                break;
            case R.string.create_profile_reminder:
                // For example, position 2 sends a reminder interval of 15.
                modifyProfileRequest.setReminderInterval(REMINDER_VALUES[mAdapter.getSelectedPosition()]);
                callModifyProfileWithRequest(modifyProfileRequest, R.string.create_profile_reminder);
                break;
            case R.string.create_profile_snooze:
                modifyProfileRequest.setLeadTimeForSendReminder(SNOOZE_VALUES[mAdapter.getSelectedPosition()]);
                callModifyProfileWithRequest(modifyProfileRequest, R.string.create_profile_snooze);
                break;
            case R.string.create_profile_pin_session:
                updatePinSession();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the progress dialog, then sends the modify call. The language parameter carries the
     * screen type that is used as the result key.
     */
    private void callModifyProfileWithRequest(ModifyProfileRequest modifyProfileRequest, int language) {
        mShowProgressDialogData.postValue(true);
        mDisposables.add(mApiFactory
                .callModifyProfile(modifyProfileRequest)
                .subscribe(response -> {
                    mShowProgressDialogData.setValue(false);
                    if (response.body() == null) {
                        Log.d("ApiCall", "callModifyProfile null response body");
                        onOkClickSetData(language, false);
                    } else if (response.body().isSuccess()) {
                        // A successful modify reports only after updateProfiles re-queries all
                        // profiles; the result published is that query's outcome.
                        updateProfiles(language);
                    } else {
                        Log.d("ApiCall", "callModifyProfile fail response: " + response.body());
                        onOkClickSetData(language, false);
                    }
                }, err -> {
                    Log.e("ApiCall", "callModifyProfile error message: " + err.getMessage());
                    onOkClickSetData(language, false);
                    mShowProgressDialogData.postValue(false);
                }));
    }

    /**
     * Sends the selected PIN session value as a "pinTime" extension of the edited profile, so
     * mSelectedProfile must be non-null. No progress dialog is shown for this call.
     */
    private void updatePinSession() {
        ExtensionInfo[] infos = new ExtensionInfo[]{
                new ExtensionInfo("pinTime", PIN_SESSION_VALUES[mAdapter.getSelectedPosition()])
        };
        UpdateSubscriberExRequest request = new UpdateSubscriberExRequest(UserType.PROFILE.getKey(), mSelectedProfile.getId(), infos);
        mDisposables.add(mApiFactory
                .callUpdateSubscriberEx(request)
                .subscribe(response -> {
                    if (response.body() == null) {
                        onOkClickSetData(R.string.create_profile_pin_session, false);
                    } else {
                        // The result is the response's success flag; a null body or an error
                        // counts as failure.
                        onOkClickSetData(R.string.create_profile_pin_session, response.body().isSuccess());
                    }
                }, err -> onOkClickSetData(R.string.create_profile_pin_session, false)));
    }

    /**
     * Routes a result: the language screen has its own boolean stream, and every other type gets a
     * fresh one-entry array keyed by type, for example create_profile_snooze mapped to true.
     */
    private void onOkClickSetData(int language, boolean result) {
        if (language == R.string.settings_language) {
            mLanguageData.setValue(result);
        } else {
            SparseBooleanArray okClickData = new SparseBooleanArray();
            okClickData.put(language, result);
            mOnOkClickSuccessData.setValue(okClickData);
        }
    }

    /**
     * Because the reported result is this query's success, a modify that worked followed by a
     * failed query still reports false.
     */
    private void updateProfiles(int language) {
        QueryProfileRequest queryProfileRequest = new QueryProfileRequest(QueryProfileTypes.ALL_PROFILES.getType());
        mDisposables.add(mApiFactory
                .callQueryProfile(queryProfileRequest)
                .subscribe(response -> {
                    if (response.body() == null) {
                        onOkClickSetData(language, false);
                    } else {
                        onOkClickSetData(language, response.body().isSuccess());
                    }
                }, err -> onOkClickSetData(language, false)));
    }

    /**
     * A null body, a failure response or an error publishes the loading error instead of the
     * adapter.
     */
    private void getProfiles(Context context, String[] radioButtonOptions, String profileId) {
        // Same all-profiles query as updateProfiles, but on success it continues to setData
        // instead of reporting a result.
        QueryProfileRequest queryProfileRequest = new QueryProfileRequest(QueryProfileTypes.ALL_PROFILES.getType());
        mDisposables.add(mApiFactory
                .callQueryProfile(queryProfileRequest)
                .subscribe(response -> {
                    if (response.body() != null && response.body().isSuccess()) {
                        setData(context, radioButtonOptions, profileId);
                    } else {
                        mErrorMessageData.postValue(mContext.getString(R.string.error_loading_data));
                    }
                }, err -> mErrorMessageData.postValue(mContext.getString(R.string.error_loading_data))));
    }

    /**
     * Any non-zero request code from the bundle means create mode.
     */
    private boolean isCreateProfile() {
        return mRequestCode != 0;
    }

    /**
     * Makes the adapter's selection the current subscriber, both in the API layer and in stored
     * preferences, and then publishes the logout manager for the screen.
     */
    void changeSubscriberAndLogout() {
        String selectedSubscriber = mAdapter.getSelectedItem();

        mApiFactory.setCurrentSubscriberId(selectedSubscriber);
        mSharedPreferencesManager.setUserId(selectedSubscriber);

        mOnLogoutData.setValue(mLogoutManager);
    }

    void removeAdapterListeners() {
        mAdapter.stopRefreshing();
    }

    String getSelectedItem() {
        return mAdapter.getSelectedItem();
    }

    LiveData<SettingsSelectorAdapter> getAdapterData() {
        return mAdapterData;
    }

    LiveData<Boolean> getOnBackPressData() {
        return mOnBackPressData;
    }

    LiveData<Boolean> getLanguageData() {
        return mLanguageData;
    }

    LiveData<SparseBooleanArray> getOkClickData() {
        return mOnOkClickSuccessData;
    }

    LiveData<Integer> getCreateData() {
        return mCreateProfileData;
    }

    LiveData<Integer> getReturnCodeData() {
        return mReturnCodeData;
    }

    /**
     * Carries the error texts posted by saveSettings and getProfiles.
     */
    LiveData<String> getReturnMessageData() {
        return mErrorMessageData;
    }

    LiveData<Boolean> getSwitchSubscriberData() {
        return mOnSwitchSubscriberData;
    }

    LiveData<LogoutManager> getLogoutData() {
        return mOnLogoutData;
    }

    LiveData<SparseBooleanArray> getTitleData() {
        return mToolbarTitleData;
    }

    LiveData<Boolean> getProgressDialogData() {
        return mShowProgressDialogData;
    }

    /**
     * Returns false for the account and language screens and true for every other type.
     */
    private boolean shouldShowToolbar(int type) {
        return type != R.string.settings_account && type != R.string.settings_language;
    }
}
