/*
 * Shows the details screen for a sport event, with a media player, a header with team names and
 * logos, a tabbed pager, and an optional goal view that replaces the tabs. Injection runs on
 * attach. On view creation the fragment gets its view model from the factory, hands it the
 * fragment arguments and observes its live data. Each player state restarts the player paused at
 * the saved position. Header and tab data fill the screen, and goal data seeks the player to the
 * goal's minute. navigateToGoal serializes the event with a goal attached and passes a new
 * instance to the update callback.
 */
package com.huawei.bulgaria.components.sport.details.main

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.huawei.bulgaria.BaseApplication
import com.huawei.bulgaria.R
import com.huawei.bulgaria.base.BaseDetailsFragment
import com.huawei.bulgaria.di.factory.ViewModelFactory
import com.huawei.bulgaria.listeners.TimeShiftSeekListener
import com.huawei.bulgaria.multimedia.PlayerState
import com.huawei.bulgaria.ws.AppParameters
import com.huawei.bulgaria.ws.beans.sport.SportEvent
import kotlinx.android.synthetic.main.fragment_main_details.view.*
import javax.inject.Inject

class MainDetailsFragment :  BaseDetailsFragment(), TimeShiftSeekListener {

    companion object {
        const val EVENT_JSON_ARG = "_sport_event_json_arg"

        /**
         * The event JSON is stored under EVENT_JSON_ARG, and the whole arguments bundle is later
         * passed to the view model's subscribe.
         */
        fun newInstance(eventJson: String) = MainDetailsFragment().apply {
            arguments = bundleOf(EVENT_JSON_ARG to eventJson)
        }

        /**
         * Tab titles are fixed literals, not string resources, and initPager picks them by pager
         * position.
         */
        private const val SQUADS_TAB = "Squads"
        private const val STANDINGS_TAB = "Standings"
        private const val HIGHLIGHTS_TAB = "Highlights"
        private const val STATS_TAB = "Stats"
        private const val DETAILS_TAB = "Details"
        private const val INFO_TAB = "Info"
    }

