/*
 * Drives a details screen for a live channel, a catch-up programme or a VOD title, and publishes
 * every result through LiveData and Event fields that the view observes. subscribe must run first:
 * it rebuilds mCurrentChannel, mPlaybill and mVod from the fragment arguments, picks the mode, and
 * starts a request chain. For channel content the chain goes through lock check, parental-control
 * check and authorization before authorize-and-play, which stores the play URL, builds the
 * PlayerState and starts usage reporting. Each step reads and writes shared state, above all
 * mCurrentChannel's permission status and mMediaContentType, so the order of these asynchronous
 * steps matters. Favorites, channel locks, bookmarks and sending the stream to an online device go
 * through the same ApiFactory.
 */
package com.huawei.bulgaria.components.details;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.base.BaseViewModel;
import com.huawei.bulgaria.components.player.MediaPlayerActivity;
import com.huawei.bulgaria.data.Constants;
import com.huawei.bulgaria.data.Event;
import com.huawei.bulgaria.data.MediaContent;
import com.huawei.bulgaria.data.enums.BookmarkType;
import com.huawei.bulgaria.data.enums.BusinessTypes;
import com.huawei.bulgaria.data.enums.ChannelPermissionStatus;
import com.huawei.bulgaria.data.enums.ContentTypes;
import com.huawei.bulgaria.data.enums.DeviceTypes;
import com.huawei.bulgaria.data.enums.ManagementActionTypes;
import com.huawei.bulgaria.data.enums.MemResponseCodes;
import com.huawei.bulgaria.data.enums.PasswordTypes;
import com.huawei.bulgaria.data.enums.ProfileTypes;
import com.huawei.bulgaria.listeners.OnManageBookmarksListener;
import com.huawei.bulgaria.managers.PinSessionManager;
import com.huawei.bulgaria.managers.ReportManager;
import com.huawei.bulgaria.multimedia.Bookmark;
import com.huawei.bulgaria.multimedia.PlayerState;
import com.huawei.bulgaria.utils.security.EncryptionManager;
import com.huawei.bulgaria.ws.beans.AuthorizeAndPlayRequest;
import com.huawei.bulgaria.ws.beans.BaseResponse;
import com.huawei.bulgaria.ws.beans.BookmarkManagementRequest;
import com.huawei.bulgaria.ws.beans.Channel;
import com.huawei.bulgaria.ws.beans.ChannelReportRequest;
import com.huawei.bulgaria.ws.beans.CheckPasswordRequest;
import com.huawei.bulgaria.ws.beans.ContentLockedRequest;
import com.huawei.bulgaria.ws.beans.Device;
import com.huawei.bulgaria.ws.beans.FavoriteManagementRequest;
import com.huawei.bulgaria.ws.beans.GetDeviceListRequest;
import com.huawei.bulgaria.ws.beans.LockManagementRequest;
import com.huawei.bulgaria.ws.beans.PlayBillContextExRequest;
import com.huawei.bulgaria.ws.beans.Playbill;
import com.huawei.bulgaria.ws.beans.Product;
import com.huawei.bulgaria.ws.beans.QueryContentDetailsRequest;
import com.huawei.bulgaria.ws.beans.SitcomListRequest;
import com.huawei.bulgaria.ws.beans.Vod;
import com.huawei.bulgaria.ws.beans.VodReportRequest;
import com.huawei.bulgaria.xmpp.XmppManager;
import com.huawei.bulgaria.xmpp.listeners.XmppMessageListener;
import com.huawei.bulgaria.xmpp.messages.CatchUpTvStbMessageBody;
import com.huawei.bulgaria.xmpp.messages.LiveTvMessageBody;
import com.huawei.bulgaria.xmpp.messages.SitcomMessage;
import com.huawei.bulgaria.xmpp.messages.VodTvStbMessageBody;
import com.huawei.bulgaria.xmpp.messages.base.StbMessageBody;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class DetailsViewModel extends BaseViewModel implements OnManageBookmarksListener {

    /**
     * Mode codes handed to PinDialogData so the dialog can tell why a pin is being asked:
     * UNLOCK_CONTENT and LOCK_CONTENT come from manageLock, CHECK_PIN from checkChannelLocked and
     * PARENTAL_CONTROL from checkParentalControl.
     */
    static final int UNLOCK_CONTENT = 0;
    static final int LOCK_CONTENT = 1;
    static final int CHECK_PIN = 2;
    static final int PARENTAL_CONTROL = 3;

    @Inject
    Gson gson;
    @Inject
    ReportManager mReportManager;
    @Inject
    PinSessionManager mPinSessionManager;
    @Inject
    XmppManager mXmppManager;

    /**
     * Channel being shown. It can arrive in the arguments, be adopted from the ApiFactory channel
     * cache in addChannelPermissions, or be replaced by the player's channel in
     * subscribeToActivityResult. Its permission status records how far the lock, parental and
     * authorization checks have got.
     */
    private Channel mCurrentChannel;
    /**
     * Programme being played or shown. For live TV without one, loadCurrentPlaybill fills it, with
     * an empty Playbill if that request fails. Authorize-and-play writes the play URL here for
     * every business type except VOD.
     */
    private Playbill mPlaybill;
    /**
     * Copy of the argument playbill, kept when it is treated as live with a future playbill, so
     * populateInnerFragment can show that programme instead of the channel.
     */
    private Playbill mFuturePlaybill;
    private Vod mVod;
    private String[] mReminderIds;

    /**
     * Set from the "isInnerFragment" argument and only read back through isInner.
     */
    private boolean mInner;
    /**
     * True only when the arguments hold neither a playbill nor a VOD. It is fixed in subscribe and
     * not changed when mPlaybill is filled later, so live mode survives loadCurrentPlaybill.
     */
    private boolean mIsLive;
    /**
     * Set while a lock or parental-control pin is pending. Cleared when a play URL arrives, when
     * checkPin gets any response, or when a content-locked query finds nothing locked.
     */
    private boolean mIsLocked;
    private boolean mIsActivityResult;
    private boolean mIsFromMiniPlayer;
    private boolean mIsLiveWithFuturePlaybill;
    /**
     * Seek position from the arguments. -1 means none. createPlayerState applies it once and then
     * resets it to -1.
     */
    private long mSeekPosition;

    /**
     * A MediaContent constant set by populateInnerFragment, or -1 for unhandled business types.
     * createPlayerState, startReporting and getBusinessType all read it, so it must be set before
     * they run.
     */
    private int mMediaContentType;

    /**
     * Data for the inner fragment, keyed by DetailsFragment's SELECTED_PROGRAM_INNER_FRAGMENT or
     * CHANNEL_INNER_FRAGMENT.
     */
    private MutableLiveData<SparseArray<Object>> mInnerFragmentData = new MutableLiveData<>();
    private MutableLiveData<BaseResponse> mApiErrorResponseData = new MutableLiveData<>();
    /**
     * Dialog requests built with DetailsView.Builder. Flags such as setShouldCloseOnDismiss or
     * setShowPlayerError tell the view what to do around the message.
     */
    private MutableLiveData<DetailsView> mDialogData = new MutableLiveData<>();
    private MutableLiveData<Playbill> mCurrentPlaybillData = new MutableLiveData<>();
    /**
     * Holds a drawable resource id for the lock button, or -1 from updateLockedDrawable when the
     * current content has no lock control. mFavoriteResData and mSwipeResData use the same -1
     * convention.
     */
    private MutableLiveData<Integer> mChannelLockData = new MutableLiveData<>();
    private MutableLiveData<Integer> mFavoriteResData = new MutableLiveData<>();
    private MutableLiveData<Integer> mSwipeResData = new MutableLiveData<>();
    private MutableLiveData<Integer> mMediaPlayerMsgData = new MutableLiveData<>();
    /**
     * The Event fields are exposed through LiveData getters below. They carry one-off signals such
     * as the stream to start, a player reset or the device picker, rather than screen state.
     */
    private Event<String> mMediaPlayerImageData = new Event<>();
    private MutableLiveData<PinDialogData> mPinDialogData = new MutableLiveData<>();
    private MutableLiveData<Integer> mBookmarkDialogData = new MutableLiveData<>();
    private MutableLiveData<PlayerState> mCurrentPlayerState = new MutableLiveData<>();
    private Event<PlayerState> mPlayerStateData = new Event<>();
    private Event<Boolean> mStartStreamData = new Event<>();
    private Event<Boolean> mResetMediaPlayer = new Event<>();
    private Event<DeviceDialog> mDeviceDialogEvent = new Event<>();
    private Event<Boolean> mUnlockedPermissionsData = new Event<>();
    private Event<Channel> mRefreshArguments = new Event<>();

    @Inject
    DetailsViewModel(ApiFactory apiFactory) {
        super(apiFactory);
    }

    /**
     * Reads "channel" and "catchUpPlaybill" as JSON strings and "vod" as a Parcelable, so a bundle
     * can carry any mix of them. A null bundle leaves everything unset and starts nothing.
     */
    void subscribe(Bundle args) {
        if(args == null) return;

        String channelJson = args.getString("channel");
        String catchupJson = args.getString("catchUpPlaybill");
        if(!TextUtils.isEmpty(channelJson)) {
            mCurrentChannel = gson.fromJson(channelJson, Channel.class);
        }
        if(!TextUtils.isEmpty(catchupJson)) {
            mPlaybill = gson.fromJson(catchupJson, Playbill.class);
        }

        mVod = args.getParcelable("vod");
        mReminderIds = args.getStringArray("playbillIdReminders");
        mInner = args.getBoolean("isInnerFragment");
        mIsFromMiniPlayer = args.getBoolean("isFromMiniPlayer");
        mSeekPosition = args.getLong("seek_time_arg", -1);

        // Arguments marked as already unlocked jump the channel straight to AVAILABLE.
        // canPlayWithChannelPermissions then lets it pass all three checks without any pin or
        // authorization call.
        if (args.getBoolean("_is_unlocked_arg", false) && mCurrentChannel != null) {
           mCurrentChannel.setChannelPermissionStatus(ChannelPermissionStatus.AVAILABLE);
        }

        // The mode follows from what was passed: no playbill and no VOD is live. A playbill that
        // is not TVOD, or whose start is still ahead with no VOD, is live with a future playbill.
        // Any other playbill is catch-up. For example, a TVOD playbill starting in an hour and no
        // VOD sets mIsLiveWithFuturePlaybill, so isLiveTv is true even though mPlaybill is set.
        mIsLive = mPlaybill == null && !isVod();

        if(mPlaybill != null) {

            // if live with future playbill
            if (!mPlaybill.isTvod() || (!isVod() && Calendar.getInstance().getTime().before(mPlaybill.getStartDate()))) {
                mIsLiveWithFuturePlaybill = true;
                mFuturePlaybill = mPlaybill;
            } else mCurrentPlaybillData.setValue(mPlaybill);

        }

        // prepareLayout runs first so the buttons show the state from the arguments before any
        // network reply arrives.
        prepareLayout();
        createAuthorizeAndPlayRequest();
    }

    /**
     * Toggles the parental lock on the current channel. Only a super profile may do this; other
     * profiles get a dialog that closes the screen when dismissed. An active pin session skips the
     * pin prompt. Otherwise the action runs only after checkPin confirms the pin entered in the
     * dialog. A locked channel gets DELETE and any other status gets ADD.
     */
    void manageLock() {

        if(mCurrentChannel == null)
            return;

        boolean isSuperProfile = mApiFactory.getCurrentProfile().getProfileType() == ProfileTypes.SUPER_PROFILE.getType();

        if(!isSuperProfile) {
            mDialogData.setValue(new DetailsView.Builder(R.string.super_profile_lock_permission_message)
                    .setShouldCloseOnDismiss(true)
                    .create());

            return;
        }

        if(mApiFactory.isPinSessionActive()) {
            callLockManagement(mCurrentChannel.getStatus() == Channel.STATUS_AUTHORIZED_AND_LOCKED ? ManagementActionTypes.DELETE : ManagementActionTypes.ADD);

        } else {
            Callback callback = isPinCorrect -> {
                if(isPinCorrect)
                    callLockManagement(mCurrentChannel.getStatus() == Channel.STATUS_AUTHORIZED_AND_LOCKED ? ManagementActionTypes.DELETE : ManagementActionTypes.ADD);
                else
                    mDialogData.setValue(new DetailsView.Builder(R.string.error_pin_credentials).create());
            };

            // The dialog is only told whether this is an unlock or a lock. The action itself is
            // chosen again from the status when the pin comes back.
            mPinDialogData.setValue(new PinDialogData(mCurrentChannel.getStatus() == Channel.STATUS_AUTHORIZED_AND_LOCKED ? UNLOCK_CONTENT : LOCK_CONTENT,
                    (dialog, which, pinCode) -> {
                        if(which == DialogInterface.BUTTON_POSITIVE) {
                            checkPin(pinCode, callback);
                        }
                    }));
        }
    }

    /**
     * Marks the chosen episode index on the series mVod, but authorizes the passed episode's id.
     * The null media id lets the server pick the episode's media.
     */
    void setSelectedEpisode(Vod vod, int currentEpisode) {
        mVod.setCurrentEpisode(currentEpisode);
        callAuthorizeAndPlayRequest(vod.getId(), ContentTypes.VOD, BusinessTypes.VOD, null);
    }

    /**
     * Toggles the favorite flag of the channel in live mode or of the VOD otherwise. Catch-up mode
     * fills nothing, so the empty check returns before any request. The id of the chosen ADD or
     * DELETE action is kept so the reply can set the local flag to exactly what was requested.
     */
    void manageFavorite() {
        String operationId = null;
        String id = null;
        String type = null;

        if (isLiveTv()) {
            ManagementActionTypes operation = mCurrentChannel.isFavorited() ? ManagementActionTypes.DELETE : ManagementActionTypes.ADD;
            operationId = operation.getId();
            id = mCurrentChannel.getId();
            type = mCurrentChannel.getType();

        } else if (isVod()) {
            ManagementActionTypes operation = mVod.getIsFavorite() ? ManagementActionTypes.DELETE : ManagementActionTypes.ADD;
            operationId = operation.getId();
            id = mVod.getId();
            type = mVod.getType();
        }

        if(TextUtils.isEmpty(operationId) || TextUtils.isEmpty(id) || TextUtils.isEmpty(type)) {
            return;
        }

        String finalOperationId = operationId;
        // The boolean argument is true for channel content and false for VOD, matching the branch
        // chosen above.
        mDisposables.add(mApiFactory.callFavoriteManagement(new FavoriteManagementRequest(operationId, id, type), !isVod())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        BaseResponse body = response.body();
                        if (body != null) {
                            if (body.isSuccess()) {
                                if (isLiveTv()) {
                                    mCurrentChannel.setIsFavorited(finalOperationId.equals(ManagementActionTypes.ADD.getId()));
                                    // Only the channel is pushed back through mRefreshArguments.
                                    // The VOD result only changes the drawable.
                                    mRefreshArguments.setValue(mCurrentChannel);
                                    updateFavoriteDrawable(mCurrentChannel.isFavorited());
                                } else if (isVod()) {
                                    mVod.setIsFavorited(finalOperationId.equals(ManagementActionTypes.ADD.getId()));
                                    updateFavoriteDrawable(mVod.getIsFavorite());
                                }
                            } else {
                                // A failed body is shown to the user only for this one error code.
                                // Other error codes are dropped without a message.
                                if (body.getErrorCode() == MemResponseCodes.FAVORITE_MANAGEMENT_85983254.getCode()) {
                                    mDialogData.setValue(new DetailsView.Builder(MemResponseCodes.FAVORITE_MANAGEMENT_85983254.getResourceId()).create());
                                }
                            }

                        } else {
                            mApiErrorResponseData.setValue(response.body());
                        }

                    } else {
                        mApiErrorResponseData.setValue(response.body());
                    }

                }, e -> mApiErrorResponseData.setValue(new BaseResponse(Constants.NETWORK_ERROR_CODE, e.getMessage()))));
    }

    /**
     * Sends the lock or unlock for mCurrentChannel. On success it flips the status on both the
     * local channel and the ApiFactory cached copy, so other screens that read the cache see the
     * same lock state. The new state decides the direction, not the requested operation.
     */
    void callLockManagement(ManagementActionTypes operation) {
        mDisposables.add(mApiFactory.callLockManagement(new LockManagementRequest(operation, mCurrentChannel.getId(), mCurrentChannel.getType()))
                .subscribe(response -> {
                    if (response.body() != null) {
                        if (response.body().isSuccess()) {
                            if (mCurrentChannel.getStatus() == Channel.STATUS_AUTHORIZED_AND_LOCKED) {
                                mCurrentChannel.setStatus(Channel.STATUS_AUTHORIZED_AND_UNLOCKED);
                                mApiFactory.getChannel(mCurrentChannel.getId()).setStatus(Channel.STATUS_AUTHORIZED_AND_UNLOCKED);

                                // Two values are set in a row. The one left in mChannelLockData is
                                // the lock drawable from updateLockedDrawable.
                                mChannelLockData.setValue(R.drawable.ic_btn_lock);
                                updateLockedDrawable(false);

                            } else {
                                mCurrentChannel.setStatus(Channel.STATUS_AUTHORIZED_AND_LOCKED);
                                mApiFactory.getChannel(mCurrentChannel.getId()).setStatus(Channel.STATUS_AUTHORIZED_AND_LOCKED);

                                mChannelLockData.setValue(R.drawable.ic_btn_lock_highlight);
                                updateLockedDrawable(true);
                            }

                            mRefreshArguments.setValue(mCurrentChannel);

                            // A successful reply can still carry an expired session, which is
                            // forwarded so the observer can handle it.
                            if(response.body().isSessionExpired())
                                mApiErrorResponseData.setValue(response.body());

                        } else {
                            if (response.body().getErrorCode() == MemResponseCodes.LOCK_MANAGEMENT_85983254.getCode()) {
                                mDialogData.setValue(new DetailsView.Builder(MemResponseCodes.LOCK_MANAGEMENT_85983254.getResourceId()).create());
                            }
                        }
                    }

                },
                e -> {
                    Log.e("apiCall", "Authorize and play fail message: " + e.getLocalizedMessage());
                    mApiErrorResponseData.setValue(new BaseResponse(Constants.NETWORK_ERROR_CODE, e.getMessage()));
                }));
    }

    String[] getReminders() {
        return mReminderIds;
    }

    Channel getCurrentChannel() {
        return mCurrentChannel;
    }

    /**
     * True only when the playbill starts strictly after the current time. A programme already
     * running returns false.
     */
    boolean shouldOpenProgramDetails(Playbill playbill) {
        return playbill.getStartDate().after(Calendar.getInstance().getTime());
    }

    /**
     * Also true for a live channel with a future playbill, because mIsLive is false there and
     * mPlaybill is set. Callers such as prepareLayout and createAuthorizeAndPlayRequest therefore
     * test isLiveTv first.
     */
    boolean isCatchUpTv() {
        return mPlaybill != null && !mIsLive;
    }

    boolean isInner() {
        return mInner;
    }

    boolean isLocked() {
        return mCurrentChannel != null && mIsLocked;
    }

    boolean isShowingChannelFromReminder(String id) {
        return mCurrentChannel != null && mCurrentChannel.getId().equals(id);
    }

    /**
     * True for VOD, catch-up and live-with-future-playbill content. False only for plain live TV,
     * which has no position to bookmark.
     */
    boolean shouldInitBookmarkListener() {
        return !mIsLive || isVod();
    }

    LiveData<SparseArray<Object>> getInnerFragmentPositionData() {
        return mInnerFragmentData;
    }

    LiveData<Playbill> getCurrentPlaybillData() {
        return mCurrentPlaybillData;
    }

    LiveData<DetailsView> getErrorData() {
        return mDialogData;
    }

    LiveData<BaseResponse> getApiErrorResponseData() {
        return mApiErrorResponseData;
    }

    LiveData<Integer> getChannelLockData() {
        return mChannelLockData;
    }

    LiveData<PinDialogData> getPinDialogData() { return mPinDialogData; }

    LiveData<PlayerState> getCurrentPlayerState() { return mCurrentPlayerState; }

    LiveData<Integer> getBookmarkDialogData() { return mBookmarkDialogData; }

    LiveData<Integer> getFavoriteResData() { return mFavoriteResData; }

    LiveData<Integer> getSwipeResData() { return mSwipeResData; }

    LiveData<Integer> getMediaPlayerMsgData() { return mMediaPlayerMsgData; }

    LiveData<PlayerState> getPlayerState() { return mPlayerStateData; }

    LiveData<Boolean> getStartStreamData() { return mStartStreamData; }

    LiveData<Boolean> getResetMediaPlayer() { return mResetMediaPlayer; }

    LiveData<DeviceDialog> getDeviceDialogEvent() { return mDeviceDialogEvent; }

    LiveData<String> getMediaPlayerImageData() { return mMediaPlayerImageData; }

    LiveData<Boolean> getUnlockedPermissionsData() { return mUnlockedPermissionsData; }

    LiveData<Channel> getRefreshArguments() { return mRefreshArguments; }

    /**
     * Builds the PlayerState for the current mode in the same order of checks as elsewhere: live,
     * then catch-up, then VOD. A VOD with a non-empty episode list is switched to SEASON. If no
     * branch matches, a null state is still published. fromBookmark is forwarded unchanged to
     * mStartStreamData.
     */
    private void createPlayerState(boolean fromBookmark) {
        PlayerState playerState = null;

        if (isLiveTv() && mCurrentChannel != null) {
            playerState = PlayerState.createFromChannel(mCurrentChannel);
        } else if (isCatchUpTv() && mPlaybill != null) {
            playerState = PlayerState.createFromPlayBill(mPlaybill, mPlaybill.getMediaUrl(), 0, MediaContent.CATCH_UP);
        } else if (isVod()) {
            playerState = PlayerState.createFromVod(mVod, mPlaybill, mMediaContentType);
            if(mVod.getEpisodesList() != null && !mVod.getEpisodesList().isEmpty()) {
                playerState.setMediaContentType(MediaContent.SEASON);
            }
        }

        if(playerState != null) {
            // The seek position from the arguments is used only by the first state built.
            // Resetting it to -1 makes later rebuilds, for example after another
            // authorize-and-play, start from the default position.
            if (mSeekPosition != -1) {
                playerState.setSeekPosition(mSeekPosition);
                mSeekPosition = -1;
            }
        }

        mPlayerStateData.setValue(playerState);
        mStartStreamData.setValue(fromBookmark);
    }

    /**
     * Sets the button drawables for the mode. VOD has favorites but no lock. Live TV has both.
     * Catch-up has neither, shown with the -1 value. The swipe button always gets its icon.
     */
    private void prepareLayout() {
        if(isVod()) {
            updateFavoriteDrawable(mVod.getIsFavorite());
            updateLockedDrawable(null);
        } else if(isLiveTv()) {
            updateFavoriteDrawable(mCurrentChannel.isFavorited());
            updateLockedDrawable(mCurrentChannel.getStatus() == Channel.STATUS_AUTHORIZED_AND_LOCKED);
        } else if(isCatchUpTv()) {
            updateFavoriteDrawable(null);
            updateLockedDrawable(null);
        }

        updateSwipeDrawable(true);
    }

    /**
     * Entry point of the play chain, also re-entered from loadCurrentPlaybill and
     * subscribeToActivityResult. Live TV needs a playbill before the lock check. Catch-up needs
     * both the programme and its cached channel to be TVOD, else it shows the no-catch-up dialog.
     * VOD without a media id first loads details, and a series with a positive sitcom count loads
     * episodes first.
     */
    private void createAuthorizeAndPlayRequest() {
        if (isLiveTv()) {
            if(mPlaybill == null) {
                loadCurrentPlaybill();
            } else {
                // For channels the business type is TSTV when the channel is TVOD and LIVE_TV
                // otherwise. startReporting and populateInnerFragment follow that choice.
                checkChannelLocked(mCurrentChannel.getId(),
                        ContentTypes.VIDEO_CHANNEL,
                        mCurrentChannel.isTvod() ? BusinessTypes.TSTV : BusinessTypes.LIVE_TV,
                        mCurrentChannel.getMediaId());
            }

        } else if (isCatchUpTv()) {
            if (mPlaybill.isTvod() && mApiFactory.getChannel(mPlaybill.getChannelid()).isTvod()) {
                checkChannelLocked(mPlaybill.getId(),
                        ContentTypes.PROGRAM,
                        BusinessTypes.CATCH_UP_TV,
                        mPlaybill.getRecordedMediaId());
            } else {
                mDialogData.setValue(new DetailsView.Builder(R.string.channel_no_catch_up)
                        .setShowPlayerAnimation(true)
                        .create());
            }

        } else if(isVod()) {
            if(TextUtils.isEmpty(mVod.getMediaId())) {
                loadVodDetails();

            } else {
                if(mVod.isSeasonOrSerial() && mVod.getSitComNum() > 0) {
                    getSitcom();
                } else {
                    callAuthorizeAndPlayRequest(mVod.getId(), ContentTypes.VOD, BusinessTypes.VOD, mVod.getMediaId());
                }
            }
        }
    }

    /**
     * Fetches the programme airing now on the current channel, then continues to the lock check.
     * On a failed body or a network error it stores an empty Playbill and restarts the chain.
     * Because mPlaybill is then non-null, the live branch goes straight to checkChannelLocked
     * instead of looping back here. A null body stops the chain.
     */
    private void loadCurrentPlaybill() {
        Date date = Calendar.getInstance().getTime();
        mDisposables.add(mApiFactory.callPlayBillContextEx(new PlayBillContextExRequest(mCurrentChannel.getId(), date, 0, 0))
                .subscribe(response -> {
                    if(response.body() == null) return;

                    if (response.body().isSuccess()) {
                        mPlaybill = response.body().getCurrent();

                        checkChannelLocked(mCurrentChannel.getId(),
                                ContentTypes.VIDEO_CHANNEL,
                                mCurrentChannel.isTvod() ? BusinessTypes.TSTV : BusinessTypes.LIVE_TV,
                                mCurrentChannel.getMediaId());

                    } else {
                        mPlaybill = new Playbill();
                        createAuthorizeAndPlayRequest();
                        Log.e("ApiCall", "callPlayBillContextEx fail with body: " + response.body().toString());
                    }

                }, e -> {
                    mPlaybill = new Playbill();
                    createAuthorizeAndPlayRequest();
                    Log.e("ApiCall", "callPlayBillContextEx fail with error: " + e.getMessage());
                }));
    }

    /**
     * Final step of every chain. A reply with a play URL clears mIsLocked and stores the URL on
     * mVod for VOD or on mPlaybill otherwise. It then sets the content type and starts reporting,
     * in that order, because startReporting switches on the mMediaContentType that
     * populateInnerFragment has just set.
     */
    private void callAuthorizeAndPlayRequest(String id, ContentTypes type, BusinessTypes businessType, String mediaId) {
        mDisposables.add(mApiFactory.callAuthorizeAndPlay(new AuthorizeAndPlayRequest(id, type, businessType, mediaId))
                .subscribe(response -> {
                    if (response.body() != null) {
                        if (response.body().isSuccess()) {
                            if (response.body().getPlayUrl() != null) {
                                mIsLocked = false;

                                String playUrl = response.body().getPlayUrl();

                                if(businessType == BusinessTypes.VOD) {
                                    mVod.setPlayUrl(playUrl);
                                } else {
                                    mPlaybill.setMediaUrl(playUrl);
                                }

                                // The bookmark range time is in seconds and the dialog value is in
                                // milliseconds, so "90" becomes 90000. The start-stream flag is
                                // true from the mini player or when no bookmark came back. Those
                                // are the cases where no bookmark dialog was posted, so playback
                                // does not wait for the user's choice.
                                int bookmark = -1;
                                if (response.body().getBookmark() != null) {
                                    bookmark = Integer.parseInt(response.body().getBookmark().getRangeTime());
                                    if(!mIsFromMiniPlayer) {
                                        mBookmarkDialogData.postValue(bookmark * 1000);
                                    }
                                }

                                setMediaContentType(businessType, mIsFromMiniPlayer || bookmark == -1);

                                startReporting(response.body().getProductId());

                            } else {
                                Log.d("apiCall", "Authorize and play error body, without play url: " + response.body());

                                mDialogData.setValue(new DetailsView.Builder(R.string.authorize_error_67242120)
                                        .setShouldCloseOnDismiss(true)
                                        .create());
                            }

                        } else {
                            Log.d("apiCall", "Authorize and play response error body: " + response.errorBody());

                            if (response.body().isSessionExpired()) {
                                mApiErrorResponseData.setValue(response.body());

                            } else {
                                // Before the purchase dialog, the VOD background image is sent to
                                // the player so it has something to display instead of the stream.
                                if(mVod != null && mVod.getPicture() != null && mVod.getPicture().getBackground() != null) {
                                    mMediaPlayerImageData.setValue(mVod.getPicture().getBackground());
                                }

                                List<Product> monthList = response.body().getMonthList();
                                // The dialog title gets the package description of the first
                                // monthly product, or null when the list is missing or empty.
                                String planName = monthList == null || monthList.isEmpty() ? null : monthList.get(0).getaPackage().getDesc();
                                mDialogData.setValue(new DetailsView.Builder(R.string.payment_error_not_purchased)
                                        .setTitleParam(planName)
                                        .setShouldCloseOnDismiss(true)
                                        .create());
                            }
                        }
                    }
                },
                e -> {
                    Log.e("apiCall", "Authorize and play fail message: " + e.getLocalizedMessage());
                    mApiErrorResponseData.setValue(new BaseResponse(4457, e.getMessage()));
                }));
    }

    /**
     * Replaces mVod with the first title in the details reply, which carries the media id needed
     * for playback. A failed, null or empty reply only logs or returns, so nothing plays and no
     * dialog appears.
     */
    private void loadVodDetails() {
        mDisposables.add(mApiFactory.callQueryContentDetails(new QueryContentDetailsRequest(mVod.getId(), ContentTypes.VOD))
                .subscribe(response -> {
                    if(response.body() == null || !response.body().isSuccess()) {
                        Log.e("ApiCall", "callQueryContentDetails fail with body: " + response.message());
                        return;
                    }

                    if(response.body().getVodList() == null || response.body().getVodList().isEmpty()) {
                        return;
                    }

                    mVod = response.body().getVodList().get(0);

                    // Series with episodes go through getSitcom. Otherwise the layout is refreshed
                    // for the new mVod before authorizing it.
                    if(mVod.isSeasonOrSerial() && mVod.getSitComNum() > 0) {
                        getSitcom();
                    } else {
                        prepareLayout();
                        callAuthorizeAndPlayRequest(mVod.getId(), ContentTypes.VOD, BusinessTypes.VOD, mVod.getMediaId());
                    }
                }, e -> {
                    Log.e("ApiCall", "callQueryContentDetails fail with error: " + e.getMessage());
                }));
    }

    /**
     * Loads the episode list into mVod, refreshes the layout and authorizes the first episode with
     * a null media id. A failure is only logged.
     */
    private void getSitcom() {
        SitcomListRequest request = new SitcomListRequest(mVod.getId(), mVod.getType());

        mDisposables.add(mApiFactory.getSitcom(request)
                .subscribe(response -> {
                    if (response.body() != null && response.body().isSuccess()) {
                        mVod.setEpisodesList(response.body().getVodList());

                        prepareLayout();

                        callAuthorizeAndPlayRequest(mVod.getEpisodesList().get(0).getId(), ContentTypes.VOD, BusinessTypes.VOD, null);

                    } else {
                        Log.e("ApiCall", "getSitcom fail with body: " + response.message());
                    }

                }, e -> Log.e("ApiCall", "getSitcom fail with error: " + e.getMessage())));
    }

    private boolean isVod() {
        return mVod != null;
    }

    boolean isLiveTv() {
        return mIsLive || mIsLiveWithFuturePlaybill;
    }

    /**
     * Title for the toolbar, taken from the channel, the programme or the VOD. The live check
     * comes first so a live channel with a future playbill shows the channel name.
     */
    String getToolbarTitle() {
        if (isLiveTv()) {
            return mCurrentChannel.getName();
        }
        if (isCatchUpTv()) {
            return mPlaybill.getName();
        }
        return mVod.getName();
    }

    /**
     * Handles the return from MediaPlayerActivity with RESULT_OK. It always resets the embedded
     * player. If the player showed a live or TSTV stream and either asked for a pin or moved to
     * another channel, the screen is rebuilt for that channel. Otherwise the full-screen
     * PlayerState is replayed here and streaming restarts.
     */
    void subscribeToActivityResult(int requestCode, int resultCode, Intent data) {

        boolean mediaPlayerRequestedPin = data != null && data.getBooleanExtra(MediaPlayerActivity.REQUEST_PIN, false);

        if (requestCode == MediaPlayerActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            mIsActivityResult = true;
            mResetMediaPlayer.setValue(true);
            PlayerState state = mApiFactory.getFullScreenPlayerState();

            int type = state.getMediaContentType();

            // a live or TSTV stream that needs a pin or shows another channel reloads the details
            if ((type == MediaContent.LIVE_TV || type == MediaContent.TSTV) &&
                        (mediaPlayerRequestedPin || mCurrentChannel != null &&
                                                   state.getChannel() != null &&
                                                   !mCurrentChannel.getId().equals(state.getChannel().getId()))) {

                    // The adopted channel's status is reset to NONE so every lock, parental and
                    // authorization check runs again for it. Clearing mPlaybill in live mode makes
                    // the chain load that channel's current programme.
                    mCurrentChannel = state.getChannel();
                    mCurrentChannel.setChannelPermissionStatus(ChannelPermissionStatus.NONE);
                    if (isLiveTv()) {
                        mPlaybill = null;
                    }

                    mRefreshArguments.setValue(mCurrentChannel);

                    // Replacing the message with the empty string clears any earlier lock or
                    // parental message from the player.
                    mMediaPlayerMsgData.setValue(R.string.empty);

                    prepareLayout();
                    createAuthorizeAndPlayRequest();

            } else {
                mPlayerStateData.postValue(state);
                mStartStreamData.postValue(true);
            }
        }
    }

    /**
     * First gate of the channel chain. canPlayWithChannelPermissions lets the content through
     * unless its status is null, NONE or LOCKED. If it is held, the server is asked whether the
     * content is locked. Locked content sets LOCKED and asks for the pin. A correct pin sets
     * UNAUTHORIZED, which the parental check lets through, so the content goes straight on to
     * authorization.
     */
    private void checkChannelLocked(String id, ContentTypes type, BusinessTypes businessType, String mediaId) {

        if (canPlayWithChannelPermissions(id, ChannelPermissionStatus.NONE, ChannelPermissionStatus.LOCKED)) {
            checkParentalControl(id, type, businessType, mediaId);

        } else {
            ContentLockedRequest request = new ContentLockedRequest(id, type, true, false);

            Callback callback = isPinCorrect -> {
                if (isPinCorrect) {
                    addChannelPermissions(id, ChannelPermissionStatus.UNAUTHORIZED);
                    checkParentalControl(id, type, businessType, mediaId);
                } else {
                    mMediaPlayerMsgData.setValue(R.string.channel_locked_error);
                    // A wrong pin, or cancelling the dialog, still fills the inner fragment so the
                    // details show, and the player gets the locked message instead of a stream.
                    populateInnerFragment(businessType);
                }
            };

            mDisposables.add(mApiFactory.callContentLocked(request)
                    .subscribe(response -> {
                        if (response.body() == null) return;

                        if (response.body().isSuccess()) {
                            mIsLocked = true;
                            addChannelPermissions(id, ChannelPermissionStatus.LOCKED);

                            mPinDialogData.postValue(new PinDialogData(CHECK_PIN, (dialog, which, pinCode) -> {
                                dialog.dismiss();
                                if(which == DialogInterface.BUTTON_POSITIVE) {
                                    checkPin(pinCode, callback);
                                } else {
                                    populateInnerFragment(businessType);
                                    mMediaPlayerMsgData.setValue(R.string.channel_locked_error);
                                }
                            }));

                        } else {
                            Log.e("ApiCall", "callContentLocked fail with body: " + response.body().toString());

                            // A return code of 1 is treated as not locked. Status PARENTAL_CONTROL
                            // is stored on purpose so the next step does run its server check. Any
                            // other failure goes to the API error observer.
                            if (response.body().getRetCode() == 1) {
                                mIsLocked = false;
                                addChannelPermissions(id, ChannelPermissionStatus.PARENTAL_CONTROL);
                                checkParentalControl(id, type, businessType, mediaId);

                            } else mApiErrorResponseData.setValue(response.body());
                        }
                    },
                    e -> {
                        Log.e("apiCall", "callContentLocked fail message: " + e.getLocalizedMessage());
                        mApiErrorResponseData.setValue(new BaseResponse(Constants.NETWORK_ERROR_CODE, e.getMessage()));
                    }));
        }
    }

    /**
     * Second gate, with the same structure as checkChannelLocked. It holds content whose status is
     * null, NONE, LOCKED or PARENTAL_CONTROL. For example, status PARENTAL_CONTROL from a return
     * code of 1 above passes the lock gate but is held here, so the parental query runs. A return
     * code of 1 here sets UNAUTHORIZED and moves on to authorization.
     */
    private void checkParentalControl(String id, ContentTypes type, BusinessTypes businessType, String mediaId) {

        if (canPlayWithChannelPermissions(id, ChannelPermissionStatus.NONE, ChannelPermissionStatus.LOCKED, ChannelPermissionStatus.PARENTAL_CONTROL)) {
            checkChannelAuthorization(id, type, businessType, mediaId);

        } else {
            ContentLockedRequest request = new ContentLockedRequest(id, type, false, true);

            Callback callback = isPinCorrect -> {
                if (isPinCorrect) {
                    addChannelPermissions(id, ChannelPermissionStatus.UNAUTHORIZED);
                    checkChannelAuthorization(id, type, businessType, mediaId);
                } else {
                    mMediaPlayerMsgData.setValue(R.string.view_level_low_error);
                    populateInnerFragment(businessType);
                }
            };

            mDisposables.add(mApiFactory.callContentLocked(request)
                    .subscribe(response -> {
                        if (response.body() == null) return;

                        if (response.body().isSuccess()) {
                            mIsLocked = true;
                            addChannelPermissions(id, ChannelPermissionStatus.PARENTAL_CONTROL);

                            mPinDialogData.postValue(new PinDialogData(PARENTAL_CONTROL, (dialog, which, pinCode) -> {
                                dialog.dismiss();
                                if(which == DialogInterface.BUTTON_POSITIVE) {
                                    checkPin(pinCode, callback);
                                } else {
                                    populateInnerFragment(businessType);
                                    mMediaPlayerMsgData.setValue(R.string.view_level_low_error);
                                }
                            }));

                        } else {
                            if (response.body().getRetCode() == 1) {
                                mIsLocked = false;
                                addChannelPermissions(id, ChannelPermissionStatus.UNAUTHORIZED);
                                checkChannelAuthorization(id, type, businessType, mediaId);

                            } else mApiErrorResponseData.setValue(response.body());

                            Log.e("ApiCall", "callContentLocked fail with body: " + response.body().toString());
                        }
                    },
                    e -> {
                        Log.e("apiCall", "checkParentalControl fail message: " + e.getLocalizedMessage());
                        mApiErrorResponseData.setValue(new BaseResponse(Constants.NETWORK_ERROR_CODE, e.getMessage()));
                    }));
        }
    }

    /**
     * Last gate. Only AVAILABLE passes without a call, apart from the general cases where
     * canPlayWithChannelPermissions returns true. Passing or a successful authorization sets
     * AVAILABLE, which also fires mUnlockedPermissionsData, and then runs authorize-and-play. A
     * refused authorization that is not an expired session stores UNAUTHORIZED and shows a
     * player-error dialog.
     */
    private void checkChannelAuthorization(String id, ContentTypes type, BusinessTypes businessType, String mediaId) {

        if (canPlayWithChannelPermissions(id, ChannelPermissionStatus.NONE, ChannelPermissionStatus.LOCKED,
                                              ChannelPermissionStatus.PARENTAL_CONTROL, ChannelPermissionStatus.UNAUTHORIZED)) {
            addChannelPermissions(id, ChannelPermissionStatus.AVAILABLE);
            callAuthorizeAndPlayRequest(id, type, businessType, mediaId);

        } else {
            mDisposables.add(mApiFactory.callAuthorization(id, type, businessType).subscribe(response -> {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().isSuccess()) {
                        addChannelPermissions(id, ChannelPermissionStatus.AVAILABLE);
                        callAuthorizeAndPlayRequest(id, type, businessType, mediaId);

                    } else {
                        if (response.body().isSessionExpired()) {
                            mApiErrorResponseData.setValue(response.body());

                        } else {
                            addChannelPermissions(id, ChannelPermissionStatus.UNAUTHORIZED);

                            mDialogData.setValue(new DetailsView.Builder(R.string.channel_no_catch_up)
                                    .setShowPlayerError(true)
                                    .create());
                        }
                    }
                }
            }, e -> {
                Log.e("apiCall", "Authorize and play fail message: " + e.getLocalizedMessage());
                mApiErrorResponseData.setValue(new BaseResponse(4457, e.getMessage()));
            }));
        }
    }

    /**
     * Reports the start of playback by the mMediaContentType just set. For live and TSTV with a
     * report already running, the same business type sends a channel-change report only when the
     * channel id differs, and a different type sends a state-change report. Catch-up likewise
     * sends a state change if reporting, else a start report with the product id. The VOD, TRAILER
     * and SEASON types all send a VOD start. Any other type sends nothing.
     */
    private void startReporting(String productId) {
        switch (mMediaContentType) {
            case MediaContent.LIVE_TV:
            case MediaContent.TSTV:
                if (mReportManager.isReporting()) {
                    if (getBusinessType().equals(mReportManager.lastReportedState())) {
                        if (!mCurrentChannel.getId().equals(mReportManager.lastReportedId())) {
                            mReportManager.report(ChannelReportRequest.createChannelChangeRequest((ChannelReportRequest) mReportManager.getLastReportRequest(),
                                    mCurrentChannel.getId(),
                                    mCurrentChannel.getMediaId()));
                        }
                    } else {
                        mReportManager.report(ChannelReportRequest.createChangeBetweenStatesRequest(mCurrentChannel.getId(),
                                mPlaybill.getId(),
                                mCurrentChannel.getMediaId(),
                                getBusinessType()));
                    }
                } else {
                    mReportManager.report(ChannelReportRequest.createStartLiveTvRequest(mCurrentChannel.getId(), mCurrentChannel.getMediaId()));
                }

                break;

            case MediaContent.CATCH_UP:
                if (mReportManager.isReporting()) {
                    mReportManager.report(ChannelReportRequest.createChangeBetweenStatesRequest(mPlaybill.getChannelid(),
                            mPlaybill.getId(),
                            mPlaybill.getRecordedMediaId(),
                            getBusinessType()));
                } else {
                    mReportManager.report(ChannelReportRequest.createStartCatchUpTvRequest(mPlaybill.getChannelid(),
                            mPlaybill.getId(),
                            mPlaybill.getRecordedMediaId(),
                            productId));
                }

                break;

            case MediaContent.VOD:
            case MediaContent.TRAILER:
            case MediaContent.SEASON:

                mReportManager.report(VodReportRequest.startVodPlaybackRequest(mVod.getId(), mVod.getMediaId(), productId, null));
                break;
        }
    }

    /**
     * Returns true when the listed steps may be skipped. An active pin session always skips, and a
     * missing current channel never does. If neither the id nor the playbill's channel matches the
     * current channel, there is no local status to consult and it skips. Otherwise a null status
     * blocks, and so does a status equal to any listed one. For example, status LOCKED with the
     * list NONE, LOCKED returns false.
     */
    private boolean canPlayWithChannelPermissions(String channelId, ChannelPermissionStatus... permissions) {
        if (mApiFactory.isPinSessionActive()) {
            return true;

        } else if (mCurrentChannel == null) {
            return false;

        } else if (mCurrentChannel.getId().equals(channelId) ||
                    (mPlaybill != null && mPlaybill.getChannelid().equals(mCurrentChannel.getId()))) {

            if (mCurrentChannel.getChannelPermissionStatus() == null) {
                return false;

            } else {
                boolean hasPermissions = true;
                for (ChannelPermissionStatus status : permissions) {
                    if (mCurrentChannel.getChannelPermissionStatus() == status) {
                        hasPermissions = false;
                        break;
                    }
                }

                return hasPermissions;
            }
        }

        return true;
    }

    /**
     * Records a check result on mCurrentChannel. If no channel is held yet, it adopts the cached
     * channel for this id. If the cache has none, nothing is stored and no unlock event fires.
     */
    private void addChannelPermissions(String id, ChannelPermissionStatus status) {

        if (mCurrentChannel == null) {
            if (mApiFactory.getChannel(id) == null) return;

            mCurrentChannel = mApiFactory.getChannel(id);
        }

        mCurrentChannel.setChannelPermissionStatus(status);

        if(status == ChannelPermissionStatus.AVAILABLE)
            mUnlockedPermissionsData.setValue(true);
    }

    /**
     * A null argument means the content has no lock control and stores -1. Otherwise it stores the
     * highlighted or plain lock icon.
     */
    private void updateLockedDrawable(Boolean isLocked) {
        if (isLocked == null) {
            mChannelLockData.setValue(-1);
        } else {
            mChannelLockData.setValue(isLocked ? R.drawable.ic_lock_highlight : R.drawable.ic_lock);
        }
    }

    private void updateFavoriteDrawable(Boolean isFavorite) {
        if (isFavorite == null) {
            mFavoriteResData.setValue(-1);
        } else {
            mFavoriteResData.setValue(isFavorite ? R.drawable.ic_favorite_highlight : R.drawable.ic_favorite);
        }
    }

    /**
     * Only null versus non-null matters here: any non-null value shows the stream icon, whatever
     * its truth value.
     */
    private void updateSwipeDrawable(Boolean isFavorite) {
        if (isFavorite == null) {
            mSwipeResData.setValue(-1);
        } else {
            mSwipeResData.setValue(R.drawable.ic_stream);
        }
    }

    /**
     * Builds a Bookmark for the current profile and hands it to removeBookmark, which deletes the
     * old bookmark before the new one is added.
     */
    void setBookmark(String vodId, String fatherId, String seconds, BookmarkType type) {
        String profileId = mApiFactory.getCurrentProfile().getId();
        Bookmark bookmark = new Bookmark();
        bookmark.setId(vodId);
        bookmark.setFatherVodId(fatherId);
        bookmark.setSeconds(seconds);
        bookmark.setBookmarkTypeId(type.getId());
        bookmark.setProfileId(profileId);

        removeBookmark(bookmark);
    }

    /**
     * Deletes the existing bookmark for this id and father id, then adds the new one whatever the
     * outcome: success, failed body or network error. The delete request always names
     * BookmarkType.VOD and passes no seconds.
     */
    void removeBookmark(Bookmark bookmark) {

        mDisposables.add(mApiFactory.callBookmarkManagement(new BookmarkManagementRequest(ManagementActionTypes.DELETE,
                                bookmark.getId(), bookmark.getFatherVodId(), null, BookmarkType.VOD))
                            .subscribe(response -> {
                                        if (response.body().isSuccess())
                                            setBookmark(bookmark);

                                        else {
                                            setBookmark(bookmark);
                                            Log.e("ApiCall", "callBookmarkManagement fail with body: " + response.body().toString());
                                        }
                                    }, e -> {
                                        setBookmark(bookmark);
                                        Log.e("ApiCall", "callBookmarkManagement fail with error: " + e.getMessage());
                                    }));
    }

    /**
     * Adds the bookmark with its seconds as a string and its own type id. Failures are only
     * logged.
     */
    void setBookmark(Bookmark bookmark) {

        mDisposables.add(mApiFactory.callBookmarkManagement(new BookmarkManagementRequest(ManagementActionTypes.ADD,
                                bookmark.getId(), bookmark.getFatherVodId(), String.valueOf(bookmark.getSeconds()), bookmark.getBookmarkTypeId()))
                            .subscribe(response -> {
                                if (!response.body().isSuccess()) {
                                    Log.e("ApiCall", "callBookmarkManagement fail with body: " + response.body().toString());
                                }
                            }, e -> {
                                Log.e("ApiCall", "callBookmarkManagement fail with error: " + e.getMessage());
                            }));
    }

    boolean isActivityResult() {
        return mIsActivityResult;
    }

    void setIsActivityResult(boolean isActivityResult) {
        mIsActivityResult = isActivityResult;
    }

    void savePlayerState(PlayerState playerState) {
        mApiFactory.setFullScreenPlayerState(playerState);
    }

    /**
     * Passes the pin through EncryptionManager before sending it as a super-profile password
     * check. The callback gets true only for a non-null successful body. mIsLocked is cleared
     * after any reply, even a wrong pin. A network error reports false and leaves mIsLocked as it
     * was.
     */
    void checkPin(String pinCode, Callback listener) {
        pinCode = EncryptionManager.encryptHuaweiMD5(pinCode);
        mDisposables.add(mApiFactory.callCheckPassword(new CheckPasswordRequest(pinCode, PasswordTypes.SUPER_PROFILE_PASSWORD))
                .subscribe(response -> {
                    listener.onPinEntered(response.body() != null && response.body().isSuccess());
                    mIsLocked = false;

                }, throwable -> listener.onPinEntered(false)));
    }

    /**
     * Sends the playing stream to another device. It refuses with a dialog when there is no player
     * state, no play URL or a trailer. Otherwise it lists the subscriber's devices and keeps the
     * online ones. None shows an error, exactly one is used directly, and several open a picker
     * whose choice is passed to playContentOnDevice.
     */
    void swipeClicked(PlayerState currentPlayerState, XmppMessageListener listener) {
        if(currentPlayerState == null || TextUtils.isEmpty(currentPlayerState.getPlayUrl())) {
            mDialogData.setValue(new DetailsView.Builder(R.string.swipe_not_available_message).create());
            return;

        } else if(currentPlayerState.getMediaContentType() == MediaContent.TRAILER) {
            mDialogData.setValue(new DetailsView.Builder(R.string.swipe_trailer_error).create());
            return;
        }

        mDisposables.add(mApiFactory.callGetDeviceList(new GetDeviceListRequest(mApiFactory.getCurrentProfile().getSubscriberId(), DeviceTypes.ALL.getId()))
                .subscribe(response -> {
                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                        List<Device> onlineDevices = new ArrayList<>();
                        for (Device device : response.body().getDeviceList()) {
                            if (device.getIsOnline()) {
                                onlineDevices.add(device);
                            }
                        }

                        switch (onlineDevices.size()) {
                            case 0:
                                mDialogData.setValue(new DetailsView.Builder(R.string.error_no_stb_devices).create());
                                break;

                            case 1:
                                playContentOnDevice(onlineDevices.get(0), currentPlayerState, listener);
                                break;

                            default:
                                mDeviceDialogEvent.setValue(new DeviceDialog(onlineDevices, selectedDevice -> playContentOnDevice(selectedDevice, currentPlayerState, listener)));
                        }

                    } else {
                        Log.e("ApiCall", "callGetDeviceList fail with body: " + response.body().toString());
                    }

                }, e -> Log.e("ApiCall", "callGetDeviceList fail with error: " + e.getMessage())));
    }

    /**
     * Builds the message body for the content type and sends it to the device token through
     * mXmppManager. The listener gets the device name, or the terminal type when the name is null.
     * VOD without a Vod object in the state uses VodTvStbMessageBody, otherwise SitcomMessage.
     * Types without a case, such as TRAILER, send nothing.
     */
    private void playContentOnDevice(Device device, PlayerState currentPlayerState, XmppMessageListener listener) {

        if (device != null && listener != null && currentPlayerState != null && !TextUtils.isEmpty(currentPlayerState.getPlayUrl())) {
            listener.setTargetDeviceName(device.getDeviceName() == null ? device.getTerminalType() : device.getDeviceName());

            StbMessageBody body;
            switch (currentPlayerState.getMediaContentType()) {

                case MediaContent.LIVE_TV:
                case MediaContent.TSTV:
                    body = new LiveTvMessageBody(currentPlayerState);
                    break;

                case MediaContent.VOD:
                    if(currentPlayerState.getVod() == null)
                        body = new VodTvStbMessageBody(currentPlayerState);
                    else
                        body = new SitcomMessage(currentPlayerState);
                    break;

                case MediaContent.CATCH_UP:
                    body = new CatchUpTvStbMessageBody(currentPlayerState);
                    break;

                case MediaContent.SEASON:
                    body = new SitcomMessage(currentPlayerState);
                    break;

                default:
                    return;
            }

            sendMessageToImpServer(device.getDeviceToken(), body, listener);
        }
    }

    private void sendMessageToImpServer(String deviceId, StbMessageBody messageBody, XmppMessageListener listener) {
        mXmppManager.sendMessage(deviceId, messageBody, listener);
    }

    /**
     * Fills the inner-fragment data for the business type and sets mMediaContentType as a side
     * effect. Live TV and TSTV show the future programme when there is one and the channel
     * otherwise. Unhandled business types set -1 and post an empty array. postValue is used
     * because the lock and parental dialog paths call this from dialog callbacks.
     */
    private void populateInnerFragment(BusinessTypes businessType) {
        SparseArray<Object> innerFragmentData = new SparseArray<>();
        switch (businessType) {
            case VOD:
                mMediaContentType = MediaContent.VOD;
                innerFragmentData.put(DetailsFragment.SELECTED_PROGRAM_INNER_FRAGMENT, mVod);
                break;

            case CATCH_UP_TV:
                mMediaContentType = MediaContent.CATCH_UP;
                innerFragmentData.put(DetailsFragment.SELECTED_PROGRAM_INNER_FRAGMENT, mPlaybill);
                break;

            case LIVE_TV:
            case TSTV:
                mMediaContentType = businessType == BusinessTypes.LIVE_TV ? MediaContent.LIVE_TV : MediaContent.TSTV;
                if(mIsLiveWithFuturePlaybill) {
                    innerFragmentData.put(DetailsFragment.SELECTED_PROGRAM_INNER_FRAGMENT, mFuturePlaybill);
                } else {
                    innerFragmentData.put(DetailsFragment.CHANNEL_INNER_FRAGMENT, mCurrentChannel);
                }
                break;

            default:
                mMediaContentType = -1;
        }

        mInnerFragmentData.postValue(innerFragmentData);
    }

    /**
     * The order is required: createPlayerState passes mMediaContentType to
     * PlayerState.createFromVod, so populateInnerFragment must set it first.
     */
    private void setMediaContentType(BusinessTypes businessType, boolean fromBookmark) {
        populateInnerFragment(businessType);
        createPlayerState(fromBookmark);
    }

    /**
     * Maps mMediaContentType back to a business-type string for ReportManager comparisons and
     * reports. TRAILER, SEASON and -1 give the empty string.
     */
    private String getBusinessType() {
        String businessType;
        switch (mMediaContentType) {
            case MediaContent.LIVE_TV:
                businessType = BusinessTypes.LIVE_TV.getType();
                break;

            case MediaContent.TSTV:
                businessType = BusinessTypes.TSTV.getType();
                break;

            case MediaContent.CATCH_UP:
                businessType = BusinessTypes.CATCH_UP_TV.getType();
                break;

            case MediaContent.VOD:
                businessType = BusinessTypes.VOD.getType();
                break;

            default:
                businessType = "";
        }

        return businessType;
    }

    /**
     * Called with the player position in milliseconds. It is truncated to whole seconds, so 125400
     * becomes "125". A VOD is bookmarked with the first father VOD id, if any. Otherwise the
     * catch-up programme is bookmarked with type CATCHUP.
     */
    @Override
    public void onAddBookmark(long currentPosition) {
        String bookmarkTimeInSeconds = String.valueOf(currentPosition / 1000L);

        if(mVod != null) {
            String fatherId = null;
            if(mVod.getFatherVodList() != null && !mVod.getFatherVodList().isEmpty()) {
                fatherId = mVod.getFatherVodList().get(0).getVodId();
            }
            setBookmark(mVod.getId(), fatherId, bookmarkTimeInSeconds, BookmarkType.VOD);

        } else {
            Log.d("MEDIA-APP", String.format("bookmarked catchUpId:%s %s", mPlaybill.getId(), mPlaybill.getChannelid()));
            setBookmark(mPlaybill.getId(), null, bookmarkTimeInSeconds, BookmarkType.CATCHUP);
        }
    }

    /**
     * Receives the checkPin result. It is used by manageLock and by the lock and parental-control
     * gates to continue or stop the chain.
     */
    public interface Callback {
        void onPinEntered(boolean isPinCorrect);
    }

}
