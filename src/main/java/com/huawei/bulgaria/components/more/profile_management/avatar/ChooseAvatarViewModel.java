/*
 * Loads the list of selectable avatar URLs and saves the chosen one, either for a profile being
 * created or for an existing profile. subscribe reads the profile and the create flag from the
 * fragment arguments and starts the config request. Results reach the screen through four LiveData
 * fields: the filled adapter, an update outcome, a create id and an error response. saveAvatar
 * picks one of three paths from the create flag and from whether the selection changed, and each
 * path ends by posting to the update LiveData.
 */
package com.huawei.bulgaria.components.more.profile_management.avatar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.base.BaseViewModel;
import com.huawei.bulgaria.components.adapters.AvatarsGalleryAdapter;
import com.huawei.bulgaria.components.more.profile_management.ProfileManagementListenerService;
import com.huawei.bulgaria.data.enums.CustomizeConfigQueryType;
import com.huawei.bulgaria.data.enums.QueryProfileTypes;
import com.huawei.bulgaria.utils.AvatarUtils;
import com.huawei.bulgaria.ws.beans.BaseResponse;
import com.huawei.bulgaria.ws.beans.GetCustomizeConfigRequest;
import com.huawei.bulgaria.ws.beans.ModifyProfileRequest;
import com.huawei.bulgaria.ws.beans.MultiProfile;
import com.huawei.bulgaria.ws.beans.QueryProfileRequest;

import javax.inject.Inject;

import retrofit2.Response;

public class ChooseAvatarViewModel extends BaseViewModel {
  @Inject
  AvatarsGalleryAdapter mAdapter;
  @Inject
  AvatarUtils mAvatarUtils;
  @Inject
  Gson mGson;

  /**
   * The application context is kept instead of the fragment's, so the view model does not hold on
   * to the screen.
   */
  private Context mContext;
  private MultiProfile mSelectedProfile;
  private boolean mIsCreateProfile;
  private MutableLiveData<AvatarsGalleryAdapter> mAdapterLiveData = new MutableLiveData<>();
  private MutableLiveData<Boolean> mUpdateProfileData = new MutableLiveData<>();
  private MutableLiveData<Integer> mCreateProfileData = new MutableLiveData<>();
  private MutableLiveData<BaseResponse> mApiResponseData = new MutableLiveData<>();

  @Inject
  ChooseAvatarViewModel(ApiFactory apiFactory) {
    super(apiFactory);
  }

  void subscribe(Bundle bundle, Context context) {
    String multiProfileJson = bundle.getString(ChooseAvatarFragment.SELECTED_PROFILE_ARG);
    // This is a parsed copy, so later changes to its logo position do not touch the argument
    // string.
    mSelectedProfile = mGson.fromJson(multiProfileJson, MultiProfile.class);
    mIsCreateProfile = bundle.getBoolean(ChooseAvatarFragment.IS_CREATE_PROFILE_ARG);
    mContext = context.getApplicationContext();
    loadAvatars(mSelectedProfile);
  }

  private void loadAvatars(MultiProfile multiProfile) {
    // Avatars come from the TERMINAL customize-config query, and AvatarUtils turns its extension
    // info into a list of URLs.
    GetCustomizeConfigRequest request = new GetCustomizeConfigRequest(CustomizeConfigQueryType.TERMINAL);
    mDisposables.add(mApiFactory.callGetCustomizeConfig(request)
        .subscribe(response -> {
          // A response with no body posts nothing, so neither the grid nor an error dialog
          // appears.
          if (response.body() == null) {
            return;
          }
          if (response.body().isSuccess()) {
            // The profile's current logo position is passed along with the URLs, so the adapter
            // receives the existing choice.
            mAdapter.setItems(mAvatarUtils.getAvatarUrls(response.body().getExtensionInfo()),
                multiProfile.getLogoUrlPosition());
            // setValue works only on the main thread, so these callbacks must run there.
            mAdapterLiveData.setValue(mAdapter);
          } else {
            Log.d("ApiCall", "callGetCustomizeConfig error: " + response.body());
            mApiResponseData.setValue(response.body());
          }
        }, throwable -> {
          Log.e("ApiCall", "callGetCustomizeConfig fail message: " + throwable.getMessage());
          // Network failures become an error response built by the base class, which the fragment
          // passes to handleErrorResponse.
          mApiResponseData.setValue(createNetworkErrorResponse(throwable));
        }));
  }

  void saveAvatar() {
    // In create mode nothing is sent to the server: the selected position goes to
    // ProfileManagementListenerService as an intent extra, and the screen is told at once that the
    // update succeeded.
    if (mIsCreateProfile) {
      Intent intent = new Intent();
      intent.putExtra(ProfileManagementListenerService.BROADCAST_ACTION_AVATAR_PARAM, mAdapter.getSelectedPosition());
      // 1000 is the job id of the listener service work
      ProfileManagementListenerService.enqueueWork(mContext, ProfileManagementListenerService.class,
          ProfileManagementListenerService.JOB_ID, intent);

      mUpdateProfileData.setValue(true);
    } else if (mSelectedProfile.getLogoUrlPosition() != mAdapter.getSelectedPosition()) {
      ModifyProfileRequest request = new ModifyProfileRequest(mSelectedProfile,
          mSelectedProfile.getId(), mSelectedProfile.getName());
      request.setLogoUrl(String.valueOf(mAdapter.getSelectedPosition()));
      mDisposables.add(mApiFactory.callModifyProfile(request)
          .subscribe(this::handleResponse, throwable -> {
            Log.e("ApiCall", "callModifyProfile error message: " + throwable.getMessage());
            // Both false and the error response are posted, so the fragment shows its dialog and
            // also handles the error.
            mUpdateProfileData.setValue(false);
            mApiResponseData.setValue(createNetworkErrorResponse(throwable));
          }));
    } else {
      // An unchanged selection needs no request and counts as success.
      mUpdateProfileData.setValue(true);
    }
  }

  /**
   * A null body posts false without an error response, and a body that is not a success posts
   * false along with the body as the error.
   */
  private void handleResponse(Response<? extends BaseResponse> body) {
    if (body.body() == null) {
      Log.d("ApiCall", "callModifyProfile null response body");
      mUpdateProfileData.setValue(false);
    } else if (body.body().isSuccess()) {
      updateProfiles();
    } else {
      Log.d("ApiCall", "callModifyProfile fail response: " + body.body());
      mUpdateProfileData.setValue(false);
      mApiResponseData.setValue(body.body());
    }
  }

  private void updateProfiles() {
    // The profile list is queried again after a successful change; the result is not read, and
    // success and failure both lead to the same update.
    mDisposables.add(mApiFactory.callQueryProfile(new QueryProfileRequest(QueryProfileTypes.ALL_PROFILES.getType()))
        .subscribe(response -> updateViewAfterAvatarUpdate(), throwable -> updateViewAfterAvatarUpdate()));
  }

  private void updateViewAfterAvatarUpdate() {
    // Only the local parsed profile is updated, so a later saveAvatar compares against the new
    // position.
    mSelectedProfile.setLogoUrlFromInt(mAdapter.getSelectedPosition());
    mUpdateProfileData.setValue(true);
  }

  LiveData<AvatarsGalleryAdapter> getAdapterData() {
    return mAdapterLiveData;
  }

  LiveData<Boolean> getUpdateData() {
    return mUpdateProfileData;
  }

  LiveData<Integer> getCreateData() {
    return mCreateProfileData;
  }

  LiveData<BaseResponse> getApiErrorResponseData() {
    return mApiResponseData;
  }
}
