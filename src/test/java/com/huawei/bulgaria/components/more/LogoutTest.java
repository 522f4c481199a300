/*
 * Checks both ways to log out, from the main menu and from Settings, which end in the same
 * confirmation. confirmAndExpectLogin presses OK on the latest dialog, then asserts that the
 * screen finishes, the current profile and stored user id are cleared, and the login screen is the
 * next activity.
 */
package com.huawei.bulgaria.components.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.huawei.bulgaria.AppDriver;
import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.components.auth.login.LoginActivity;
import com.huawei.bulgaria.components.more.settings.SettingsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Logging out from the menu or from Settings. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Rule
    public final AppDriver.Backend backend = new AppDriver.Backend(true);

    /** Confirms the logout prompt and checks the login screen is back with the session gone. */
    private static void confirmAndExpectLogin(Activity activity) throws Exception {
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        AppDriver.run(500);
        assertTrue(activity.isFinishing());
        // Both the current profile and the user id kept in shared preferences must be cleared, not
        // just one of them.
        assertNull(BaseApplication.getBaseComponent().getApiFactory().getCurrentProfile());
        assertNull(BaseApplication.getBaseComponent().getSharedPreferencesManager().getUserId());
        assertEquals(LoginActivity.class, AppDriver.next().getClass());
    }

    @Test
    public void logoutFromTheMenuReturnsToLogin() throws Exception {
        Activity main = AppDriver.signIn("Main", "1234");
        // The logout entry opens no activity, so menu gives null; its prompt is what the helper
        // then confirms.
        assertNull(AppDriver.menu(main, R.id.menu_logout));
        confirmAndExpectLogin(main);
    }

    @Test
    public void logoutFromSettingsReturnsToLogin() throws Exception {
        Activity settings = AppDriver.menu(AppDriver.signIn("Main", "1234"), R.id.menu_settings);
        assertEquals(SettingsActivity.class, settings.getClass());
        // The Settings button raises the same prompt; the run comes before the helper presses OK.
        settings.findViewById(R.id.settings_logout_button_layout).performClick();
        AppDriver.run(300);
        confirmAndExpectLogin(settings);
    }
}
