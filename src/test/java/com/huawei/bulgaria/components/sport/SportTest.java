package com.huawei.bulgaria.components.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.bulgaria.AppDriver;
import com.huawei.bulgaria.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

/** Sport categories, the overview's day picker and the day's broadcast matches by tournament. */
@RunWith(RobolectricTestRunner.class)
public class SportTest {

    @Rule
    public final AppDriver.Backend backend = new AppDriver.Backend(true);

    /** Signs in, opens the Sport tab and Football's overview (today). */
    static Activity overview() throws Exception {
        Activity main = AppDriver.signIn("Main", "1234");
        main.findViewById(R.id.sport_button).performClick();
        AppDriver.run(2000);
        RecyclerView categories = main.findViewById(R.id.sportCategoriesRv);
        assertEquals("Football", AppDriver.texts(categories.getChildAt(0)).get(0));
        categories.getChildAt(0).findViewById(R.id.category_poster_image_view).performClick();
        AppDriver.run(4000);
        return main;
    }

    /** Picks the day in the overview's day picker, as "dd.MM". */
    static void pickDay(Activity main, LocalDate day) throws Exception {
        RecyclerView days = main.findViewById(R.id.detailsDaysRv);
        String label = day.format(DateTimeFormatter.ofPattern("dd.MM"));
        for (int i = 0; i < days.getChildCount(); i++) {
            View row = days.getChildAt(i);
            if (day.equals(LocalDate.now()) ? AppDriver.texts(row).contains(main.getString(R.string.word_today))
                    : AppDriver.texts(row).get(0).startsWith(label)) {
                row.findViewById(R.id.day_row_layout).performClick();
                AppDriver.run(3000);
                return;
            }
        }
        throw new AssertionError("no day " + label);
    }

    /** The row of the match list that names both teams, or "" when none does. */
    static String match(List<String> rows, String home, String away) {
        for (String row : rows) {
            if (row.contains(home) && row.contains(away)) {
                return row;
            }
        }
        return "";
    }

    @Test
    public void overviewShowsTheDaysBroadcastMatchesByTournament() throws Exception {
        Activity main = overview();
        assertTrue(AppDriver.texts(main).contains("Football"));
        assertEquals(15, ((RecyclerView) main.findViewById(R.id.detailsDaysRv)).getAdapter().getItemCount());
        List<String> rows = AppDriver.rows(main.findViewById(R.id.rvItemMatchResult));
        // a tournament's header row comes before its matches
        assertEquals("Bulgaria First League", rows.get(0));
        assertTrue(rows.indexOf("Europe Cup Quarter-finals") < rows.indexOf(match(rows, "Nordhaven", "Porto Leone")));
        assertTrue(rows.indexOf(match(rows, "Danube Stars", "Black Sea Rovers")) > 0);
        // Westbridge - Porto Leone is played today but no channel carries it
        assertEquals("", match(rows, "Westbridge", "Porto Leone"));
        // yesterday's match shows on yesterday only
        assertEquals("", match(rows, "Vitosha FC", "Danube Stars"));
        pickDay(main, LocalDate.now().minusDays(1));
        rows = AppDriver.rows(main.findViewById(R.id.rvItemMatchResult));
        assertEquals("FT Vitosha FC 1 - 0 Danube Stars", match(rows, "Vitosha FC", "Danube Stars"));
        assertEquals("", match(rows, "Nordhaven", "Porto Leone"));
        // a friendly, in no tournament, at a venue given with its coordinates
        assertEquals("FT Black Sea Rovers 1 - 0 Pirin Athletic", match(rows, "Black Sea Rovers", "Pirin Athletic"));
    }
}
