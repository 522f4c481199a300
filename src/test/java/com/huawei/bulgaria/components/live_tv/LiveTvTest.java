/*
 * Checks the Live TV guide: opening it from the main screen, the all/favourites switch, a later
 * day's tab and pull to refresh. programmes copies the first guide row's adapter list with unnamed
 * entries dropped, and serves both as a condition polled through AppDriver.until and as the source
 * of the date check. pull builds a downward touch gesture by hand.
 */
package com.huawei.bulgaria.components.live_tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.huawei.bulgaria.AppDriver;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.widgets.epg.adapter.ProgramsAdapter;
import com.huawei.bulgaria.ws.beans.Playbill;

import org.joda.time.LocalDate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** The Live TV guide. */
@RunWith(RobolectricTestRunner.class)
public class LiveTvTest {

    @Rule
    public final AppDriver.Backend backend = new AppDriver.Backend(true);

    @Test
    public void guideShowsTheDaysProgrammesFavouritesAndRefreshes() throws Exception {
        Activity main = AppDriver.signIn("Main", "1234");
        main.findViewById(R.id.live_tv_button).performClick();
        // The && matters: programmes reads epg_channels without a null check, so it is only
        // reached once that view exists; the wait also needs at least one named programme, within
        // 10000.
        AppDriver.until(() -> main.findViewById(R.id.epg_channels) != null && !programmes(main).isEmpty(), 10000);
        View guide = main.findViewById(R.id.live_tv_nav_fragment);
        List<String> all = AppDriver.texts(guide);
        // The list's toString is the failure message, so a failed run shows what the guide did
        // hold.
        assertTrue(all.toString(), all.containsAll(List.of("Today", "News 24", "Cinema One", "Kids Fun")));

        // all / favourites switch: profile 1001's favourite channels are News 24 and Sport 1
        TextView type = main.findViewById(R.id.tvType);
        type.performClick();
        AppDriver.run(500);
        List<String> favourites = AppDriver.texts(guide);
        // After one click the list holds favourites only while the label reads the all-word, so
        // the label names the mode the next click switches to.
        assertEquals(main.getString(R.string.word_all), type.getText().toString());
        assertTrue(favourites.containsAll(List.of("News 24", "Sport 1")));
        assertFalse(favourites.contains("Cinema One"));
        type.performClick();
        AppDriver.run(500);
        assertTrue(AppDriver.texts(guide).contains("Cinema One"));

        // the tab after Today shows tomorrow's programmes
        RecyclerView days = main.findViewById(R.id.rvDays);
        // Counting from 0 with six day tabs before Today, Today sits at 6 and position 7 is the
        // next tab.
        days.findViewHolderForAdapterPosition(7).itemView.performClick();
        LocalDate tomorrow = new LocalDate().plusDays(1);
        // The first named programme's start is turned into a LocalDate in the default time zone
        // and polled until it matches tomorrow, since the row reloads after the click.
        assertTrue(AppDriver.until(() -> tomorrow.equals(new LocalDate(programmes(main).get(0).getStartDate())), 10000));

        // pull to refresh reloads the channels and their programmes
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipeRefreshLayout);
        pull(swipe);
        // Checks that the hand-made gesture alone started the refresh.
        assertTrue(swipe.isRefreshing());
        // Robolectric draws no frames, so the spinner's animation is ended as its last frame would end it
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(ReflectionHelpers.getField(swipe, "mCircleView"));
        // Polled until the refresh flag clears and the reloaded first row has named programmes
        // again.
        assertTrue(AppDriver.until(() -> !swipe.isRefreshing() && !programmes(main).isEmpty(), 10000));
        assertTrue(AppDriver.texts(guide).containsAll(List.of("News 24", "Cinema One")));
    }

    /** The named programmes of the guide's first row. */
    private static List<Playbill> programmes(Activity main) {
        RecyclerView rows = main.findViewById(R.id.epg_channels);
        // An empty list while the rows are not laid out lets the until condition keep polling
        // instead of failing.
        if (rows.getChildCount() == 0) {
            return new ArrayList<>();
        }
        RecyclerView row = rows.getChildAt(0).findViewById(R.id.epg_programs);
        // The adapter's list is copied so removeIf changes only this copy.
        List<Playbill> list = new ArrayList<>(((ProgramsAdapter) row.getAdapter()).getList());
        list.removeIf(playbill -> playbill.getName() == null || playbill.getName().isEmpty());
        return list;
    }

    /** A finger drawn down the view from its top. */
    private static void pull(View view) {
        // Every event shares downTime t; the ten moves step 60 px down from y 10 to 10 + 10 × 60 =
        // 610, where the finger lifts at t + 120, all along the view's middle column.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 10 + i * 60, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, 610, 0));
    }
}
