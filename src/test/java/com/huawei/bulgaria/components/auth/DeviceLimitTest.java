/*
 * Drives a login into the second subscriber, whose device limit is already full, and checks that
 * replacing one listed device lets the login continue. Each step clicks a view and then lets
 * AppDriver.run pass a fixed number of milliseconds, so the dialog, the backend answer and the
 * next activity are in place before they are read. The path runs from the device dialog through
 * OnboardingActivity, skipped by its tvSkip view, to MainActivity.
 */
package com.huawei.bulgaria.components.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.bulgaria.AppDriver;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.components.main.MainActivity;
import com.huawei.bulgaria.components.more.onboarding.OnboardingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The second subscriber's device limit is full; replacing one of its devices lets the login go on. */
@RunWith(RobolectricTestRunner.class)
public class DeviceLimitTest {

    @Rule
    public final AppDriver.Backend backend = new AppDriver.Backend(true);

    @Test
    public void replacingADeviceOpensTheApp() throws Exception {
        Activity login = AppDriver.logInToSecondSubscriber();

        Dialog devices = AppDriver.dialog(login);
        // The dialog must show both the limit error and a device entry before any row is touched;
        // the click then goes to the third row the RecyclerView currently has attached.
        assertTrue(AppDriver.texts(devices.getWindow().getDecorView()).containsAll(
                Arrays.asList(login.getString(R.string.error_max_number_devices), "Phone 3")));
        ((RecyclerView) devices.findViewById(R.id.rvDevices)).getChildAt(2).performClick();
        AppDriver.run(100);
        devices.findViewById(R.id.ok_button).performClick();
        // The 3000 ms give the replace request and the resumed login time to finish, so that
        // AppDriver.next already holds OnboardingActivity.
        AppDriver.run(3000);

        Activity onboarding = AppDriver.next();
        assertEquals(OnboardingActivity.class, onboarding.getClass());
        onboarding.findViewById(R.id.tvSkip).performClick();
        AppDriver.run(500);
        Activity main = AppDriver.next();
        AppDriver.run(1500);
        assertEquals(MainActivity.class, main.getClass());
    }
}