    /**
     * Set in onViewCreated, so onDestroyView and every callback that reaches the view model must
     * come after that, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: MainDetailsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var gson: Gson


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection fills viewModelFactory and gson here, so both are ready before onViewCreated
        // and initPager use them.
        BaseApplication.getBaseComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_main_details, viewGroup, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // subscribe gets the raw arguments, which are null if the fragment was not created through
        // newInstance.
        viewModel = viewModelFactory.create(MainDetailsViewModel::class.java).also {
            it.subscribe(arguments)
        }
        // The base observers are registered before this fragment's own observers.
        setUpBaseObservers(viewModel)
        setUpObservers()
    }

    override fun onDestroyView() {
        // The view model is told first, before the fragment's view goes.
        viewModel.onDetach()
        super.onDestroyView()
    }

    override fun updateSwipeRes(swipeRes: Int) {
        // These three methods only pass resource ids through to the player view; requireView
        // throws IllegalStateException if no view exists.
        requireView().mediaPlayer.updateSwipeRes(swipeRes)
    }

    override fun updateFavorite(favoriteRes: Int) {
        requireView().mediaPlayer.updateFavorite(favoriteRes)
    }

    override fun updateChannelLocked(lockedRes: Int) {
        requireView().mediaPlayer.updateChannelLocked(lockedRes)
    }

    override fun onLockClicked() {
        viewModel.onLockClicked()
    }

    override fun onFavoriteClick() {
        viewModel.onFavoriteClick()
    }

    override fun onOrientationChange(orientation: Int) {
        // The orientation is in degrees, so 90 or 270 means landscape. For example, a rotation to
        // 270 calls onFullscreenClicked(false), while 0 and 180 do nothing.
        if (orientation == 90 || orientation == 270) {
            onFullscreenClicked(false)
        }
    }

    override fun onFullscreenClicked(isFullScreen: Boolean) {
        // The isFullScreen flag is not read. The view model gets the player's current state
        // instead.
        val currentPlayerState = requireView().mediaPlayer.getCurrentPlayerState()
        viewModel.fullScreenClick(currentPlayerState)
    }

    override fun prepareMediaPlayer(playerState: PlayerState) {
        // The order matters: create the report, stop the old playback, attach bookmarking if the
        // view model asks for it, start the content, move the seek bar to the saved position, then
        // pause, so the player waits there and does not play on.
        viewModel.createReport()
        requireView().mediaPlayer.stop()
        if (viewModel.shouldInitBookmarkListener())
            requireView().mediaPlayer.initBookmarking(viewModel.getOnBookmarkListener())
        requireView().mediaPlayer.playContent(playerState)
        requireView().mediaPlayer.setSeekBarValue(playerState.seekPosition)
        requireView().mediaPlayer.pause()
    }

    private fun setUpObservers() {
        viewModel.playerStateData.observe(viewLifecycleOwner, {
            // Time shift seeking is only offered for content types 0 and 2
            when (it.mediaContentType) {
                // Types 0 and 2 run the same code; the listener is given the channel's plTvLength
                // only when the channel supports time shift.
                0 -> {
                    if (it.channel.isSupportingTimeShift)
                        requireView().mediaPlayer.setTimeShiftSeekListener(
                            this,
                            it.channel.plTvLength
                        )
                }
                2 -> {
                    if (it.channel.isSupportingTimeShift)
                        requireView().mediaPlayer.setTimeShiftSeekListener(
                            this,
                            it.channel.plTvLength
                        )
                }
                else -> requireView().mediaPlayer.setTimeShiftSeekListener(null, 0)
            }

            prepareMediaPlayer(it)
            // The flag is reset after each prepare, so it applies only to the player state that
            // has just been handled.
            viewModel.isActivityResult = false
        })

        viewModel.detailTabsLiveData.observe(
            viewLifecycleOwner,
            {
                // Every emission builds a new adapter, so the tabs are rebuilt each time.
                initPager(it.sportEvent, it.isLive)
            }
        )

        viewModel.detailHeaderLiveData.observe(
            viewLifecycleOwner,
            {
                fillEventDetails(it)
            }
        )

        viewModel.goalNavigation.observe(
            viewLifecycleOwner, { goalNavigation ->
                when (goalNavigation) {
                    // A null value means normal mode, in which the tabs are shown and no goal is
                    // displayed.
                    null -> requireView().llTabs.visibility = View.VISIBLE
                    else -> {
                        // Only an explicit false selects the away side; true and null both go to
                        // the home branch.
                        when (goalNavigation.isHomeTeam == false) {
                            true -> {
                                requireView().tvAwayPlayerName.text = goalNavigation.player?.name
                                requireView().tvAwayPlayerDescription.text = goalNavigation.description
                                requireView().svHomePlayerAvatar.visibility = View.GONE
                                // The avatar is loaded only for a non-empty thumbnail URL;
                                // otherwise the view keeps whatever image it had.
                                if (!goalNavigation.player?.urlThumb.isNullOrEmpty())
                                    requireView().svAwayPlayerAvatar.setImageURI(
                                        Uri.parse(
                                            goalNavigation.player?.urlThumb
                                        )
                                    )
                            }
                            else -> {
                                requireView().tvHomePlayerName.text = goalNavigation.player?.name
                                requireView().tvHomePlayerDescription.text = goalNavigation.description
                                requireView().svAwayPlayerAvatar.visibility = View.GONE
                                if (!goalNavigation.player?.urlThumb.isNullOrEmpty())
                                    requireView().svHomePlayerAvatar.setImageURI(
                                        Uri.parse(
                                            goalNavigation.player?.urlThumb
                                        )
                                    )
                            }
                        }

                        // Despite the name, the value is used as minutes. It is shown as the match
                        // minute and turned into milliseconds, so 23 becomes 23 × 60 × 1000 =
                        // 1,380,000 ms.
                        val displayedSecond = goalNavigation.seekTime

                        displayedSecond?.let {
                            requireView().tvMatchMinute.text = it.toString()
                            requireView().mediaPlayer.seekTo(it.toLong() * 60 * 1_000)
                        }

                        // In goal mode the tabs are hidden and the 20-second skip buttons are
                        // wired.
                        requireView().llTabs.visibility = View.GONE
                        requireView().ivNext20.setOnClickListener {
                            // Jumps 20,000 ms, that is 20 seconds, forward from the current
                            // position; the back button below subtracts the same amount.
                            requireView().mediaPlayer.seekTo(requireView().mediaPlayer.currentPosition + 20_000)
                        }

                        requireView().ivBack20.setOnClickListener {
                            requireView().mediaPlayer.seekTo(requireView().mediaPlayer.currentPosition - 20_000)
                        }
                    }
                }
            }
        )
    }

    private fun initPager(sportEvent: SportEvent, isLive: Boolean) {
        val fragmentList = DetailsViewPagerAdapter(this, sportEvent, isLive, gson)
        requireView().viewPager.adapter = fragmentList
        // Positions 0 to 5 get titles. A position past 5 gets no text, and the number of tabs
        // comes from the adapter.
        TabLayoutMediator(requireView().tabLayout, requireView().viewPager) { tab, position ->
            when (position) {
                0 -> tab.text = SQUADS_TAB
                1 -> tab.text = STANDINGS_TAB
                2 -> tab.text = HIGHLIGHTS_TAB
                3 -> tab.text = STATS_TAB
                4 -> tab.text = DETAILS_TAB
                5 -> tab.text = INFO_TAB
            }
        }.attach()
    }

    private fun fillEventDetails(headerEventDetails: HeaderEventDetails) {
        requireView().tvFirstTeamName.text = headerEventDetails.firstTeamName
        requireView().tvSecondTeamName.text = headerEventDetails.secondTeamName
        requireView().sdvFirstTeamImage.setImageURI(headerEventDetails.firstTeamLogo)
        requireView().sdvSecondTeamImage.setImageURI(headerEventDetails.secondTeamLogo)
        requireView().tvFullTime.text = headerEventDetails.title

        val subtitle = headerEventDetails.subtitle
        // subtitle pairs a string resource id with an optional format argument. When the argument
        // is present it fills the resource's placeholder; otherwise the plain string is used.
        val subtitleText = if (subtitle.second != null) {
            getString(subtitle.first, subtitle.second)
        } else {
            getString(subtitle.first)
        }

        requireView().tvDateTime.text = subtitleText
    }

    override fun getToolbarTitleString(): String? = viewModel.toolbarTitle

    /**
     * Offsets reported by the player are not acted on here.
     */
    override fun timeShiftSeekChanged(secondsOffset: Int) {
    }

    fun navigateToGoal(goalNavigation: GoalNavigation) {
        // The safe call has no effect on a null view: requireView throws first.
        requireView().mediaPlayer?.pause()
        val event = viewModel.event

        // This changes the event object held by the view model itself, so the current screen's
        // event also carries the goal.
        event.goalNavigation = goalNavigation

        // The new instance gets the event, goal included, as JSON. If the callback is null, only
        // the pause and the change to the event take place.
        mFragmentUpdateCallback?.updateFragment(
            newInstance(gson.toJson(event)),
            AppParameters.isTablet()
        )
    }
}
