/*
 * Wraps each backend call of the injected ApiInterface in schedule, and for some replies updates
 * kept session state in doOnNext. That state is the device id and profiles, the current profile,
 * PIN session timing, the channel list with its per-day programmes, and the favourite VOD set.
 * URLs come from ServiceEndpoints by service name, from the request's own getServiceEndpoint, or
 * from the sport and offers endpoint builders. Screens read the state through getters and two
 * LiveData holders. clearProfileData replaces both holders, so observers must fetch them again
 * after it runs.
 */
package com.huawei.bulgaria.api;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.bulgaria.data.Constants;
import com.huawei.bulgaria.data.enums.BusinessTypes;
import com.huawei.bulgaria.data.enums.ContentTypes;
import com.huawei.bulgaria.data.enums.EpgSettings;
import com.huawei.bulgaria.data.enums.ManagementActionTypes;
import com.huawei.bulgaria.data.enums.ProfileTypes;
import com.huawei.bulgaria.data.enums.QueryProfileTypes;
import com.huawei.bulgaria.multimedia.PlayerState;
import com.huawei.bulgaria.utils.SharedPreferencesManager;
import com.huawei.bulgaria.ws.ServiceEndpoints;
import com.huawei.bulgaria.ws.beans.AddProfileRequest;
import com.huawei.bulgaria.ws.beans.AllChannelRequest;
import com.huawei.bulgaria.ws.beans.AllChannelResponse;
import com.huawei.bulgaria.ws.beans.AuthorizationRequest;
import com.huawei.bulgaria.ws.beans.AuthorizationResponse;
import com.huawei.bulgaria.ws.beans.AuthorizeAndPlayRequest;
import com.huawei.bulgaria.ws.beans.AuthorizeAndPlayResponse;
import com.huawei.bulgaria.ws.beans.BaseResponse;
import com.huawei.bulgaria.ws.beans.BatchPlaybillResponse;
import com.huawei.bulgaria.ws.beans.BatchRequest;
import com.huawei.bulgaria.ws.beans.BookmarkManagementRequest;
import com.huawei.bulgaria.ws.beans.BookmarkManagementResponse;
import com.huawei.bulgaria.ws.beans.CategoryListRequest;
import com.huawei.bulgaria.ws.beans.CategoryListResponse;
import com.huawei.bulgaria.ws.beans.Channel;
import com.huawei.bulgaria.ws.beans.ChannelReportRequest;
import com.huawei.bulgaria.ws.beans.ChannelSearchResponse;
import com.huawei.bulgaria.ws.beans.CheckPasswordRequest;
import com.huawei.bulgaria.ws.beans.Content;
import com.huawei.bulgaria.ws.beans.ContentLockedRequest;
import com.huawei.bulgaria.ws.beans.ContentLockedResponse;
import com.huawei.bulgaria.ws.beans.DeleteProfileRequest;
import com.huawei.bulgaria.ws.beans.ExecuteBatchPlaybillResponse;
import com.huawei.bulgaria.ws.beans.ExecuteBatchRequest;
import com.huawei.bulgaria.ws.beans.ExtensionInfo;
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
import com.huawei.bulgaria.ws.beans.LoginRequest;
import com.huawei.bulgaria.ws.beans.LoginResponse;
import com.huawei.bulgaria.ws.beans.ModifyDeviceNameRequest;
import com.huawei.bulgaria.ws.beans.ModifyProfileRequest;
import com.huawei.bulgaria.ws.beans.MultiProfile;
import com.huawei.bulgaria.ws.beans.PlayBillContextExRequest;
import com.huawei.bulgaria.ws.beans.PlayBillContextExResponse;
import com.huawei.bulgaria.ws.beans.PlayBillListRequest;
import com.huawei.bulgaria.ws.beans.Playbill;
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
import com.huawei.bulgaria.ws.beans.ReminderContent;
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
import com.huawei.bulgaria.ws.beans.VivacomSubscriber;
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

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

/**
 * The one way the app talks to its backend, and the session state it keeps while logged in. Every
 * call runs on the io scheduler and delivers its retrofit2.Response on the main thread, so
 * subscribers may touch views and LiveData. State taken from replies is stored on the main thread
 * before the subscriber sees the reply.
 */
public class ApiFactory {

    /**
     * The ExtensionInfo key whose value updatePinSessionMinutes parses as a whole number of
     * minutes.
     */
    private static final String PIN_TIME_KEY = Constants.PIN_SESSION;
    /**
     * Source system sent with every offer purchase.
     */
    private static final String PURCHASE_SOURCE_SYSTEM = "OTT";
    /**
     * Service name that each PlayBillList entry carries inside an ExecuteBatch request.
     */
    private static final String PLAYBILL_LIST_SERVICE = "PlayBillList";

