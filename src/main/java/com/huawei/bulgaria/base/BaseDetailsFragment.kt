/*
 * Hosts the shared behaviour of details screens that embed a MediaPlayerView with id mediaPlayer.
 * onViewCreated wires the player's container, its controls and a swipe-down gesture. Subclasses
 * then call setUpBaseObservers with their BaseDetailsViewModel, so LiveData emissions drive PIN
 * and info dialogs, error display, start, pause and stop, and the switch to a full-screen player
 * activity. Subclasses supply prepareMediaPlayer and the lock, favorite and swipe updates. The
 * companion builds argument bundles for ChannelDetailsFragment and DetailsFragment.
 */
package com.huawei.bulgaria.base

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.huawei.bulgaria.R
import com.huawei.bulgaria.components.details.DetailsFragment
import com.huawei.bulgaria.components.details.PinDialogData
import com.huawei.bulgaria.components.details.channel.ChannelDetailsFragment
import com.huawei.bulgaria.components.player.MediaPlayerActivity
import com.huawei.bulgaria.listeners.MediaContainer
import com.huawei.bulgaria.listeners.SwipeDownPlayerGestureListener
import com.huawei.bulgaria.managers.DialogManager
import com.huawei.bulgaria.multimedia.MediaPlayerView
import com.huawei.bulgaria.multimedia.PlayerState
import com.huawei.bulgaria.utils.SensorOrientationChangeNotifier
import com.huawei.bulgaria.ws.AppParameters
import com.huawei.bulgaria.ws.beans.Channel
import com.huawei.bulgaria.ws.beans.Playbill
import com.huawei.bulgaria.ws.beans.Vod
import javax.inject.Inject

/**
 * Base for details fragments that host an embedded media player.
 */

