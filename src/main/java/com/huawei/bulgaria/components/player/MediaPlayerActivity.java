/*
 * Drives a MediaPlayerView from a PlayerState held in ApiFactory and serves as that view's
 * container for playlist, seek, bookmark, full-screen and swipe callbacks. Switching channels
 * chains network calls: an optional lock check, a parental check, authorization, then
 * authorize-and-play, each continuing from the previous response, until playChannel restarts the
 * view and reports the change. Every Rx subscription goes into one CompositeDisposable cleared in
 * onDestroy. Swiping looks up the subscriber's online set-top boxes and sends the current content
 * to one of them over XMPP.
 */
package com.huawei.bulgaria.components.player;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.base.BaseActivity;
import com.huawei.bulgaria.components.auth.login.device_list.DeviceListFragment;
import com.huawei.bulgaria.components.fragments.PlaylistChannelsFragment;
import com.huawei.bulgaria.data.MediaContent;
import com.huawei.bulgaria.data.enums.BookmarkType;
import com.huawei.bulgaria.data.enums.BusinessTypes;
import com.huawei.bulgaria.data.enums.ContentTypes;
import com.huawei.bulgaria.data.enums.DeviceTypes;
import com.huawei.bulgaria.data.enums.ManagementActionTypes;
import com.huawei.bulgaria.listeners.ChannelSelectedListener;
import com.huawei.bulgaria.listeners.MediaContainer;
import com.huawei.bulgaria.listeners.OnManageBookmarksListener;
import com.huawei.bulgaria.listeners.PlaylistControl;
import com.huawei.bulgaria.listeners.TimeShiftSeekListener;
import com.huawei.bulgaria.managers.ChannelsManager;
import com.huawei.bulgaria.managers.PinSessionManager;
import com.huawei.bulgaria.managers.ReportManager;
import com.huawei.bulgaria.multimedia.MediaPlayerView;
import com.huawei.bulgaria.multimedia.PlayerState;
import com.huawei.bulgaria.ws.beans.AuthorizeAndPlayRequest;
import com.huawei.bulgaria.ws.beans.BaseResponse;
import com.huawei.bulgaria.ws.beans.BookmarkManagementRequest;
import com.huawei.bulgaria.ws.beans.Channel;
import com.huawei.bulgaria.ws.beans.ChannelReportRequest;
import com.huawei.bulgaria.ws.beans.ContentLockedRequest;
import com.huawei.bulgaria.ws.beans.Device;
import com.huawei.bulgaria.ws.beans.GetDeviceListRequest;
import com.huawei.bulgaria.ws.beans.Vod;
import com.huawei.bulgaria.xmpp.XmppManager;
import com.huawei.bulgaria.xmpp.listeners.XmppMessageListener;
import com.huawei.bulgaria.xmpp.messages.CatchUpTvStbMessageBody;
import com.huawei.bulgaria.xmpp.messages.LiveTvMessageBody;
import com.huawei.bulgaria.xmpp.messages.SitcomMessage;
import com.huawei.bulgaria.xmpp.messages.VodTvStbMessageBody;
import com.huawei.bulgaria.xmpp.messages.base.StbMessageBody;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The full-screen player. It plays the state the details screen saved in
 * ApiFactory.getFullScreenPlayerState() and, for live TV, offers the channel playlist. A channel
 * picked there plays here after its lock and parental checks; one that needs a PIN closes the
 * player with REQUEST_PIN so the details screen asks for it. On closing, the state (position and
 * channel) is written back and the result is RESULT_OK for request code 20.
 */
