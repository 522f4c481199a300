/*
 * Checks the profile picker on two paths. Right after login, the Kids profile needs its PIN: a
 * wrong PIN keeps the user on the picker behind an error dialog, and the right one goes on. From
 * Settings, a session signed into Main picks Kids with the PIN field hidden. Both paths end on
 * OnboardingActivity.
 */
package com.huawei.bulgaria.components.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.huawei.bulgaria.AppDriver;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.components.more.onboarding.OnboardingActivity;
import com.huawei.bulgaria.components.more.settings.SettingsActivity;
import com.huawei.bulgaria.components.more.settings_selector.SettingsTypeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The profile picker after the login and from Settings -> Switch profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePickTest {

    @Rule
    public final AppDriver.Backend backend = new AppDriver.Backend(true);

    @Test
    public void aWrongPinIsRefusedAndTheRightOneOpensTheProfile() throws Exception {
        Activity picker = AppDriver.profilePicker(false);
        assertEquals(SettingsTypeActivity.class, picker.getClass());
        assertTrue(AppDriver.texts(picker.findViewById(R.id.avatar_recycler_view)).containsAll(Arrays.asList("Main", "Kids")));

        // The test treats the view that pick returns as the PIN field of the named profile; 9999
        // is the wrong PIN here and 0000 the right one.
        AppDriver.pick(picker, "Kids").setText("9999");
        picker.findViewById(R.id.enter_button).performClick();
        AppDriver.run(1500);
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(picker.getString(R.string.error_pin_credentials)));
        // A null from AppDriver.next means the refused PIN started no activity, so the picker is
        // still the current screen.
        assertNull(AppDriver.next());

        // The error dialog is closed before the retry; the same picker stays, so its PIN field is
        // found again by id and overwritten.
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) picker.findViewById(R.id.pin_edit_text)).setText("0000");
        picker.findViewById(R.id.enter_button).performClick();
        AppDriver.run(2000);
        assertEquals(OnboardingActivity.class, AppDriver.next().getClass());
    }

    @Test
    public void theSuperProfileSwitchesFromSettingsWithoutAPin() throws Exception {
        Activity main = AppDriver.signIn("Main", "1234");
        Activity settings = AppDriver.menu(main, R.id.menu_settings);
        assertEquals(SettingsActivity.class, settings.getClass());
        Activity picker = AppDriver.entry(settings, R.id.settings_switch_profile_layout);

        // Signed in as Main, the Kids PIN field is GONE, so pressing enter must go on with no PIN
        // typed.
        assertEquals(View.GONE, AppDriver.pick(picker, "Kids").getVisibility());
        picker.findViewById(R.id.enter_button).performClick();
        AppDriver.run(2000);
        assertEquals(OnboardingActivity.class, AppDriver.next().getClass());
    }
}
