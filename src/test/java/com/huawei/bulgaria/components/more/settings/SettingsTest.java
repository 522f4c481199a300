/*
 * Drives the signed-in app through its settings screen, checking what the phone and tablet layouts
 * show and what the language and account pickers do. Each test signs in through AppDriver and
 * opens settings from the main menu. It then clicks views and calls AppDriver.run before
 * asserting, so the assertions rely on that order of clicks and runs. The language test and the
 * account test both read the result from a settings screen opened again from the main activity, so
 * what they check is what the app kept after the picker closed.
 */
package com.huawei.bulgaria.components.more.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.bulgaria.AppDriver;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.components.auth.login.LoginActivity;
import com.huawei.bulgaria.components.more.master_detail_flow.SettingsTabletActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The Settings screen, its language change and its account switch. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Each test gets a fresh Backend rule built with true; every sign-in below uses the profile
     * "Main" with "1234" and expects subscriber 359881000001 behind it.
     */
    @Rule
    public final AppDriver.Backend backend = new AppDriver.Backend(true);

    @Test
    public void settingsShowAccountLanguageDeviceAndChangeTheLanguage() throws Exception {
        // The main activity returned here is kept so settings can be opened from it a second time
        // once the language has changed.
        Activity main = AppDriver.signIn("Main", "1234");
        Activity settings = AppDriver.menu(main, R.id.menu_settings);
        assertEquals(SettingsActivity.class, settings.getClass());
        // The account row shows the signed-in subscriber's number, the value the account-switch
        // test later expects to become 359881000002.
        assertEquals("359881000001", AppDriver.text(settings, R.id.account_selection_text_view));
        // The language label is read before any change, and its value is checked only once the
        // picker is open, so the before-and-after comparison has a fixed starting point.
        String before = AppDriver.text(settings, R.id.language_selection_text_view);
        assertTrue(AppDriver.text(settings, R.id.manage_device_selection_text_view).length() > 0);

        // Reset password leaves the app: the click must start an ACTION_VIEW intent, which
        // Robolectric's shadow returns as the next started activity.
        settings.findViewById(R.id.settings_reset_password_layout).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(settings).getNextStartedActivity().getAction());
        AppDriver.run(100);

        // AppDriver.entry opens the picker activity behind the language row, whose choices are
        // rows of its selector list.
        Activity picker = AppDriver.entry(settings, R.id.settings_language_layout);
        RecyclerView options = picker.findViewById(R.id.settings_selector_recycler_view);
        assertEquals("English", before);
        // Tapping a row only marks the choice; the OK button is what hands it back.
        AppDriver.row(options, "Bulgarian").performClick();
        picker.findViewById(R.id.settings_selector_ok_button).performClick();
        AppDriver.run(2000);
        // A finishing picker with RESULT_OK is how the settings screen learns that a new language
        // was confirmed.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Settings is reopened from main instead of reading the old screen, so the Bulgarian label
        // and the Bulgarian heading must come from the kept setting and the switched resources.
        Activity reopened = AppDriver.menu(main, R.id.menu_settings);
        assertEquals("Български", AppDriver.text(reopened, R.id.language_selection_text_view));
        assertTrue(AppDriver.texts(reopened).contains("Език"));
    }

    /**
     * The sw600dp-w960dp-h600dp qualifiers make Robolectric load tablet resources, so the same
     * menu item opens SettingsTabletActivity instead of SettingsActivity.
     */
    @Test
    @Config(qualifiers = "sw600dp-w960dp-h600dp")
    public void onATabletTheChosenSettingOpensBesideTheList() throws Exception {
        Activity settings = AppDriver.menu(AppDriver.signIn("Main", "1234"), R.id.menu_settings);
        assertEquals(SettingsTabletActivity.class, settings.getClass());
        RecyclerView list = settings.findViewById(R.id.settings_tablet_recycler_view);
        // On the tablet the subscriber number sits inside the list rows rather than in a separate
        // text view.
        assertTrue(AppDriver.texts(list).contains("359881000001"));
        // this device has no name: its terminal type shows, as on the phone
        assertTrue(AppDriver.rows(list).contains("Manage devices NoCAAndroidPad"));
        // The row is matched by its string resource, and its detail opens inside the same
        // activity's detail container, where the device named "Living room" must appear.
        AppDriver.row(list, settings.getString(R.string.settings_manage_device)).performClick();
        AppDriver.run(1500);
        assertTrue(AppDriver.texts(settings.findViewById(R.id.settings_tablet_detail_container)).contains("Living room"));
    }

    @Test
    public void switchingTheAccountLogsInToTheChosenSubscriber() throws Exception {
        // Unlike the other tests, signIn gets an extra true argument here.
        Activity settings = AppDriver.menu(AppDriver.signIn("Main", "1234", true), R.id.menu_settings);
        Activity picker = AppDriver.entry(settings, R.id.settings_account_layout);
        RecyclerView options = picker.findViewById(R.id.settings_selector_recycler_view);
        // Beside the subscriber numbers, the account picker lists the mobile tariff plan text.
        assertTrue(AppDriver.texts(options).contains(picker.getString(R.string.mobile_tariff_plan)));
        AppDriver.row(options, "359881000002").performClick();
        picker.findViewById(R.id.settings_selector_ok_button).performClick();
        AppDriver.run(300);
        // Confirming the switch needs one more step: the dialog's OK button, found through
        // Robolectric's latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        AppDriver.run(500);
        // Switching accounts does not stay in settings; the next started activity must be the
        // login screen.
        Activity login = AppDriver.next();
        assertEquals(LoginActivity.class, login.getClass());
        AppDriver.run(2000);
        // the login goes on into the chosen subscriber: its device limit, its only profile, Main
        Activity main = AppDriver.replaceDevice(login);
        // The new session is proven by opening settings from the resulting main activity and
        // finding the second subscriber's number.
        assertEquals("359881000002", AppDriver.text(AppDriver.menu(main, R.id.menu_settings), R.id.account_selection_text_view));
    }
}
