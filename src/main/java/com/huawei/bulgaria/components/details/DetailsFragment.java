/*
 * Shows a media player above a child-fragment area holding channel or program details, driven by a
 * DetailsViewModel built from this fragment's arguments. The newInstance factories pack channel,
 * catch-up, VoD, reminder, seek and tab values into a Bundle, and onCreateView hands that Bundle
 * to the view model's subscribe. setupObservers turns the view model's LiveData emissions into
 * player calls, dialogs and child-fragment transactions. The host activity, reached through
 * IDetailsListener, keeps a player state per tab: onCreateView clears it, onPause saves it for
 * non-live content, and onResume reloads it only when this fragment's tag matches the current tab.
 * mShouldOpenFloatingPlayer decides whether leaving the screen broadcasts the current player state
 * for the mini-player.
 */
package com.huawei.bulgaria.components.details;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseDialogFragment;
import com.huawei.bulgaria.components.auth.login.device_list.DeviceListFragment;
import com.huawei.bulgaria.components.details.channel.ChannelDetailsFragment;
import com.huawei.bulgaria.components.details.program.EpisodesAdapter;
import com.huawei.bulgaria.components.details.program.ProgramDetailsFragment;
import com.huawei.bulgaria.components.player.MediaPlayerActivity;
import com.huawei.bulgaria.data.MediaContent;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.listeners.MediaContainer;
import com.huawei.bulgaria.listeners.SwipeDownPlayerGestureListener;
import com.huawei.bulgaria.listeners.TimeShiftSeekListener;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.managers.PinSessionManager;
import com.huawei.bulgaria.multimedia.MediaPlayerView;
import com.huawei.bulgaria.multimedia.PlayerState;
import com.huawei.bulgaria.utils.SensorOrientationChangeNotifier;
import com.huawei.bulgaria.ws.AppParameters;
import com.huawei.bulgaria.ws.beans.Channel;
import com.huawei.bulgaria.ws.beans.Playbill;
import com.huawei.bulgaria.ws.beans.Vod;
import com.huawei.bulgaria.xmpp.listeners.XmppMessageListener;

import javax.inject.Inject;

/**
 * Implements the callback interfaces of the player view, the swipe gesture listener, the child
 * details fragments, the episodes adapter and the orientation notifier, so each of them calls back
 * into this one fragment.
 */
