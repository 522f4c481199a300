/*
 * Opens football matches from the sport overview and checks the match details screen: the header,
 * the player, and the standings, highlights, statistics and incident tabs. open finds a match by
 * its two team names on the day of its kick-off, and kickOff derives that kick-off from the
 * current time. tab selects a tab and then searches the whole fragment tree for the visible page
 * of the expected type. Two matches are used: a live one that must be fetched again after 30
 * seconds, and a finished one whose goals seek the player to the goal's minute.
 */
package com.huawei.bulgaria.components.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.huawei.bulgaria.AppDriver;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.components.sport.details.highlights.HighlightsFragment;
import com.huawei.bulgaria.components.sport.details.incident.IncidentDetailsFragment;
import com.huawei.bulgaria.components.sport.details.standings.StandingsFragment;
import com.huawei.bulgaria.components.sport.details.stats.StatisticFragment;
import com.huawei.bulgaria.multimedia.MediaPlayerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;

/** A match's details, its player and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailsTest {

    /**
     * A fresh Backend rule per test, built with true, supplying the matches, standings and
     * incidents asserted below.
     */
    @Rule
    public final AppDriver.Backend backend = new AppDriver.Backend(true);

    /** Opens the overview on the given day and taps the match of the two teams. */
    private static Activity open(LocalDateTime kickOff, String home, String away) throws Exception {
        // SportTest's helpers sign in and open Football's overview, then switch its day picker to
        // the kick-off date.
        Activity main = SportTest.overview();
        SportTest.pickDay(main, kickOff.toLocalDate());
        RecyclerView matches = main.findViewById(R.id.rvItemMatchResult);
        // Only the rows the RecyclerView has laid out are searched, so the match must be among the
        // visible children.
        for (int i = 0; i < matches.getChildCount(); i++) {
            List<String> texts = AppDriver.texts(matches.getChildAt(i));
            if (texts.contains(home) && texts.contains(away)) {
                matches.getChildAt(i).performClick();
                AppDriver.run(5000);
                return main;
            }
        }
        // If no row names both teams, the test fails here with the pair in the message.
        throw new AssertionError(home + " - " + away + " not listed");
    }

    /** The view of the visible tab page of the given type, after selecting its tab. */
    private static View tab(Activity main, int position, Class<? extends Fragment> page) throws Exception {
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(position).select();
        // After the tab switch, the page is looked up by type; if none is visible, find returns
        // null and getView throws a NullPointerException.
        AppDriver.run(3000);
        return find(((FragmentActivity) main).getSupportFragmentManager().getFragments(), page).getView();
    }

    /**
     * Depth-first search through each fragment's child fragment manager, since the tab pages may
     * be nested below the activity's own fragments; isVisible skips instances that are added but
     * not shown.
     */
    private static Fragment find(List<Fragment> fragments, Class<? extends Fragment> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment) && fragment.isVisible()) {
                return fragment;
            }
            Fragment child = find(fragment.getChildFragmentManager().getFragments(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The stand-in's kick-off of a match that starts the given minutes from now (on a five-minute step). */
    private static LocalDateTime kickOff(int offsetMinutes) {
        // The current time is rounded down to a five-minute step, then offset: at 14:37 the step
        // is 14:35, so -30 gives 14:05. Near midnight the offset can cross into the previous day,
        // and open then picks that day.
        LocalDateTime now = LocalDateTime.now();
        return now.minusMinutes(now.getMinute() % 5).plusMinutes(offsetMinutes);
    }

    @Test
    public void liveMatchPlaysShowsItsTabsNavigatesToAGoalAndRefreshes() throws Exception {
        // A kick-off 30 minutes ago makes this the live match.
        Activity main = open(kickOff(-30), "Danube Stars", "Black Sea Rovers");
        assertEquals("Danube Stars", AppDriver.text(main, R.id.tvFirstTeamName));
        // Live values change, so only the score's "n : n" shape and the "Minute " prefix are
        // fixed.
        assertTrue(AppDriver.text(main, R.id.tvFullTime).matches("\\d+ : \\d+"));
        assertTrue(AppDriver.text(main, R.id.tvDateTime).startsWith("Minute "));
        // the chain let the live channel play
        assertTrue(((MediaPlayerView) main.findViewById(R.id.mediaPlayer)).getPlayerState().getPlayUrl().endsWith("/media/104.m3u8"));
        assertTrue(AppDriver.texts(main).contains("Georgi Kolev"));

        View standings = tab(main, 1, StandingsFragment.class);
        // The first standings row joins the row's texts with spaces.
        assertEquals("1 Rila United 14 28-12 30", AppDriver.rows(standings.findViewById(R.id.recyclerView)).get(0));
        View incidents = tab(main, 4, IncidentDetailsFragment.class);
        assertTrue(AppDriver.rows(incidents.findViewById(R.id.rvItemDetailsRightPlayer)).contains("Mihaylov Yellow card 21'"));

        ViewPager2 pager = main.findViewById(R.id.viewPager);
        Object tabs = pager.getAdapter();
        // Moving the main looper's clock 30 seconds ahead triggers the refresh, and the new
        // adapter must be a different object from the one kept before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        AppDriver.run(2000);
        assertNotSame("the live match is fetched again after 30 s", tabs, pager.getAdapter());

        RecyclerView goals = tab(main, 2, HighlightsFragment.class).findViewById(R.id.recyclerView);
        assertTrue(AppDriver.texts(goals.getChildAt(0)).contains("(9')"));
        goals.getChildAt(0).performClick();
        AppDriver.run(4000);
        // Tapping a goal hides the tab bar and shows that goal's minute and score.
        assertEquals(View.GONE, main.findViewById(R.id.llTabs).getVisibility());
        assertEquals("9", AppDriver.text(main, R.id.tvMatchMinute));
        assertEquals("0 - 1", AppDriver.text(main, R.id.tvAwayPlayerDescription));
        // Minute 9 is 540,000 ms, and the player position may differ from it by up to 5,000 ms.
        assertEquals("the goal plays from its minute", 9 * 60_000L, position(main), 5_000);
    }

    /**
     * The player's current position in milliseconds, compared against the goal minute times
     * 60,000.
     */
    private static long position(Activity main) {
        return ((MediaPlayerView) main.findViewById(R.id.mediaPlayer)).getCurrentPosition();
    }

    @Test
    public void finishedMatchListsEveryIncidentAndStatistic() throws Exception {
        // Three hours before now, this match is already finished, so the score is final and the
        // status reads FT.
        Activity main = open(kickOff(-180), "Rila United", "Vitosha FC");
        assertEquals("2 : 1", AppDriver.text(main, R.id.tvFullTime));
        assertEquals("FT", AppDriver.text(main, R.id.tvDateTime));

        List<String> rows = AppDriver.rows(tab(main, 4, IncidentDetailsFragment.class).findViewById(R.id.rvItemDetailsRightPlayer));
        // latest first; a substitution is split into the player coming in and the one going out
        assertEquals("84' Angelov Red card", rows.get(0));
        assertEquals("Todorov Goal (2 - 1) 71'", rows.get(1));
        // The two halves of the substitution may come in either order, so the test only requires
        // both rows among positions 2 and 3.
        assertTrue(rows.subList(2, 4).containsAll(Arrays.asList("Marinov In 58'", "Stoyanov Out 58'")));
        assertEquals("Second half begins", rows.get(4));
        List<String> stats = AppDriver.rows(tab(main, 3, StatisticFragment.class).findViewById(R.id.rvStatistics));
        // Each statistic row reads home value, name, away value; rows 0 and 3 are not checked.
        assertEquals("11 Shots 10", stats.get(1));
        assertEquals("6 Shots on goal 4", stats.get(2));
        assertEquals("2 Offsides 1", stats.get(4));
        assertEquals("11 Fouls 14", stats.get(5));

        // a goal of the recording plays from its minute
        RecyclerView goals = tab(main, 2, HighlightsFragment.class).findViewById(R.id.recyclerView);
        goals.getChildAt(0).performClick();
        AppDriver.run(4000);
        // The minute is read from the screen, so whichever goal is first, its minute, say 71, must
        // give 71 × 60,000 = 4,260,000 ms within 5,000.
        assertEquals(Long.parseLong(AppDriver.text(main, R.id.tvMatchMinute)) * 60_000L, position(main), 5_000);
    }

    @Test
    public void aGoalAmongTheIncidentsPlaysFromItsMinute() throws Exception {
        Activity main = open(kickOff(-180), "Rila United", "Vitosha FC");
        RecyclerView incidents = tab(main, 4, IncidentDetailsFragment.class).findViewById(R.id.rvItemDetailsRightPlayer);
        List<String> rows = AppDriver.rows(incidents);
        int goal = 0;
        // The index of the first row containing "Goal (1 - 1)"; if no row contains it, rows.get
        // throws IndexOutOfBoundsException.
        while (!rows.get(goal).contains("Goal (1 - 1)")) {
            goal++;
        }
        // Scrolling first makes the row bound, since findViewHolderForAdapterPosition returns null
        // for a position that has no view.
        incidents.scrollToPosition(goal);
        AppDriver.run(500);
        // The row's own play button, llPlay, is tapped rather than the row.
        incidents.findViewHolderForAdapterPosition(goal).itemView.findViewById(R.id.llPlay).performClick();
        AppDriver.run(4000);
        assertEquals("38", AppDriver.text(main, R.id.tvMatchMinute));
        // Minute 38 means 2,280,000 ms, again within 5,000 ms.
        assertEquals(38 * 60_000L, position(main), 5_000);
    }
}
