/*
 * Base view model for a content details and playback screen. It exposes one-shot Event streams and
 * LiveData that the view observes for icons, player messages, PIN and error dialogs, player state
 * and full screen. subscribe runs a fixed startup order, while subclasses supply the data parsing,
 * layout, authorization, parental-control and player steps. The shared helpers turn nullable lock,
 * favorite and stream flags into drawable ids, posting -1 when a flag is null.
 */
package com.huawei.bulgaria.base

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.huawei.bulgaria.R
import com.huawei.bulgaria.api.ApiFactory
import com.huawei.bulgaria.components.details.DetailsView
import com.huawei.bulgaria.components.details.PinDialogData
import com.huawei.bulgaria.data.Event
import com.huawei.bulgaria.data.enums.BusinessTypes
import com.huawei.bulgaria.data.enums.ContentTypes
import com.huawei.bulgaria.multimedia.PlayerState
import com.huawei.bulgaria.ws.beans.BaseResponse

abstract class BaseDetailsViewModel(apiFactory: ApiFactory) : BaseViewModel(apiFactory) {

    val lockResData = Event<Int>()
    val favoriteResData = Event<Int>()
    val swipeResData = Event<Int>()
    val mediaPlayerMsgData = Event<Int>()
    val mediaPlayerStringMsgData = Event<String>()
    val startStreamData = Event<Boolean>()
    val resetMediaPlayer = Event<Boolean>()
    val pinDialogData = MutableLiveData<PinDialogData>()
    val apiErrorResponseData = MutableLiveData<BaseResponse>()
    val dialogData = MutableLiveData<DetailsView>()
    val bookmarkDialogData = MutableLiveData<Int>()
    val playerStateData = Event<PlayerState>()
    val fullScreenData = Event<Boolean>()
    var isFromMiniPlayer = false

    // Reads the arguments, then lays out the screen and starts authorization/playback
    // for the playback period returned by prepareData.
    fun subscribe(bundle: Bundle?) {
        // The period returned here goes unchanged to both later steps, so prepareData must run
        // before layout and playback can use it.
        val playbackPeriod = prepareData(bundle)
        prepareLayout(playbackPeriod)
        prepareAuthorizeAndPlay(playbackPeriod)
    }

    abstract fun prepareData(bundle: Bundle?): Int
    abstract fun prepareLayout(playbackPeriod: Int)
    abstract fun prepareAuthorizeAndPlay(playbackPeriod: Int)
    abstract fun checkChannelAuthorization(
        contentId: String?,
        contentType: ContentTypes,
        businessType: BusinessTypes,
        mediaId: String?,
        playbackPeriod: Int
    )
    abstract fun checkParentalControl(
        contentId: String?,
        contentType: ContentTypes,
        businessType: BusinessTypes,
        mediaId: String?,
        playbackPeriod: Int
    )
    abstract fun setMediaContentType(
        businessType: BusinessTypes,
        startPlaying: Boolean,
        seekPosition: Long = -1,
        playbackPeriod: Int
    )

    /**
     * A null flag posts -1, the same value as UNSPECIFIED, instead of a drawable id. For example,
     * null gives -1, true gives the highlighted lock and false gives the plain lock. The favorite
     * and swipe helpers below follow the same pattern.
     */
    protected fun updateLockedDrawable(isChannelLocked: Boolean?) {
        if (isChannelLocked == null) {
            lockResData.value = -1
            return
        }

        lockResData.value = when (isChannelLocked) {
            true -> R.drawable.ic_lock_highlight
            false -> R.drawable.ic_lock
        }
    }

    protected fun updateFavoriteDrawable(isChannelFav: Boolean?) {
        if (isChannelFav == null) {
            favoriteResData.value = -1
            return
        }

        favoriteResData.value = when (isChannelFav) {
            true -> R.drawable.ic_favorite_highlight
            false -> R.drawable.ic_favorite
        }
    }

    protected fun updateSwipeDrawable(isStreamingOnStb: Boolean?) {
        if (isStreamingOnStb == null) {
            swipeResData.value = -1
            return
        }

        swipeResData.value = when (isStreamingOnStb) {
            true -> R.drawable.ic_stream_highlight
            false -> R.drawable.ic_stream
        }
    }

    /**
     * UNSPECIFIED matches the -1 that the drawable helpers post for a null flag.
     */
    companion object {
        const val UNSPECIFIED = -1
        const val UNLOCK_CONTENT = 0
        const val LOCK_CONTENT = 1
        const val CHECK_PIN = 2
        const val PARENTAL_CONTROL = 3
    }
}