public class MediaPlayerActivity extends BaseActivity implements MediaContainer, PlaylistControl,
        ChannelSelectedListener, TimeShiftSeekListener, OnManageBookmarksListener {
    /**
     * The caller matches this request code when it handles the result; startPlayerActivity always
     * uses it.
     */
    public static final int REQUEST_CODE = 20;
    /**
     * Boolean result extra: the channel in the returned state needs a PIN before it plays.
     */
    public static final String REQUEST_PIN = "request_pin";

    @Inject
    Gson mGson;
    @Inject
    PinSessionManager pinSessionManager;
    @Inject
    XmppManager xmppManager;
    @Inject
    ReportManager reportManager;
    @Inject
    ApiFactory mApiFactory;
    @Inject
    ChannelsManager channelsManager;

    @Nullable
    @BindView(R.id.media_player_view)
    MediaPlayerView mediaPlayerView;

    /**
     * Holds every request subscription this activity starts; clear in onDestroy cancels them all
     * but leaves the container usable.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Set only when the starting state has a channel and is LIVE_TV or TSTV; otherwise null, which
     * scrollToChannel checks.
     */
    private PlaylistChannelsFragment playlistFragment;

    public static void startPlayerActivity(Activity activity) {
        activity.startActivityForResult(new Intent(activity, MediaPlayerActivity.class), REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_player);
        ButterKnife.bind(this);
        // Injection must come before the read of mApiFactory below, or that field is still null.
        BaseApplication.getBaseComponent().inject(this);

        PlayerState playerState = mApiFactory.getFullScreenPlayerState();
        // Without a saved state, or with a layout lacking the player view, the activity closes
        // before setResult is called, so the caller sees RESULT_CANCELED rather than RESULT_OK.
        if (playerState == null || mediaPlayerView == null) {
            finish();
            return;
        }
        // Registers this activity as the container for the view's callbacks, before anything
        // plays.
        mediaPlayerView.setMediaContainer(this);
        mediaPlayerView.updateLayout(this);
        if (playerState.getChannel() != null && (playerState.getMediaContentType() == MediaContent.LIVE_TV || playerState.getMediaContentType() == MediaContent.TSTV)) {
            playlistFragment = PlaylistChannelsFragment.newInstance(playerState.getChannel().getId());
            mediaPlayerView.setPlaylistFragment(this, playlistFragment);
        }
        play(playerState);
    }

    private void play(PlayerState playerState) {
        Channel channel = playerState.getChannel();
        // The seek bar needs a channel that supports time shift in a LIVE_TV or TSTV state. Any
        // other state, such as a VOD or a channel without time shift, gets a null listener and
        // zero length.
        if (channel != null && channel.isSupportingTimeShift()
                && (playerState.getMediaContentType() == MediaContent.LIVE_TV || playerState.getMediaContentType() == MediaContent.TSTV)) {
            // the seek bar starts at its end, the live edge
            mediaPlayerView.setTimeShiftSeekListener(this, channel.getPlTvLength());
        } else {
            mediaPlayerView.setTimeShiftSeekListener(null, 0);
        }
        if (playerState.getVod() != null) {
            // Bookmarking is set up only when the state carries a Vod.
            mediaPlayerView.initBookmarking(this);
        }
        // The layout for the content type is set before playback starts.
        mediaPlayerView.initLayout(playerState.getMediaContentType());
        mediaPlayerView.playContent(playerState);
    }

    /**
     * Keeps the place in a VOD (in whole seconds), as the details screen and the floating player do.
     */
    @Override
    public void onAddBookmark(long seekPosition) {
        // No bookmark is sent when the view has no state or the state holds no Vod.
        Vod vod = mediaPlayerView.getPlayerState() == null ? null : mediaPlayerView.getPlayerState().getVod();
        if (vod == null) {
            return;
        }
        // The parent id is the first entry of the father list, or null when the list is missing or
        // empty.
        String fatherVodId = (vod.getFatherVodList() != null && vod.getFatherVodList().size() > 0) ?
                vod.getFatherVodList().get(0).getVodId() : null;
        // The millisecond position is divided by 1000 with integer division, so 125999 ms is sent
        // as "125". Failures are only logged, and nothing is shown to the user.
        mDisposables.add(mApiFactory.callBookmarkManagement(new BookmarkManagementRequest(ManagementActionTypes.ADD, vod.getId(), fatherVodId,
                String.valueOf(seekPosition / 1000), BookmarkType.VOD))
                .subscribe(response -> {
                    if (response.body() == null || !response.body().isSuccess()) {
                        Log.e("ApiCall", "callBookmarkManagement fail with body: " + response.body());
                    }
                }, e -> Log.e("ApiCall", "callBookmarkManagement fail with error: " + e.getMessage())));
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the player layout for the new configuration, the same call onCreate makes.
        if (mediaPlayerView != null) {
            mediaPlayerView.updateLayout(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayerView != null) {
            // Playback pauses whenever the activity leaves the foreground.
            mediaPlayerView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Pending requests are cancelled before the view is disposed, so no late response reaches
        // a disposed view.
        mDisposables.clear();
        if (mediaPlayerView != null) {
            mediaPlayerView.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The back button also returns RESULT_OK, with REQUEST_PIN false.
        finishWithResult(false);
    }

    /**
     * Writes the current state back for the details screen and closes with RESULT_OK.
     */
    private void finishWithResult(boolean requestPin) {
        // When the view has no current state, ApiFactory keeps whatever state it held before, such
        // as the one the player started with.
        if (mediaPlayerView != null && mediaPlayerView.getCurrentPlayerState() != null) {
            mApiFactory.setFullScreenPlayerState(mediaPlayerView.getCurrentPlayerState());
        }
        setResult(RESULT_OK, new Intent().putExtra(REQUEST_PIN, requestPin));
        finish();
    }

    @Override
    public void backPressed() {
        finishWithResult(false);
    }

    @Override
    public void onFullscreenClicked(boolean isFullscreen) {
        // Leaving full screen closes this activity; switching into full screen does nothing here.
        if (!isFullscreen) {
            finishWithResult(false);
        }
    }

    @Override
    public boolean playPressed() {
        return true;
    }

    @Override
    public void purchasePressed() {
        // This method is not used by this MediaContainer
    }

    @Override
    public void onPreviousClick() {
        // This method is not used by this MediaContainer
    }

    @Override
    public void onNextClick() {
        // This method is not used by this MediaContainer
    }

    @Override
    public void scrollToChannel() {
        // Does nothing when there is no playlist or no channel playing.
        PlayerState playerState = mediaPlayerView == null ? null : mediaPlayerView.getPlayerState();
        if (playlistFragment != null && playerState != null && playerState.getChannel() != null) {
            playlistFragment.scrollToChannel(playerState.getChannel().getId());
        }
    }

    @Override
    public void timeShiftSeekChanged(int position) {
        /* LIVE */
        PlayerState playerState = mediaPlayerView.getPlayerState();
        // Only position 0 acts here: the view stops and replays the current channel from a fresh
        // state built by createFromChannel. Any other position is ignored by this method.
        if (position == 0 && playerState != null && playerState.getChannel() != null) {
            mediaPlayerView.stop();
            mediaPlayerView.playContent(PlayerState.createFromChannel(playerState.getChannel()));
        }
    }

    /**
     * A channel picked in the playlist: without an active PIN session it goes through the lock
     * check, then the parental check, then authorization, as on the details screen.
     */
    @Override
    public void channelSelected(Channel channel) {
        // The playlist is hidden first, even when the pick turns out to be the current channel.
        mediaPlayerView.hidePlaylist();
        PlayerState playerState = mediaPlayerView.getPlayerState();
        // Picking the channel already playing ends here, so no request is sent.
        if (playerState != null && playerState.getChannel() != null && playerState.getChannel().getId().equals(channel.getId())) {
            return;
        }
        // An active PIN session skips both restriction checks and goes straight to authorization.
        if (pinSessionManager.isPinSessionActive()) {
            authorizeChannel(channel);
        } else {
            checkChannelLocked(channel, true);
        }
    }

    /**
     * isLocked true asks about the user's channel lock, false about parental control. Success means
     * a PIN is needed; return code 1 means not restricted.
     */
    private void checkChannelLocked(Channel channel, boolean isLocked) {
        // Exactly one of the two flags is true per call. Trace: the lock check answers return code
        // 1, so it recurses with isLocked false; the parental check answers 1 again, so
        // authorizeChannel runs. A success at either step ends in requestPin. A null body stops
        // the chain silently, and a network error is only logged.
        mDisposables.add(mApiFactory.callContentLocked(new ContentLockedRequest(channel.getId(), ContentTypes.VIDEO_CHANNEL, isLocked, !isLocked))
                .subscribe(response -> {
                    if (response.body() == null) {
                        return;
                    }
                    if (response.body().isSuccess()) {
                        requestPin(channel);
                    } else if (response.body().getRetCode() == 1) {
                        if (isLocked) {
                            checkChannelLocked(channel, false);
                        } else {
                            authorizeChannel(channel);
                        }
                    } else {
                        // Any other return code goes to the shared API error handling.
                        onApiError(response.body());
                    }
                }, e -> Log.e("apiCall", "callContentLocked fail message: " + e.getLocalizedMessage())));
    }

    /**
     * Closes with the picked channel in the state (all the details screen reads of it) and
     * REQUEST_PIN set.
     */
    private void requestPin(Channel channel) {
        // Playback stops before the state is replaced and the activity closes.
        mediaPlayerView.stop();
        PlayerState playerState = new PlayerState();
        // A channel that supports time shift is stored as TSTV, and any other as LIVE_TV.
        playerState.setMediaContentType(channel.isSupportingTimeShift() ? MediaContent.TSTV : MediaContent.LIVE_TV);
        playerState.setId(channel.getId());
        playerState.setPrimaryName(channel.getName());
        playerState.setChannel(channel);
        mApiFactory.setFullScreenPlayerState(playerState);
        setResult(RESULT_OK, new Intent().putExtra(REQUEST_PIN, true));
        finish();
    }

    private void authorizeChannel(Channel channel) {
        // A channel marked TVOD is authorized as TSTV, and any other as LIVE_TV. authorizeAndPlay
        // makes the same choice, so both calls name the same business type.
        mDisposables.add(mApiFactory.callAuthorization(channel.getId(), ContentTypes.VIDEO_CHANNEL,
                channel.isTvod() ? BusinessTypes.TSTV : BusinessTypes.LIVE_TV)
                .subscribe(response -> {
                    if (response.body() == null) {
                        return;
                    }
                    if (response.body().isSuccess()) {
                        authorizeAndPlay(channel);
                    } else {
                        onChannelRefused(response.body());
                    }
                }, e -> Log.e("apiCall", "callAuthorization fail message: " + e.getLocalizedMessage())));
    }

    private void authorizeAndPlay(Channel channel) {
        mDisposables.add(mApiFactory.callAuthorizeAndPlay(new AuthorizeAndPlayRequest(channel.getId(), ContentTypes.VIDEO_CHANNEL,
                channel.isTvod() ? BusinessTypes.TSTV : BusinessTypes.LIVE_TV, channel.getMediaId()))
                .subscribe(response -> {
                    if (response.body() == null) {
                        return;
                    }
                    // A success with an empty play URL counts as a refusal.
                    if (response.body().isSuccess() && !TextUtils.isEmpty(response.body().getPlayUrl())) {
                        // The URL is stored on the channel object passed in, before playChannel
                        // builds a new state from it.
                        channel.setPlayUrl(response.body().getPlayUrl());
                        playChannel(channel);
                    } else {
                        onChannelRefused(response.body());
                    }
                }, e -> Log.e("apiCall", "Authorize and play fail message: " + e.getLocalizedMessage())));
    }

    private void onChannelRefused(BaseResponse response) {
        // An expired session goes to the shared error handling. Any other refusal stops playback
        // and shows the no-catch-up message inside the player.
        if (response.isSessionExpired()) {
            onApiError(response);
        } else {
            mediaPlayerView.stop();
            mediaPlayerView.displayMessage(getString(R.string.channel_no_catch_up));
        }
    }

    private void playChannel(Channel channel) {
        mediaPlayerView.stop();
        // A fresh state built from the channel replaces the old one, so the seek and bookmark
        // setup in play is redone for it.
        play(PlayerState.createFromChannel(channel));
        // While a channel report is running, the next report is a channel change built from the
        // last request; otherwise a new live-TV start report is sent.
        if (reportManager.isReporting() && reportManager.getLastReportRequest() instanceof ChannelReportRequest) {
            reportManager.report(ChannelReportRequest.createChannelChangeRequest((ChannelReportRequest) reportManager.getLastReportRequest(),
                    channel.getId(), channel.getMediaId()));
        } else {
            reportManager.report(ChannelReportRequest.createStartLiveTvRequest(channel.getId(), channel.getMediaId()));
        }
    }

    /**
     * Sends what plays to a set-top box: directly when one is online, through a device list when
     * several are.
     */
    @Override
    public void swipeClicked() {
        PlayerState playerState = mediaPlayerView.getCurrentPlayerState();
        // Nothing can be sent without a play URL, and trailers are refused.
        if (playerState == null || TextUtils.isEmpty(playerState.getPlayUrl())) {
            showAlertDialog(getString(R.string.error_title), getString(R.string.swipe_not_available_message));
            return;
        } else if (playerState.getMediaContentType() == MediaContent.TRAILER) {
            showAlertDialog(getString(R.string.error_title), getString(R.string.swipe_trailer_error));
            return;
        }
        // Asks for every device type of the current profile's subscriber.
        mDisposables.add(mApiFactory.callGetDeviceList(new GetDeviceListRequest(mApiFactory.getCurrentProfile().getSubscriberId(), DeviceTypes.ALL.getId()))
                .subscribe(response -> {
                    // An HTTP failure, a null body or an unsuccessful body is only logged.
                    if (!response.isSuccessful() || response.body() == null || !response.body().isSuccess()) {
                        Log.e("ApiCall", "callGetDeviceList fail with body: " + response.body());
                        return;
                    }
                    // Offline devices are dropped; when none are left, an alert is shown.
                    List<Device> onlineDevices = new ArrayList<>();
                    for (Device device : response.body().getDeviceList()) {
                        if (device.getIsOnline()) {
                            onlineDevices.add(device);
                        }
                    }
                    if (onlineDevices.isEmpty()) {
                        showAlertDialog(getString(R.string.error_title), getString(R.string.error_no_stb_devices));
                    } else if (onlineDevices.size() == 1) {
                        // With exactly one online box, the content goes there with no picker; with
                        // two or more, the picker calls back with the chosen device.
                        playContentOnDevice(onlineDevices.get(0), playerState);
                    } else {
                        // The callback uses the playerState read before the request, not the state
                        // at the moment of choosing.
                        DeviceListFragment.newInstance(onlineDevices, device -> playContentOnDevice(device, playerState))
                                .show(getSupportFragmentManager(), null);
                    }
                }, e -> Log.e("ApiCall", "callGetDeviceList fail with error: " + e.getMessage())));
    }

    private void playContentOnDevice(Device device, PlayerState playerState) {
        StbMessageBody body;
        // A VOD with a Vod object goes as a SitcomMessage and one without as a
        // VodTvStbMessageBody. Any type not listed returns without sending anything.
        switch (playerState.getMediaContentType()) {
            case MediaContent.LIVE_TV:
            case MediaContent.TSTV:
                body = new LiveTvMessageBody(playerState);
                break;
            case MediaContent.CATCH_UP:
                body = new CatchUpTvStbMessageBody(playerState);
                break;
            case MediaContent.VOD:
                body = playerState.getVod() == null ? new VodTvStbMessageBody(playerState) : new SitcomMessage(playerState);
                break;
            case MediaContent.SEASON:
                body = new SitcomMessage(playerState);
                break;
            default:
                return;
        }
        XmppMessageListener listener = new XmppMessageListener(this, mediaPlayerView, dialogManager);
        // A device without a name is shown by its terminal type.
        listener.setTargetDeviceName(device.getDeviceName() == null ? device.getTerminalType() : device.getDeviceName());
        xmppManager.sendMessage(device.getDeviceToken(), body, listener);
    }
}