    private final ApiInterface mApiInterface;
    private final SharedPreferencesManager mSharedPreferencesManager;

    /**
     * Set only through setSubscribersList; nothing here fills it from a reply.
     */
    private List<VivacomSubscriber> mSubscribersList;
    /**
     * Sent as the subscriber id on every offers call, whatever it holds at the time, null
     * included.
     */
    private String mCurrentSubscriberId;
    /**
     * Replaced by a successful SSO auth reply that names profiles and by all-profile queries; read
     * by getProfiles and getProfileWithId.
     */
    private List<MultiProfile> mProfiles;
    /**
     * Set through setCurrentProfile, or swapped for a fresher object with the same id by
     * callQueryProfile.
     */
    private MultiProfile mCurrentProfile;
    /**
     * Filled only from the SSO auth reply.
     */
    private String mDeviceLogicalId;
    private String mDeviceDefaultProfile;
    /**
     * The key/value list that getEpgSetting searches, set through setEPGConfig.
     */
    private List<ExtensionInfo> mEpgConfig;
    /**
     * The last successful channel reply. Its Channel objects also carry favourite flags and the
     * programmes stored per day.
     */
    private AllChannelResponse mAllChannels;
    /**
     * Not final, because clearProfileData replaces it with a fresh holder.
     */
    private MutableLiveData<List<Channel>> mChannelsLiveData = new MutableLiveData<>();
    private MutableLiveData<Set<Content>> mFavoriteVodLiveData = new MutableLiveData<>();
    private PlayerState mFullScreenPlayerState;

    /**
     * Minutes a correct PIN stays valid, from the profile's "pinTime"; 0 asks for the PIN every
     * time.
     */
    private int mPinSessionMinutes = Constants.PIN_SESSION_DEFAULT_VALUE;
    /**
     * Wall-clock milliseconds of the last correct PIN check; 0 means no PIN session.
     */
    private long mPinSessionStart;

    public ApiFactory(ApiInterface apiInterface, SharedPreferencesManager sharedPreferencesManager) {
        mApiInterface = apiInterface;
        mSharedPreferencesManager = sharedPreferencesManager;
    }

