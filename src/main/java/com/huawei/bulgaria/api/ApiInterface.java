/*
 * Declares the Retrofit service for every backend call the app makes. The caller passes the
 * complete address in each method's @Url argument, so a base URL on the Retrofit instance never
 * decides where a request goes. Most methods POST a request bean. The sport and subscription calls
 * are GETs whose inputs travel in the url or as query parameters. Each call is wrapped in an
 * RxJava Observable or Single of Response<T>. A reply with an HTTP error status still arrives as a
 * value whose isSuccessful() is false, and only a failure to get or decode a reply ends the stream
 * with an error. The streams are cold: nothing is sent until subscription, and each subscription
 * sends its own request.
 */
package com.huawei.bulgaria.api;

import com.huawei.bulgaria.ws.beans.AddProfileRequest;
import com.huawei.bulgaria.ws.beans.AllChannelRequest;
import com.huawei.bulgaria.ws.beans.AllChannelResponse;
import com.huawei.bulgaria.ws.beans.AuthorizationRequest;
import com.huawei.bulgaria.ws.beans.AuthorizationResponse;
import com.huawei.bulgaria.ws.beans.AuthorizeAndPlayRequest;
import com.huawei.bulgaria.ws.beans.AuthorizeAndPlayResponse;
import com.huawei.bulgaria.ws.beans.BaseResponse;
import com.huawei.bulgaria.ws.beans.BookmarkManagementRequest;
import com.huawei.bulgaria.ws.beans.BookmarkManagementResponse;
import com.huawei.bulgaria.ws.beans.CategoryListRequest;
import com.huawei.bulgaria.ws.beans.CategoryListResponse;
import com.huawei.bulgaria.ws.beans.ChannelReportRequest;
import com.huawei.bulgaria.ws.beans.ChannelSearchResponse;
import com.huawei.bulgaria.ws.beans.CheckPasswordRequest;
import com.huawei.bulgaria.ws.beans.ContentLockedRequest;
import com.huawei.bulgaria.ws.beans.ContentLockedResponse;
import com.huawei.bulgaria.ws.beans.DeleteProfileRequest;
import com.huawei.bulgaria.ws.beans.ExecuteBatchPlaybillResponse;
import com.huawei.bulgaria.ws.beans.ExecuteBatchRequest;
import com.huawei.bulgaria.ws.beans.FavoriteManagementRequest;
import com.huawei.bulgaria.ws.beans.GetCustomizeConfigRequest;
import com.huawei.bulgaria.ws.beans.GetCustomizeConfigResponse;
import com.huawei.bulgaria.ws.beans.GetDeviceListRequest;
import com.huawei.bulgaria.ws.beans.GetDeviceListResponse;
import com.huawei.bulgaria.ws.beans.GetFavoriteRequest;
import com.huawei.bulgaria.ws.beans.GetFavoriteResponse;
import com.huawei.bulgaria.ws.beans.GetRatingListRequest;
import com.huawei.bulgaria.ws.beans.GetRatingListResponse;
import com.huawei.bulgaria.ws.beans.HeartBitRequest;
import com.huawei.bulgaria.ws.beans.HeartBitResponse;
import com.huawei.bulgaria.ws.beans.LockManagementRequest;
import com.huawei.bulgaria.ws.beans.LoginResponse;
import com.huawei.bulgaria.ws.beans.ModifyDeviceNameRequest;
import com.huawei.bulgaria.ws.beans.ModifyProfileRequest;
import com.huawei.bulgaria.ws.beans.PlayBillContextExRequest;
import com.huawei.bulgaria.ws.beans.PlayBillContextExResponse;
import com.huawei.bulgaria.ws.beans.PlaybillSearchResponse;
import com.huawei.bulgaria.ws.beans.PurchaseRequest;
import com.huawei.bulgaria.ws.beans.QueryContentDetailsRequest;
import com.huawei.bulgaria.ws.beans.QueryContentDetailsResponse;
import com.huawei.bulgaria.ws.beans.QueryHotKeysRequest;
import com.huawei.bulgaria.ws.beans.QueryHotKeysResponse;
import com.huawei.bulgaria.ws.beans.QueryLocationRequest;
import com.huawei.bulgaria.ws.beans.QueryLocationResponse;
import com.huawei.bulgaria.ws.beans.QueryProfileRequest;
import com.huawei.bulgaria.ws.beans.QueryProfileResponse;
import com.huawei.bulgaria.ws.beans.QuerySpareSlotRequest;
import com.huawei.bulgaria.ws.beans.QuerySpareSlotResponse;
import com.huawei.bulgaria.ws.beans.QuerySubscriberEXRequest;
import com.huawei.bulgaria.ws.beans.QuerySubscriberEXResponse;
import com.huawei.bulgaria.ws.beans.RankingRequest;
import com.huawei.bulgaria.ws.beans.RankingResponse;
import com.huawei.bulgaria.ws.beans.RecommendedVodListRequest;
import com.huawei.bulgaria.ws.beans.RecommendedVodListResponse;
import com.huawei.bulgaria.ws.beans.ReminderManagementRequest;
import com.huawei.bulgaria.ws.beans.ReminderManagementResponse;
import com.huawei.bulgaria.ws.beans.ReminderQueryRequest;
import com.huawei.bulgaria.ws.beans.ReminderQueryResponse;
import com.huawei.bulgaria.ws.beans.ReplaceDeviceRequest;
import com.huawei.bulgaria.ws.beans.ReplaceDeviceResponse;
import com.huawei.bulgaria.ws.beans.ReportResponse;
import com.huawei.bulgaria.ws.beans.SearchRequest;
import com.huawei.bulgaria.ws.beans.SitcomListRequest;
import com.huawei.bulgaria.ws.beans.SubmitDeviceInfoRequest;
import com.huawei.bulgaria.ws.beans.SubscriberBookmarkListResponse;
import com.huawei.bulgaria.ws.beans.SubscriberBookmarkRequest;
import com.huawei.bulgaria.ws.beans.SupportedVersionRequest;
import com.huawei.bulgaria.ws.beans.SupportedVersionResponse;
import com.huawei.bulgaria.ws.beans.SwitchProfileRequest;
import com.huawei.bulgaria.ws.beans.SwitchProfileResponse;
import com.huawei.bulgaria.ws.beans.UpdatePasswordRequest;
import com.huawei.bulgaria.ws.beans.UpdateSubscriberExRequest;
import com.huawei.bulgaria.ws.beans.VivacomSSOAuthRequest;
import com.huawei.bulgaria.ws.beans.VivacomSSOAuthResponse;
import com.huawei.bulgaria.ws.beans.VodListRequest;
import com.huawei.bulgaria.ws.beans.VodListResponse;
import com.huawei.bulgaria.ws.beans.VodReportRequest;
import com.huawei.bulgaria.ws.beans.VodSearchResponse;
import com.huawei.bulgaria.ws.beans.sport.EventIncident;
import com.huawei.bulgaria.ws.beans.sport.EventStatistics;
import com.huawei.bulgaria.ws.beans.sport.Lineup;
import com.huawei.bulgaria.ws.beans.sport.SportEvent;
import com.huawei.bulgaria.ws.beans.sport.Standing;
import com.huawei.bulgaria.ws.beans.subscription.RetrievePackagesOffers;
import com.huawei.bulgaria.ws.beans.subscription.RetrieveTVChannelOffers;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * One method per backend call. Each takes its full URL, built by ServiceEndpoints, because the EPG
 * base URL is known only after login. EPG services take their request bean as a JSON body.
 */
