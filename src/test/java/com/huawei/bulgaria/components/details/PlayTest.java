/*
 * Drives the signed-in app through playback: a channel or film opened from the home lists, the
 * full-screen player and its playlist, catch-up from a past day, refusals for an unbought film, a
 * locked channel and a child profile's level, and a film resumed from its minute bookmarks and
 * carried on in the mini-player. Each test signs in through AppDriver, then works through the
 * helpers. open finds a list item by its text and clicks it, and showSurface gives the player's
 * TextureView the surface Robolectric never creates. dialogTexts and enterPin read or answer
 * whichever dialog was shown last.
 */
package com.huawei.bulgaria.components.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.bulgaria.AppDriver;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.components.player.MediaPlayerActivity;
import com.huawei.bulgaria.multimedia.MediaPlayerView;
import com.huawei.bulgaria.services.PlayerService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

/** A channel or a film from My TV through the check chain to the player, and full screen. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    /**
     * JUnit 4 builds a new test instance for each test method, so each test gets its own Backend
     * object from this field.
     */
    @Rule
    public final AppDriver.Backend backend = new AppDriver.Backend(true);

    /** Scrolls a list to the item showing the name and clicks it. */
    private static void open(Activity screen, int listId, int clickable, String name) throws Exception {
        // Positions are scrolled one at a time because a RecyclerView only has children for the
        // rows laid out, so a far item's text appears only after its position is brought on
        // screen.
        RecyclerView list = screen.findViewById(listId);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppDriver.run(100);
            // Only the current children are searched, not adapter positions, since texts can only
            // be read from bound views.
            for (int c = 0; c < list.getChildCount(); c++) {
                if (AppDriver.texts(list.getChildAt(c)).contains(name)) {
                    // The click goes to the clickable id inside the matching row, not to the row
                    // itself; the 3000 run that follows comes before any assertion the caller
                    // makes.
                    list.getChildAt(c).findViewById(clickable).performClick();
                    AppDriver.run(3000);
                    return;
                }
            }
        }
        // Reached after every position has been scrolled to without a match, or at once when the
        // adapter is empty, so the failure names the missing item.
        throw new AssertionError(name + " not in the list");
    }

    /** The display hands the player's TextureView its surface, as a device does once it is drawn. */
    private static void showSurface(View view) {
        // Recursive walk: every TextureView in the tree that has a listener is handed a 1280x720
        // surface. A TextureView without a listener is not a ViewGroup, so it gets nothing and the
        // walk passes it by.
        if (view instanceof TextureView && ((TextureView) view).getSurfaceTextureListener() != null) {
            ((TextureView) view).getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1280, 720);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                showSurface(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Reads the texts of the most recently shown dialog's window, so it must come after the action
     * that opens that dialog.
     */
    private static List<String> dialogTexts() {
        return AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /**
     * Types into the latest dialog's PIN field and confirms with its positive button; the 3000 run
     * comes before the caller checks the player.
     */
    private static void enterPin(String pin) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etPin)).setText(pin);
        dialog.findViewById(R.id.btnPositive).performClick();
        AppDriver.run(3000);
    }

    @Test
    public void aChannelFromMyTvPlaysThenGoesFullScreen() throws Exception {
        // signIn returns the main activity for profile Main, whose PIN is 1234.
        Activity main = AppDriver.signIn("Main", "1234");
        open(main, R.id.top_channels_recycler_view, R.id.channel_item, "Sport 1");
        MediaPlayerView player = main.findViewById(R.id.details_media_player_view);
        assertTrue(player.isPlaying());
        // The channel shows up as 104 both in this URL and, below, as the full-screen player's id,
        // so both checks point to the same channel.
        assertTrue(player.getPlayerState().getPlayUrl().endsWith("/media/104.m3u8"));
        // a time-shift channel's bar starts at the live edge of its two-hour window
        SeekBar timeShift = player.findViewById(R.id.media_progress_seek_bar);
        // Equal max and progress put the thumb at the far end; 7200 is the two-hour window in
        // seconds, 2 × 3600.
        assertEquals(7200, timeShift.getMax());
        assertEquals(7200, timeShift.getProgress());
        // live, the bar's end has no time to show: its label is hidden
        assertNotEquals(View.VISIBLE, player.findViewById(R.id.end_time_text_view).getVisibility());

        // The button's click starts another activity, which AppDriver.next returns; the class
        // check confirms it is the full-screen player.
        player.findViewById(R.id.full_screen_button).performClick();
        AppDriver.run(500);
        Activity full = AppDriver.next();
        assertEquals(MediaPlayerActivity.class, full.getClass());
        MediaPlayerView fullPlayer = full.findViewById(R.id.media_player_view);
        // The new activity's TextureView is given its surface before the run, because its playback
        // is checked only afterwards.
        showSurface(fullPlayer);
        AppDriver.run(1000);
        assertTrue(fullPlayer.isPlaying());
        assertEquals("104", fullPlayer.getPlayerState().getId());

        // the playlist switches the channel through the same checks
        open(full, R.id.playlist_recycler, R.id.rlContent, "News 24");
        // The surface is handed over again after the switch, the same way it was after the first
        // start.
        showSurface(fullPlayer);
        AppDriver.run(1000);
        assertTrue(fullPlayer.isPlaying());
        // The URL moves from 104 to 101, so the stream changed and not only the title.
        assertTrue(fullPlayer.getPlayerState().getPlayUrl().endsWith("/media/101.m3u8"));
    }

    @Test
    public void yesterdaysFirstProgrammePlaysAsCatchUp() throws Exception {
        Activity main = AppDriver.signIn("Main", "1234");
        open(main, R.id.top_channels_recycler_view, R.id.channel_item, "Sport 1");
        // the day tabs run from six days back to six ahead: the sixth is yesterday
        RecyclerView days = main.findViewById(R.id.details_days_recycler_view);
        // Positions count from 0: with six days back, six ahead and today, 13 tabs run from 0 to
        // 12, today is 6 and yesterday is 5.
        days.scrollToPosition(5);
        AppDriver.run(500);
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, which
        // is why the scroll and run come first.
        days.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.day_row_layout).performClick();
        AppDriver.run(2000);
        RecyclerView programmes = main.findViewById(R.id.details_program_recycler_view);
        programmes.scrollToPosition(0);
        AppDriver.run(500);
        // The programme row is given focus, not clicked; focus alone is what this test relies on
        // to start the programme.
        programmes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_playbill_row_parent).requestFocus();
        AppDriver.run(3000);
        MediaPlayerView player = main.findViewById(R.id.details_media_player_view);
        assertTrue(player.isPlaying());
        assertEquals(1, player.getPlayerState().getMediaContentType());
        // A dash after the channel id marks a different stream from the live '/media/104.m3u8' of
        // the first test.
        assertTrue(player.getPlayerState().getPlayUrl().contains("/media/104-"));
    }

    @Test
    public void theChainAsksThePinOfALockedChannelAndRefusesUnboughtFilms() throws Exception {
        Activity main = AppDriver.signIn("Main", "1234");
        // a film outside the subscription: authorization refuses and names the package
        open(main, R.id.recommended_recycler_view, R.id.item_view, "Night Convoy");
        // The not-purchased message is formatted with the package name, so the package appears in
        // the expected text.
        assertTrue(dialogTexts().contains(main.getString(R.string.payment_error_not_purchased, "Cinema on demand")));
        MediaPlayerView player = main.findViewById(R.id.details_media_player_view);
        assertFalse(player.isPlaying());
        // Back leaves the film before the channel list is searched on the same main activity.
        main.onBackPressed();
        AppDriver.run(1000);

        // the locked channel asks for the PIN: a wrong one leaves it locked, the right one plays it
        open(main, R.id.top_channels_recycler_view, R.id.channel_item, "Late Night");
        assertTrue(dialogTexts().contains(main.getString(R.string.pin_unlock_channel)));
        // 0000 is wrong for this account; 1234, Main's sign-in PIN, is the one that unlocks below.
        enterPin("0000");
        player = main.findViewById(R.id.details_media_player_view);
        assertTrue(AppDriver.texts(player).contains(main.getString(R.string.channel_locked_error)));
        assertFalse(player.isPlaying());
        main.onBackPressed();
        AppDriver.run(1000);
        // The channel is opened again because back left its screen after the wrong PIN.
        open(main, R.id.top_channels_recycler_view, R.id.channel_item, "Late Night");
        enterPin("1234");
        player = main.findViewById(R.id.details_media_player_view);
        assertTrue(player.isPlaying());
    }

    @Test
    public void aFilmResumesKeepsItsPlaceEachMinuteAndGoesOnInTheMiniPlayer() throws Exception {
        Activity main = AppDriver.signIn("Main", "1234");
        // the host grants the overlay and binds the player service, as Android does
        ShadowSettings.setCanDrawOverlays(true);
        PlayerService service = Robolectric.setupService(PlayerService.class);
        // Links PlayerService's component to the binder from this instance's onBind, so the app
        // binding to PlayerService reaches this same service object.
        shadowOf(main.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(main, PlayerService.class), service.onBind(null));

        // watched to 21 minutes: the film offers to resume there
        open(main, R.id.continue_watching_movies_recycler_view, R.id.item_view, "Iron Summit");
        assertTrue(dialogTexts().contains(main.getString(R.string.history_tab_start_catch_up)));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        AppDriver.run(1000);
        MediaPlayerView player = main.findViewById(R.id.details_media_player_view);
        assertTrue(player.isPlaying());
        // 21 minutes is 21 × 60000 = 1260000 ms, the resume point offered in the dialog.
        assertTrue(player.getCurrentPosition() >= 1260000);
        // Advancing the main looper by 61 seconds carries playback past one full minute after the
        // resume: 1260000 + 60000 = 1320000, the least position the later checks accept.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        AppDriver.run(2000);

        // back: the film goes on in the mini-player
        main.onBackPressed();
        AppDriver.run(2000);
        WindowManager windows = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        MediaPlayerView mini = null;
        // Keeps the last MediaPlayerView among the windows added through the service's
        // WindowManager; if none was added, mini stays null and the next line fails the test.
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            mini = view instanceof MediaPlayerView ? (MediaPlayerView) view : mini;
        }
        assertTrue(mini.isPlaying());
        assertTrue(mini.getCurrentPosition() >= 1320000);

        // the minute's bookmark is where it resumes next time
        open(main, R.id.continue_watching_movies_recycler_view, R.id.item_view, "Iron Summit");
        // The resume dialog is confirmed without reading its text, as the first open already
        // checked it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        AppDriver.run(1000);
        player = main.findViewById(R.id.details_media_player_view);
        // A position at 22 minutes or more shows the resume came from the minute bookmark, not
        // from the 21-minute start.
        assertTrue(player.getCurrentPosition() >= 1320000);
    }

    @Test
    public void aChildProfileNeedsThePinAboveItsLevel() throws Exception {
        // The Kids profile signs in with PIN 0000.
        Activity main = AppDriver.signIn("Kids", "0000");
        open(main, R.id.top_channels_recycler_view, R.id.channel_item, "Cinema One");
        assertTrue(dialogTexts().contains(main.getString(R.string.pin_confirm_info)));
        // The negative button turns down the PIN request, so the level check refuses and the
        // player shows the level error.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNegative).performClick();
        AppDriver.run(1000);
        MediaPlayerView player = main.findViewById(R.id.details_media_player_view);
        assertTrue(AppDriver.texts(player).contains(main.getString(R.string.view_level_low_error)));
        assertFalse(player.isPlaying());
    }
}
