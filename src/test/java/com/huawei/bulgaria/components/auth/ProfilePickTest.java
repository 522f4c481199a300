package com.huawei.bulgaria.components.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.bulgaria.AppDriver;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.components.more.onboarding.OnboardingActivity;
import com.huawei.bulgaria.components.more.settings.SettingsActivity;
import com.huawei.bulgaria.components.more.settings_selector.SettingsTypeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import standin.backend.BackendStandIn;

/** J04: the profile picker after the login and from Settings -> Switch profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePickTest {

    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.backend(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps the named profile's avatar; returns the PIN field. */
    private static EditText pick(Activity picker, String name) throws Exception {
        RecyclerView avatars = picker.findViewById(R.id.avatar_recycler_view);
        for (int i = 0; i < avatars.getChildCount(); i++) {
            if (AppDriver.texts(avatars.getChildAt(i)).contains(name)) {
                avatars.getChildAt(i).performClick();
            }
        }
        AppDriver.run(100);
        return picker.findViewById(R.id.pin_edit_text);
    }

    @Test
    public void aWrongPinIsRefusedAndTheRightOneOpensTheProfile() throws Exception {
        Activity login = AppDriver.logIn("demo", "demo1234", false);
        AppDriver.dialog(login).findViewById(R.id.ok_button).performClick();
        AppDriver.run(2000);
        Activity picker = AppDriver.next();
        AppDriver.run(1000);
        assertEquals(SettingsTypeActivity.class, picker.getClass());
        assertTrue(AppDriver.texts(picker.findViewById(R.id.avatar_recycler_view)).containsAll(Arrays.asList("Main", "Kids")));

        pick(picker, "Kids").setText("9999");
        picker.findViewById(R.id.enter_button).performClick();
        AppDriver.run(1500);
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(picker.getString(R.string.error_pin_credentials)));
        assertNull(AppDriver.next());

        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) picker.findViewById(R.id.pin_edit_text)).setText("0000");
        picker.findViewById(R.id.enter_button).performClick();
        AppDriver.run(2000);
        assertEquals(OnboardingActivity.class, AppDriver.next().getClass());
    }

    @Test
    public void theSuperProfileSwitchesFromSettingsWithoutAPin() throws Exception {
        Activity main = AppDriver.signIn("Main", "1234");
        shadowOf(main).clickMenuItem(R.id.menu_settings);
        Activity settings = AppDriver.next();
        assertEquals(SettingsActivity.class, settings.getClass());
        settings.findViewById(R.id.settings_switch_profile_layout).performClick();
        Activity picker = AppDriver.next();
        AppDriver.run(1500);

        assertEquals(View.GONE, pick(picker, "Kids").getVisibility());
        picker.findViewById(R.id.enter_button).performClick();
        AppDriver.run(2000);
        assertEquals(OnboardingActivity.class, AppDriver.next().getClass());
    }
}