public interface ApiInterface {

    /**
     * Login is a GET with no body and no query parameters, so everything the server needs for it
     * must already be in the url string the caller builds.
     */
    @GET
    Observable<Response<LoginResponse>> login(@Url String url);

    @POST
    Observable<Response<VivacomSSOAuthResponse>> callVivacomSSOAuth(@Url String url, @Body VivacomSSOAuthRequest request);

    @POST
    Observable<Response<GetDeviceListResponse>> callGetDeviceList(@Url String url, @Body GetDeviceListRequest request);

    @POST
    Observable<Response<ReplaceDeviceResponse>> callReplaceDevice(@Url String url, @Body ReplaceDeviceRequest request);

    @POST
    Observable<Response<QueryLocationResponse>> callQueryLocation(@Url String url, @Body QueryLocationRequest request);

    @POST
    Observable<Response<SwitchProfileResponse>> callSwitchProfile(@Url String url, @Body SwitchProfileRequest request);

    @POST
    Observable<Response<QueryProfileResponse>> callQueryProfile(@Url String url, @Body QueryProfileRequest request);

    @POST
    Observable<Response<GetCustomizeConfigResponse>> callGetCustomizeConfig(@Url String url, @Body GetCustomizeConfigRequest request);

    /**
     * Calls that only report an outcome share BaseResponse, as do the profile, password, device,
     * favorite and lock calls below. The caller tells success from failure by the ret code it
     * carries, as BaseActivity.onApiError reads it.
     */
    @POST
    Observable<Response<BaseResponse>> callModifyProfile(@Url String url, @Body ModifyProfileRequest request);

