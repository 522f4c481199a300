/*
 * Loads the VOD catalogues in two chained requests. A terminal customize-config call supplies the
 * VOD_CATEGORY_ID value, a comma-separated list of ids. A category list request under the root id
 * then keeps only the categories with those ids. Matches are posted to mCatalogueList. A failed or
 * missing response body, or a thrown error, goes to mApiErrorResponse instead. Both subscriptions
 * are held in mDisposables from BaseViewModel.
 */
package com.huawei.bulgaria.components.vod.catalogues;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.base.BaseViewModel;
import com.huawei.bulgaria.data.Constants;
import com.huawei.bulgaria.data.enums.CategoryTypes;
import com.huawei.bulgaria.data.enums.CustomizeConfigQueryType;
import com.huawei.bulgaria.data.enums.TerminalSettings;
import com.huawei.bulgaria.ws.beans.BaseResponse;
import com.huawei.bulgaria.ws.beans.Category;
import com.huawei.bulgaria.ws.beans.CategoryListRequest;
import com.huawei.bulgaria.ws.beans.ExtensionInfo;
import com.huawei.bulgaria.ws.beans.GetCustomizeConfigRequest;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VodCataloguesViewModel extends BaseViewModel {

    /**
     * Parent id sent with the category list request; the returned categories are then filtered by
     * the configured ids.
     */
    private static final String ROOT_CATALOGUE_CATEGORIES_ID = "-1";
    /**
     * Catalogues list observer
     */
    private MutableLiveData<List<Category>> mCatalogueList = new MutableLiveData<>();

    /**
     * Api error observer
     */
    private MutableLiveData<BaseResponse> mApiErrorResponse = new MutableLiveData<>();

    @Inject
        // Pass ApiFactory instance to the base view model for
        // http executions
    VodCataloguesViewModel(final ApiFactory apiFactory) {
        super(apiFactory);
    }

    /**
     * The method used to manage data requests
     */
    void subscribe() {
        // Each call starts a new request chain and adds its subscription to mDisposables.
        loadCatalogues();
    }

    /**
     * The method used to get catalogues categories
     */
    private void loadCatalogues() {
        // The second request starts only from this success callback, after the config ids are
        // known.
        mDisposables.add(
                mApiFactory.callGetCustomizeConfig(new GetCustomizeConfigRequest(CustomizeConfigQueryType.TERMINAL))
                .subscribe(
                        response -> {
                            // A failed body is posted to the error observer as it is; a missing one
                            // as an HTTP error.
                            if (response.body() == null || !response.body().isSuccess()) {
                                // Without a body, a 404 reply becomes BaseResponse(404, the HTTP
                                // message).
                                mApiErrorResponse.setValue(response.body() != null ? response.body()
                                    : new BaseResponse(response.code(), response.message()));
                                return;
                            }
                            // Only the first VOD_CATEGORY_ID entry is used. If no entry matches,
                            // no second request follows and neither LiveData gets a value, so the
                            // screen stays empty with no error.
                            for (ExtensionInfo extensionInfo: response.body().getExtensionInfo()) {
                                if (extensionInfo.getKey().equals(TerminalSettings.VOD_CATEGORY_ID.getKey())) {
                                    // For example, "12,34" gives the ids "12" and "34". split does
                                    // not trim, so ids listed with spaces around them would match
                                    // nothing.
                                    getVodCategories(extensionInfo.getValue().split(","));
                                    break;
                                }
                            }
                        },
                        throwable -> mApiErrorResponse.setValue(new BaseResponse(Constants.NETWORK_ERROR_CODE,
                                             throwable.getMessage()))));
    }

    /**
     * Requests every VOD category under the root id, then keeps only those whose id appears in
     * vodCategoryID.
     */
    private void getVodCategories(final String[] vodCategoryID) {
        mDisposables.add(
                mApiFactory.getVodCategories(
                new CategoryListRequest(ROOT_CATALOGUE_CATEGORIES_ID,
                                        CategoryTypes.VOD))
                        .subscribe(categoriesResponse -> {
                            if (categoriesResponse.body() == null || !categoriesResponse.body().isSuccess()) {
                                mApiErrorResponse.setValue(categoriesResponse.body() != null ? categoriesResponse.body()
                                    : new BaseResponse(categoriesResponse.code(), categoriesResponse.message()));
                                return;
                            }
                            List<Category> catalogues = categoriesResponse.body().getCategoryList();
                            List<Category> vodMainCategories = new ArrayList<>();
                            // Results keep the server's order, not the config order: server
                            // [A(34), B(12)] with ids "12,34" gives [A, B]. An id listed twice
                            // adds its category twice, and ids with no matching category are
                            // dropped.
                            for (Category category: catalogues) {
                                for (String vodID: vodCategoryID) {
                                    if (category.getId().equals(vodID)) {
                                        vodMainCategories.add(category);
                                    }
                                }
                            }
                            // An empty list is still posted when nothing matches.
                            mCatalogueList.setValue(vodMainCategories);
                        }, vodCategoriesThrowable -> {
                            // Unlike the config request, this failure is logged before it is
                            // posted.
                            Log.e("DEMO-PLAYER", "loadCatalogues: ", vodCategoriesThrowable);
                            mApiErrorResponse.setValue(new BaseResponse(Constants.NETWORK_ERROR_CODE,
                                                                        vodCategoriesThrowable.getMessage()));
                })
        );
    }

    /**
     * Exposed as read-only LiveData so only this class can post values.
     */
    LiveData<List<Category>> getCatalogueListResult() {
        return mCatalogueList;
    }

    LiveData<BaseResponse> getApiErrorResponseData() {
        return mApiErrorResponse;
    }

}
