/*
 * Opens Help from the menu and steps through its pager, then opens About. Opened from the menu,
 * Help shows a back arrow and hides Skip. Two Next clicks reach page index 2, where Next is hidden
 * and the third page's text shows, and back finishes the screen.
 */
package com.huawei.bulgaria.components.more.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.huawei.bulgaria.AppDriver;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.components.more.AboutUsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The help pages (onboarding from the menu) and About. */
@RunWith(RobolectricTestRunner.class)
public class HelpAndAboutTest {

    @Rule
    public final AppDriver.Backend backend = new AppDriver.Backend(true);

    @Test
    public void helpPagesStepThroughAndAboutOpens() throws Exception {
        Activity main = AppDriver.signIn("Main", "1234");
        Activity help = AppDriver.menu(main, R.id.menu_help);
        assertEquals(OnboardingActivity.class, help.getClass());
        assertEquals(View.VISIBLE, help.findViewById(R.id.ivBack).getVisibility());
        assertEquals(View.GONE, help.findViewById(R.id.tvSkip).getVisibility());
        ViewPager pager = help.findViewById(R.id.pager);
        help.findViewById(R.id.tvNext).performClick();
        help.findViewById(R.id.tvNext).performClick();
        AppDriver.run(500);
        // Two clicks from page 0 give index 2, the third page.
        assertEquals(2, pager.getCurrentItem());
        // INVISIBLE, not GONE, so Next keeps its space in the layout on the last page.
        assertEquals(View.INVISIBLE, help.findViewById(R.id.tvNext).getVisibility());
        assertTrue(AppDriver.texts(help).contains(help.getString(R.string.onboarding_third_screen_desc_label)));
        help.findViewById(R.id.ivBack).performClick();
        // The back arrow finishes Help.
        assertTrue(help.isFinishing());

        Activity about = AppDriver.menu(main, R.id.menu_about);
        assertEquals(AboutUsActivity.class, about.getClass());
        assertTrue(AppDriver.texts(about).contains(about.getString(R.string.more_options_about_us)));
    }
}
