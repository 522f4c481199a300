/*
 * Walks the VOD tab after sign-in: the catalogue list, the first catalogue's banner carousel and
 * category lanes, the first lane's see-all grid, and the details of its first title. It checks the
 * shown texts at each step after giving the app time with AppDriver.run.
 */
package com.huawei.bulgaria.components.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.huawei.bulgaria.AppDriver;
import com.huawei.bulgaria.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The VOD tab from the catalogue posters to a title's details. */
@RunWith(RobolectricTestRunner.class)
public class VodTest {

    @Rule
    public final AppDriver.Backend backend = new AppDriver.Backend(true);

    @Test
    public void catalogueShowsBannerAndLanesThenSeeAllAndDetails() throws Exception {
        Activity main = AppDriver.signIn("Main", "1234");
        main.findViewById(R.id.vod_button).performClick();
        AppDriver.run(3000);
        // the configured catalogues (c1, c2, c3) of the seven categories, one poster each
        RecyclerView catalogues = main.findViewById(R.id.vod_catalogues_recycler_view);
        // The adapter's item count is checked, which counts every catalogue whether or not its row
        // has been laid out as a child.
        assertEquals(3, catalogues.getAdapter().getItemCount());

        catalogues.getChildAt(0).findViewById(R.id.catalogue_item).performClick();
        AppDriver.run(3000);
        assertTrue(AppDriver.texts(main).contains("Videos"));
        // banners are the posters at even places from 2 on: two of the catalogue's six pictures
        assertEquals(View.VISIBLE, main.findViewById(R.id.carousel_layout).getVisibility());
        assertEquals(2, ((ViewPager) main.findViewById(R.id.infinite_carousel_view)).getAdapter().getCount());
        RecyclerView lanes = main.findViewById(R.id.categories_recycler_view);
        assertEquals(2, lanes.getAdapter().getItemCount());
        List<String> lane = AppDriver.texts(lanes.getChildAt(0));
        // A lane shows its name, the see-all link and then its titles in order; the see-all grid
        // opened next must list the same three titles.
        assertEquals(Arrays.asList("Action", "See all", "Harbour Run", "Night Convoy", "Iron Summit"), lane);

        lanes.getChildAt(0).findViewById(R.id.see_all_text_view).performClick();
        AppDriver.run(2000);
        RecyclerView all = main.findViewById(R.id.rvItems);
        assertEquals(Arrays.asList("Harbour Run", "Night Convoy", "Iron Summit"), AppDriver.texts(all));

        // Opens the first grid title, whose details must then include its synopsis.
        all.getChildAt(0).performClick();
        AppDriver.run(3000);
        assertTrue(AppDriver.texts(main).contains("A courier races across the harbour."));
    }
}
