/*
 * Covers two background paths after sign-in. The first sets a reminder on a programme from a
 * channel's day list, then runs the scheduled work itself through fire(). The reminder dialog
 * appears, snoozing dismisses it and schedules another job, and switching from the second dialog
 * leaves the live-TV host showing a DetailsFragment for the reminder's channel. The second test
 * starts the heartbeat service by hand from the intent that sign-in issued, renames the profile
 * through the API, and waits until the app's current profile carries the new name.
 */
package com.huawei.bulgaria.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.background.systemjob.SystemJobService;

import com.huawei.bulgaria.AppDriver;
import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.components.details.DetailsFragment;
import com.huawei.bulgaria.services.HeartBeatService;
import com.huawei.bulgaria.ws.beans.ModifyProfileRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The reminder the programme list schedules pops up at its time; the heartbeat reloads a changed profile. */
@RunWith(RobolectricTestRunner.class)
public class ReminderWorkerTest {

    @Rule
    public final AppDriver.Backend backend = new AppDriver.Backend(true);

    @Test
    public void reminderPopsUpSnoozesAndSwitchesToItsChannel() throws Exception {
        Activity main = AppDriver.signIn("Main", "1234");
        AppDriver.openChannel(main, "Cinema One");
        RecyclerView days = main.findViewById(R.id.details_days_recycler_view);
        // Selects the day at adapter position 7, then waits up to 10 s for the programme list to
        // show the title before scanning it.
        days.findViewHolderForAdapterPosition(7).itemView.performClick();
        RecyclerView list = main.findViewById(R.id.details_program_recycler_view);
        AppDriver.until(() -> AppDriver.texts(list).contains("Classic cinema"), 10000);
        // The loop has no break, so the reminder icon is pressed on every row that shows the
        // title, not just the first.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.texts(list.getChildAt(i)).contains("Classic cinema")) {
                list.getChildAt(i).findViewById(R.id.playbill_icon_image_button).performClick();
            }
        }
        AppDriver.run(1000);
        // Leaves the channel's details before the reminder fires.
        main.onBackPressed();
        AppDriver.run(1000);

        Dialog reminder = fire();
        List<String> shown = AppDriver.texts(reminder.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Classic cinema", "Channel: Cinema One")));

        // snooze: the pop-up closes and comes back at the snooze time
        reminder.findViewById(R.id.snooze_text_view).performClick();
        AppDriver.run(1000);
        assertFalse(reminder.isShowing());
        Dialog again = fire();
        // The snoozed reminder returns as a new dialog object, not the first one shown again.
        assertNotSame(reminder, again);
        assertTrue(AppDriver.texts(again.getWindow().getDecorView()).contains("Classic cinema"));

        again.findViewById(R.id.switch_to_channel_button).performClick();
        AppDriver.run(3000);
        assertFalse(again.isShowing());
        // Finds the fragment currently shown inside the live-TV navigation host; after the switch
        // it must be a DetailsFragment showing the channel with code 102.
        Fragment host = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.live_tv_nav_fragment);
        Fragment shownNow = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(shownNow), shownNow instanceof DetailsFragment);
        assertTrue(((DetailsFragment) shownNow).isShowingChannelFromReminder("102"));
    }

    @Test
    public void heartbeatReloadsTheProfileWhenItsVersionChanges() throws Exception {
        AppDriver.signIn("Main", "1234");
        // Sign-in starts the heartbeat service through an intent that Robolectric only records, so
        // the test builds the service from that intent and runs its start command.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(HeartBeatService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(HeartBeatService.class, started).create().startCommand(0, 1);
        AppDriver.run(7000);

        // another device renames the profile
        ApiFactory api = BaseApplication.getBaseComponent().getApiFactory();
        // The rename is sent with the profile as it was; one second later the app's current
        // profile still has the old name, and only the heartbeat is expected to load the new one
        // within 20 s.
        api.callModifyProfile(new ModifyProfileRequest(api.getCurrentProfile(), "1001", "Living room")).subscribe();
        AppDriver.run(1000);
        assertEquals("Main", api.getCurrentProfile().getName());
        assertTrue(AppDriver.until(() -> "Living room".equals(api.getCurrentProfile().getName()), 20000));
    }

    /** Runs the app's pending jobs as the system's job scheduler does at their time; returns the dialog shown then. */
    private static Dialog fire() throws Exception {
        JobScheduler scheduler = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        Dialog before = ShadowDialog.getLatestDialog();
        // Waits up to 10 s for a pending job and requires exactly one, so an extra or a missing
        // schedule fails here.
        AppDriver.until(() -> !scheduler.getAllPendingJobs().isEmpty(), 10000);
        List<JobInfo> jobs = scheduler.getAllPendingJobs();
        assertEquals(1, jobs.size());
        for (JobInfo job : jobs) {
            // Each job is cancelled before it runs, so it no longer counts as pending the next
            // time fire() is called, as after the snooze.
            scheduler.cancel(job.getId());
            // Hands the job to WorkManager's SystemJobService, with parameters carrying only the
            // job's id and extras.
            Robolectric.setupService(SystemJobService.class).onStartJob(new JobParameters(null, null, job.getId(),
                    job.getExtras(), null, null, 0, false, false, false, null, null, null));
        }
        // Returns only once the latest dialog differs from the one shown before the jobs ran.
        AppDriver.until(() -> ShadowDialog.getLatestDialog() != before, 10000);
        return ShadowDialog.getLatestDialog();
    }
}
