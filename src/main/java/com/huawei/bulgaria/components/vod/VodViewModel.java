/*
 * Loads the data for the VOD screen and publishes it through three LiveData streams. subscribe
 * reads the selected catalogue from the fragment arguments and publishes it at once as the banner.
 * It then requests the catalogue's VOD categories and, for each category, requests its items. Each
 * category with a non-empty list becomes its own VodView event, so the fragment receives
 * categories one at a time as responses arrive. Failed responses and thrown errors are published
 * as a BaseResponse on the error stream, and every request is added to the inherited mDisposables.
 */
package com.huawei.bulgaria.components.vod;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.base.BaseViewModel;
import com.huawei.bulgaria.data.Constants;
import com.huawei.bulgaria.data.enums.CategoryTypes;
import com.huawei.bulgaria.data.model.VodCategory;
import com.huawei.bulgaria.ws.beans.BaseResponse;
import com.huawei.bulgaria.ws.beans.Category;
import com.huawei.bulgaria.ws.beans.CategoryListRequest;
import com.huawei.bulgaria.ws.beans.VodListRequest;
import com.huawei.bulgaria.ws.beans.VodListResponse;

import javax.inject.Inject;

public class VodViewModel extends BaseViewModel {

  private final MutableLiveData<BannerView> mBannerMutableLiveData;
  private final MutableLiveData<VodView> mVodMutableLiveData;

  private MutableLiveData<BaseResponse> mApiErrorResponseData;
  private Category mSelectedCatalogue;

  @Inject
  VodViewModel(final ApiFactory apiFactory) {
    super(apiFactory);
    mBannerMutableLiveData = new MutableLiveData<>();
    mVodMutableLiveData = new MutableLiveData<>();
    mApiErrorResponseData = new MutableLiveData<>();
  }

  MutableLiveData<BannerView> getBannerMutableLiveData() {
    return mBannerMutableLiveData;
  }

  MutableLiveData<VodView> getVodMutableLiveData() {
    return mVodMutableLiveData;
  }

  LiveData<BaseResponse> getApiErrorResponseData() {
    return mApiErrorResponseData;
  }

  public void subscribe(final Bundle arguments) {
    // Null arguments or a missing category end the call without publishing anything or making any
    // request.
    if (arguments == null) {
      return;
    }
    mSelectedCatalogue = arguments.getParcelable(VodFragment.SELECTED_CATALOGUE_KEY);
    if (mSelectedCatalogue == null) {
      return;
    }
    getCatalogue();
    getAvailableCategories();
  }

  private void getCatalogue() {
    mBannerMutableLiveData.setValue(new BannerView(mSelectedCatalogue));
  }

  private void getAvailableCategories() {
    mDisposables.add(mApiFactory.callCategoryList(new CategoryListRequest(mSelectedCatalogue.getId(),
        CategoryTypes.VOD))
        .subscribe(categoryList -> {
              // Success here comes from the body's own flag, not the HTTP status, and a failed
              // body is published unchanged as the error.
              if (categoryList.body().isSuccess()) {
                for (final Category category : categoryList.body().getCategoryList()) {
                  getItemsForCategory(category);
                }
              } else {
                Log.e("ACME-STREAM", "getAvailableCategories: " + categoryList.errorBody());
                mApiErrorResponseData.setValue(categoryList.body());
              }
            },
            throwable -> {
              Log.e("ACME-STREAM", "getAvailableCategories: ", throwable);
              mApiErrorResponseData.setValue(new BaseResponse(Constants.NETWORK_ERROR_CODE,
                  throwable.getMessage()));
            }));
  }

  /**
   * Each category gets its own request with arguments 0 and 10, so results arrive and are
   * published independently.
   */
  private void getItemsForCategory(final Category category) {
    mDisposables.add(mApiFactory.callVodList(new VodListRequest(category.getId(), 0, 10))
        .subscribe(vods -> {
              // A row needs both HTTP success and an error code of 0 in the body. A successful but
              // empty list publishes nothing, so that category never gets a row.
              if (vods.isSuccessful() && vods.body().getErrorCode() == 0) {
                final VodListResponse body = vods.body();
                if (body != null && !body.getVodList().isEmpty()) {
                  mVodMutableLiveData.setValue(new VodView(new VodCategory(category.getId(),
                      category.getName(), body.getVodList())));
                }
              } else {
                Log.e("ACME-STREAM", "getItemsForCategory: " + vods.errorBody());
                // The response body is preferred as the error. Without a body, the HTTP code and
                // message are wrapped in a new BaseResponse instead.
                mApiErrorResponseData.setValue(vods.body() != null ? vods.body()
                    : new BaseResponse(vods.code(), vods.message()));
              }
            },
            throwable -> {
              Log.e("ACME-STREAM", "getItemsForCategory: ", throwable);
              // Thrown errors are reported with the network error code and the exception's
              // message.
              mApiErrorResponseData.setValue(new BaseResponse(Constants.NETWORK_ERROR_CODE,
                  throwable.getMessage()));
            }));
  }
}