    @POST
    Observable<Response<HeartBitResponse>> callHeartBit(@Url String url, @Body HeartBitRequest request);

    @POST
    Observable<Response<ReminderQueryResponse>> callReminderQuery(@Url String url, @Body ReminderQueryRequest request);

    @POST
    Observable<Response<ReminderManagementResponse>> callReminderManagement(@Url String url, @Body ReminderManagementRequest request);

    /**
     * callReportVod and callReportChannel both decode into ReportResponse. Only the request bean
     * and the url tell the two reports apart.
     */
    @POST
    Observable<Response<ReportResponse>> callReportVod(@Url String url, @Body VodReportRequest request);

    @POST
    Observable<Response<ReportResponse>> callReportChannel(@Url String url, @Body ChannelReportRequest request);

    @POST
    Observable<Response<AllChannelResponse>> getAllChannels(@Url String url, @Body AllChannelRequest request);

    @POST
    Observable<Response<BookmarkManagementResponse>> callBookmarkManagement(@Url String url, @Body BookmarkManagementRequest request);

    @POST
    Observable<Response<BaseResponse>> callSubmitDeviceInfo(@Url String url, @Body SubmitDeviceInfoRequest request);

    @POST
    Observable<Response<SupportedVersionResponse>> callSupportedVersion(@Url String url, @Body SupportedVersionRequest request);

    @POST
    Observable<Response<QuerySubscriberEXResponse>> callQuerySubscriberEx(@Url String url, @Body QuerySubscriberEXRequest request);

    @POST
    Observable<Response<BaseResponse>> callUpdateSubscriberEx(@Url String url, @Body UpdateSubscriberExRequest request);

    @POST
    Observable<Response<GetRatingListResponse>> callGetRatingList(@Url String url, @Body GetRatingListRequest request);

    @POST
    Observable<Response<QuerySpareSlotResponse>> callQuerySpareSlot(@Url String url, @Body QuerySpareSlotRequest request);

    @POST
    Observable<Response<BaseResponse>> callAddProfile(@Url String url, @Body AddProfileRequest request);

    @POST
    Observable<Response<BaseResponse>> callDeleteProfile(@Url String url, @Body DeleteProfileRequest request);

    @POST
    Observable<Response<BaseResponse>> callCheckPassword(@Url String url, @Body CheckPasswordRequest request);

    @POST
    Observable<Response<BaseResponse>> callUpdatePassword(@Url String url, @Body UpdatePasswordRequest request);

    @POST
    Observable<Response<BaseResponse>> callModifyDeviceName(@Url String url, @Body ModifyDeviceNameRequest request);

    @POST
    Observable<Response<AuthorizationResponse>> callAuthorization(@Url String url, @Body AuthorizationRequest request);

    @POST
    Observable<Response<AuthorizeAndPlayResponse>> callAuthorizeAndPlay(@Url String url, @Body AuthorizeAndPlayRequest request);

    @POST
    Observable<Response<ContentLockedResponse>> callContentLocked(@Url String url, @Body ContentLockedRequest request);

    @POST
    Observable<Response<BaseResponse>> callFavoriteManagement(@Url String url, @Body FavoriteManagementRequest request);

    @POST
    Observable<Response<BaseResponse>> callLockManagement(@Url String url, @Body LockManagementRequest request);

    @POST
    Observable<Response<PlayBillContextExResponse>> callPlayBillContextEx(@Url String url, @Body PlayBillContextExRequest request);

