/*
 * Maps each batch service name to the Java type its message is parsed into, so a caller can give
 * Gson the right type for each entry. The table is filled once in the constructor and afterwards
 * only read through getResponseType. Because the class is a Singleton, one instance serves the
 * whole graph. Names missing from the table fall back to BaseResponse.
 */
package com.huawei.bulgaria.ws;

import com.huawei.bulgaria.ws.beans.AllChannelResponse;
import com.huawei.bulgaria.ws.beans.AuthorizationResponse;
import com.huawei.bulgaria.ws.beans.AuthorizeAndPlayResponse;
import com.huawei.bulgaria.ws.beans.BaseResponse;
import com.huawei.bulgaria.ws.beans.CategoryListResponse;
import com.huawei.bulgaria.ws.beans.ContentLockedResponse;
import com.huawei.bulgaria.ws.beans.GetCustomizeConfigResponse;
import com.huawei.bulgaria.ws.beans.GetDeviceListResponse;
import com.huawei.bulgaria.ws.beans.GetFavoriteResponse;
import com.huawei.bulgaria.ws.beans.GetRatingListResponse;
import com.huawei.bulgaria.ws.beans.HeartBitResponse;
import com.huawei.bulgaria.ws.beans.LoginResponse;
import com.huawei.bulgaria.ws.beans.PlayBillContextExResponse;
import com.huawei.bulgaria.ws.beans.PlayBillListResponse;
import com.huawei.bulgaria.ws.beans.QueryContentDetailsResponse;
import com.huawei.bulgaria.ws.beans.QueryLocationResponse;
import com.huawei.bulgaria.ws.beans.QueryProfileResponse;
import com.huawei.bulgaria.ws.beans.QuerySpareSlotResponse;
import com.huawei.bulgaria.ws.beans.QuerySubscriberEXResponse;
import com.huawei.bulgaria.ws.beans.RecommendedVodListResponse;
import com.huawei.bulgaria.ws.beans.ReminderManagementResponse;
import com.huawei.bulgaria.ws.beans.ReminderQueryResponse;
import com.huawei.bulgaria.ws.beans.ReplaceDeviceResponse;
import com.huawei.bulgaria.ws.beans.SubscriberBookmarkListResponse;
import com.huawei.bulgaria.ws.beans.SupportedVersionResponse;
import com.huawei.bulgaria.ws.beans.SwitchProfileResponse;
import com.huawei.bulgaria.ws.beans.VivacomSSOAuthResponse;
import com.huawei.bulgaria.ws.beans.VodListResponse;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The reply type of each service, by service name, for parsing the messages of a batch reply.
 */
@Singleton
public class ApiResponses {

    /**
     * Keys are the exact service names of the batch reply, and HashMap matches them
     * case-sensitively. A name spelt differently, e.g. "QuerySubscriberEX" instead of
     * "QuerySubscriberEx", misses and gets BaseResponse. Type rather than Class lets an entry also
     * hold a generic type.
     */
    private final Map<String, Type> responseTypes = new HashMap<>();

    /**
     * Each put registers one service, and a second put for the same name would replace the first,
     * so a name maps to exactly one type. A service with its own reply fields needs a line here,
     * or its message parses as the plain envelope.
     */
    @Inject
    public ApiResponses() {
        responseTypes.put("Login", LoginResponse.class);
        responseTypes.put("VivacomSSOAuth", VivacomSSOAuthResponse.class);
        responseTypes.put("GetDeviceList", GetDeviceListResponse.class);
        responseTypes.put("ReplaceDevice", ReplaceDeviceResponse.class);
        responseTypes.put("QueryLocation", QueryLocationResponse.class);
        responseTypes.put("SwitchProfile", SwitchProfileResponse.class);
        responseTypes.put("QueryProfile", QueryProfileResponse.class);
        responseTypes.put("GetCustomizeConfig", GetCustomizeConfigResponse.class);
        responseTypes.put("HeartBit", HeartBitResponse.class);
        responseTypes.put("ReminderQuery", ReminderQueryResponse.class);
        responseTypes.put("ReminderManagement", ReminderManagementResponse.class);
        responseTypes.put("AllChannel", AllChannelResponse.class);
        responseTypes.put("SupportedVersion", SupportedVersionResponse.class);
        responseTypes.put("QuerySubscriberEx", QuerySubscriberEXResponse.class);
        responseTypes.put("GetRatingList", GetRatingListResponse.class);
        responseTypes.put("QuerySpareSlot", QuerySpareSlotResponse.class);
        responseTypes.put("Authorization", AuthorizationResponse.class);
        responseTypes.put("AuthorizeAndPlay", AuthorizeAndPlayResponse.class);
        responseTypes.put("ContentLocked", ContentLockedResponse.class);
        responseTypes.put("PlayBillContextEx", PlayBillContextExResponse.class);
        responseTypes.put("PlayBillList", PlayBillListResponse.class);
        responseTypes.put("QueryContentDetails", QueryContentDetailsResponse.class);
        responseTypes.put("CategoryList", CategoryListResponse.class);
        responseTypes.put("VodList", VodListResponse.class);
        responseTypes.put("RecommendedVodList", RecommendedVodListResponse.class);
        // The service name and the class name differ here: QueryBookmark replies parse as
        // SubscriberBookmarkListResponse.
        responseTypes.put("QueryBookmark", SubscriberBookmarkListResponse.class);
        responseTypes.put("GetFavorite", GetFavoriteResponse.class);
    }

    /**
     * Services that answer with no more than the retcode envelope give BaseResponse.
     */
    public Type getResponseType(String serviceName) {
        // HashMap.get returns null both for a name it lacks and for a null serviceName, so both
        // end at BaseResponse below. For example, "HeartBit" gives HeartBitResponse, while an
        // unlisted name such as "AddFavorite" gives BaseResponse.
        Type type = responseTypes.get(serviceName);
        return type != null ? type : BaseResponse.class;
    }
}