    /**
     * Runs the request on the io scheduler and moves emissions to the main thread. Operators
     * chained after this, such as the doOnNext blocks, therefore also run on the main thread.
     */
    private static <T> Observable<Response<T>> schedule(Observable<Response<T>> call) {
        return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same scheduling as the Observable overload, for calls that return a Single.
     */
    private static <T> Single<Response<T>> schedule(Single<Response<T>> call) {
        return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * True only when there is a body and the body's own flag says success. Retrofit gives a null
     * body for a non-2xx HTTP status, so HTTP errors count as failure.
     */
    private static boolean isSuccess(Response<? extends BaseResponse> response) {
        return response.body() != null && response.body().isSuccess();
    }

    /**
     * Looks up the URL for a service name.
     */
    private static String endpoint(String serviceName) {
        return ServiceEndpoints.getDefaultEndpoint(serviceName);
    }

    // region login and session

    /**
     * The login bootstrap: its reply names the EPG base URL of every later call.
     */
    public Observable<Response<LoginResponse>> login(String username) {
        // Only the URL built from the username request is passed; the request sends no body.
        return schedule(mApiInterface.login(new LoginRequest(username).getServiceEndpoint()));
    }

    /**
     * The second step's reply carries the device's logical id and the subscriber's profiles; both
     * are kept.
     */
    public Observable<Response<VivacomSSOAuthResponse>> callVivacomSSOAuth(VivacomSSOAuthRequest request) {
        return schedule(mApiInterface.callVivacomSSOAuth(request.getServiceEndpoint(), request))
                .doOnNext(response -> {
                    // Each field is kept only when present, so a reply that lacks one keeps the
                    // earlier value.
                    if (isSuccess(response)) {
                        if (response.body().getDeviceId() != null) {
                            mDeviceLogicalId = response.body().getDeviceId();
                        }
                        if (response.body().getProfiles() != null) {
                            mProfiles = response.body().getProfiles();
                        }
                    }
                });
    }

    public Observable<Response<GetDeviceListResponse>> callGetDeviceList(GetDeviceListRequest request) {
        return schedule(mApiInterface.callGetDeviceList(endpoint("GetDeviceList"), request));
    }

    public Observable<Response<ReplaceDeviceResponse>> callReplaceDevice(ReplaceDeviceRequest request) {
        return schedule(mApiInterface.callReplaceDevice(endpoint("ReplaceDevice"), request));
    }

    public Observable<Response<QueryLocationResponse>> callQueryLocation(QueryLocationRequest request) {
        return schedule(mApiInterface.callQueryLocation(endpoint("QueryLocation"), request));
    }

    /**
     * Switches to a profile of the login reply, with that profile's own password; on success it
     * becomes the current profile.
     */
    public Observable<Response<SwitchProfileResponse>> callSwitchProfile(MultiProfile profile) {
        // The passed-in profile, not anything from the reply, becomes current, and
        // setCurrentProfile also resets the PIN session.
        return callSwitchProfile(new SwitchProfileRequest(profile.getId(), profile.getPassword()))
                .doOnNext(response -> {
                    if (isSuccess(response)) {
                        setCurrentProfile(profile);
                    }
                });
    }

    /**
     * Updates no kept state; only the MultiProfile overload changes the current profile.
     */
    public Observable<Response<SwitchProfileResponse>> callSwitchProfile(SwitchProfileRequest request) {
        return schedule(mApiInterface.callSwitchProfile(request.getServiceEndpoint(), request));
    }

    /**
     * A reply for all profiles replaces the kept list; one for the current profile refreshes it.
     */
    public Observable<Response<QueryProfileResponse>> callQueryProfile(QueryProfileRequest request) {
        return schedule(mApiInterface.callQueryProfile(endpoint("QueryProfile"), request))
                .doOnNext(response -> {
                    // A failed reply or a missing list leaves both the profile list and the
                    // current profile unchanged.
                    if (!isSuccess(response) || response.body().getProfileList() == null) {
                        return;
                    }
                    // Only an all-profiles query replaces the list; a narrower query could
                    // otherwise shrink it to one entry.
                    if (request.getType() == QueryProfileTypes.ALL_PROFILES.getType()) {
                        mProfiles = response.body().getProfileList();
                    }
                    // Matching is by id. The current profile is assigned directly rather than
                    // through setCurrentProfile, so the PIN session survives the refresh.
                    for (MultiProfile profile : response.body().getProfileList()) {
                        if (mCurrentProfile != null && profile.getId().equals(mCurrentProfile.getId())) {
                            mCurrentProfile = profile;
                        }
                    }
                });
    }

    public Observable<Response<GetCustomizeConfigResponse>> callGetCustomizeConfig(GetCustomizeConfigRequest request) {
        return schedule(mApiInterface.callGetCustomizeConfig(endpoint("GetCustomizeConfig"), request));
    }

    public Observable<Response<BaseResponse>> callModifyProfile(ModifyProfileRequest request) {
        return schedule(mApiInterface.callModifyProfile(endpoint("ModifyProfile"), request));
    }

    public Observable<Response<SupportedVersionResponse>> callSupportedVersion(SupportedVersionRequest request) {
        return schedule(mApiInterface.callSupportedVersion(endpoint("SupportedVersion"), request));
    }

    public Observable<Response<HeartBitResponse>> callHeartBit(String userId) {
        // Only the user id goes into the request.
        return schedule(mApiInterface.callHeartBit(endpoint("HeartBit"), new HeartBitRequest(userId)));
    }

    public Observable<Response<BaseResponse>> callSubmitDeviceInfo(SubmitDeviceInfoRequest request) {
        return schedule(mApiInterface.callSubmitDeviceInfo(endpoint("SubmitDeviceInfo"), request));
    }

    /**
     * The current profile's "pinTime" sets how long a correct PIN is remembered.
     */
    public Observable<Response<QuerySubscriberEXResponse>> callQuerySubscriberEx(QuerySubscriberEXRequest request) {
        return schedule(mApiInterface.callQuerySubscriberEx(request.getServiceEndpoint(), request))
                .doOnNext(response -> {
                    if (isSuccess(response) && response.body().getExtensionInfo() != null) {
                        // Applied only when profileId is the current profile; see
                        // updatePinSessionMinutes.
                        updatePinSessionMinutes(request.profileId, response.body().getExtensionInfo());
                    }
                });
    }

    public Observable<Response<BaseResponse>> callUpdateSubscriberEx(UpdateSubscriberExRequest request) {
        return schedule(mApiInterface.callUpdateSubscriberEx(request.getServiceEndpoint(), request))
                .doOnNext(response -> {
                    // Uses the values the request sent, because the reply is a plain BaseResponse
                    // that carries no extension info.
                    if (isSuccess(response) && request.extensionInfo != null) {
                        updatePinSessionMinutes(request.getProfileId(), request.extensionInfo);
                    }
                });
    }

    public Observable<Response<GetRatingListResponse>> callGetRatingList(GetRatingListRequest request) {
        return schedule(mApiInterface.callGetRatingList(endpoint("GetRatingList"), request));
    }

    public Observable<Response<QuerySpareSlotResponse>> callQuerySpareSlot(QuerySpareSlotRequest request) {
        return schedule(mApiInterface.callQuerySpareSlot(request.getServiceEndpoint(), request));
    }

    public Observable<Response<BaseResponse>> callAddProfile(AddProfileRequest request) {
        return schedule(mApiInterface.callAddProfile(endpoint("AddProfile"), request));
    }

    public Observable<Response<BaseResponse>> callDeleteProfile(DeleteProfileRequest request) {
        return schedule(mApiInterface.callDeleteProfile(endpoint("DeleteProfile"), request));
    }

    /**
     * A correct PIN starts the PIN session.
     */
    public Observable<Response<BaseResponse>> callCheckPassword(CheckPasswordRequest request) {
        return schedule(mApiInterface.callCheckPassword(endpoint("CheckPassword"), request))
                .doOnNext(response -> {
                    if (isSuccess(response)) {
                        // The session starts when the reply reaches the main thread. The length
                        // comes from mPinSessionMinutes, which this call leaves unchanged.
                        mPinSessionStart = System.currentTimeMillis();
                    }
                });
    }

    public Observable<Response<BaseResponse>> callUpdatePassword(UpdatePasswordRequest request) {
        return schedule(mApiInterface.callUpdatePassword(request.getServiceEndpoint(), request));
    }

    public Observable<Response<BaseResponse>> callModifyDeviceName(ModifyDeviceNameRequest request) {
        return schedule(mApiInterface.callModifyDeviceName(endpoint("ModifyDeviceName"), request));
    }

    // endregion

    // region reminders, bookmarks and reports

    public Observable<Response<ReminderQueryResponse>> callReminderQuery(ReminderQueryRequest request) {
        return schedule(mApiInterface.callReminderQuery(request.getServiceEndpoint(), request));
    }

    public Observable<Response<ReminderManagementResponse>> callReminderManagement(ManagementActionTypes action,
            List<ReminderContent> reminderContents) {
        // The action and the list of reminders make up the whole request.
        ReminderManagementRequest request = new ReminderManagementRequest(action);
        request.setReminderContents(reminderContents);
        return schedule(mApiInterface.callReminderManagement(request.getServiceEndpoint(), request));
    }

    public Observable<Response<ReportResponse>> callReportAction(VodReportRequest request) {
        // Two overloads: VOD reports and channel reports go to different ApiInterface methods.
        return schedule(mApiInterface.callReportVod(request.getServiceEndpoint(), request));
    }

    public Observable<Response<ReportResponse>> callReportAction(ChannelReportRequest request) {
        return schedule(mApiInterface.callReportChannel(request.getServiceEndpoint(), request));
    }

    public Observable<Response<BookmarkManagementResponse>> callBookmarkManagement(BookmarkManagementRequest request) {
        return schedule(mApiInterface.callBookmarkManagement(endpoint("BookmarkManagement"), request));
    }

    public Observable<Response<SubscriberBookmarkListResponse>> callQueryUserBookmarks(SubscriberBookmarkRequest request) {
        return schedule(mApiInterface.callQueryUserBookmarks(request.getServiceEndpoint(), request));
    }

    // endregion

    // region channels and programmes

    /**
     * Answers from the kept channel list when there is one; otherwise fetches it.
     */
    public Observable<Response<AllChannelResponse>> getAllChannels() {
        // The cached reply is wrapped in a successful Response without scheduling, so it emits at
        // once on the subscriber's own thread rather than on the main thread.
        if (mAllChannels != null) {
            return Observable.just(Response.success(mAllChannels));
        }
        return refreshAllChannels();
    }

    /**
     * Always fetches the channel list; a successful reply replaces the kept one and is posted to
     * the channel observers.
     */
    public Observable<Response<AllChannelResponse>> refreshAllChannels() {
        return schedule(mApiInterface.getAllChannels(endpoint("AllChannel"), new AllChannelRequest()))
                .doOnNext(response -> {
                    // A failed refresh, or one without a channel list, keeps the old list and
                    // tells observers nothing.
                    if (isSuccess(response) && response.body().getChannelList() != null) {
                        mAllChannels = response.body();
                        // setValue requires the main thread, which the observeOn in schedule
                        // provides.
                        mChannelsLiveData.setValue(mAllChannels.getChannelList());
                    }
                });
    }

    /**
     * Null until the channel list has been loaded.
     */
    public List<Channel> getChannels() {
        return mAllChannels == null ? null : mAllChannels.getChannelList();
    }

    public Channel getChannel(String channelId) {
        if (getChannels() != null) {
            for (Channel channel : getChannels()) {
                // Linear scan that returns the first channel whose id matches. A null id or an
                // unloaded list returns null.
                if (channel.getId().equals(channelId)) {
                    return channel;
                }
            }
        }
        return null;
    }

    public LiveData<List<Channel>> getChannelsLiveData() {
        return mChannelsLiveData;
    }

    /**
     * Emits whenever the channel list changes, so a ranking that came before the channels can be
     * matched to them.
     */
    public LiveData<List<Channel>> getLiveDataTopChannels() {
        // The same holder as getChannelsLiveData.
        return mChannelsLiveData;
    }

    /**
     * Sends one PlayBillList request per non-null entry in [start, end) as one ExecuteBatch, and
     * keeps each channel's programmes for the day of dateTime. With notifyChannels the channel
     * observers are told afterwards.
     */
    public Observable<Response<ExecuteBatchPlaybillResponse>> callPlayBillExecuteBatch(List<PlayBillListRequest> requests,
            DateTime dateTime, int start, int end, boolean notifyChannels) {
        // sent and batch grow together, so reply i of the batch belongs to sent.get(i). For
        // example, with 5 requests, start 1, end 10 and entry 3 null, sent holds entries 1, 2 and
        // 4, and replies 0 to 2 map to them.
        List<PlayBillListRequest> sent = new ArrayList<>();
        List<BatchRequest> batch = new ArrayList<>();
        // end is clamped to the list size. When start is at or past the clamped end, an empty
        // batch is sent.
        for (int i = start; i < Math.min(end, requests.size()); i++) {
            if (requests.get(i) != null) {
                sent.add(requests.get(i));
                batch.add(new BatchRequest(PLAYBILL_LIST_SERVICE, requests.get(i)));
            }
        }
        // The day is fixed before the call, so every reply in the batch is stored under that one
        // day.
        LocalDate day = dateTime.toLocalDate();
        return schedule(mApiInterface.callPlayBillExecuteBatch(endpoint("ExecuteBatch"), new ExecuteBatchRequest(batch)))
                .doOnNext(response -> {
                    if (!isSuccess(response) || response.body().responseList == null) {
                        return;
                    }
                    List<BatchPlaybillResponse> replies = response.body().responseList;
                    // Pairing is by position and stops at the shorter of the two lists.
                    for (int i = 0; i < replies.size() && i < sent.size(); i++) {
                        // The channel must already be in the kept list; when channels are not
                        // loaded, nothing is stored.
                        Channel channel = getChannel(sent.get(i).getChannelId());
                        if (channel != null && replies.get(i).getMessage() != null) {
                            List<Playbill> playbills = replies.get(i).getMessage().getPlaybillList();
                            // A reply without a programme list is stored as an empty list for that
                            // day.
                            channel.addPlaybills(day, playbills != null ? playbills : new ArrayList<>());
                        }
                    }
                    // Observers hear of the change only when asked and when a channel list exists.
                    if (notifyChannels && getChannels() != null) {
                        mChannelsLiveData.setValue(getChannels());
                    }
                });
    }

    public Observable<Response<PlayBillContextExResponse>> callPlayBillContextEx(PlayBillContextExRequest request) {
        return schedule(mApiInterface.callPlayBillContextEx(endpoint("PlayBillContextEx"), request));
    }

    /**
     * Puts a programme with its full details in place of the kept one with the same id.
     */
    public void cachePlaybill(Playbill playbill) {
        Channel channel = getChannel(playbill.getChannelid());
        // A programme whose channel is unknown or that has no start date is ignored.
        if (channel == null || playbill.getStartDate() == null) {
            return;
        }
        // The day of the programme's start selects which stored list to search.
        List<Playbill> playbills = channel.getPlaybills(new LocalDate(playbill.getStartDate()));
        if (playbills != null) {
            for (int i = 0; i < playbills.size(); i++) {
                // Every entry with the same id is overwritten in the list that getPlaybills
                // returns; a programme not already present is not added.
                if (playbills.get(i).getId().equals(playbill.getId())) {
                    playbills.set(i, playbill);
                }
            }
        }
    }

    /**
     * Forgets every channel's programmes, e.g. after the language changed, so they load again.
     */
    public void resetPlaybill() {
        if (getChannels() != null) {
            for (Channel channel : getChannels()) {
                // Clears the programmes only; the channels themselves, with their flags, stay.
                channel.clearPlaybills();
            }
        }
    }

    // endregion

    // region content, favourites and locks

    public Observable<Response<QueryContentDetailsResponse>> callQueryContentDetails(QueryContentDetailsRequest request) {
        return schedule(mApiInterface.callQueryContentDetails(endpoint("QueryContentDetails"), request));
    }

    public Observable<Response<CategoryListResponse>> callCategoryList(CategoryListRequest request) {
        return schedule(mApiInterface.callCategoryList(endpoint("CategoryList"), request));
    }

    public Observable<Response<CategoryListResponse>> getVodCategories(CategoryListRequest request) {
        // Same call as callCategoryList.
        return callCategoryList(request);
    }

    public Observable<Response<VodListResponse>> callVodList(VodListRequest request) {
        return schedule(mApiInterface.callVodList(endpoint("VodList"), request));
    }

    public Observable<Response<RecommendedVodListResponse>> callRecommendedVodList(RecommendedVodListRequest request) {
        return schedule(mApiInterface.callRecommendedVodList(endpoint("RecommendedVodList"), request));
    }

    public Observable<Response<VodListResponse>> getSitcom(SitcomListRequest request) {
        return schedule(mApiInterface.getSitcom(request.getServiceEndpoint(), request));
    }

    /**
     * The favourites of a VOD query become the favourite VOD set that screens observe.
     */
    public Observable<Response<GetFavoriteResponse>> callGetFavorite(GetFavoriteRequest request) {
        return schedule(mApiInterface.callGetFavorite(endpoint("GetFavorite"), request))
                .doOnNext(response -> {
                    // Only a query for VOD content touches the set; other content types leave it
                    // as it is.
                    if (isSuccess(response) && ContentTypes.VOD.name().equals(request.getContentType())) {
                        List<Content> favorites = response.body().getFavoriteList();
                        // A reply without a list posts an empty set, so observers see the
                        // favourites cleared. Duplicates collapse according to Content equality.
                        mFavoriteVodLiveData.setValue(favorites != null ? new HashSet<>(favorites) : new HashSet<>());
                    }
                });
    }

    /**
     * On success the kept channel's flag, or the favourite VOD set, follows the action sent.
     */
    public Observable<Response<BaseResponse>> callFavoriteManagement(FavoriteManagementRequest request, boolean isChannel) {
        return schedule(mApiInterface.callFavoriteManagement(endpoint("FavoriteManagement"), request))
                .doOnNext(response -> {
                    if (!isSuccess(response)) {
                        return;
                    }
                    // Any action other than ADD counts as a removal.
                    boolean isAdded = ManagementActionTypes.ADD.getId().equals(request.getAction());
                    if (isChannel) {
                        Channel channel = getChannel(request.getContentId());
                        if (channel != null) {
                            channel.setIsFavorited(isAdded);
                            // The same list is posted again so observers re-read the changed flag.
                            mChannelsLiveData.setValue(getChannels());
                        }
                    } else {
                        // Works on a copy, so the set already held by the LiveData is not changed
                        // in place and observers receive a new object.
                        Set<Content> favorites = mFavoriteVodLiveData.getValue() != null
                                ? new HashSet<>(mFavoriteVodLiveData.getValue()) : new HashSet<>();
                        // A new Content built from the request's id and type; add and remove
                        // depend on Content equality matching the stored entries.
                        Content content = new Content(request.getContentId(), request.getContentType());
                        if (isAdded) {
                            favorites.add(content);
                        } else {
                            favorites.remove(content);
                        }
                        mFavoriteVodLiveData.setValue(favorites);
                    }
                });
    }

    public LiveData<Set<Content>> getFavoriteVodLiveData() {
        return mFavoriteVodLiveData;
    }

    public Observable<Response<BaseResponse>> callLockManagement(LockManagementRequest request) {
        return schedule(mApiInterface.callLockManagement(endpoint("LockManagement"), request));
    }

    public Observable<Response<ContentLockedResponse>> callContentLocked(ContentLockedRequest request) {
        return schedule(mApiInterface.callContentLocked(endpoint("ContentLocked"), request));
    }

    public Observable<Response<AuthorizationResponse>> callAuthorization(String contentId, ContentTypes contentType,
            BusinessTypes businessType) {
        // The business type goes to the constructor; the content id and type are set afterwards.
        AuthorizationRequest request = new AuthorizationRequest(businessType);
        request.setContentId(contentId);
        // The enum's toString is what gets sent as the content type.
        request.setContentType(contentType.toString());
        return schedule(mApiInterface.callAuthorization(request.getServiceEndpoint(), request));
    }

    public Observable<Response<AuthorizeAndPlayResponse>> callAuthorizeAndPlay(AuthorizeAndPlayRequest request) {
        return schedule(mApiInterface.callAuthorizeAndPlay(request.getServiceEndpoint(), request));
    }

    public Observable<Response<RankingResponse>> callGetChannelRankings(RankingRequest request) {
        return schedule(mApiInterface.callGetChannelRankings(request.getServiceEndpoint(), request));
    }

    public Observable<Response<VodSearchResponse>> callSearchVod(SearchRequest request) {
        return schedule(mApiInterface.callSearchVod(endpoint("Search"), request));
    }

    public Observable<Response<ChannelSearchResponse>> callSearchChannels(SearchRequest request) {
        return schedule(mApiInterface.callSearchChannels(endpoint("Search"), request));
    }

    public Observable<Response<PlaybillSearchResponse>> callSearchPlaybills(SearchRequest request) {
        return schedule(mApiInterface.callSearchPlaybills(endpoint("Search"), request));
    }

    public Observable<Response<QueryHotKeysResponse>> callQueryHotKeys(QueryHotKeysRequest request) {
        return schedule(mApiInterface.callQueryHotKeys(endpoint("QueryHotKeys"), request));
    }

    // endregion

    // region sport and offers services

    public Observable<Response<List<SportEvent>>> getEventsForDate(String from, String to) {
        // The from and to strings are passed through unchanged.
        return schedule(mApiInterface.getEventsForDate(ServiceEndpoints.getSportEndpoint("events"), from, to));
    }

    public Observable<Response<List<EventIncident>>> getEventIncidents(Integer eventId) {
        // The id is joined into the path, so a null id gives the literal text null in the URL.
        return schedule(mApiInterface.getEventIncidents(ServiceEndpoints.getSportEndpoint("events/" + eventId + "/incidents")));
    }

    public Observable<Response<Lineup>> getSportLineup(Integer eventId) {
        return schedule(mApiInterface.getSportLineup(ServiceEndpoints.getSportEndpoint("events/" + eventId + "/lineups")));
    }

    /**
     * Returns a Single; the standings come back as an array.
     */
    public Single<Response<Standing[]>> getSportStandings(Integer tournamentSeasonStageId) {
        return schedule(mApiInterface.getSportStandings(
                ServiceEndpoints.getSportEndpoint("tournament_season_stages/" + tournamentSeasonStageId + "/standings")));
    }

    public Single<Response<List<EventStatistics>>> getSportStatistics(Integer eventId) {
        return schedule(mApiInterface.getSportStatistics(ServiceEndpoints.getSportEndpoint("events/" + eventId + "/stats")));
    }

    /**
     * The offers of the current subscriber; the reply is judged by its HTTP status.
     */
    public Observable<Response<RetrievePackagesOffers>> getPackagesOffers() {
        // The subscriber id is read when this method is called.
        return schedule(mApiInterface.getPackagesOffers(ServiceEndpoints.getOffersEndpoint("packages"), mCurrentSubscriberId));
    }

    public Observable<Response<RetrieveTVChannelOffers>> getChannelsOffers(String channelId, String channelName) {
        return schedule(mApiInterface.getChannelsOffers(ServiceEndpoints.getOffersEndpoint("channels"), mCurrentSubscriberId,
                channelId, channelName));
    }

    /**
     * Buys an offer for the current subscriber, paying usedVoucher from the voucher; the reply is
     * judged by its HTTP status.
     */
    public Observable<Response<BaseResponse>> purchaseOffer(String offerId, String usedVoucher) {
        // The current subscriber id and the fixed source system are added to the caller's offer
        // and voucher.
        PurchaseRequest request = new PurchaseRequest(offerId, mCurrentSubscriberId, PURCHASE_SOURCE_SYSTEM, usedVoucher);
        return schedule(mApiInterface.purchaseOffer(ServiceEndpoints.getOffersEndpoint("purchase"), request));
    }

    // endregion

    // region session state

    /**
     * Forgets the whole session: subscriber, profiles, device and settings, and all that
     * clearProfileData forgets.
     */
    public void clearCache() {
        // clearProfileData runs last, so profile data is cleared too.
        mSubscribersList = null;
        mCurrentSubscriberId = null;
        mProfiles = null;
        mCurrentProfile = null;
        mDeviceLogicalId = null;
        mDeviceDefaultProfile = null;
        mEpgConfig = null;
        clearProfileData();
    }

    /**
     * Forgets what belongs to the current profile: channels (with its favourites and locks),
     * favourite VODs, player state and PIN session. Observers of the old channel and favourite
     * data hear nothing more.
     */
    public void clearProfileData() {
        mAllChannels = null;
        // Observers attached to the old holders stay attached but receive no further values;
        // screens must call the getters again.
        mChannelsLiveData = new MutableLiveData<>();
        mFavoriteVodLiveData = new MutableLiveData<>();
        mFullScreenPlayerState = null;
        // The PIN session goes back to the default length with no start time.
        mPinSessionMinutes = Constants.PIN_SESSION_DEFAULT_VALUE;
        mPinSessionStart = 0;
    }

    public List<VivacomSubscriber> getSubscribersList() {
        return mSubscribersList;
    }

    public void setSubscribersList(List<VivacomSubscriber> subscribersList) {
        mSubscribersList = subscribersList;
    }

    public String getCurrentSubscriberId() {
        return mCurrentSubscriberId;
    }

    public void setCurrentSubscriberId(String currentSubscriberId) {
        mCurrentSubscriberId = currentSubscriberId;
    }

    /**
     * Null until a login reply or a profile query has named the profiles.
     */
    public List<MultiProfile> getProfiles() {
        return mProfiles;
    }

    /**
     * Linear scan by id over the kept list; returns null when the list is unset or has no match.
     */
    public MultiProfile getProfileWithId(String profileId) {
        if (mProfiles != null) {
            for (MultiProfile profile : mProfiles) {
                if (profile.getId().equals(profileId)) {
                    return profile;
                }
            }
        }
        return null;
    }

    public MultiProfile getCurrentProfile() {
        return mCurrentProfile;
    }

    /**
     * A new profile starts without a PIN session.
     */
    public void setCurrentProfile(MultiProfile currentProfile) {
        mCurrentProfile = currentProfile;
        // A PIN entered under the previous profile does not carry over.
        mPinSessionMinutes = Constants.PIN_SESSION_DEFAULT_VALUE;
        mPinSessionStart = 0;
    }

    public boolean isCurrentlyLoggedProfileMain() {
        // False when no profile is current.
        return mCurrentProfile != null && mCurrentProfile.getProfileType() == ProfileTypes.SUPER_PROFILE.getType();
    }

    public String getDeviceLogicalId() {
        return mDeviceLogicalId;
    }

    public void setDeviceDefaultProfile(String deviceDefaultProfile) {
        mDeviceDefaultProfile = deviceDefaultProfile;
    }

    public String getMacAddress() {
        return mSharedPreferencesManager.getMacAddress();
    }

    public void setEPGConfig(List<ExtensionInfo> epgConfig) {
        mEpgConfig = epgConfig;
    }

    /**
     * A value of the EPG customize config; null when it was not loaded or lacks the key.
     */
    public String getEpgSetting(EpgSettings setting) {
        // Returns the value of the first entry whose key matches.
        if (mEpgConfig != null) {
            for (ExtensionInfo info : mEpgConfig) {
                if (setting.getKey().equals(info.getKey())) {
                    return info.getValue();
                }
            }
        }
        return null;
    }

    public PlayerState getFullScreenPlayerState() {
        return mFullScreenPlayerState;
    }

    public void setFullScreenPlayerState(PlayerState fullScreenPlayerState) {
        mFullScreenPlayerState = fullScreenPlayerState;
    }

    /**
     * True while a PIN entered within the profile's PIN session time is still valid.
     */
    public boolean isPinSessionActive() {
        // The session is active only while minutes are positive, a PIN was checked, and less time
        // than the limit has passed. With 5 minutes and a start at t, it is true at t+4min and
        // false at t+5min; with 0 minutes it is always false.
        return mPinSessionMinutes > 0 && mPinSessionStart > 0
                && System.currentTimeMillis() - mPinSessionStart < TimeUnit.MINUTES.toMillis(mPinSessionMinutes);
    }

    private void updatePinSessionMinutes(String profileId, ExtensionInfo[] extensionInfo) {
        // A reply for any other profile, or one that arrives while no profile is current, is
        // ignored.
        if (mCurrentProfile == null || !mCurrentProfile.getId().equals(profileId)) {
            return;
        }
        for (ExtensionInfo info : extensionInfo) {
            // When the key appears more than once, the last value wins. A non-numeric value makes
            // parseInt throw inside doOnNext, which reaches the subscriber as an error.
            if (PIN_TIME_KEY.equals(info.getKey()) && info.getValue() != null) {
                mPinSessionMinutes = Integer.parseInt(info.getValue().trim());
            }
        }
    }

    // endregion
}
