/*
 * Exercises toolbar search: suggestions as the query is typed, the four result tabs after a
 * submitted query, and a suggestion request whose service cannot be reached. searchBox expands the
 * toolbar's search action and returns its AutoCompleteTextView, which each test types into.
 * tabTitles reads the pager adapter's page titles, whose bracketed counts are what the tests
 * assert. Each step is followed by AppDriver.run before its result is read.
 */
package com.huawei.bulgaria.components.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.huawei.bulgaria.AppDriver;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.components.details.DetailsFragment;
import com.huawei.bulgaria.ws.ServiceEndpoints;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

/** Hot-key suggestions from three letters, results in four tabs, each result opening its details. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * A fresh Backend rule per test, built with true, serving the search data the counts below
     * depend on.
     */
    @Rule
    public final AppDriver.Backend backend = new AppDriver.Backend(true);

    /**
     * The menu item is expanded before its action view is taken, as happens when the user taps the
     * search icon.
     */
    private static AutoCompleteTextView searchBox(Activity main) {
        MenuItem item = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_search);
        item.expandActionView();
        return (AutoCompleteTextView) item.getActionView();
    }

    /**
     * Titles come back in pager order, each as a label with the result count in brackets, for
     * example "Videos (2)".
     */
    private static List<String> tabTitles(ViewPager pager) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(pager.getAdapter().getPageTitle(i).toString());
        }
        return titles;
    }

    @Test
    public void hotKeysFromThreeLettersThenFourResultTabsEachOpeningItsDetails() throws Exception {
        Activity main = AppDriver.signIn("Main", "1234");
        AutoCompleteTextView box = searchBox(main);
        box.setText("wi");
        AppDriver.run(1000);
        // With two letters no suggestion adapter is set at all, so the result is null rather than
        // an empty adapter.
        assertNull(box.getAdapter());
        box.setText("win");
        AppDriver.run(1000);
        // From three letters on, "win" yields a single suggestion, Valley of Winds.
        assertEquals(1, box.getAdapter().getCount());
        assertEquals("Valley of Winds", box.getAdapter().getItem(0));

        // Submitting with IME_ACTION_SEARCH searches even with two letters, although suggestions
        // need three.
        box.setText("in");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.run(3000);
        ViewPager pager = AppDriver.shown(main).getView().findViewById(R.id.view_pager);
        List<String> titles = tabTitles(pager);
        assertEquals("Videos (2)", titles.get(0));
        assertEquals("Channels (1)", titles.get(1));
        assertEquals("Episodes (3)", titles.get(2));
        // The archive count is only required to be above zero, so any number other than 0 passes;
        // the title is the failure message.
        assertTrue(titles.get(3), titles.get(3).startsWith("Archive (") && !titles.get(3).equals("Archive (0)"));

        for (int tab = 0; tab < 4; tab++) {
            // The pager is looked up again on each pass because the back navigation below returns
            // to the search fragment, whose view may have been rebuilt.
            pager = AppDriver.shown(main).getView().findViewById(R.id.view_pager);
            pager.setCurrentItem(tab);
            AppDriver.run(500);
            RecyclerView results = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(tab)
                    .getView().findViewById(R.id.recycler_view);
            // The first text of the first result row is its name, which the opened details must
            // contain.
            String name = AppDriver.texts(results.getChildAt(0)).get(0);
            results.getChildAt(0).performClick();
            AppDriver.run(2000);
            assertEquals(DetailsFragment.class, AppDriver.shown(main).getClass());
            // channel details show its programmes, the channel itself is what the screen was opened with
            String shown = tab == 1 ? AppDriver.shown(main).getArguments().getString("channel")
                    : AppDriver.texts(AppDriver.shown(main).getView()).toString();
            assertTrue(name, shown.contains(name));
            // Back must return to SearchFragment before the next tab can be tried.
            main.onBackPressed();
            AppDriver.run(1500);
            assertEquals(SearchFragment.class, AppDriver.shown(main).getClass());
        }
    }

    @Test
    public void aKeyThatMatchesNothingShowsFourEmptyTabs() throws Exception {
        Activity main = AppDriver.signIn("Main", "1234");
        AutoCompleteTextView box = searchBox(main);
        box.setText("xyz");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.run(3000);
        ViewPager pager = AppDriver.shown(main).getView().findViewById(R.id.view_pager);
        // A query with no matches still builds all four tabs, each with a count of 0.
        assertEquals("[Videos (0), Channels (0), Episodes (0), Archive (0)]", tabTitles(pager).toString());
    }

    @Test
    public void aHotKeyQueryThatCannotReachTheBackendDoesNotCrashTheApp() throws Exception {
        Activity main = AppDriver.signIn("Main", "1234");
        AutoCompleteTextView box = searchBox(main);
        // the backend goes away: its services now sit on a port nobody listens on
        int closed;
        // Binding to port 0 gives a free port, and try-with-resources closes it again, so calls to
        // that port find nothing listening.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // Redirecting ServiceEndpoints to that port makes the next suggestion request fail to
        // connect.
        ServiceEndpoints.setBaseUrl("http://127.0.0.1:" + closed);
        // Android ends the app on an exception nobody handles; here the main thread keeps it instead
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler host = Thread.currentThread().getUncaughtExceptionHandler();
        // Any uncaught exception on this thread is added to crashes instead of going to the saved
        // handler.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            box.setText("win");
            AppDriver.run(1000);
        } finally {
            // Restoring the saved handler in finally keeps it in place for later tests even if run
            // throws.
            Thread.currentThread().setUncaughtExceptionHandler(host);
        }
        // Comparing with "[]" puts every recorded crash into the failure message.
        assertEquals("[]", crashes.toString());
    }
}
