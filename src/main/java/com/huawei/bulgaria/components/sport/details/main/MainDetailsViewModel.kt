/*
 * Drives the details screen of one sports event: it reads the event from the screen arguments,
 * builds the header and tab data, and runs the steps that end in playback. prepareData must run
 * first because it sets event and channel; it returns PAST, FUTURE or PRESENT, and prepareLayout
 * and prepareAuthorizeAndPlay take that value. For a live or past event, playback goes through a
 * chain of server checks: channel lock, then parental control, then authorization, then
 * authorize-and-play, and finally the player state. The chain's progress is stored in
 * channel.channelPermissionStatus, which each stage reads to skip work already passed and writes
 * once it has passed. A lock or parental check the server enforces opens a PIN dialog through
 * pinDialogData, and checkPin resumes the chain. While the event is live, a handler task reloads
 * it every 30 seconds until onDetach removes the task.
 */
package com.huawei.bulgaria.components.sport.details.main

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.huawei.bulgaria.R
import com.huawei.bulgaria.api.ApiFactory
import com.huawei.bulgaria.base.BaseDetailsViewModel
import com.huawei.bulgaria.components.details.DetailsView
import com.huawei.bulgaria.components.details.PinDialogData
import com.huawei.bulgaria.components.details.model.DaysChannelResult
import com.huawei.bulgaria.components.details.model.PlaybillsResultData
import com.huawei.bulgaria.data.Constants
import com.huawei.bulgaria.data.FUTURE
import com.huawei.bulgaria.data.MediaContent
import com.huawei.bulgaria.data.MediaContentTypeDef
import com.huawei.bulgaria.data.PAST
import com.huawei.bulgaria.data.PRESENT
import com.huawei.bulgaria.data.enums.BusinessTypes
import com.huawei.bulgaria.data.enums.ChannelPermissionStatus
import com.huawei.bulgaria.data.enums.ContentTypes
import com.huawei.bulgaria.data.enums.ManagementActionTypes
import com.huawei.bulgaria.data.enums.MemResponseCodes
import com.huawei.bulgaria.data.enums.PasswordTypes
import com.huawei.bulgaria.data.enums.ProfileTypes
import com.huawei.bulgaria.listeners.OnManageBookmarksListener
import com.huawei.bulgaria.managers.ReportManager
import com.huawei.bulgaria.multimedia.PlayerState
import com.huawei.bulgaria.utils.DialogUtils
import com.huawei.bulgaria.utils.LocaleUtils
import com.huawei.bulgaria.utils.eventDateToDateString
import com.huawei.bulgaria.utils.eventDateToTimeString
import com.huawei.bulgaria.utils.security.EncryptionManager
import com.huawei.bulgaria.utils.toSportFormat
import com.huawei.bulgaria.ws.beans.AuthorizeAndPlayRequest
import com.huawei.bulgaria.ws.beans.BaseResponse
import com.huawei.bulgaria.ws.beans.Channel
import com.huawei.bulgaria.ws.beans.CheckPasswordRequest
import com.huawei.bulgaria.ws.beans.ContentLockedRequest
import com.huawei.bulgaria.ws.beans.FavoriteManagementRequest
import com.huawei.bulgaria.ws.beans.LockManagementRequest
import com.huawei.bulgaria.ws.beans.PlayBillContextExRequest
import com.huawei.bulgaria.ws.beans.Playbill
import com.huawei.bulgaria.ws.beans.sport.SportEvent

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import org.joda.time.DateTime

/**
 * Gson parses the event passed in the arguments, and localeUtils supplies the locale used to
 * format start times and dates.
 */
