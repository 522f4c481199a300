/*
 * Runs a floating mini player for screens built on this activity. A broadcast carries a player
 * state as JSON. The state is stored, and if the activity is resumed it leads to an
 * overlay-permission check and a bind to PlayerService, which is handed the state to play. A
 * global-layout listener treats a large gap under the visible window frame as the soft keyboard
 * and hides or re-shows the player. Pausing, the hide broadcast, fragment changes and the
 * start-playback callbacks hide the player, and a start-channel broadcast turns the floating state
 * into full playback. playerService and mPlayerState are the shared state: the first is set on
 * connect and cleared on unbind, and the second is what the next bind will play.
 */
package com.huawei.bulgaria.components.player;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.base.BaseActivity;
import com.huawei.bulgaria.base.BaseFragment;
import com.huawei.bulgaria.components.details.DetailsFragment;
import com.huawei.bulgaria.data.MediaContent;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.multimedia.PlayerState;
import com.huawei.bulgaria.services.PlayerService;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.ws.beans.Channel;
import com.huawei.bulgaria.ws.beans.Playbill;
import com.huawei.bulgaria.ws.beans.Vod;

import javax.inject.Inject;

/**
 * <p>
 * Base class for activities that may show the media player as a floating view.
 * It binds to the {@link PlayerService} to show the floating player and hides it when the user
 * starts content, changes fragments or when the keyboard is shown.
 * </p>
 */

public class BaseFloatingPlayerActivity extends BaseActivity implements DetailsFragment.IDetailsListener, BaseFragment.FragmentUpdateCallback {

    /**
     * Action and extra key of the broadcast whose extra holds a Gson-serialised PlayerState.
     * Receiving it stores the state and, while resumed, starts the floating player.
     */
    public static final String BROADCAST_PLAYER_STATE_INFO = "com.musala.vivacom_tvgo.activities.BROADCAST_PLAYER_STATE_INFO";
    public static final String EXTRA_PLAYER_STATE_INFO = "com.musala.vivacom_tvgo.activities.EXTRA_PLAYER_STATE_INFO";

    /**
     * Request code given to the overlay-permission settings screen. onActivityResult and
     * checkDrawOverlayPermission compare against it to know the result belongs to the floating
     * player flow.
     */
    private static final int FLOATING_PLAYER_REQUEST_CODE = 2432;
    /**
     * Broadcast action that makes this activity hide the floating player and release its binding.
     */
    public static final String BROADCAST_HIDE_PLAYER = "BROADCAST_HIDE_PLAYER";

    /**
     * Filled by BaseFloatingPlayerActivity_MembersInjector from the same provider that feeds the
     * base activity's dialog manager.
     */
    @Inject
    protected DialogManager mDialogManager;

    @Inject
    DialogUtils mDialogUtils;

    /**
     * The alert now on screen. It is kept so that a new alert replaces it and onDestroy can
     * dismiss it.
     */
    private Dialog mAlertDialog;

    /**
     * Last keyboard state seen by the layout listener, so hide and show calls are made only when
     * the state changes, not on every layout pass.
     */
    private boolean isKeyboardVisible = false;

    private View contentView;

    /**
     * Bound service, assigned in onServiceConnected only when a state was waiting, and reset to
     * null by unbindFloatingPlayerService. While it is null, hideFloatingPlayer and
     * unbindFloatingPlayerService do nothing.
     */
    private PlayerService playerService;

    /**
     * State the next bind will play. It is filled from the state and start-channel broadcasts and
     * cleared by hideFloatingPlayer when a service is held.
     */
    private PlayerState mPlayerState;

    /**
     * True between onResume and onPause. A state broadcast received while paused is stored but
     * does not start the player.
     */
    private boolean onResumePassed = false;

    /**
     * Runs on every layout of the window content. It compares the root view height with the bottom
     * of the visible frame to tell whether the soft keyboard is open.
     */
    private ViewTreeObserver.OnGlobalLayoutListener observerFloatingPlayer = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // The content view can be missing if the layout has not set one, and then there is
            // nothing to measure.
            if (contentView == null) {
                return;
            }
            //rect will hold the visible display frame of the window
            Rect rect = new Rect();
            //grab the visible rectangle inside the window
            contentView.getWindowVisibleDisplayFrame(rect);
            //difference between the root view height and the bottom of the visible rectangle
            int heightDiff = contentView.getRootView().getHeight() - rect.bottom;

