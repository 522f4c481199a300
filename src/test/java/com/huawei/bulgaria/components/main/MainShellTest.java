/*
 * Checks the main screen's navigation: the bottom tabs show their fragments, the toolbar menu
 * entries open their activities, back leaves an inner screen before asking to exit, and the exit
 * prompt can be closed or confirmed. The heartbeat service is checked to start at sign-in and to
 * stop once main is destroyed. tab clicks a button, runs, and returns the class AppDriver.shown
 * reports, which each assertion compares with the expected fragment.
 */
package com.huawei.bulgaria.components.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.huawei.bulgaria.AppDriver;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.components.live_tv.LiveTvFragment;
import com.huawei.bulgaria.components.more.AboutUsActivity;
import com.huawei.bulgaria.components.more.onboarding.OnboardingActivity;
import com.huawei.bulgaria.components.more.settings.SettingsActivity;
import com.huawei.bulgaria.components.my_tv.MyTvFragment;
import com.huawei.bulgaria.components.my_tv.see_all.SeeAllFragment;
import com.huawei.bulgaria.components.sport.category.SportCategoriesFragment;
import com.huawei.bulgaria.components.subscription.SubscriptionActivity;
import com.huawei.bulgaria.components.vod.catalogues.VodCataloguesFragment;
import com.huawei.bulgaria.services.HeartBeatService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

/** The main screen's tabs, toolbar menu, back and exit, and the heartbeat service it runs. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    @Rule
    public final AppDriver.Backend backend = new AppDriver.Backend(true);

    private static Class<?> tab(Activity main, int button) throws Exception {
        main.findViewById(button).performClick();
        AppDriver.run(500);
        return AppDriver.shown(main).getClass();
    }

    @Test
    public void tabsAndMenuItemsOpenTheirScreens() throws Exception {
        Activity main = AppDriver.signIn("Main", "1234");
        // My TV is the fragment shown right after sign-in, before any tab is pressed.
        assertEquals(MyTvFragment.class, AppDriver.shown(main).getClass());
        assertEquals(LiveTvFragment.class, tab(main, R.id.live_tv_button));
        assertEquals(VodCataloguesFragment.class, tab(main, R.id.vod_button));
        assertEquals(SportCategoriesFragment.class, tab(main, R.id.sport_button));
        // Ends back on My TV through its own button.
        assertEquals(MyTvFragment.class, tab(main, R.id.my_tv_go_button));

        // menu returns the activity the entry opened, so only its class is compared.
        assertEquals(SettingsActivity.class, AppDriver.menu(main, R.id.menu_settings).getClass());
        assertEquals(SubscriptionActivity.class, AppDriver.menu(main, R.id.menu_subscription).getClass());
        assertEquals(AboutUsActivity.class, AppDriver.menu(main, R.id.menu_about).getClass());
        assertEquals(OnboardingActivity.class, AppDriver.menu(main, R.id.menu_help).getClass());
    }

    @Test
    public void backLeavesTheOpenScreenThenAsksBeforeExitAndTheHeartbeatStopsWithMain() throws Exception {
        Activity main = AppDriver.signIn("Main", "1234");
        // getNextStartedService takes the next recorded started-service intent, which must be the
        // heartbeat's.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(HeartBeatService.class.getName(), started.getComponent().getClassName());

        main.findViewById(R.id.see_all_top_channels_text_view).performClick();
        AppDriver.run(1000);
        assertEquals(SeeAllFragment.class, AppDriver.shown(main).getClass());
        main.onBackPressed();
        AppDriver.run(500);
        assertEquals(MyTvFragment.class, AppDriver.shown(main).getClass());

        // With My TV shown there is no inner screen to leave, so this back opens the exit prompt.
        main.onBackPressed();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(prompt.getWindow().getDecorView()).contains(main.getString(R.string.exit_prompt)));
        // Closing the prompt hides it and leaves main running.
        prompt.findViewById(R.id.close_button).performClick();
        AppDriver.run(100);
        assertFalse(prompt.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        // OK on a fresh prompt finishes main.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        assertTrue(main.isFinishing());
        // performDestroy is not public on Activity, so it is called by reflection; finishing alone
        // does not destroy the activity here, and the heartbeat stop is checked only after
        // destroy.
        Method destroy = Activity.class.getDeclaredMethod("performDestroy");
        destroy.setAccessible(true);
        destroy.invoke(main);
        // getNextStoppedService takes the next recorded stopped-service intent, which must name
        // the heartbeat.
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(HeartBeatService.class.getName(), stopped.getComponent().getClassName());
    }
}
