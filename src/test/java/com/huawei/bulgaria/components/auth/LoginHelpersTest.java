package com.huawei.bulgaria.components.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.huawei.bulgaria.AppDriver;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.components.auth.login.LoginActivity;
import com.huawei.bulgaria.components.more.settings_selector.SettingsTypeActivity;
import com.huawei.bulgaria.data.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendStandIn;

/** J05: remember-me and auto-login, the used-users dropdown, the language switch, the web links. */
@RunWith(RobolectricTestRunner.class)
public class LoginHelpersTest {

    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.backend(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void rememberMeLogsInAgainOnTheNextStart() throws Exception {
        Activity login = AppDriver.logIn("demo", "demo1234", true);
        AppDriver.dialog(login).findViewById(R.id.ok_button).performClick();
        AppDriver.run(2000);
        assertEquals(SettingsTypeActivity.class, AppDriver.next().getClass());

        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        AppDriver.run(2500);
        Activity again = AppDriver.next();
        assertEquals("demo", ((TextView) again.findViewById(R.id.email_edit_text)).getText().toString());
        assertTrue(((CheckBox) again.findViewById(R.id.remember_me_check_box)).isChecked());
        AppDriver.run(3000);
        assertNull("the remembered subscriber is taken", AppDriver.dialog(again));
        assertEquals(SettingsTypeActivity.class, AppDriver.next().getClass());
    }

    @Test
    public void theLanguageSwitchAndTheUsedUsersRefillTheForm() throws Exception {
        Activity login = AppDriver.logIn("demo", "demo1234", true);
        AppDriver.dialog(login).findViewById(R.id.close_button).performClick();
        AppDriver.run(100);
        TextView language = login.findViewById(R.id.language_text_view);
        assertEquals("EN", language.getText().toString());
        language.performClick();
        AppDriver.run(1000);
        Activity relogin = null;
        for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (a instanceof LoginActivity) {
                relogin = a;
            }
        }
        assertNotSame(login, relogin);
        assertEquals("BG", ((TextView) relogin.findViewById(R.id.language_text_view)).getText().toString());
        assertEquals("en", relogin.getResources().getConfiguration().getLocales().get(0).getLanguage());

        AutoCompleteTextView email = relogin.findViewById(R.id.email_edit_text);
        TextView password = relogin.findViewById(R.id.password_edit_text);
        email.setText("someone");
        assertEquals("", password.getText().toString());
        relogin.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        AppDriver.run(100);
        email.setListSelection(0);
        email.performCompletion();
        AppDriver.run(100);
        assertEquals("demo", email.getText().toString());
        assertEquals("demo1234", password.getText().toString());
    }

    @Test
    public void theLinksOpenTheBrowserOrSayThereIsNone() throws Exception {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        AppDriver.run(2500);
        Activity login = AppDriver.next();
        login.findViewById(R.id.new_user_text_view).performClick();
        AppDriver.run(100);
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(login.getString(R.string.cannot_handle_intent)));

        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.DEFAULT_FORGOT_PASSWORD_URL)), browser);
        login.findViewById(R.id.forgotten_password_text_view).performClick();
        AppDriver.run(100);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Constants.DEFAULT_FORGOT_PASSWORD_URL, intent.getDataString());
    }
}
