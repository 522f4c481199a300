/*
 * Loads the profile list and reports everything through LiveData. subscribe chains three calls: it
 * queries profiles, then the rating list, then the customize config that holds avatar URLs, and
 * the last step fills the injected adapter and publishes it. Each step passes its results forward
 * as arguments, and any failure goes to mErrorData. checkSpareSlots runs separately and sets a
 * flag the fragment turns into navigation. All subscriptions are added to mDisposables, and a
 * response with a null body is silently ignored at every step.
 */
package com.huawei.bulgaria.components.more.profile_management;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.base.BaseViewModel;
import com.huawei.bulgaria.components.adapters.ProfileManagementRecyclerAdapter;
import com.huawei.bulgaria.data.enums.CustomizeConfigQueryType;
import com.huawei.bulgaria.data.enums.ProfileTypes;
import com.huawei.bulgaria.data.enums.QueryProfileTypes;
import com.huawei.bulgaria.listeners.ItemSelectedCallback;
import com.huawei.bulgaria.utils.AvatarUtils;
import com.huawei.bulgaria.ws.beans.BaseResponse;
import com.huawei.bulgaria.ws.beans.Channel;
import com.huawei.bulgaria.ws.beans.GetCustomizeConfigRequest;
import com.huawei.bulgaria.ws.beans.GetRatingListRequest;
import com.huawei.bulgaria.ws.beans.MultiProfile;
import com.huawei.bulgaria.ws.beans.QueryProfileRequest;
import com.huawei.bulgaria.ws.beans.QuerySpareSlotRequest;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ProfileManagementViewModel extends BaseViewModel implements ItemSelectedCallback {

    /**
     * Set by field injection after the constructor runs, so it is null during construction and
     * only usable once the factory finishes.
     */
    @Inject ProfileManagementRecyclerAdapter mAdapter;
    @Inject AvatarUtils mAvatarUtils;

    /**
     * Fields other than mErrorData are replaced in subscribe; callers must fetch them through the
     * getters after subscribe, not keep earlier references.
     */
    private MutableLiveData<Boolean> mStartCreateProfileData;
    private MutableLiveData<MultiProfile> mSelectedProfileData;
    private MutableLiveData<Boolean> mShowCreateProfileData;
    private MutableLiveData<BaseResponse> mErrorData;
    private MutableLiveData<ProfileManagementRecyclerAdapter> mAdapterData;

    @Inject
    ProfileManagementViewModel(ApiFactory apiFactory) {
        super(apiFactory);
        mStartCreateProfileData = new MutableLiveData<>();
        mSelectedProfileData = new MutableLiveData<>();
        mShowCreateProfileData = new MutableLiveData<>();
        mErrorData = new MutableLiveData<>();
        mAdapterData = new MutableLiveData<>();
    }

    /**
     * Fresh LiveData objects mean values from an earlier visit are not sent again to observers
     * attached after this call.
     */
    void subscribe() {
        mStartCreateProfileData = new MutableLiveData<>();
        mAdapterData = new MutableLiveData<>();
        mSelectedProfileData = new MutableLiveData<>();
        mShowCreateProfileData = new MutableLiveData<>();

        loadData();
    }

    /**
     * A successful reply only ever sets true; an unsuccessful one sends the reply body to
     * mErrorData instead.
     */
    void checkSpareSlots() {
        Disposable disposable = mApiFactory.callQuerySpareSlot(new QuerySpareSlotRequest())
                .subscribe(
                        response -> {
                            // With no body there is no success flag to read, so the call ends with
                            // neither a value nor an error.
                            if (response.body() == null ) {
                                return;
                            }

                            if (response.body().isSuccess()) {
                                mStartCreateProfileData.setValue(true);
                            } else {
                                mErrorData.setValue(response.body());
                            }
                        },
                        throwable -> mErrorData.setValue(createNetworkErrorResponse(throwable))
                );

        mDisposables.add(disposable);
    }

    /**
     * Without a current profile nothing is loaded and no LiveData is updated, so the list stays
     * empty.
     */
    private void loadData() {
        if (mApiFactory.getCurrentProfile() == null) {
            return;
        }

        getProfile();
    }

    // Builds a map of rating ids to rating names, then loads the avatars.
    private Disposable getIdLevelMapDisposable(List<MultiProfile> multiProfiles) {
        // The map is built inside the callback and passed straight to getAvatarUrls, so it is
        // complete before avatars are requested.
        Map<String, String> idLevelMap = new HashMap<>();

        return mApiFactory.callGetRatingList(new GetRatingListRequest())
                .subscribe(
                        response -> {
                            if (response.body() == null) {
                                return;
                            }

                            if (response.body().isSuccess()) {
                                // The two lists are parallel, comma-separated strings: ids "1,2"
                                // with names "A,B" give {"1"→"A", "2"→"B"}.
                                String[] ids = response.body().getIdList().split(",");
                                String[] names = response.body().getNameList().split(",");
                                // If the counts differ, for example three ids and two names, the
                                // map stays empty rather than pairing names with the wrong ids.
                                if (ids.length == names.length) {
                                    for (int i = 0; i < ids.length; i++) {
                                        idLevelMap.put(ids[i], names[i]);
                                    }
                                }
                                // Avatars are still loaded when the map is empty, so the list
                                // shows without rating names instead of not at all.
                                getAvatarUrls(multiProfiles, idLevelMap);
                            } else {
                                mErrorData.setValue(response.body());
                            }
                        },
                        throwable -> mErrorData.setValue(createNetworkErrorResponse(throwable))
                );
    }

    /**
     * First step of the chain; its disposable and the next step's disposable are both added to
     * mDisposables so all of them can be cancelled.
     */
    private void getProfile() {
        Disposable disposable = mApiFactory.callQueryProfile(new QueryProfileRequest(QueryProfileTypes.ALL_PROFILES.getType()))
                .subscribe(
                        response -> {
                            if (response.body() == null) {
                                return;
                            }

                            List<MultiProfile> profiles = new ArrayList<>();

                            if (response.body().isSuccess()) {
                                // A super profile sees every profile returned; any other type sees
                                // only itself, as a one-item list.
                                if (mApiFactory.getCurrentProfile().getProfileType() == ProfileTypes.SUPER_PROFILE.getType()) {
                                    profiles = response.body().getProfileList();
                                } else {
                                    profiles.add(mApiFactory.getCurrentProfile());
                                }
                                mDisposables.add(getIdLevelMapDisposable(profiles));
                            } else {
                                mErrorData.setValue(response.body());
                            }
                        },

                        throwable -> mErrorData.setValue(createNetworkErrorResponse(throwable))
                );

        mDisposables.add(disposable);
    }

    /**
     * Final step: it receives the profiles and rating map from the earlier steps and turns the
     * config reply into one avatar URL per profile.
     */
    private void getAvatarUrls(List<MultiProfile> multiProfiles, Map<String, String> idLevelMap) {
        GetCustomizeConfigRequest getCustomizeConfigRequest = new GetCustomizeConfigRequest(CustomizeConfigQueryType.TERMINAL);
        mDisposables.add(
                mApiFactory.callGetCustomizeConfig(getCustomizeConfigRequest)
                        .subscribe(
                                response -> {
                                    if (response.body() == null ) {
                                        return;
                                    }

                                    if (response.body().isSuccess()) {

                                        List<String> avatars = mAvatarUtils.getAvatarUrls(response.body().getExtensionInfo());

                                        List<String> profileAvatars = new ArrayList<>();
                                        for (MultiProfile profile : multiProfiles) {
                                            // getLogoUrlPosition is an index into the avatar list:
                                            // a position of 2 picks the third URL, so it must be
                                            // below the list's size.
                                            profileAvatars.add(avatars.get(profile.getLogoUrlPosition()));
                                        }

                                        // The create button is shown only to a super profile, the
                                        // same type test that chose the full list in getProfile.
                                        mShowCreateProfileData.setValue(mApiFactory.getCurrentProfile().getProfileType() == ProfileTypes.SUPER_PROFILE.getType());

                                        // The view model passes itself as the selection callback,
                                        // so taps on a row come back to itemSelected.
                                        mAdapter.setItems(multiProfiles, this, idLevelMap, profileAvatars);
                                        mAdapterData.setValue(mAdapter);

                                    } else {
                                        Log.d("ApiCall", "callGetCustomizeConfig error: " + response.body());
                                        mErrorData.setValue(response.body());
                                    }
                                },
                                throwable -> {
                                    Log.e("ApiCall", "callGetCustomizeConfig fail message: " + throwable.getMessage());
                                    mErrorData.setValue(createNetworkErrorResponse(throwable));
                                }
                        )
        );
    }

    LiveData<Boolean> getCreateProfileData() {
        return mStartCreateProfileData;
    }

    LiveData<Boolean> getShowCreateProfileData() {
        return mShowCreateProfileData;
    }

    LiveData<MultiProfile> getSelectedProfileData() {
        return mSelectedProfileData;
    }

    LiveData<ProfileManagementRecyclerAdapter> getAdapterData() {
        return mAdapterData;
    }

    LiveData<BaseResponse> getErrorData() {
        return mErrorData;
    }

    /**
     * The position indexes the adapter's current items, and the fragment reacts by opening the
     * edit screen for that profile's id.
     */
    @Override
    public void itemSelected(int position) {
        if (mAdapter.getItems() != null) {
            mSelectedProfileData.setValue(mAdapter.getItems().get(position));
        }
    }

    /**
     * Channel selection has no meaning on this screen, so it is ignored.
     */
    @Override
    public void itemSelected(Channel c) {}
}
