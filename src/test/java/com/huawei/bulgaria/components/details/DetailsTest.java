/*
 * Signs in as Main or Kids and drives the details screens inside MainActivity: a channel's day
 * strip and its programme list, reminders scheduled through WorkManager, a programme's details and
 * their Playbill surviving a parcel round trip, a series' episodes, and the favourite and lock
 * buttons with their PIN dialogs. The lock helper returns the PIN dialog it answered, so a later
 * dialog can be told apart from it. The work helper reads the state of the reminder queued under a
 * playbill's id.
 */
package com.huawei.bulgaria.components.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.huawei.bulgaria.AppDriver;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.ws.beans.Playbill;

import org.joda.time.LocalDate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Details (channel with its days, programme, VOD series) and the favourite and lock toggles. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    @Rule
    public final AppDriver.Backend backend = new AppDriver.Backend(true);

    @Test
    public void channelDetailsListThirteenDaysSetRemindersAndOpenAProgramme() throws Exception {
        Activity main = AppDriver.signIn("Main", "1234");
        AppDriver.openChannel(main, "Cinema One");
        RecyclerView days = main.findViewById(R.id.details_days_recycler_view);
        RecyclerView list = main.findViewById(R.id.details_program_recycler_view);
        // The day strip holds 13 entries, one of them labelled Today.
        assertEquals(13, days.getAdapter().getItemCount());
        assertTrue(AppDriver.texts(days).contains("Today"));
        // Child 0 of the programme list is the programme on air, and its row is shown selected.
        assertTrue("the programme on air is marked", list.getChildAt(0).findViewById(R.id.rl_playbill_row_parent).isSelected());

        // Position 7 is the day after Today here, as the playbill id built from tomorrow's date
        // below confirms.
        days.findViewHolderForAdapterPosition(7).itemView.performClick();
        // AppDriver.until waits for the new day's rows for up to 10000 ms, because their loading
        // time varies; a fixed wait would not do.
        AppDriver.until(() -> AppDriver.texts(list).contains("Classic cinema"), 10000);
        assertEquals(10, list.getAdapter().getItemCount());
        // tomorrow's programmes are all to come: only past rows are greyed
        TextView time = AppDriver.row(list, "Classic cinema").findViewById(R.id.playbill_time_text_view);
        // A row for a programme still to come keeps main_text_color; only past rows are greyed.
        assertEquals(main.getColor(R.color.main_text_color), time.getCurrentTextColor());
        View icon = AppDriver.row(list, "Classic cinema").findViewById(R.id.playbill_icon_image_button);
        assertEquals(View.VISIBLE, icon.getVisibility());

        // a reminder is set, then removed again
        icon.performClick();
        AppDriver.run(1000);
        // The reminder work is tagged with the playbill id: the prefix 102-, then tomorrow's date
        // as yyyyMMdd, then 0230.
        String playbill = "102-" + new LocalDate().plusDays(1).toString("yyyyMMdd") + "0230";
        // The first tap enqueues the reminder and the second cancels it; the work helper still
        // finds exactly one WorkInfo under the tag, so cancelling adds no second entry.
        assertEquals(WorkInfo.State.ENQUEUED, work(playbill));
        AppDriver.row(list, "Classic cinema").findViewById(R.id.playbill_icon_image_button).performClick();
        AppDriver.run(1000);
        assertEquals(WorkInfo.State.CANCELLED, work(playbill));

        // Focusing the row, not clicking it, opens the programme details inside the live TV
        // fragment.
        AppDriver.row(list, "Classic cinema").findViewById(R.id.rl_playbill_row_parent).requestFocus();
        AppDriver.run(1500);
        List<String> programme = AppDriver.texts(main.findViewById(R.id.live_tv_nav_fragment));
        assertTrue(programme.toString(), programme.containsAll(List.of("Classic cinema", "A black-and-white classic.")));

        // the programme keeps its times and picture in the parcel its screen's arguments become when the state is saved
        Bundle arguments = AppDriver.shown(main).getChildFragmentManager().findFragmentByTag("programDetailsFragmentTag").getArguments();
        // The arguments are written to a Parcel and read back from position 0, which is what
        // happens to them when the state is saved.
        Parcel parcel = Parcel.obtain();
        arguments.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        // Without Playbill's class loader, the restored Bundle could not rebuild the Playbill it
        // holds.
        restored.setClassLoader(Playbill.class.getClassLoader());
        Playbill sent = arguments.getParcelable("catchUpPlaybill");
        Playbill received = restored.getParcelable("catchUpPlaybill");
        assertEquals(sent.getStartDate(), received.getStartDate());
        assertEquals(sent.getEndDate(), received.getEndDate());
        assertEquals(sent.getPicture().getPoster(), received.getPicture().getPoster());
    }

    @Test
    public void seriesDetailsListItsEpisodes() throws Exception {
        Activity main = AppDriver.signIn("Main", "1234");
        // clickText returns true only if it found and clicked a view with that text; the 3000 ms
        // that follow let the series details load.
        assertTrue(AppDriver.clickText(main.findViewById(R.id.my_tv_nav_fragment), "Valley of Winds"));
        AppDriver.run(3000);
        List<String> texts = AppDriver.texts(main.findViewById(R.id.my_tv_nav_fragment));
        assertTrue(texts.toString(), texts.containsAll(List.of("Valley of Winds", "Episode 1", "Episode 2", "Episode 3")));
    }

    /** Taps the open channel's lock and answers its PIN dialog; returns that dialog. */
    private static Dialog lock(Activity main, String pin) throws Exception {
        // The PIN dialog is the latest dialog after the tap; 1500 ms after the positive button is
        // pressed, its answer has arrived.
        main.findViewById(R.id.lock_image_button).performClick();
        AppDriver.run(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etPin)).setText(pin);
        dialog.findViewById(R.id.btnPositive).performClick();
        AppDriver.run(1500);
        return dialog;
    }

    @Test
    public void favouriteAndLockReachTheGuideAndTheNextOpening() throws Exception {
        Activity main = AppDriver.signIn("Main", "1234");
        AppDriver.openChannel(main, "Cinema One");
        main.findViewById(R.id.favorite_image_button).performClick();
        AppDriver.run(1500);
        Dialog pin = lock(main, "1234");

        // Going back closes the details; the tvType tap and the text check then expect the
        // favourite channel to show in the live TV guide.
        main.onBackPressed();
        AppDriver.run(1000);
        main.findViewById(R.id.tvType).performClick();
        AppDriver.run(500);
        assertTrue(AppDriver.texts(main.findViewById(R.id.live_tv_nav_fragment)).contains("Cinema One"));

        // the locked channel now asks for the PIN when opened
        AppDriver.clickText(main.findViewById(R.id.epg_channels), "Cinema One");
        AppDriver.run(3000);
        Dialog check = ShadowDialog.getLatestDialog();
        // The dialog must be new, not the one from locking, and showing: opening the locked
        // channel asks for the PIN again.
        assertNotSame(pin, check);
        assertTrue(check.isShowing());
        assertTrue(AppDriver.texts(check.getWindow().getDecorView()).contains(main.getString(R.string.pin_unlock_channel)));
    }

    @Test
    public void aWrongPinIsRefused() throws Exception {
        Activity main = AppDriver.signIn("Main", "1234");
        AppDriver.openChannel(main, "Cinema One");
        // 9999 is refused, and the refusal shows as the latest dialog with the PIN error.
        lock(main, "9999");
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(main.getString(R.string.error_pin_credentials)));
    }

    @Test
    public void theChildProfileMayNotLock() throws Exception {
        // Signed in as Kids, tapping the lock shows a message about the permission instead of a
        // PIN dialog.
        Activity main = AppDriver.signIn("Kids", "0000");
        AppDriver.openChannel(main, "News 24");
        main.findViewById(R.id.lock_image_button).performClick();
        AppDriver.run(500);
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(refusal.getWindow().getDecorView())
                .contains(main.getString(R.string.super_profile_lock_permission_message)));
    }

    /** The state of the reminder work tagged with the playbill's id. */
    private static WorkInfo.State work(String playbillId) throws Exception {
        // get() blocks until WorkManager's future is done; the assert then requires exactly one
        // WorkInfo for the tag.
        List<WorkInfo> work = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag(playbillId).get();
        assertEquals(1, work.size());
        return work.get(0).getState();
    }
}