public class DetailsFragment extends BaseDialogFragment
        implements MediaContainer, SwipeDownPlayerGestureListener.SwipeDownCallback,
        ChannelDetailsFragment.OnChannelDetailsClickListener, TimeShiftSeekListener,
        EpisodesAdapter.OnEpisodeClickListener, SensorOrientationChangeNotifier.Listener {

    /**
     * Bundle key for the channel as a JSON string; the channel observer in setupObservers
     * overwrites it with each refreshed channel, so a recreated fragment subscribes with the
     * latest one.
     */
    public static final String CHANNEL_ARG = "channel";

    public static final String VOD_ARG = "vod";

    public static final String CATCH_UP_PLAYBILL_ARG = "catchUpPlaybill";

    /**
     * Bundle key for the array of playbill ids that have reminders.
     */
    public static final String PLAYBILL_ID_REMINDERS_ARG = "playbillIdReminders";

    /**
     * Bundle key for whether the screen was opened from the mini-player; it is only stored in the
     * arguments here and handed to the view model with them.
     */
    static final String IS_FROM_MINI_PLAYER = "isFromMiniPlayer";

    /**
     * The tab position stored under this key is also set as the root view's tag, which onResume
     * and onPause compare with the host's tabs.
     */
    private static final String TAB_POSITION = "tabPosition";

    /**
     * Values accepted by setInnerFragment, which also receives them as keys of the inner-fragment
     * data emitted by the view model.
     */
    static final int CHANNEL_INNER_FRAGMENT = 0;

    static final int SELECTED_PROGRAM_INNER_FRAGMENT = 1;

    static final String IS_INNER_ARG = "isInnerFragment";

    static final String SEEK_TIME_ARG = "seek_time_arg";

    /**
     * Only written when an unlock flag is known, so a missing key stays distinct from false; it is
     * set to true once the view model reports unlocked permissions.
     */
    static final String IS_UNLOCKED_ARG = "_is_unlocked_arg";

    private Unbinder mUnbinder;

    @Inject
    DialogManager mDialogManager;

    @BindView(R.id.details_media_player_view)
    MediaPlayerView mMediaPlayerView;

    @Inject
    PinSessionManager mPinSessionManager;

    @Inject
    ViewModelFactory mViewModelFactory;

    @Inject
    Gson mGson;

    private DetailsViewModel mViewModel;

    /**
     * Set in onAttach from the host context; if the host does not implement the interface, the
     * cast failure is only logged and this stays null.
     */
    private IDetailsListener mListener;

    /**
     * Checked by startFloatingPlayer; cleared by onProgramClick and showPlayerError, and set back
     * to true by initMediaPlayer and backPressed.
     */
    private boolean mShouldOpenFloatingPlayer = true;

    /**
     * Create a new instance of {@link DetailsFragment}
     */
    public static DetailsFragment newInstance(String channelJson, String catchUpPlaybillJson, String[] playbillIdReminders, boolean isInnerFragment, long seekTime, int tabPosition, boolean isFromMiniPlayer) {
        // Passes a null unlock flag, so IS_UNLOCKED_ARG is left out of the arguments.
        return newInstance(channelJson, catchUpPlaybillJson, playbillIdReminders, isInnerFragment, seekTime, tabPosition, isFromMiniPlayer, null);
    }

    public static DetailsFragment newInstance(String channelJson, String catchUpPlaybillJson, String[] playbillIdReminders, boolean isInnerFragment, long seekTime, int tabPosition, boolean isFromMiniPlayer, Boolean isUnlocked) {
        DetailsFragment fragment = new DetailsFragment();
        Bundle args = new Bundle();
        args.putString(CHANNEL_ARG, channelJson);
        args.putString(CATCH_UP_PLAYBILL_ARG, catchUpPlaybillJson);
        args.putStringArray(PLAYBILL_ID_REMINDERS_ARG, playbillIdReminders);
        args.putBoolean(IS_INNER_ARG, isInnerFragment);
        args.putLong(SEEK_TIME_ARG, seekTime);
        args.putInt(TAB_POSITION, tabPosition);
        args.putBoolean(IS_FROM_MINI_PLAYER, isFromMiniPlayer);
        // Writing the key only for a non-null value lets the reader tell "not given" apart from an
        // explicit false.
        if (isUnlocked != null) {
            args.putBoolean(IS_UNLOCKED_ARG, isUnlocked);
        }
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * VoD variant: the Vod travels as a Parcelable, IS_INNER_ARG is always false, and no channel
     * or catch-up JSON is stored.
     */
    public static DetailsFragment newInstance(Vod vod, String[] playbillIdReminders, long seekTime, int tabPosition, boolean isFromMiniPlayer) {
        DetailsFragment fragment = new DetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable(VOD_ARG, vod);
        args.putStringArray(PLAYBILL_ID_REMINDERS_ARG, playbillIdReminders);
        args.putBoolean(IS_INNER_ARG, false);
        args.putLong(SEEK_TIME_ARG, seekTime);
        args.putInt(TAB_POSITION, tabPosition);
        args.putBoolean(IS_FROM_MINI_PLAYER, isFromMiniPlayer);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The host activity is expected to be the listener; a failed cast leaves mListener
            // null.
            mListener = (IDetailsListener) context;
        } catch (ClassCastException e) {
            Log.e("SAMPLE-PLAYER", context.getClass().getSimpleName() + " doesn't implement " +
                    IDetailsListener.class.getSimpleName(), e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Field injection has to run here, before onCreateView uses mViewModelFactory, and before
        // mDialogManager and mGson are used by the observers.
        BaseApplication.getBaseComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_details, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);

        // setupObservers needs mViewModel, and the observers are attached before subscribe starts
        // the view model on the fragment's arguments.
        mViewModel = mViewModelFactory.create(DetailsViewModel.class);
        setupObservers();
        mViewModel.subscribe(getArguments());

        setupMediaPlayerView();

        // Clears any state the host kept for this tab, then tags the root view with the tab
        // position so onResume and onPause can match it against the host's current tab.
        int tabPosition = getArguments().getInt(TAB_POSITION);
        mListener.setPlayerStateForTab(tabPosition, null);
        rootView.setTag(tabPosition);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only the fragment whose tag equals the host's current tab prepares a player, and the
        // host's saved tab state takes priority over the view's own state. Example: tag 1 with
        // current tab 1 starts preparation; tag 0 with current tab 1 skips it, so no orientation
        // listener is added either.
        if (getView().getTag() != null && (int) getView().getTag() == mListener.getCurrentTabPosition()) {
            PlayerState playerState = mListener.getCurrentTabPlayerState() == null ?
                    mMediaPlayerView.getPlayerState() : mListener.getCurrentTabPlayerState();
            initMediaPlayer(mListener.shouldStartPlayer(this), playerState);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results go to the view model, which sets the activity-result flag that makes
        // initMediaPlayer and the current-player-state observer skip preparation.
        mViewModel.subscribeToActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mMediaPlayerView != null) {
            // A paused player, or one without a current state, is neither saved nor stopped.
            if (!mMediaPlayerView.isPaused() && mMediaPlayerView.getCurrentPlayerState() != null) {
                mViewModel.savePlayerState(mMediaPlayerView.getCurrentPlayerState());

                // Live TV state is kept only in the view model; other content is also stored on
                // the host under this fragment's tab.
                if (!mViewModel.isLiveTv()) {
                    mListener.setPlayerStateForTab((Integer) getView().getTag(), mMediaPlayerView.getCurrentPlayerState());
                }

                stopMediaPlayer();
            }
        }

        // Removed on every pause, balancing the registration made by initMediaPlayer on resume.
        SensorOrientationChangeNotifier.getInstance(getContext()).remove(this);
    }

    @Override
    public void onDestroyView() {
        // The player is released before unbind, because ButterKnife's unbind clears the bound view
        // fields.
        mMediaPlayerView.dispose();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        // With the view model gone, the null check in startFloatingPlayer stops a broadcast after
        // the view is destroyed.
        mViewModel = null;

        super.onDestroyView();
    }

    /**
     * Launch the mini-player
     */
    public void startFloatingPlayer() {
        // Requires that the mini-player is not suppressed, the view still exists, and the screen
        // is neither an inner fragment nor locked; sendFloatingPlayerIntent then also requires
        // content that is playing.
        if (mShouldOpenFloatingPlayer && mViewModel != null && !mViewModel.isInner() && !mViewModel.isLocked()) {
            mMediaPlayerView.makeScreenshot();
            sendFloatingPlayerIntent();
        }
    }

    /**
     * Re-enables the mini-player, then prepares the player only when the view already has a state
     * and no activity result is being handled; in that case the view model's player-state
     * emissions drive preparation instead.
     */
    private void initMediaPlayer(boolean shouldStart, PlayerState playerState) {
        mShouldOpenFloatingPlayer = true;

        if (mMediaPlayerView.getPlayerState() != null && !mViewModel.isActivityResult()) {
            prepareMediaPlayer(playerState);

            if (shouldStart) {
                mMediaPlayerView.start();
            }
        }

        SensorOrientationChangeNotifier.getInstance(getContext()).addListener(this);
    }

    @Override
    public void backPressed() {
        // Pops a child fragment only when the stack holds more than one entry. Otherwise tablets
        // forward the press to the activity; on phones nothing happens here.
        if (shouldHandleBackPress()) {
            getChildFragmentManager().popBackStack();

        } else if (AppParameters.isTablet()) {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        }

        mShouldOpenFloatingPlayer = true;
    }

    @Override
    public void swipeClicked() {
        // The view model gets the current player state together with a new XmppMessageListener
        // bound to this player view.
        mViewModel.swipeClicked(mMediaPlayerView.getCurrentPlayerState(),
                new XmppMessageListener(getActivity(), mMediaPlayerView, null));
    }

    @Override
    public void onFullscreenClicked(boolean startPlayback) {
        // Locked content, or a state without a play URL, never opens the full-screen player.
        if (mViewModel.isLocked()) {
            return;
        }

        PlayerState playerState = mMediaPlayerView.getCurrentPlayerState();
        if (playerState == null ||
                TextUtils.isEmpty(playerState.getPlayUrl())) {
            return;
        }

        if (mListener != null) {
            mListener.prepareFullScreenPlayer();
        }

        // The state is stored in the view model before the embedded player is stopped, so the
        // playback position is kept before the full-screen activity starts.
        mViewModel.savePlayerState(playerState);
        mMediaPlayerView.stop();
        MediaPlayerActivity.startPlayerActivity(getActivity());

    }

    @Override
    public void onLockClicked() {
        mViewModel.manageLock();
    }

    @Override
    public void onFavoriteClick() {
        mViewModel.manageFavorite();
    }

    @Override
    public void onSwipeDown() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onProgramClick(Playbill playbill) {
        // A program click suppresses the mini-player broadcast until initMediaPlayer or
        // backPressed re-enables it.
        mShouldOpenFloatingPlayer = false;

        // When the view model asks for details, the program details are shown. Otherwise a TVOD
        // playbill is started through the host with isTvod true, seek 0 and no rewind, and any
        // other playbill still opens its details. With no listener, nothing happens.
        if (mViewModel.shouldOpenProgramDetails(playbill)) {
            setInnerFragment(SELECTED_PROGRAM_INNER_FRAGMENT, playbill);
        } else if (mListener != null) {
            if (playbill.isTvod()) {
                mListener.startProgram(mViewModel.getCurrentChannel(), playbill, true, 0, false);
            } else {
                setInnerFragment(SELECTED_PROGRAM_INNER_FRAGMENT, playbill);
            }
        }
    }

    @Override
    public void onSelectedProgramClick(Playbill playbill) {
        setInnerFragment(SELECTED_PROGRAM_INNER_FRAGMENT, playbill);
    }

    /**
     * Setup the {@link MediaPlayerView} used in this fragment
     */
    private void setupMediaPlayerView() {
        mMediaPlayerView.setMediaContainer(this);
        mMediaPlayerView.setShowMediaControls(true);
        // Swipe-down gestures on the player call back into onSwipeDown.
        mMediaPlayerView.setMediaPlayerGestureListener(new SwipeDownPlayerGestureListener(mMediaPlayerView, getActivity(), this));
        mMediaPlayerView.calculateVideoViewSize(getActivity(), false);
    }

    /**
     * Attach inner fragment
     *
     * @param fragmentToShow {@link DetailsFragment#CHANNEL_INNER_FRAGMENT} or {@link DetailsFragment#SELECTED_PROGRAM_INNER_FRAGMENT}
     * @param parcelable     data passed to the program details fragment
     */
    private void setInnerFragment(int fragmentToShow, Object parcelable) {
        // The channel case reuses an existing channel fragment by giving it new arguments and
        // refreshing it, rather than pushing another entry. The program case ignores the request
        // while a program details fragment exists, so at most one is stacked. Both commits go on
        // the back stack that shouldHandleBackPress counts.
        switch (fragmentToShow) {
            case CHANNEL_INNER_FRAGMENT:
                Fragment fragment = getChildFragmentManager().findFragmentByTag("channelDetailsFragmentTag");
                if (fragment instanceof ChannelDetailsFragment) {
                    fragment.setArguments(ChannelDetailsFragment.getChannelDetailsArguments(mViewModel.getCurrentChannel().getId(), mViewModel.getReminders()));
                    ((ChannelDetailsFragment) fragment).refreshModel();
                } else {
                    ChannelDetailsFragment channelDetailsFragment = ChannelDetailsFragment.newInstance(mViewModel.getCurrentChannel().getId(), mViewModel.getReminders());
                    getChildFragmentManager().beginTransaction().replace(R.id.inner_details_fragment, channelDetailsFragment,
                            "channelDetailsFragmentTag").addToBackStack(null).commit();
                }
                break;

            case SELECTED_PROGRAM_INNER_FRAGMENT:
                if (getChildFragmentManager().findFragmentByTag("programDetailsFragmentTag") != null) {
                    return;
                }
                ProgramDetailsFragment selectedProgramFragment = ProgramDetailsFragment.newInstance(parcelable);
                getChildFragmentManager().beginTransaction().replace(R.id.inner_details_fragment, selectedProgramFragment,
                        "programDetailsFragmentTag").addToBackStack(null).commit();
                break;
        }
    }

    /**
     * Handles all the observables with their respective actions (status changes)
     */
    private void setupObservers() {
        mViewModel.getErrorData().observe(getViewLifecycleOwner(), errorData -> {
                    String errorMsg;
                    // A non-empty title parameter is formatted into the title string resource;
                    // otherwise the resource is used as it is.
                    if (!TextUtils.isEmpty(errorData.getTitleParam())) {
                        errorMsg = getString(errorData.getTitleRes(), errorData.getTitleParam());
                    } else {
                        errorMsg = getString(errorData.getTitleRes());
                    }
                    mDialogManager.showInfoDialog(getContext(), errorMsg, (DialogInterface dialog) -> {
                        // Dismissing the dialog closes the screen through a back press only when
                        // the error data asks for it.
                        if (errorData.isShouldCloseOnDismiss() && getActivity() != null) {
                            getActivity().onBackPressed();
                        }
                    });
                    mMediaPlayerView.showAnimation(errorData.isShowPlayerAnimation());
                    if (errorData.isShowPlayerError()) {
                        mMediaPlayerView.displayErrorMessage(errorMsg);
                    }
                }
        );

        mViewModel.getInnerFragmentPositionData().observe(getViewLifecycleOwner(), innerFragmentData -> {
            // Only the first key of the sparse array is used, and empty data is ignored. Example:
            // {1 → playbill} opens the program details with that playbill.
            if (innerFragmentData.size() > 0) {
                int fragmentKey = innerFragmentData.keyAt(0);
                setInnerFragment(innerFragmentData.keyAt(0), innerFragmentData.get(fragmentKey));
            }
        });

        mViewModel.getCurrentPlaybillData().observe(getViewLifecycleOwner(), playbill -> {
            if (playbill != null) {
                setInnerFragment(SELECTED_PROGRAM_INNER_FRAGMENT, playbill);
            }
        });

        mViewModel.getPinDialogData().observe(getViewLifecycleOwner(), pinDialogData -> {
            String infoMessage;
            boolean showProgressBarWhenPinIsValid;

            // Unlock and lock requests show a progress bar once the PIN is valid; PIN checks,
            // parental control and any other result do not. The default uses the same message as
            // the lock case.
            switch (pinDialogData.getDialogResult()) {
                case DetailsViewModel.UNLOCK_CONTENT:
                    infoMessage = getString(R.string.pin_unlock_channel);
                    showProgressBarWhenPinIsValid = true;
                    break;

                case DetailsViewModel.LOCK_CONTENT:
                    infoMessage = getString(R.string.pin_enter_info);
                    showProgressBarWhenPinIsValid = true;
                    break;

                case DetailsViewModel.CHECK_PIN:
                    infoMessage = getString(R.string.pin_unlock_channel);
                    showProgressBarWhenPinIsValid = false;
                    break;

                case DetailsViewModel.PARENTAL_CONTROL:
                    infoMessage = getString(R.string.pin_confirm_info);
                    showProgressBarWhenPinIsValid = false;
                    break;

                default:
                    infoMessage = getString(R.string.pin_enter_info);
                    showProgressBarWhenPinIsValid = false;
                    break;
            }

            mDialogUtils.showPinDialog(getContext(), getString(R.string.pin_enter), infoMessage, R.string.word_ok, R.string.word_cancel,
                    showProgressBarWhenPinIsValid, pinDialogData.getOnClick());
        });

        mViewModel.getBookmarkDialogData().observe(getViewLifecycleOwner(), bookmarkPosition -> mDialogUtils.showCustomAlertDialog(getActivity(),
                getString(R.string.history_tab_start_catch_up), R.string.play_vod_resume, R.string.play_vod_restart, (dialog, which) -> {
                    // The positive button resumes from the bookmark and the negative one restarts
                    // from 0; any other button leaves the player paused.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        mMediaPlayerView.seekTo(bookmarkPosition);
                        mMediaPlayerView.start();

                    } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                        mMediaPlayerView.seekTo(0);
                        mMediaPlayerView.start();
                    }
                }));

        mViewModel.getChannelLockData().observe(getViewLifecycleOwner(), locked -> mMediaPlayerView.updateChannelLocked(locked));

        mViewModel.getFavoriteResData().observe(getViewLifecycleOwner(), favoriteIconId -> mMediaPlayerView.updateFavorite(favoriteIconId));

        mViewModel.getSwipeResData().observe(getViewLifecycleOwner(), swipeResId -> mMediaPlayerView.updateSwipeRes(swipeResId));

        mViewModel.getApiErrorResponseData().observe(getViewLifecycleOwner(), baseResponse -> handleErrorResponse(baseResponse));

        mViewModel.getMediaPlayerMsgData().observe(getViewLifecycleOwner(), msg -> showPlayerError(msg));

        mViewModel.getPlayerState().observe(getViewLifecycleOwner(), playerState -> {
            // Content type 0 is live TV, 2 is time shift
            if (playerState.getMediaContentType() == MediaContent.LIVE_TV && mViewModel.isLocked()) {
                stopMediaPlayer();
                return;
            }

            if (playerState.getMediaContentType() == MediaContent.LIVE_TV
                    || playerState.getMediaContentType() == MediaContent.TSTV) {
                // Only channels that support time shift get the seek listener and a seek bar sized
                // to their time-shift length; other content types clear the listener.
                if (playerState.getChannel().isSupportingTimeShift()) {
                    mMediaPlayerView.setTimeShiftSeekListener(this, playerState.getChannel().getPlTvLength());
                    mMediaPlayerView.setSeekBarValue(playerState.getChannel().getPlTvLength());
                }
            } else {
                mMediaPlayerView.setTimeShiftSeekListener(null, 0);
            }

            prepareMediaPlayer(playerState);
            // Clears the activity-result flag after preparing, so later emissions are no longer
            // skipped by initMediaPlayer.
            mViewModel.setIsActivityResult(false);
        });

        mViewModel.getStartStreamData().observe(getViewLifecycleOwner(), start -> {
            // Start and pause requests are dropped until the player view is initialised.
            if (mMediaPlayerView != null && mMediaPlayerView.isInitialized()) {
                if (start) {
                    mMediaPlayerView.start();
                    mMediaPlayerView.showMediaControls();
                } else {
                    mMediaPlayerView.pause();
                }
            }
        });

        mViewModel.getResetMediaPlayer().observe(getViewLifecycleOwner(), stop -> {
            if (mMediaPlayerView != null) {
                mMediaPlayerView.stop();
            }
        });

        mViewModel.getCurrentPlayerState().observe(getViewLifecycleOwner(), playerState -> {
            // While an activity result is pending the state is not prepared, and the flag is
            // cleared in both cases.
            if (playerState != null && !mViewModel.isActivityResult()) {
                prepareMediaPlayer(playerState);
            }
            mViewModel.setIsActivityResult(false);
        });

        mViewModel.getDeviceDialogEvent().observe(getViewLifecycleOwner(), data ->
                DeviceListFragment.newInstance(data.getDevices(), data.getCallback()).show(getChildFragmentManager(), null));

        mViewModel.getMediaPlayerImageData().observe(getViewLifecycleOwner(), url ->
                mMediaPlayerView.displayPoster(url));

        mViewModel.getUnlockedPermissionsData().observe(getViewLifecycleOwner(), unlocked -> {
            if (unlocked && getArguments() != null) {
                // Stores the unlock in the arguments, so a recreated fragment passes it to the
                // view model again.
                getArguments().putBoolean(IS_UNLOCKED_ARG, true);
            }
        });

        mViewModel.getRefreshArguments().observe(getViewLifecycleOwner(), new Observer<Channel>() {
            @Override
            public void onChanged(Channel channel) {
                if (getArguments() != null) {
                    getArguments().putString(CHANNEL_ARG, mGson.toJson(channel));
                    getArguments().putString(CHANNEL_ARG, mGson.toJson(channel));
                }
            }
        });
    }

    /**
     * Presents an error screen over the player
     *
     * @param resId - the resource id of the string to be displayed
     */
    private void showPlayerError(int resId) {
        // The mini-player stays off while the error screen is shown.
        mShouldOpenFloatingPlayer = false;

        mMediaPlayerView.makeSurfaceBlack();
        mMediaPlayerView.getMediaControllerView().hideMiddlePlayerControls();
        mMediaPlayerView.displayMessage(getString(resId));
        mMediaPlayerView.disableControls();
    }

    /**
     * Sends the {@link PlayerState} information in an intent to be read in the opening activity
     */
    private void sendFloatingPlayerIntent() {
        // Only send when content is playing
        if (mMediaPlayerView == null || mMediaPlayerView.getPlayerState() == null || !mMediaPlayerView.isPlaying()) {
            return;
        }

        // Broadcasts the current player state as a Gson JSON extra, to be read by whichever
        // receiver registers for this action.
        Intent intent = new Intent("com.musala.vivacom_tvgo.activities.BROADCAST_PLAYER_STATE_INFO");
        intent.putExtra("com.musala.vivacom_tvgo.activities.EXTRA_PLAYER_STATE_INFO", mGson.toJson(mMediaPlayerView.getCurrentPlayerState()));
        getActivity().sendBroadcast(intent);
    }

    /**
     * Prepares the player for displaying the channel from the {@link PlayerState} value
     *
     * @param playerState is the {@link PlayerState} of the channel to be displayed
     */
    private void prepareMediaPlayer(PlayerState playerState) {
        /* Stop previous media if is playing */
        mMediaPlayerView.stop();

        /* Content types other than live TV (0) and time shift (2) use bookmarking */
        if (playerState.getMediaContentType() != MediaContent.LIVE_TV &&
                playerState.getMediaContentType() != MediaContent.TSTV) {
            // Only non-live content types get the view model as bookmarking handler.
            mMediaPlayerView.initBookmarking(mViewModel);
        }

        /* Play */
        mMediaPlayerView.playContent(playerState);

        /* Setup initial MediaController view values */
        if (playerState.getMediaContentType() != MediaContent.LIVE_TV &&
                playerState.getMediaContentType() != MediaContent.TSTV) {
            // Non-live content starts the seek bar at its saved position; live and time-shift
            // content use the channel's time-shift length.
            mMediaPlayerView.setSeekBarValue(playerState.getSeekPosition());
        } else {
            mMediaPlayerView.setSeekBarValue(playerState.getChannel().getPlTvLength());
        }

        /* Pause until the media is ready for streaming */
        mMediaPlayerView.pause();
    }

    /**
     * Stops the player, taking a screenshot first if the content is not playing
     */
    private void stopMediaPlayer() {
        // A screenshot is taken only when the state reports that nothing is playing.
        if (mMediaPlayerView != null && mMediaPlayerView.getPlayerState() != null &&
                !mMediaPlayerView.getPlayerState().isPlaying()) {
            mMediaPlayerView.makeScreenshot();
        }
        if (mMediaPlayerView != null) {
            mMediaPlayerView.stop();
        }
    }

    @Override
    public boolean playPressed() {
        // Always true, so play presses are never blocked by this container.
        return true;
    }

    @Override
    public void purchasePressed() {
        // This method is not used by this MediaContainer
    }

    /**
     * @return true if the requirements are met and we can handle the back button click
     */
    public boolean shouldHandleBackPress() {
        // The first child entry is the base inner fragment. Example: 2 entries means a pop leaves
        // 1; with 1 entry the press is not handled here.
        return getChildFragmentManager().getBackStackEntryCount() > 1;
    }

    @Override
    public void timeShiftSeekChanged(int position) {
        /* LIVE */
        if (position == 0) {
            mMediaPlayerView.stop();
            // Seeking back to position 0 returns to the live edge by replaying a fresh state built
            // from the current channel.
            mMediaPlayerView.playContent(PlayerState.createFromChannel(mViewModel.getCurrentChannel()));
        }
    }

    /**
     * @return true if the channel is coming from a reminder
     */
    public boolean isShowingChannelFromReminder(String serviceId) {
        // Answered entirely by the view model.
        return mViewModel.isShowingChannelFromReminder(serviceId);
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
    public void onEpisodeClick(Vod episodeVod, int episodesTabPosition) {
        // The view model gets the episode together with the tab it was picked from.
        mViewModel.setSelectedEpisode(episodeVod, episodesTabPosition);
    }

    @Override
    public void onOrientationChange(int orientation) {
        // 90 or 270 degrees is landscape and opens full screen, subject to the checks in
        // onFullscreenClicked; 0 and 180 are ignored.
        if (orientation == 90 || orientation == 270) {
            onFullscreenClicked(false);
        }
    }

    @Override
    public boolean shouldShowUpArrow() {
        return true;
    }

    @Override
    public String getToolbarTitleString() {
        // The toolbar title comes from the view model, which is null after onDestroyView.
        return mViewModel.getToolbarTitle();
    }

    /**
     * Public interface used to send data back to the activity
     */
    public interface IDetailsListener {

        /**
         * Called by onProgramClick for TVOD playbills with isTvod true, seekTime 0 and isRewind
         * false.
         */
        void startProgram(Channel channel, Playbill playbill, boolean isTvod, long seekTime, boolean isRewind);

        /**
         * @param seekPosition is the position to seek while playing VoD
         */
        void startVod(Vod vod, long seekPosition, boolean isTvod);

        /**
         * @param eventerFragment is the {@link androidx.fragment.app.Fragment} asking to start playback
         * @return true if the playback should start
         */
        boolean shouldStartPlayer(Fragment eventerFragment);

        /**
         * @return PlayerState associated with the currently selected tab
         */
        PlayerState getCurrentTabPlayerState();

        /**
         * @return tab position of the currently selected tab
         */
        int getCurrentTabPosition();

        /**
         * Prepares the full screen player
         */
        void prepareFullScreenPlayer();

        /**
         * Set players state on the associated tab
         *
         * @param tabPosition that will have the player state set or updated
         */
        void setPlayerStateForTab(int tabPosition, PlayerState playerState);
    }
}
