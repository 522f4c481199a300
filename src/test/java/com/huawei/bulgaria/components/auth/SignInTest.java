/*
 * Follows the app from SplashScreenActivity to LoginActivity and checks the login's answers: the
 * empty-field errors, the credentials error, and a full sign-in to MainActivity. It also checks a
 * splash paused during its delay. The splash moves on only once its delay has passed, so the waits
 * are split around that point to prove both that nothing happens too early and that the login then
 * opens.
 */
package com.huawei.bulgaria.components.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.huawei.bulgaria.AppDriver;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.components.auth.login.LoginActivity;
import com.huawei.bulgaria.components.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** From the launcher to the login screen, and the login's answers. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Rule
    public final AppDriver.Backend backend = new AppDriver.Backend(true);

    /**
     * After 1000 ms no activity has started; after 2500 ms in total the login has, so the
     * two-second delay falls between the two checks.
     */
    private Activity loginScreen() throws Exception {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        AppDriver.run(1000);
        assertNull("the splash waits two seconds", AppDriver.next());
        AppDriver.run(1500);
        Activity login = AppDriver.next();
        assertNotNull(login);
        assertEquals(LoginActivity.class, login.getClass());
        return login;
    }

    /**
     * The same login activity is reused across calls: each call overwrites both fields, clicks log
     * in and, after 3000 ms, returns whatever the error label shows at that moment.
     */
    private String logIn(Activity login, String user, String password) throws Exception {
        ((EditText) login.findViewById(R.id.email_edit_text)).setText(user);
        ((EditText) login.findViewById(R.id.password_edit_text)).setText(password);
        login.findViewById(R.id.log_in_button).performClick();
        AppDriver.run(3000);
        return AppDriver.text(login, R.id.error_label_text_view);
    }

    @Test
    public void splashOpensTheLoginScreen() throws Exception {
        Activity login = loginScreen();
        assertTrue(AppDriver.texts(login).contains(login.getString(R.string.log_in)));
    }

    @Test
    public void emptyFieldsAndAWrongPasswordShowTheirErrors() throws Exception {
        Activity login = loginScreen();
        // An empty user name is reported even when a password is given; an empty password is
        // reported only once a user name is present; wrong credentials are reported by the login
        // request itself.
        assertEquals(login.getString(R.string.error_login_credentials_username), logIn(login, "", "x"));
        assertEquals(login.getString(R.string.error_login_credentials_password), logIn(login, "demo", ""));
        assertEquals(login.getString(R.string.error_login_credentials), logIn(login, "demo", "wrong"));
    }

    @Test
    public void aCorrectLoginPicksSubscriberAndProfileAndOpensMain() throws Exception {
        Activity main = AppDriver.signIn("Main", "1234");
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(AppDriver.texts(main).contains(main.getString(R.string.menu_item_my_tv)));
    }

    /**
     * Timeline: 1000 ms into the wait the splash is paused, and 3000 ms more pass, 4000 ms in all,
     * well past the delay, yet nothing opens. After the resume, 2500 ms bring exactly one login,
     * and a second AppDriver.next returns null.
     */
    @Test
    public void aSplashPausedDuringItsDelayOpensTheLoginOnceItResumes() throws Exception {
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        AppDriver.run(1000);
        // the user leaves the splash during its two-second wait and comes back later
        splash.pause();
        AppDriver.run(3000);
        assertNull("no login while the splash is paused", AppDriver.next());
        splash.resume();
        AppDriver.run(2500);
        assertEquals(LoginActivity.class, AppDriver.next().getClass());
        assertNull("the login opens once", AppDriver.next());
    }
}