    /**
     * The request type is the generic ExecuteBatchRequest, while the reply is always decoded as
     * ExecuteBatchPlaybillResponse, so a batch sent through this method is read back only in that
     * playbill shape.
     */
    @POST
    Observable<Response<ExecuteBatchPlaybillResponse>> callPlayBillExecuteBatch(@Url String url, @Body ExecuteBatchRequest request);

    @POST
    Observable<Response<QueryContentDetailsResponse>> callQueryContentDetails(@Url String url, @Body QueryContentDetailsRequest request);

    @POST
    Observable<Response<CategoryListResponse>> callCategoryList(@Url String url, @Body CategoryListRequest request);

    @POST
    Observable<Response<VodListResponse>> callVodList(@Url String url, @Body VodListRequest request);

    @POST
    Observable<Response<RecommendedVodListResponse>> callRecommendedVodList(@Url String url, @Body RecommendedVodListRequest request);

    @POST
    Observable<Response<SubscriberBookmarkListResponse>> callQueryUserBookmarks(@Url String url, @Body SubscriberBookmarkRequest request);

    @POST
    Observable<Response<GetFavoriteResponse>> callGetFavorite(@Url String url, @Body GetFavoriteRequest request);

    @POST
    Observable<Response<RankingResponse>> callGetChannelRankings(@Url String url, @Body RankingRequest request);

    /**
     * The three search methods take the same SearchRequest. The url picks the service and the
     * method's return type decides how the reply is decoded, so a url paired with the wrong search
     * method decodes into the wrong response shape.
     */
    @POST
    Observable<Response<VodSearchResponse>> callSearchVod(@Url String url, @Body SearchRequest request);

    @POST
    Observable<Response<ChannelSearchResponse>> callSearchChannels(@Url String url, @Body SearchRequest request);

    @POST
    Observable<Response<PlaybillSearchResponse>> callSearchPlaybills(@Url String url, @Body SearchRequest request);

    @POST
    Observable<Response<QueryHotKeysResponse>> callQueryHotKeys(@Url String url, @Body QueryHotKeysRequest request);

    /**
     * getSitcom decodes into the same VodListResponse as callVodList, so sitcom results can go
     * through the same list handling. Only the request bean and the url differ.
     */
    @POST
    Observable<Response<VodListResponse>> getSitcom(@Url String url, @Body SitcomListRequest request);

    /**
     * Retrofit URL-encodes from and to and appends them as query parameters after any query the
     * url already has. A null value leaves that parameter out. For example, url ".../events" with
     * from "a" and to null is sent as ".../events?from=a".
     */
    @GET
    Observable<Response<List<SportEvent>>> getEventsForDate(@Url String url, @Query("from") String from, @Query("to") String to);

    /**
     * Incidents and lineup take no parameters besides the url, so the event being looked up has to
     * be encoded in the url itself.
     */
    @GET
    Observable<Response<List<EventIncident>>> getEventIncidents(@Url String url);

    @GET
    Observable<Response<Lineup>> getSportLineup(@Url String url);

    /**
     * Standings and statistics return Single, which delivers exactly one Response or an error,
     * while the Observable calls emit one Response and then complete. Standings decode into an
     * array rather than a List.
     */
    @GET
    Single<Response<Standing[]>> getSportStandings(@Url String url);

    @GET
    Single<Response<List<EventStatistics>>> getSportStatistics(@Url String url);

    /**
     * subscriberId is appended as an encoded query parameter and dropped if null, so the offers
     * returned depend on that value reaching the server.
     */
    @GET
    Observable<Response<RetrievePackagesOffers>> getPackagesOffers(@Url String url, @Query("subscriberId") String subscriberId);

    /**
     * Each of the three query values is encoded and added separately, and null ones are dropped. A
     * call with channelName null therefore sends only subscriberId and channelId, and a name with
     * spaces or non-ASCII letters is percent-encoded.
     */
    @GET
    Observable<Response<RetrieveTVChannelOffers>> getChannelsOffers(@Url String url, @Query("subscriberId") String subscriberId,
            @Query("channelId") String channelId, @Query("channelName") String channelName);

    /**
     * purchaseOffer is the only subscription call that POSTs a body. Its reply decodes as a plain
     * BaseResponse, so the caller reads the outcome from its codes.
     */
    @POST
    Observable<Response<BaseResponse>> purchaseOffer(@Url String url, @Body PurchaseRequest request);
}
