/*
 * Checks the My TV swimlanes of the Main profile, the dialog that adds a favourite channel, and
 * the see-all screens reached from a lane or from a VOD category. Lanes are read through lane as
 * lists of their texts, so each equality assertion fixes both the content and the order of a lane.
 * Every click is followed by AppDriver.run before the fragment found by AppDriver.shown is
 * inspected. The sort test also drives the toolbar menu and its popup through Robolectric shadows.
 */
package com.huawei.bulgaria.components.my_tv;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.bulgaria.AppDriver;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.components.details.DetailsFragment;
import com.huawei.bulgaria.components.my_tv.see_all.SeeAllFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The My TV swimlanes, the add-favourite-channels dialog, and "see all" with its sort. */
@RunWith(RobolectricTestRunner.class)
public class MyTvTest {

    /**
     * A fresh Backend rule per test, built with true, which the "Main"/"1234" sign-ins below rely
     * on.
     */
    @Rule
    public final AppDriver.Backend backend = new AppDriver.Backend(true);

    /**
     * Returns AppDriver.texts of the recycler with the given id inside screen; the tests compare
     * this list whole, so an extra or reordered item fails them.
     */
    private static List<String> lane(View screen, int recycler) {
        return AppDriver.texts(screen.findViewById(recycler));
    }

    @Test
    public void lanesShowTheProfilesContentAndTheDialogAddsAFavouriteChannel() throws Exception {
        Activity main = AppDriver.signIn("Main", "1234");
        View screen = AppDriver.shown(main).getView();
        assertEquals(asList("Sport 1", "News 24", "Cinema One"), lane(screen, R.id.top_channels_recycler_view));
        // The favourites lane ends with an "Add channels" tile at index 2, which is the child
        // clicked below to open the dialog.
        assertEquals(asList("News 24", "Sport 1", "Add channels"), lane(screen, R.id.favorite_channels_recycler_view));
        assertEquals(asList("Iron Summit"), lane(screen, R.id.continue_watching_movies_recycler_view));
        // the channel's name joins only when the channel list has come first
        assertEquals("18:00 - 20:00\nEvening news", lane(screen, R.id.continue_watching_catchup_recycler_view).get(0));
        assertEquals(asList("The Wrong Wedding"), lane(screen, R.id.favorite_vods_recycler_view));
        assertEquals(asList("Little Dragon", "Valley of Winds", "The Wrong Wedding"), lane(screen, R.id.recommended_recycler_view));

        RecyclerView favourites = screen.findViewById(R.id.favorite_channels_recycler_view);
        favourites.getChildAt(2).performClick();
        AppDriver.run(1500);
        Dialog dialog = AppDriver.dialog(main);
        RecyclerView all = dialog.findViewById(R.id.channels_recycler);
        // The third channel in the dialog, Kids Fun, is not among the two favourites, so selecting
        // it adds one.
        assertEquals("Kids Fun", AppDriver.texts(all.getChildAt(2)).get(0));
        all.getChildAt(2).performClick();
        AppDriver.run(1500);
        // The title's trailing count goes from the two existing favourites to 3 once Kids Fun is
        // selected.
        assertTrue(AppDriver.texts(dialog.findViewById(R.id.title_text_view)).get(0).endsWith(": 3"));
        dialog.findViewById(R.id.ok_button).performClick();
        AppDriver.run(500);
        // After OK the whole lane is compared: Kids Fun now sits between News 24 and Sport 1, and
        // "Add channels" is no longer in the list.
        assertEquals(asList("News 24", "Kids Fun", "Sport 1"), lane(screen, R.id.favorite_channels_recycler_view));

        ((RecyclerView) screen.findViewById(R.id.continue_watching_catchup_recycler_view)).getChildAt(0).performClick();
        AppDriver.run(2000);
        // The tapped catch-up item was "Evening news", so the details fragment it opens must carry
        // that title.
        assertEquals(DetailsFragment.class, AppDriver.shown(main).getClass());
        assertTrue(AppDriver.texts(AppDriver.shown(main).getView()).contains("Evening news"));
    }

    @Test
    public void seeAllShowsTheWholeLaneAndOpensAnItem() throws Exception {
        Activity main = AppDriver.signIn("Main", "1234");
        main.findViewById(R.id.see_all_recommended_text_view).performClick();
        AppDriver.run(1500);
        SeeAllFragment seeAll = (SeeAllFragment) AppDriver.shown(main);
        RecyclerView items = seeAll.getView().findViewById(R.id.rvItems);
        // The recommended lane showed three items, while its see-all adapter holds all 8.
        assertEquals(8, items.getAdapter().getItemCount());

        // Child 1 is expected to be Valley of Winds, the same second place it had in the
        // recommended lane.
        items.getChildAt(1).performClick();
        AppDriver.run(2000);
        assertEquals(DetailsFragment.class, AppDriver.shown(main).getClass());
        assertTrue(AppDriver.texts(AppDriver.shown(main).getView()).contains("Valley of Winds"));
    }

    @Test
    public void seeAllOfACategoryOffersTheSortAndReordersByTheChoice() throws Exception {
        Activity main = AppDriver.signIn("Main", "1234");
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // On the My TV screen the sort action is hidden; it must appear only on a category's
        // see-all (checked at 194).
        assertFalse(toolbar.getMenu().findItem(R.id.menu_sort).isVisible());
        main.findViewById(R.id.vod_button).performClick();
        AppDriver.run(1500);
        RecyclerView catalogues = main.findViewById(R.id.vod_catalogues_recycler_view);
        // The path to a sortable list: VOD tab, first catalogue, then the first category's "see
        // all".
        catalogues.getChildAt(0).findViewById(R.id.catalogue_item).performClick();
        AppDriver.run(2000);
        RecyclerView categories = AppDriver.shown(main).getView().findViewById(R.id.categories_recycler_view);
        categories.getChildAt(0).findViewById(R.id.see_all_text_view).performClick();
        AppDriver.run(2000);
        View seeAll = AppDriver.shown(main).getView();
        assertEquals(asList("Harbour Run", "Night Convoy", "Iron Summit"), lane(seeAll, R.id.rvItems));
        assertTrue(toolbar.getMenu().findItem(R.id.menu_sort).isVisible());

        // clickMenuItem opens the sort popup, and its options are read from the application's
        // latest popup window as a ListView of MenuItems.
        assertTrue(shadowOf(main).clickMenuItem(R.id.menu_sort));
        ListView options = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            // The option is found by its id R.id.name rather than by position, so the order of the
            // sort entries does not matter.
            if (((MenuItem) options.getAdapter().getItem(i)).getItemId() == R.id.name) {
                options.performItemClick(null, i, i);
            }
        }
        AppDriver.run(2000);
        // Before sorting the order was Harbour Run, Night Convoy, Iron Summit; sorting by name
        // gives the alphabetical Harbour, Iron, Night.
        assertEquals(asList("Harbour Run", "Iron Summit", "Night Convoy"), lane(seeAll, R.id.rvItems));
    }
}
