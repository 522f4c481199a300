/*
 * Exercises the login screen's helpers: remember-me bringing a stored login back on the next
 * launch, the language switch that recreates the screen, the used-users dropdown that refills both
 * fields, and the two web links with and without a browser to open them. The rule starts each test
 * with no language chosen, so the screen first shows the Bulgarian texts. Every test moves on by
 * clicking a view, waiting with AppDriver.run and reading the newly started activity with
 * AppDriver.next.
 */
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

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Remember-me and auto-login, the used-users dropdown, the language switch, the web links. */
@RunWith(RobolectricTestRunner.class)
public class LoginHelpersTest {

    /** A fresh start: no language chosen yet. */
    @Rule
    public final AppDriver.Backend backend = new AppDriver.Backend(false);

    @Test
    public void rememberMeLogsInAgainOnTheNextStart() throws Exception {
        Activity login = AppDriver.logIn("demo", "demo1234", true);
        // Confirming the dialog shown after the login moves on to SettingsTypeActivity, the
        // profile picker, which ends the first pass.
        AppDriver.dialog(login).findViewById(R.id.ok_button).performClick();
        AppDriver.run(2000);
        assertEquals(SettingsTypeActivity.class, AppDriver.next().getClass());

        // A second splash launch plays the next app start; nothing is typed this time, so the user
        // name and the checked box must come from what remember-me stored.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        AppDriver.run(2500);
        Activity again = AppDriver.next();
        assertEquals("demo", AppDriver.text(again, R.id.email_edit_text));
        assertTrue(((CheckBox) again.findViewById(R.id.remember_me_check_box)).isChecked());
        // The extra 3000 ms let the automatic login run; unlike the first pass, no dialog may
        // appear before the picker opens.
        AppDriver.run(3000);
        assertNull("the remembered subscriber is taken", AppDriver.dialog(again));
        assertEquals(SettingsTypeActivity.class, AppDriver.next().getClass());
    }

    @Test
    public void theLanguageSwitchAndTheUsedUsersRefillTheForm() throws Exception {
        Activity login = AppDriver.logIn("demo", "demo1234", true);
        // Closing the dialog instead of confirming it keeps the test on the login screen, whose
        // fields still hold the demo user.
        AppDriver.dialog(login).findViewById(R.id.close_button).performClick();
        AppDriver.run(100);
        // the code's default is Bulgarian; the switch offers the other language
        assertEquals("Вход", AppDriver.text(login, R.id.log_in_button));
        assertEquals("EN", AppDriver.text(login, R.id.language_text_view));
        // The switch recreates the activity, so the texts are read from the returned instance; the
        // old one still shows Bulgarian.
        Activity english = switchLanguage(login);
        assertEquals("Log in", AppDriver.text(english, R.id.log_in_button));
        assertEquals("BG", AppDriver.text(english, R.id.language_text_view));
        assertEquals("en", english.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // A second switch goes back to Bulgarian, which shows that the toggle works in both
        // directions.
        Activity relogin = switchLanguage(english);
        assertEquals("Вход", AppDriver.text(relogin, R.id.log_in_button));

        AutoCompleteTextView email = relogin.findViewById(R.id.email_edit_text);
        TextView password = relogin.findViewById(R.id.password_edit_text);
        email.setText("someone");
        // An unknown user name fills nothing in; the password only arrives through the dropdown
        // below.
        assertEquals("", password.getText().toString());
        // The end icon opens the list of used users; selecting entry 0 and completing it picks the
        // demo login stored earlier, which fills both the name and its password.
        relogin.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        AppDriver.run(100);
        email.setListSelection(0);
        email.performCompletion();
        AppDriver.run(100);
        assertEquals("demo", email.getText().toString());
        assertEquals("demo1234", password.getText().toString());
    }

    /** Taps the language switch; returns the login screen it recreates. */
    private static Activity switchLanguage(Activity login) throws Exception {
        login.findViewById(R.id.language_text_view).performClick();
        AppDriver.run(1000);
        Activity relogin = null;
        // The recreated login is found among the resumed activities; the loop keeps the last
        // LoginActivity it meets, and assertNotSame proves it is a new instance, not the tapped
        // one.
        for (Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (a instanceof LoginActivity) {
                relogin = a;
            }
        }
        assertNotSame(login, relogin);
        return relogin;
    }

    @Test
    public void theLinksOpenTheBrowserOrSayThereIsNone() throws Exception {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        AppDriver.run(2500);
        Activity login = AppDriver.next();
        // With no activity registered for the link yet, the click shows the cannot-handle dialog
        // instead of starting anything.
        login.findViewById(R.id.new_user_text_view).performClick();
        AppDriver.run(100);
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(login.getString(R.string.cannot_handle_intent)));

        // Registering a ResolveInfo for exactly the forgot-password VIEW intent makes the package
        // manager report a handler, so the next click starts the intent rather than showing the
        // dialog.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.DEFAULT_FORGOT_PASSWORD_URL)), browser);
        login.findViewById(R.id.forgotten_password_text_view).performClick();
        AppDriver.run(100);
        // The shadow application records each intent the app starts; the next one must be the VIEW
        // intent carrying the forgot-password address.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Constants.DEFAULT_FORGOT_PASSWORD_URL, intent.getDataString());
    }
}