            //check if the height difference is greater than 15% of window size, in which case we'll assume its keyboard
            if (heightDiff > contentView.getRootView().getHeight() * 0.15) {
                // Example: with a root height of 2000 px and a visible bottom of 1400, the gap is
                // 600, above 2000 * 0.15 = 300, so the keyboard counts as open. A bottom of 1900
                // gives 100 and counts as closed.
                if (!isKeyboardVisible) {
                    isKeyboardVisible = true;
                    if (playerService != null) {
                        // Uses the simple hide/show pair rather than hideFloatingPlayer, so the
                        // binding and mPlayerState stay in place for the show call when the
                        // keyboard closes.
                        playerService.simpleHideFloatingPlayer();
                    }
                }
            } else {
                if (isKeyboardVisible) {
                    isKeyboardVisible = false;
                    if (playerService != null) {
                        playerService.simpleShowFloatingPlayer();
                    }
                }
            }
        }
    };

    /**
     * Binding callback for PlayerService. A connection that finds a stored state starts playing
     * it; one that arrives after the state was cleared hides the floating player and unbinds at
     * once.
     */
    private ServiceConnection floatingPlayerServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            if (mPlayerState != null) {
                // The cast requires the service to return its PlayerService.LocalBinder, which
                // only works for a service running in this process.
                PlayerService.LocalBinder binder = (PlayerService.LocalBinder) service;
                playerService = binder.getService();
                // The service receives this activity and the stored state, so it plays the content
                // the broadcast described.
                playerService.playContent(BaseFloatingPlayerActivity.this, mPlayerState);
            } else {
                ((PlayerService.LocalBinder) service).getService().hideFloatingPlayer();
                // playerService stays null on this branch, so unbindFloatingPlayerService would
                // skip the connection; it is released here directly.
                unbindService(this);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            // Only logs. playerService keeps its reference until unbindFloatingPlayerService
            // clears it.
            Log.e("MINI", "onServiceDisconnected");
        }
    };

    private BroadcastReceiver broadcastReceiverPlayerState = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Gson returns null for a missing extra, and a null state blocks playback on the next
            // line.
            setPlayerState(gson.fromJson(intent.getStringExtra(EXTRA_PLAYER_STATE_INFO), PlayerState.class));
            // Playback starts only while the activity is resumed and a state was decoded.
            if (onResumePassed && mPlayerState != null) {
                runFloatingMediaPlayer();
            }
        }
    };

    private BroadcastReceiver broadcastReceiverHidePlayer = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Goes through the same path as onPause: hide, exit report, unbind. mPlayerState is
            // left as it was.
            unbindFloatingPlayerService();
        }
    };

    private BroadcastReceiver broadcastReceiverStartChannel = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Uses PlayerService's own extra key, not this class's EXTRA_PLAYER_STATE_INFO,
            // because the service sends this broadcast.
            setPlayerState(gson.fromJson(intent.getStringExtra(PlayerService.EXTRA_PLAYER_STATE_INFO), PlayerState.class));
            // Switches from the floating player to full playback of the received state.
            startContentFromFloatingPlayer();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so fields such as gson and mReportManager are set
        // before any setup in the base class.
        BaseApplication.getBaseComponent().inject(this);
        super.onCreate(savedInstanceState);
        // The window content root is looked up once here. The keyboard listener measures it.
        contentView = findViewById(android.R.id.content);
        if (contentView != null)
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(observerFloatingPlayer);
        // Receivers are registered per creation and removed only in onDestroy, so broadcasts still
        // arrive while the activity is paused.
        registerBroadcastReceivers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // From here on, state broadcasts start the floating player immediately.
        onResumePassed = true;
    }

    @Override
    protected void onPause() {
        // Cleared before unbinding, so a state broadcast that arrives while leaving is stored but
        // does not bind again.
        onResumePassed = false;
        // Leaving the screen always hides the floating player and drops the binding. mPlayerState
        // is kept.
        unbindFloatingPlayerService();
        super.onPause();
    }

    /**
     * Acts only when a service is held. It hides the player, sends the exit report and unbinds,
     * logging any unbind error. playerService is then set to null either way, so a repeated call
     * does nothing.
     */
    private void unbindFloatingPlayerService() {
        if (playerService != null) {
            playerService.hideFloatingPlayer();
            mReportManager.exitReport();
            try {
                unbindService(floatingPlayerServiceConnection);
            } catch (Exception e) {
                Log.e("VIVACOM-TVGO", e.getMessage());
            }
            playerService = null;
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // Unbinds without checking playerService. If no bind is active, the platform throws
            // IllegalArgumentException, which is only logged.
            unbindService(floatingPlayerServiceConnection);
        } catch (Exception e) {
            Log.e("VIVACOM-TVGO", e.getMessage());
        }
        try {
            // All three unregistrations share one try, so an exception on an earlier one skips the
            // ones after it.
            unregisterReceiver(broadcastReceiverPlayerState);
            unregisterReceiver(broadcastReceiverStartChannel);
            unregisterReceiver(broadcastReceiverHidePlayer);
        } catch (Exception e) {
            Log.d("VIVACOM-TVGO", e.getMessage());
        }

        // Dismisses any alert still shown before the window goes away.
        hideAlertDialog();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the overlay settings screen. The bind goes ahead only if the permission was
        // granted; otherwise the state simply stays stored.
        if (requestCode == FLOATING_PLAYER_REQUEST_CODE && Settings.canDrawOverlays(this)) {
            startFloatingPlayersService();
        }
    }

    /**
     * Without overlay permission, opens the system settings screen for this package and waits for
     * onActivityResult. With it, binds at once when the request code is the floating player's.
     */
    private void checkDrawOverlayPermission(int requestCode) {
        if (!Settings.canDrawOverlays(this)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, requestCode);
        } else if (requestCode == FLOATING_PLAYER_REQUEST_CODE) {
            startFloatingPlayersService();
        }
    }

    public void runFloatingMediaPlayer() {
        // Overlay permission is granted at runtime only from Android M (API 23); older versions
        // bind directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkDrawOverlayPermission(FLOATING_PLAYER_REQUEST_CODE);
        } else {
            startFloatingPlayersService();
        }
    }

    /**
     * Hides the player and forgets the state, so a connection that completes later takes the
     * hide-and-unbind branch. With no service bound, nothing changes, mPlayerState included.
     */
    protected void hideFloatingPlayer() {
        if (playerService != null) {
            playerService.hideFloatingPlayer();
            mPlayerState = null;
        }
    }

    protected void setPlayerState(PlayerState playerState) {
        mPlayerState = playerState;
    }

    /**
     * Releases any current binding first, so each call makes one fresh bind and onServiceConnected
     * sees the latest mPlayerState. BIND_AUTO_CREATE creates the service if it is not running.
     */
    protected void startFloatingPlayersService() {
        Log.d("MINI", "startFloatingPlayersService");
        unbindFloatingPlayerService();
        Intent floatingPlayerServiceIntent = new Intent(this, PlayerService.class);
        bindService(floatingPlayerServiceIntent, floatingPlayerServiceConnection, BIND_AUTO_CREATE);
    }

    protected void startContentFromFloatingPlayer() {
        // Without a stored state there is nothing to resume in full screen.
        if (mPlayerState == null) {
            return;
        }

        // content types 0, 2 and 1 are channel based, anything else is a VOD
        if (mPlayerState.getMediaContentType() == MediaContent.LIVE_TV ||
                mPlayerState.getMediaContentType() == MediaContent.TSTV ||
                mPlayerState.getMediaContentType() == MediaContent.CATCH_UP) {
            // The channel path passes false for addToHistory and true for fromFloatingPlayer, and
            // resumes at the floating player's seek position.
            startProgram(mPlayerState.getChannel(), mPlayerState.getPlaybill(), false, mPlayerState.getSeekPosition(), true);
        } else {
            Vod vod = mPlayerState.getVod();
            // The seek position is both stored on the Vod and passed to startVod.
            vod.setCurrentSeekPosition(mPlayerState.getSeekPosition());
            startVod(vod, mPlayerState.getSeekPosition(), true);
        }

        // Runs last, after the start calls have read mPlayerState, because hiding can clear it. In
        // this class the start callbacks already hide, so this call matters when a subclass
        // overrides them.
        hideFloatingPlayer();
    }

    private void registerBroadcastReceivers() {
        // RECEIVER_NOT_EXPORTED limits all three actions to broadcasts from inside this app.
        ContextCompat.registerReceiver(this, broadcastReceiverPlayerState, new IntentFilter(BROADCAST_PLAYER_STATE_INFO), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, broadcastReceiverHidePlayer, new IntentFilter(BROADCAST_HIDE_PLAYER), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, broadcastReceiverStartChannel, new IntentFilter(PlayerService.BROADCAST_START_CHANNEL), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void showAlertDialog(String title, String message) {
        try {
            // Dismisses any earlier alert first, so at most one alert is tracked.
            hideAlertDialog();
            mAlertDialog = mDialogUtils.showCustomAlertDialog(this, title, message, (dialog, which) -> {
            });
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException while showing is printed and otherwise ignored.
            e.printStackTrace();
        }
    }

    /**
     * Dismisses and forgets the tracked alert; when none is tracked it does nothing.
     */
    private void hideAlertDialog() {
        try {
            if (mAlertDialog != null) {
                mAlertDialog.dismiss();
                mAlertDialog = null;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateFragment(Fragment fragment, boolean addToHistory) {
        Log.d("MINI", "updateFragment");
        // Any fragment change hides the floating player. The fragment and history flag are not
        // consulted here.
        hideFloatingPlayer();
    }

    @Override
    public boolean shouldStartPlayer(Fragment fragment) {
        // Allows the player to start for every fragment.
        return true;
    }

    @Override
    public void startProgram(Channel channel, Playbill playbill, boolean addToHistory, long seekPositionDifference, boolean fromFloatingPlayer) {
        // In this class every start callback only hides the floating player and, if a service is
        // held, clears its state.
        hideFloatingPlayer();
    }

    @Override
    public void startChannel(Channel channel, boolean addToHistory, long seekPositionDifference, boolean fromFloatingPlayer) {
        hideFloatingPlayer();
    }

    @Override
    public void startVod(Vod vod, long seekPositionDifference, boolean fromFloatingPlayer) {
        hideFloatingPlayer();
    }

    @Override
    public void prepareFullScreenPlayer() {
        // Going to the full-screen player also hides the floating one.
        hideFloatingPlayer();
    }

    @Override
    public PlayerState getCurrentTabPlayerState() {
        // not implemented
        return null;
    }

    @Override
    public void setPlayerStateForTab(int tabPosition, PlayerState playerState) {
        // not implemented
    }

    @Override
    public int getCurrentTabPosition() {
        // not implemented
        return -1;
    }
}