class MainDetailsViewModel @Inject constructor(
    apiFactory: ApiFactory,
    private val gson: Gson,
    private val reportManager: ReportManager,
    private val localeUtils: LocaleUtils
) : BaseDetailsViewModel(apiFactory) {

    fun getOnBookmarkListener(): OnManageBookmarksListener {
        return TODO("Not yet implemented")
    }


    fun shouldInitBookmarkListener(): Boolean {
        return false
    }


    /**
     * Set by prepareData and replaced by getEventData when a refresh returns an event with the
     * same id. Reading it before prepareData has run throws UninitializedPropertyAccessException.
     */
    lateinit var event: SportEvent
    /**
     * Taken from the playbill name in prepareLayout, so it stays null when the event has no
     * playbill.
     */
    var toolbarTitle: String? = null
    /**
     * Looked up from the channel id of the event's playbill. Its channelPermissionStatus records
     * how far the playback checks have got and is the state every check stage shares.
     */
    private lateinit var channel: Channel
    /**
     * Starts as the event's playbill. For a live event, loadCurrentPlaybill replaces it with the
     * current programme, or with an empty Playbill if that fails. callAuthorizeAndPlayRequest
     * writes the stream URL into it.
     */
    private var playbill: Playbill? = null
    private var productId: String? = null
    /**
     * Never reassigned here, so a live channel always builds its player state as LIVE_TV.
     */
    @MediaContentTypeDef
    private var mediaContentType = MediaContent.LIVE_TV
    /**
     * True only when prepareData returned PRESENT; the tabs data carries it.
     */
    private var isLive = false


    var isActivityResult = false

    val playbillsListData = MutableLiveData<PlaybillsResultData>()
    val daysResultData = MutableLiveData<DaysChannelResult>()
    /**
     * Handler() with no looper uses the looper of the thread that constructs the view model, so
     * the live refresh runs on that thread.
     */
    private var handler: Handler = Handler()
    /**
     * Stays null unless prepareData reaches the live case.
     */
    private var runnable: Runnable? = null
    /**
     * Filled once from the parsed event. createPlayerState reads event.goalNavigation directly
     * rather than this LiveData.
     */
    val goalNavigation = MutableLiveData<GoalNavigation>()
    /**
     * The mutable LiveData stays private and is exposed read-only below, so only this class posts
     * tab data.
     */
    private val _detailTabsLiveData = MutableLiveData<MainPagerInfo>()
    val detailTabsLiveData: LiveData<MainPagerInfo>
        get() = _detailTabsLiveData
    /**
     * Same read-only exposure as the tabs data, for the score header.
     */
    private val _detailHeaderLiveData = MutableLiveData<HeaderEventDetails>()
    val detailHeaderLiveData: LiveData<HeaderEventDetails>
        get() = _detailHeaderLiveData

    /**
     * Classifies the event by its playbill dates, compared with the current time. For example, an
     * end date of 20:00 read at 21:00 gives PAST. A start date of 18:00 read at 17:00 gives
     * FUTURE. If the playbill or both dates are null, both tests fail and the event counts as
     * PRESENT.
     */
    override fun prepareData(args: Bundle?): Int {
        // The key must match the one the opening screen used when it put the event JSON into the
        // bundle.
        val eventJsonObject = args?.getString("_sport_event_json_arg")
        // If the bundle or the string is missing, the !! throws NullPointerException, so this
        // screen cannot open without an event.
        event = (if (args == null || eventJsonObject == null) {
            null
        } else {
            gson.fromJson(
                eventJsonObject, SportEvent::class.java
            )
        })!!
        channel = mApiFactory.getChannel(event.playbill?.channelid)
        playbill = event.playbill
        // postValue hands the value to the main thread later, so observers do not receive it
        // during this call.
        goalNavigation.postValue(event.goalNavigation)

        // event has already ended
        if (null != playbill && null != playbill!!.endDate && playbill!!.endDate.before(Date())) {
            return PAST
        }
        // event has not started yet
        if (null != playbill?.startDate && playbill?.startDate!!.after(Date())) {
            return FUTURE
        }
        // event is live: refresh its data every 30 seconds
        runnable = Runnable {
            getEventData(event.id)
            handler.postDelayed(runnable, (30 * 1000).toLong())
        }
        // The first refresh comes 30 seconds after opening, not at once.
        handler.postDelayed(runnable, (30 * 1000).toLong())
        isLive = true
        return PRESENT
    }

    /**
     * Resets the action icons and publishes the tab and header data. The score text is shown for
     * finished, in-progress and halftime matches; for example, goalHome 2 and goalAway 1 give "2 :
     * 1". Any other status, including a null one, shows the formatted start time.
     */
    override fun prepareLayout(playbackPeriod: Int) {
        updateSwipeDrawable(false)
        updateLockedDrawable(null)
        updateFavoriteDrawable(null)
        toolbarTitle = playbill?.name
        // setValue must be called on the main thread, so prepareLayout must also be called there.
        _detailTabsLiveData.setValue(
            MainPagerInfo(event, isLive)
        )
        // The status pair is matched separately from the score. Finished uses the full-time label,
        // and in-progress uses the minutes label with event.minute. Halftime and every other
        // status fall to the date label with the formatted start date, so a halftime match shows
        // its score next to the date.
        _detailHeaderLiveData.setValue(
            HeaderEventDetails(
                event.homeTeam?.name,
                event.homeTeam?.urlLogo,
                event.awayTeam?.name,
                event.awayTeam?.urlLogo,
                when (event.eventStatus?.code) {
                    "finished"->{"${event.goalHome} : ${event.goalAway}"}
                    "inprogress"->{"${event.goalHome} : ${event.goalAway}"}
                    "halftime"->{"${event.goalHome} : ${event.goalAway}"}
                    else ->{event.startTime?.eventDateToTimeString(localeUtils.getCurrentLocale())}
                },
                when (event.eventStatus?.code) {
                    "finished"-> Pair(R.string.sport_match_status_ft,null)
                    "inprogress"-> Pair(R.string.minutes_watched,event.minute)
                    else ->{Pair(R.string.sport_match_status,event.startTime?.eventDateToDateString(localeUtils.getCurrentLocale()))}
                }

            )
        )

    }

    /**
     * Starts the check chain for a live or past event and shows a coming-soon message for a future
     * one. Any other period value does nothing.
     */
    override fun prepareAuthorizeAndPlay(playbackPeriod: Int) {
        when (playbackPeriod) {
            PRESENT -> {
                // current program
                loadCurrentPlaybill(playbackPeriod)
            }
            // A past event plays its own playbill as catch-up. It is checked by playbill id and
            // recorded media id rather than by channel.
            PAST -> {
                // last catch up program
                checkChannelLocked(
                    playbill?.getId(),
                    ContentTypes.PROGRAM,
                    BusinessTypes.CATCH_UP_TV,
                    playbill?.recordedMediaId,
                    playbackPeriod
                )
            }
            FUTURE -> {
                // coming soon program
                mediaPlayerStringMsgData.setValue(
                event.startTime?.eventDateToTimeString(localeUtils.getCurrentLocale()).plus(" \n ")
                    .plus(event.startTime?.eventDateToDateString(localeUtils.getCurrentLocale()))
            )
            }
        }
    }

    /**
     * Must be called when the screen goes away. Without it, the self-rescheduling refresh keeps
     * calling the server every 30 seconds.
     */
    fun onDetach() {
        handler.removeCallbacks(runnable)
    }


    /**
     * Obtain current playbill details call function
     */
    private fun loadCurrentPlaybill(playbackPeriod: Int) {
        mDisposables.add(
            mApiFactory.callPlayBillContextEx(
                PlayBillContextExRequest(
                    channel.getId(),
                    Calendar.getInstance().time,
                    0,
                    0
                )
            )
                .subscribe({ response -> // display player with current channel
                    val apiResponse = response.body()
                    // On success the current playbill replaces the event's playbill. Without it the
                    // live channel itself is still checked and played, as on the channel details
                    // screen. TVOD channels are checked as TSTV.
                    if (response.isSuccessful && null != apiResponse && apiResponse.isSuccess) {
                        playbill = response.body()!!.current
                    } else {
                        playbill = Playbill()
                        Log.e("ApiCall", "callPlayBillContextEx fail with body: ${response.body()}")
                    }
                    checkCurrentChannelLocked(playbackPeriod)
                }) {
                    // A thrown error takes the same empty-playbill fallback as a failed response,
                    // so the chain still continues.
                    playbill = Playbill()
                    checkCurrentChannelLocked(playbackPeriod)
                })
    }

    /**
     * A live event is checked at channel level, using the channel id, VIDEO_CHANNEL and the
     * channel media id, not at playbill level.
     */
    private fun checkCurrentChannelLocked(playbackPeriod: Int) {
        checkChannelLocked(
            channel.getId(),
            ContentTypes.VIDEO_CHANNEL,
            if (channel.isTvod()) BusinessTypes.TSTV else BusinessTypes.LIVE_TV,
            channel.getMediaId(),
            playbackPeriod
        )
    }



    fun createReport() {

    }

    /***
     * Check if current profile is authorized to view the current channel
     *
     * @param contentId content id
     * @param contentType content type
     * @param businessType business type
     */
    private fun checkChannelLocked(
        contentId: String?, contentType: ContentTypes,
        businessType: BusinessTypes, mediaId: String?, playbackPeriod: Int
    ) {

        // This is the first stage. It is skipped when canPlayWithChannelPermissions returns true,
        // which happens when a PIN session is active, when the content does not belong to this
        // channel, or when the status is set and is neither NONE nor LOCKED. For example, a status
        // of PARENTAL_CONTROL left by an earlier pass goes straight to the parental stage.
        if (canPlayWithChannelPermissions(contentId, ChannelPermissionStatus.NONE,
                ChannelPermissionStatus.LOCKED)) {
            checkParentalControl(contentId, contentType, businessType, mediaId, playbackPeriod)
            return
        }

        // Runs after the PIN is checked. On a correct PIN it marks the lock stage as passed by
        // setting PARENTAL_CONTROL, then continues with the next stage.
        val callback = { result: Boolean ->
            if (result) {
                addChannelPermissions(ChannelPermissionStatus.PARENTAL_CONTROL)
                checkParentalControl(contentId, contentType, businessType, mediaId, playbackPeriod)
            } else {
                mediaPlayerMsgData.setValue(R.string.channel_locked_error)
            }
        }

        // This request differs from the parental-control request in checkParentalControl only in
        // its two boolean flags.
        mDisposables.add(
            mApiFactory.callContentLocked(ContentLockedRequest(contentId, contentType, true, false))
                .subscribe({ response ->
                    val apiResponse = response.body()
                    // A successful answer means the server enforces a lock on this content. LOCKED
                    // is recorded first, so that a cancelled prompt makes the stage run again next
                    // time.
                    if (response.isSuccessful && null != apiResponse && apiResponse.isSuccess) {
                        addChannelPermissions(ChannelPermissionStatus.LOCKED)
                        pinDialogData.postValue(
                            PinDialogData(
                                CHECK_PIN,
                                DialogUtils.PinDialogListener { dialog, option, pin ->
                                    dialog.dismiss()
                                    // The dialog is dismissed in every case. Only the positive
                                    // button goes on to verify the PIN; any other choice shows the
                                    // locked-channel message.
                                    if (option == DialogInterface.BUTTON_POSITIVE) {
                                        checkPin(pin, callback)
                                    } else {
                                        mediaPlayerMsgData.setValue(R.string.channel_locked_error)
                                    }
                                })
                        )
                    } else {
                        Log.e("ApiCall", "callContentLocked fail with body: ${response.body()}")
                        // A body whose retCode is 1 is treated like a passed lock check, and the
                        // chain continues to the parental stage.
                        if (null != response.body() && response.body()!!.retCode == 1) {
                            addChannelPermissions(ChannelPermissionStatus.PARENTAL_CONTROL)
                            checkParentalControl(
                                contentId,
                                contentType,
                                businessType,
                                mediaId,
                                playbackPeriod
                            )
                        } else {
                            // Any other failure posts the body as an API error; the body may be
                            // null.
                            apiErrorResponseData.setValue(
                                response.body()
                            )
                        }
                    }
                }) { error -> apiErrorResponseData.setValue(BaseResponse(Constants.NETWORK_ERROR_CODE, error.message)) })
    }

    /***
     * Check if current profile is authorized to view the current channel
     * by parental control.
     *
     * @param contentId content id
     * @param contentType content type
     * @param businessType business type
     */
    override fun checkParentalControl(
        contentId: String?,
        contentType: ContentTypes,
        businessType: BusinessTypes,
        mediaId: String?,
        playbackPeriod: Int
    ) {

        // This is the second stage. It runs its server check only while the status is NONE, LOCKED
        // or PARENTAL_CONTROL; UNAUTHORIZED or AVAILABLE skip to authorization.
        if (canPlayWithChannelPermissions(contentId,
                ChannelPermissionStatus.NONE,
                ChannelPermissionStatus.LOCKED,
                ChannelPermissionStatus.PARENTAL_CONTROL)) {
            checkChannelAuthorization(contentId, contentType, businessType, mediaId, playbackPeriod)
            return
        }

        // A correct PIN sets UNAUTHORIZED, which is the marker the authorization stage runs on,
        // and then continues the chain.
        val callback = { result: Boolean ->
            if (result) {
                addChannelPermissions(ChannelPermissionStatus.UNAUTHORIZED)
                checkChannelAuthorization(contentId, contentType, businessType, mediaId, playbackPeriod)
            } else {
                mediaPlayerMsgData.setValue(R.string.view_level_low_error)
            }
        }

        mDisposables.add(
            mApiFactory.callContentLocked(ContentLockedRequest(contentId, contentType, false, true))
                .subscribe({ response ->
                    val apiResponse = response.body()
                    // A successful answer means parental control applies. The marker is kept at
                    // PARENTAL_CONTROL so the check repeats until a PIN is accepted.
                    if (response.isSuccessful && null != apiResponse && apiResponse.isSuccess) {
                        addChannelPermissions(ChannelPermissionStatus.PARENTAL_CONTROL)
                        pinDialogData.postValue(
                            PinDialogData(PARENTAL_CONTROL,
                                DialogUtils.PinDialogListener { dialog, option, pin ->
                                    dialog.dismiss()
                                    if (option == DialogInterface.BUTTON_POSITIVE) {
                                        checkPin(pin, callback)
                                    } else {
                                        mediaPlayerMsgData.setValue(R.string.view_level_low_error)
                                    }
                                })
                        )
                    } else {
                        // As in the lock stage, retCode 1 counts as passed, and the chain moves on
                        // to authorization.
                        if (null != response.body() && response.body()!!.retCode == 1) {
                            addChannelPermissions(ChannelPermissionStatus.UNAUTHORIZED)
                            checkChannelAuthorization(contentId, contentType, businessType, mediaId, playbackPeriod)
                        } else {
                            apiErrorResponseData.setValue(
                                response.body()
                            )
                        }
                        // This line is reached after either failure branch, so both are logged.
                        Log.e("ApiCall", "callContentLocked fail with body: ${response.body()}")
                    }
                }) { error ->
                    Log.e("apiCall", "checkParentalControl fail message: ${error.localizedMessage}")
                    // Network errors post a synthetic response with the network error code and the
                    // exception message.
                    apiErrorResponseData.setValue(BaseResponse(Constants.NETWORK_ERROR_CODE, error.message))
                })
    }


    /**
     * This is the third stage. With NONE, LOCKED or UNAUTHORIZED it asks the server for
     * authorization; with any other status, or during a PIN session, it marks AVAILABLE and goes
     * straight to authorize-and-play.
     */
    override fun checkChannelAuthorization(
        contentId: String?,
        contentType: ContentTypes,
        businessType: BusinessTypes,
        mediaId: String?,
        playbackPeriod: Int
    ) {

        if (canPlayWithChannelPermissions(contentId,
                ChannelPermissionStatus.NONE,
                ChannelPermissionStatus.LOCKED,
                ChannelPermissionStatus.UNAUTHORIZED)) {
            addChannelPermissions(ChannelPermissionStatus.AVAILABLE)
            callAuthorizeAndPlayRequest(contentId, contentType, businessType, mediaId, playbackPeriod)
            return
        }

        mDisposables.add(mApiFactory.callAuthorization(contentId, contentType, businessType)
            .subscribe({ response ->

                val authorizationResponse = response.body()
                // A response that is not successful, or has a null body, is reported as an API error.
                if (response.isSuccessful && null != authorizationResponse) {
                    // Three outcomes are possible. Success marks AVAILABLE and plays. An expired
                    // session is passed on as an API error. Any other refusal records UNAUTHORIZED
                    // so the next attempt asks the server again.
                    if (authorizationResponse.isSuccess) {
                        addChannelPermissions(ChannelPermissionStatus.AVAILABLE)
                        callAuthorizeAndPlayRequest(contentId, contentType, businessType, mediaId, playbackPeriod)
                    } else if (authorizationResponse.isSessionExpired) {
                        apiErrorResponseData.setValue(response.body())
                    } else {
                        addChannelPermissions(ChannelPermissionStatus.UNAUTHORIZED)
                        // Two things are shown together: the message in the player area and a
                        // dialog that closes the screen when dismissed.
                        mediaPlayerMsgData.setValue(R.string.channel_no_catch_up)
                        dialogData.setValue(
                            DetailsView.Builder(R.string.channel_no_catch_up)
                                .setShouldCloseOnDismiss(true)
                                .create()
                        )
                    }
                } else {
                    // When no body arrived, a response is built from the fixed code 4457 and the
                    // HTTP message.
                    apiErrorResponseData.setValue(authorizationResponse ?: BaseResponse(4457, response.message()))
                }

            }) { error ->
                Log.e("apiCall", "Authorize and play fail message: ${error.localizedMessage}")
                apiErrorResponseData.setValue(BaseResponse(4457, error.message))
            })
    }


    /**
     * This is the last stage. It asks for a play URL and, on success, hands over to
     * setMediaContentType. An empty URL, a failure or a refusal shows a dialog that closes the
     * screen, except for an expired session, which is passed on as an API error.
     */
    private fun callAuthorizeAndPlayRequest(
        contentId: String?,
        contentType: ContentTypes,
        businessType: BusinessTypes,
        mediaId: String?,
        playbackPeriod: Int
    ) {
        var errorMessageRes = R.string.authorize_error_67242120
        mDisposables.add(
            mApiFactory.callAuthorizeAndPlay(
                AuthorizeAndPlayRequest(contentId, contentType, businessType, mediaId)
            )
                .subscribe({ response ->
                    if (response.isSuccessful && null != response.body() && response.body()!!.isSuccess) {
                        // A successful answer with a missing or empty URL is treated like a
                        // failure.
                        if (!response.body()?.playUrl.isNullOrEmpty()) {
                            productId = response.body()?.productId
                            playbill?.mediaUrl = response.body()?.playUrl
                            // A missing bookmark becomes -1, which means there is no resume point.
                            val rangeTime = response.body()?.bookmark?.rangeTime?.toInt() ?: -1
                            if (rangeTime != -1 && !isFromMiniPlayer) {
                                // The bookmark value is multiplied by 1000 before posting; for
                                // example, 90 becomes 90000. The bookmark dialog is skipped when
                                // the screen came from the mini player.
                                bookmarkDialogData.postValue(rangeTime * 1000)
                            }
                            // Playback starts at once only when coming from the mini player or
                            // when there is no bookmark. Otherwise it waits, so the bookmark
                            // dialog can decide where to resume.
                            setMediaContentType(
                                businessType,
                                isFromMiniPlayer || rangeTime == -1,
                                playbackPeriod = playbackPeriod
                            )
                        } else {
                            dialogData.setValue(
                                DetailsView.Builder(errorMessageRes)
                                    .setShouldCloseOnDismiss(true)
                                    .create()
                            )
                        }
                    } else if (null != response.body() && response.body()!!.isSessionExpired) {
                        apiErrorResponseData.setValue(response.body())
                    } else {
                        dialogData.setValue(
                            DetailsView.Builder(errorMessageRes)
                                .setShouldCloseOnDismiss(true)
                                .create()
                        )
                    }
                }) { error ->
                    Log.e("apiCall", "Authorize and play fail message: ${error.localizedMessage}")
                    apiErrorResponseData.setValue(BaseResponse(4457, error.message))
                })
    }

    /**
     * The business type is ignored here; only the start flag, seek position and period reach the
     * player state.
     */
    override fun setMediaContentType(
        businessType: BusinessTypes,
        startPlaying: Boolean,
        seekPosition: Long,
        playbackPeriod: Int
    ) {
        createPlayerState(startPlaying, seekPosition, playbackPeriod)
    }

    /**
     * A non-live period plays the playbill's URL as catch-up from position 0. This needs a
     * non-null playbill, or the !! throws. The live period plays the channel itself.
     */
    private fun createPlayerState(startPlaying: Boolean, seekPosition: Long, playbackPeriod: Int) {
        val playerState: PlayerState =
                if (playbackPeriod != PRESENT) {
                    PlayerState.createFromPlayBill(playbill!!, playbill!!.mediaUrl, 0, MediaContent.CATCH_UP)
                } else {
                    PlayerState.createFromChannel(channel, mediaContentType)
                }

        // A seek position of -1 keeps the state's own position. The goal seek below is applied
        // afterwards and wins; for example, a seekTime of 23 gives 23 × 60 × 1000 = 1,380,000 ms.
        if (seekPosition != -1L) {
            playerState.seekPosition = seekPosition
        }
        // A goal picked in the highlights plays from its match minute.
        event.goalNavigation?.seekTime?.let { playerState.seekPosition = it.toLong() * 60 * 1_000 }
        // The state is set before startStreamData, so an observer that reacts to the start flag
        // already has the new state.
        playerStateData.setValue(playerState)
        startStreamData.setValue(startPlaying)
    }

    /**
     * Evaluate if current channel permissions allows to play content
     * 
     * @return true if user can play channel, false otherwise
     */
    private fun canPlayWithChannelPermissions(contentId: String?, vararg channelPermissionStatus: ChannelPermissionStatus): Boolean {
        // an active PIN session means the PIN has already been validated
        if (mApiFactory.isPinSessionActive) return true
        // Content that matches neither the channel id nor, through the playbill, the channel is
        // not governed by this channel's status, so it passes. For a past event the playbill id
        // differs from the channel id, but its channelid normally matches, so the status is still
        // checked.
        if (channel.getId() != contentId && playbill?.channelid != channel.getId())
            return true

        // With no status recorded yet, nothing has been checked, so the stage must run.
        if (null == channel.channelPermissionStatus) {
            return false
        }

        // A status in the given list means this stage still has to run. For example, AVAILABLE
        // checked against NONE and LOCKED matches nothing and passes.
        for (status in channelPermissionStatus) {
            if (channel.channelPermissionStatus == status) return false
        }

        return true
    }

    /**
     * Each call overwrites the previous status, so the most recent stage decides what the next
     * call skips.
     */
    internal fun addChannelPermissions(permission: ChannelPermissionStatus) {
        channel.channelPermissionStatus = permission
    }

    /**
     * Toggles the channel lock, which only a super profile may do. Other profiles see an
     * explanatory dialog and nothing changes.
     */
    fun onLockClicked() {
        val profileType: Int = mApiFactory.currentProfile.profileType
        if (profileType != ProfileTypes.SUPER_PROFILE.type) {
            dialogData.value = DetailsView.Builder(R.string.super_profile_lock_permission_message)
                .setShouldCloseOnDismiss(true)
                .create()
            return
        }

        // PIN session already validated
        if (mApiFactory.isPinSessionActive) {
            // The action follows the current status: a locked channel is unlocked with DELETE, and
            // any other status is locked with ADD.
            callLockManagement(if (channel.status == Channel.STATUS_AUTHORIZED_AND_LOCKED) ManagementActionTypes.DELETE else ManagementActionTypes.ADD)
        } else {
            val callback = { result: Boolean ->
                if (result) {
                    callLockManagement(
                        if (channel.status == Channel.STATUS_AUTHORIZED_AND_LOCKED) ManagementActionTypes.DELETE else ManagementActionTypes.ADD
                    )
                } else {
                    dialogData.setValue(
                        DetailsView.Builder(R.string.error_pin_credentials)
                            .setShouldCloseOnDismiss(false)
                            .create()
                    )
                }
            }


            // The PIN dialog is labelled to lock or to unlock, depending on the current status.
            val lockPurpose =
                if (channel.status != Channel.STATUS_AUTHORIZED_AND_LOCKED) LOCK_CONTENT else UNLOCK_CONTENT

            // Only the positive button triggers the PIN check; other options are ignored. This
            // listener does not dismiss the dialog itself.
            val listener =
                DialogUtils.PinDialogListener { dialog, option, pin -> if (DialogInterface.BUTTON_POSITIVE == option) checkPin(pin, callback) }


            // setValue means onLockClicked must run on the main thread.
            pinDialogData.setValue(PinDialogData(lockPurpose, listener))
        }
    }


    // Verifies the entered PIN against the super profile password
    internal fun checkPin(plainPin: String?, pinEntered: ((Boolean) -> Unit)?) {
        // The callback receives true only for a successful body. A failed body, a null body or a
        // thrown error all give false, and a null callback is skipped.
        mDisposables.add(
            mApiFactory.callCheckPassword(
                CheckPasswordRequest(
                    EncryptionManager.encryptHuaweiMD5(plainPin),
                    PasswordTypes.SUPER_PROFILE_PASSWORD
                )
            )
                .subscribe({ response -> pinEntered?.invoke(response.body()?.isSuccess == true) }) { pinEntered?.invoke(false) })
    }

    /**
     * Lock or unlock the current channel call function
     */
    private fun callLockManagement(managementActionTypes: ManagementActionTypes) {
        // Locks or unlocks the channel on the server using the channel's own id and type, whatever
        // content is playing.
        val contentId = channel.getId()
        val type = channel.getType()

        mDisposables.add(
            mApiFactory.callLockManagement(LockManagementRequest(managementActionTypes, contentId, type))
                .subscribe({ response ->
                    val baseResponse = response.body()
                    if (response.isSuccessful && null != baseResponse && baseResponse.isSuccess) {
                        // On success the local status is flipped from its current value, not set
                        // from the requested action. The same status is written to the channel
                        // that ApiFactory returns for this id.
                        if (channel.status == Channel.STATUS_AUTHORIZED_AND_LOCKED) {
                            channel.status = Channel.STATUS_AUTHORIZED_AND_UNLOCKED
                            mApiFactory.getChannel(channel.id).setStatus(channel.status)
                            lockResData.value = R.drawable.ic_btn_lock
                            updateLockedDrawable(false)
                        } else {
                            channel.status = Channel.STATUS_AUTHORIZED_AND_LOCKED
                            mApiFactory.getChannel(channel.id).setStatus(channel.status)
                            lockResData.value = R.drawable.ic_btn_lock_highlight
                            updateLockedDrawable(true)
                        }
                        // The session-expired flag is checked only on a successful response. In
                        // that case the status change above is kept and the error is posted as
                        // well.
                        if (baseResponse.isSessionExpired) {
                            apiErrorResponseData.setValue(response.body())
                        }
                    } else {
                        // Only this one error code shows a dialog. Any other failure leaves the
                        // status unchanged and shows nothing.
                        val errorItem = MemResponseCodes.LOCK_MANAGEMENT_85983254
                        if (null != baseResponse && baseResponse.errorCode == errorItem.code)
                            dialogData.setValue(
                                DetailsView.Builder(errorItem.resourceId)
                                    .setShouldCloseOnDismiss(false)
                                    .create()
                            )
                    }
                }) { throwable ->
                    apiErrorResponseData.setValue(BaseResponse(Constants.NETWORK_ERROR_CODE, throwable.message))
                })
    }


    /**
     * Toggles the favorite flag on the server. The local flag and the ApiFactory channel change
     * only after a successful answer.
     */
    fun onFavoriteClick() {

        val managementActionTypes =
                if (channel.isFavorited()) ManagementActionTypes.DELETE else ManagementActionTypes.ADD
        val action = managementActionTypes.id
        val contentId = channel.id
        val type = channel.type

        mDisposables.add(
            mApiFactory.callFavoriteManagement(
                FavoriteManagementRequest(action, contentId, type),
                true
            )
                .subscribe({ response ->
                    val baseResponse = response.body()
                    if (response.isSuccessful && null != baseResponse && baseResponse.isSuccess) {
                        // The new flag follows the action sent: ADD sets it and DELETE clears it.
                        channel.setIsFavorited(action == ManagementActionTypes.ADD.id)
                        mApiFactory.getChannel(channel.id).setIsFavorited(channel.isFavorited())
                        updateFavoriteDrawable(channel.isFavorited())
                    } else if (null != baseResponse && baseResponse.errorCode == MemResponseCodes.FAVORITE_MANAGEMENT_85983254.code) {
                        dialogData.setValue(
                            DetailsView.Builder(MemResponseCodes.FAVORITE_MANAGEMENT_85983254.resourceId)
                                .setShouldCloseOnDismiss(false)
                                .create()
                        )
                    } else {
                        // Any other failure, including a null body, is posted as an API error.
                        apiErrorResponseData.setValue(response.body())
                    }
                }) { throwable ->
                    apiErrorResponseData.setValue(BaseResponse(Constants.NETWORK_ERROR_CODE, throwable.message))
                })
    }

    /**
     * Both dates are the current date, so only today's events are fetched. A failed or empty
     * response leaves event as it was, and errors are only printed.
     */
    fun getEventData(sportEventId: Int) {
        val fromDate = DateTime.now().toSportFormat()
        val toDate = DateTime.now().toSportFormat()

        mDisposables.add(
            mApiFactory.getEventsForDate(
                fromDate,
                toDate
            )
                .subscribe({ response ->
                if (response != null && response.isSuccessful && response.body() != null) {
                    response.body()?.let {sportEvents->
                        if(sportEvents.isNotEmpty()){
                            for(arrayList in sportEvents){
                                // Every event with a matching id replaces event and reposts the
                                // tabs. With duplicate ids the last one wins. When nothing
                                // matches, event is left unchanged. The server's event carries no
                                // playbill, so the one the overview set is kept for goal navigation.
                                if (arrayList.id==sportEventId){
                                    arrayList.playbill = event.playbill
                                    event = arrayList
                                    _detailTabsLiveData.setValue(
                                        MainPagerInfo(event, isLive)
                                    )
                                }
                            }
                        }
                    }
                }

            }) { e ->
                System.out.print(e.message)
            })
    }

    /**
     * Full screen opens only after every check has passed and AVAILABLE is recorded. Before that
     * the click does nothing.
     */
    fun fullScreenClick(playerState: PlayerState) {
        if (channel.channelPermissionStatus === ChannelPermissionStatus.AVAILABLE) {
            mApiFactory.setFullScreenPlayerState(playerState)
            fullScreenData.setValue(true)
        }
    }
}