abstract class BaseDetailsFragment : BaseDialogFragment(), SwipeDownPlayerGestureListener.SwipeDownCallback,
        MediaContainer, SensorOrientationChangeNotifier.Listener {

    /**
     * Prepares the media player for the given state.
     *
     * @param playerState [PlayerState]
     */
    abstract fun prepareMediaPlayer(playerState: PlayerState)

    /**
     * Set in onAttach from the host context; the fullScreenData observer uses it to prepare the
     * full-screen player before the player activity is started.
     */
    var detailsListener: DetailsFragment.IDetailsListener? = null

    @Inject
    lateinit var dialogManager: DialogManager

    /**
     * Cleared whenever a player error is shown and set to true at the end of every backPressed
     * call.
     */
    private var shouldOpenFloatingPlayer: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the hosting context does not implement
        // IDetailsListener, so each host activity must implement it.
        detailsListener = context as DetailsFragment.IDetailsListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super so that requireView() returns the inflated layout holding the player
        // view.
        setUpMediaPlayer()
    }

    /**
     * Must be called from onViewCreated or later, because every observer binds to
     * viewLifecycleOwner, which exists only while the view does, and the observers are dropped
     * when the view is destroyed.
     */
    fun setUpBaseObservers(viewModel: BaseDetailsViewModel) {
        viewModel.pinDialogData.observe(viewLifecycleOwner, Observer { pinDialogData: PinDialogData ->
            var message = ""
            // Passed to showPinDialog and set to true only for UNLOCK_CONTENT and LOCK_CONTENT.
            var visibility = false
            when (pinDialogData.dialogResult) {
                BaseDetailsViewModel.UNLOCK_CONTENT -> {
                    message = getString(R.string.pin_unlock_channel)
                    visibility = true
                }
                BaseDetailsViewModel.LOCK_CONTENT -> {
                    message = getString(R.string.pin_enter_info)
                    visibility = true
                }
                // CHECK_PIN reuses the unlock text but leaves visibility false; PARENTAL_CONTROL
                // and any unknown result also keep it false.
                BaseDetailsViewModel.CHECK_PIN -> message = getString(R.string.pin_unlock_channel)
                BaseDetailsViewModel.PARENTAL_CONTROL -> message = getString(R.string.pin_confirm_info)
                else -> message = getString(R.string.pin_enter_info)
            }

            // pinDialogData.onClick is forwarded unchanged, so the view model's own callback
            // receives the user's choice.
            mDialogUtils.showPinDialog(
                    context, getString(R.string.pin_enter), message, R.string.word_ok,
                    R.string.word_cancel, visibility, pinDialogData.onClick)
        })

        viewModel.apiErrorResponseData.observe(viewLifecycleOwner, Observer { response -> handleErrorResponse(response) })

        viewModel.dialogData.observe(viewLifecycleOwner, Observer { dialogMessageObject ->
            dialogManager.showInfoDialog(context, dialogMessageObject.titleRes!!, DialogInterface.OnDismissListener {
                // The activity is read when the dialog is dismissed, not when it is shown; if the
                // fragment has been detached by then, the screen is not closed.
                val activity = activity
                if (dialogMessageObject.isShouldCloseOnDismiss && activity != null) activity.onBackPressed()
            })
        })

        viewModel.lockResData.observe(viewLifecycleOwner, Observer { lockedRes -> updateChannelLocked(lockedRes) })
        viewModel.favoriteResData.observe(viewLifecycleOwner, Observer { favoriteRes -> updateFavorite(favoriteRes) })
        viewModel.swipeResData.observe(viewLifecycleOwner, Observer { swipeRes -> updateSwipeRes(swipeRes) })
        viewModel.mediaPlayerMsgData.observe(viewLifecycleOwner, Observer { backgroundRes -> showPlayerError(backgroundRes) })
        viewModel.mediaPlayerStringMsgData.observe(viewLifecycleOwner, Observer { message -> showPlayerError(message) })
        viewModel.startStreamData.observe(viewLifecycleOwner, Observer { start -> startStreamData(start) })
        viewModel.resetMediaPlayer.observe(viewLifecycleOwner, Observer { stopMediaPlayer() })

        viewModel.fullScreenData.observe(viewLifecycleOwner, Observer {
            detailsListener?.prepareFullScreenPlayer()
            // The embedded view is stopped before MediaPlayerActivity starts, after the listener
            // has prepared the full-screen player.
            requireView().findViewById<MediaPlayerView>(R.id.mediaPlayer).stop()
            MediaPlayerActivity.startPlayerActivity(activity)
        })
    }

    /**
     * Each step looks the view up by id again; the safe calls turn every step into a no-op if the
     * layout has no mediaPlayer view.
     */
    private fun setUpMediaPlayer() {
        requireView().findViewById<MediaPlayerView>(R.id.mediaPlayer)?.setMediaContainer(this)
        requireView().findViewById<MediaPlayerView>(R.id.mediaPlayer)?.setShowMediaControls(true)
        // This fragment is passed as the SwipeDownCallback, so a swipe down on the player reaches
        // onSwipeDown.
        requireView().findViewById<MediaPlayerView>(R.id.mediaPlayer)?.setMediaPlayerGestureListener(
            SwipeDownPlayerGestureListener(
                requireView().findViewById<MediaPlayerView>(R.id.mediaPlayer), activity, this
            )
        )
        requireView().findViewById<MediaPlayerView>(R.id.mediaPlayer)?.calculateVideoViewSize(activity, false)
    }

    abstract fun updateChannelLocked(lockedRes: Int)
    abstract fun updateFavorite(favoriteRes: Int)
    abstract fun updateSwipeRes(swipeRes: Int)

    /**
     * Resolves the string resource and delegates, so resource-id and plain-text messages end in
     * the same error display.
     */
    private fun showPlayerError(errorMsgRes: Int) {
        showPlayerError(getString(errorMsgRes))
    }

    /**
     * Shows the message over a blacked-out surface with the middle controls hidden and all
     * controls disabled.
     */
    private fun showPlayerError(message: String) {
        shouldOpenFloatingPlayer = false

        requireView().findViewById<MediaPlayerView>(R.id.mediaPlayer)?.makeSurfaceBlack()
        requireView().findViewById<MediaPlayerView>(R.id.mediaPlayer)?.mediaControllerView?.hideMiddlePlayerControls()
        requireView().findViewById<MediaPlayerView>(R.id.mediaPlayer)?.displayMessage(message)
        requireView().findViewById<MediaPlayerView>(R.id.mediaPlayer)?.disableControls()
    }

    private fun stopMediaPlayer() {
        // A screenshot is taken only when a player state exists and reports not playing; with a
        // null state the view is just stopped.
        if (requireView().findViewById<MediaPlayerView>(R.id.mediaPlayer)?.playerState != null) {
            if (requireView().findViewById<MediaPlayerView>(R.id.mediaPlayer)?.playerState?.isPlaying == false)
                requireView().findViewById<MediaPlayerView>(R.id.mediaPlayer)?.makeScreenshot()
        }
        requireView().findViewById<MediaPlayerView>(R.id.mediaPlayer)?.stop()
    }

    private fun startStreamData(start: Boolean) {
        // Commands are ignored until the view reports isInitialized; a false value pauses the
        // player rather than stopping it.
        if (requireView().findViewById<MediaPlayerView>(R.id.mediaPlayer)?.isInitialized == true) {
            if (start) {
                requireView().findViewById<MediaPlayerView>(R.id.mediaPlayer)?.start()
                requireView().findViewById<MediaPlayerView>(R.id.mediaPlayer)?.showMediaControls()
            } else {
                requireView().findViewById<MediaPlayerView>(R.id.mediaPlayer)?.pause()
            }
        }
    }

    override fun onSwipeDown() {
        // The swipe-down gesture closes the screen through the activity's normal back handling.
        activity?.onBackPressed()
    }

    override fun shouldShowUpArrow(): Boolean {
        return true
    }

    override fun onPreviousClick() {
    }

    override fun onNextClick() {
    }

    override fun playPressed(): Boolean {
        return true
    }

    override fun purchasePressed() {
    }

    override fun swipeClicked() {
    }

    override fun backPressed() {
        // With more than one child back-stack entry the top child is popped; otherwise only
        // tablets forward back to the activity, and phones do nothing here.
        if (shouldHandleBackPress()) {
            childFragmentManager.popBackStack()
        } else if (AppParameters.isTablet()) {
            activity?.onBackPressed()
        }
        // Set after every branch, including the phone case that takes no back action.
        shouldOpenFloatingPlayer = true
    }

    private fun shouldHandleBackPress(): Boolean {
        // Example: a count of 2 gives true and popping leaves 1; a count of 1 gives false, so the
        // last child entry is never popped here.
        return childFragmentManager.backStackEntryCount > 1
    }

    companion object {

        /**
         * Argument keys shared by the factories below and by the fragments that read their
         * bundles.
         */
        const val CHANNEL_ARG = "channel"
        const val VOD_ARG = "vod"
        const val PLAYBILL_ID_REMINDERS_ARG = "playbillIdReminders"
        const val IS_INNER_ARG = "isInnerFragment"
        const val CATCH_UP_PLAYBILL_ARG = "catchUpPlaybill"
        const val IS_FROM_MINI_PLAYER = "isFromMiniPlayer"
        const val SEEK_TIME_ARG = "seek_time_arg"
        const val IS_UNLOCKED_ARG = "_is_unlocked_arg"
        private const val TAB_POSITION = "tabPosition"

        const val CHANNEL_INNER_FRAGMENT = 0
        const val SELECTED_PROGRAM_INNER_FRAGMENT = 1

        /**
         * Builds a ChannelDetailsFragment; a null channel, playbill or reminders array is stored
         * as a null entry, so readers must handle missing values.
         */
        fun newInstance(currentChannel: Channel?, playbill: Playbill?, reminders: Array<String>?,
                        isInner: Boolean, seekTime: Long, tabPosition: Int, isFromMiniPlayer: Boolean): ChannelDetailsFragment {
            val fragment = ChannelDetailsFragment()

            val args = Bundle()
            args.putParcelable(CHANNEL_ARG, currentChannel)
            args.putParcelable(CATCH_UP_PLAYBILL_ARG, playbill)
            args.putStringArray(PLAYBILL_ID_REMINDERS_ARG, reminders)
            args.putBoolean(IS_INNER_ARG, isInner)
            args.putLong(SEEK_TIME_ARG, seekTime)
            args.putInt(TAB_POSITION, tabPosition)
            args.putBoolean(IS_FROM_MINI_PLAYER, isFromMiniPlayer)

            fragment.arguments = args
            return fragment
        }

        /**
         * Unlike the channel factory, this always stores IS_INNER_ARG as false and sets no channel
         * or catch-up playbill.
         */
        fun newInstance(vod: Vod?, reminders: Array<String>?, seekTime: Long,
                        tabPosition: Int, isFromMiniPlayer: Boolean): DetailsFragment {
            val fragment = DetailsFragment()

            val args = Bundle()
            args.putParcelable(VOD_ARG, vod)
            args.putStringArray(PLAYBILL_ID_REMINDERS_ARG, reminders)
            args.putBoolean(IS_INNER_ARG, false)
            args.putLong(SEEK_TIME_ARG, seekTime)
            args.putInt(TAB_POSITION, tabPosition)
            args.putBoolean(IS_FROM_MINI_PLAYER, isFromMiniPlayer)

            fragment.arguments = args
            return fragment
        }
    }
}
