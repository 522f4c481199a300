package com.huawei.bulgaria;

import android.app.Activity;

import com.huawei.bulgaria.components.auth.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendStandIn;

/**
 * The start (not a test; surefire runs it only by name): the backend stand-in on the configured address, then the
 * app from its launcher under Robolectric. Prints the activity reached and the texts its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendStandIn server = AppDriver.start(BackendStandIn.configuredPort());
        try {
            Activity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            AppDriver.run(2500);
            for (Activity next = AppDriver.next(); next != null; next = AppDriver.next()) {
                activity = next;
                AppDriver.run(1000);
            }
            System.out.println("Activity: " + activity.getClass().getName());
            for (String text : AppDriver.texts(activity)) {
                System.out.println("  " + text);
            }
        } finally {
            server.stop();
        }
    }
}
