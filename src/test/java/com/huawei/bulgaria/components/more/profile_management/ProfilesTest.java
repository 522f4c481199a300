/*
 * Works through profile management from Settings: the super profile creating and deleting a
 * profile, a PIN-less profile entered without a PIN, editing each setting, the level and PIN
 * rules, and a child profile's narrow view. The helpers share the screen field. profiles signs in
 * and sets it, while list, click, popUp, choose and text all act on it, so each test calls
 * profiles first. popUp fills up to three fields and presses OK; alert reads the latest alert and
 * closes it.
 */
package com.huawei.bulgaria.components.more.profile_management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.bulgaria.AppDriver;
import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.components.more.onboarding.OnboardingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The profile list, creating, editing and deleting a profile, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {

    @Rule
    public final AppDriver.Backend backend = new AppDriver.Backend(true);

    /**
     * Null until profiles runs, and set again each time it does.
     */
    private Activity screen;

    /** Signs in and opens Settings -> Profile management; returns the texts of the profile list. */
    private List<String> profiles(String name, String pin) throws Exception {
        Activity settings = AppDriver.menu(AppDriver.signIn(name, pin), R.id.menu_settings);
        screen = AppDriver.entry(settings, R.id.settings_profile_management_layout);
        return AppDriver.texts(list());
    }

    private RecyclerView list() {
        return screen.findViewById(R.id.profile_list_recycler_view);
    }

    private void click(int id) throws Exception {
        screen.findViewById(id).performClick();
        AppDriver.run(1500);
    }

    /** Fills the open settings pop-up's fields in order and presses OK. */
    private void popUp(String... values) throws Exception {
        Dialog dialog = AppDriver.dialog(screen);
        // The fields are filled in this order, so at most three values fit; fewer values leave the
        // later fields as they are.
        int[] fields = {R.id.dialog_settings_edit_text_1, R.id.dialog_settings_edit_text_2, R.id.dialog_settings_edit_text_3};
        for (int i = 0; i < values.length; i++) {
            ((EditText) dialog.findViewById(fields[i])).setText(values[i]);
        }
        dialog.findViewById(R.id.ok_button).performClick();
        AppDriver.run(2000);
    }

    /** The message of the latest alert, closed after reading. */
    private String alert() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.info_text_view)).getText().toString();
        // The alert is closed so the next step acts on the screen beneath it.
        dialog.dismiss();
        AppDriver.run(100);
        return text;
    }

    /** Picks an option on the open settings selector and presses its OK. */
    private void choose(String option) throws Exception {
        // Picking a row only selects it; the selector's own OK applies the choice.
        AppDriver.row(screen.findViewById(R.id.settings_selector_recycler_view), option).performClick();
        click(R.id.settings_selector_ok_button);
    }

    private String text(int id) {
        return AppDriver.text(screen, id);
    }

    @Test
    public void theSuperProfileCreatesAndDeletesAProfile() throws Exception {
        List<String> before = profiles("Main", "1234");
        assertTrue(before.contains("Main") && before.contains("Kids"));
        click(R.id.create_profile_button);
        click(R.id.profile_name_row);
        popUp("Teen");
        click(R.id.pin_row);
        // A new profile's PIN pop-up takes two values, new and confirm, while changing an existing
        // PIN below takes three, old first.
        popUp("5678", "5678");
        assertEquals(screen.getString(R.string.change_pin_successful_modification), alert());
        // This button saves a new profile here; on an existing profile, below, it opens a delete
        // confirmation.
        click(R.id.ok_delete_button);
        assertTrue(AppDriver.texts(list()).contains("Teen"));

        AppDriver.row(list(), "Teen").performClick();
        AppDriver.run(1500);
        click(R.id.ok_delete_button);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        AppDriver.run(2000);
        List<String> after = AppDriver.texts(list());
        assertTrue(after.contains("Kids") && !after.contains("Teen"));
    }

    @Test
    public void aProfileCreatedWithoutAPinIsEnteredWithoutOne() throws Exception {
        profiles("Main", "1234");
        click(R.id.create_profile_button);
        click(R.id.profile_name_row);
        popUp("Guest");
        click(R.id.ok_delete_button);

        Activity picker = AppDriver.profilePicker(false);
        // pick returns a view that is GONE for Guest, the sign that no PIN is asked before
        // entering.
        assertEquals(View.GONE, AppDriver.pick(picker, "Guest").getVisibility());
        picker.findViewById(R.id.enter_button).performClick();
        AppDriver.run(2000);
        // Entering the profile leads on to onboarding.
        assertEquals(OnboardingActivity.class, AppDriver.next().getClass());
    }

    @Test
    public void editingAProfileSavesNameAvatarReminderSnoozeAndPinSession() throws Exception {
        profiles("Main", "1234");
        AppDriver.row(list(), "Kids").performClick();
        AppDriver.run(1500);
        click(R.id.profile_name_row);
        popUp("Kiddo");
        assertEquals("Kiddo", text(R.id.profile_name_text_view));
        click(R.id.reminder_layout);
        choose("15 min");
        click(R.id.snooze_layout);
        choose(screen.getString(R.string.snooze_off));
        // The 15 picked as '15 min' goes into the reminder label's format string.
        assertEquals(screen.getString(R.string.create_profile_reminder_time, 15), text(R.id.reminder_text_view));
        assertEquals(screen.getString(R.string.snooze_off), text(R.id.snooze_text_view));
        click(R.id.pin_session_layout);
        choose("30 min");
        assertEquals("30 min", text(R.id.pin_session_text_view));
        click(R.id.avatar_row);
        ((RecyclerView) screen.findViewById(R.id.recycler_view_change_avatar)).getChildAt(1).performClick();
        click(R.id.ok_button);
        assertEquals(1, BaseApplication.getBaseComponent().getApiFactory().getProfileWithId("1002").getLogoUrlPosition());
    }

    @Test
    public void levelAndPinRules() throws Exception {
        profiles("Main", "1234");
        AppDriver.row(list(), "Main").performClick();
        AppDriver.run(1500);
        click(R.id.level_row);
        choose(screen.getString(R.string.level_adults));
        // The main profile cannot be moved to the adults level.
        assertEquals(screen.getString(R.string.error_main_profile_must_be_x), alert());
        screen.onBackPressed();
        AppDriver.run(1000);
        click(R.id.pin_row);
        // Sequence: the wrong old PIN 9999 is refused, a mismatched confirm is refused, 1234 to
        // 1111 succeeds, and after that 1234 is refused.
        popUp("9999", "1111", "1111");
        assertEquals(screen.getString(R.string.error_pin_credentials), alert());
        click(R.id.pin_row);
        popUp("1234", "1111", "2222");
        assertEquals(screen.getString(R.string.error_pin_confirmation), alert());
        click(R.id.pin_row);
        popUp("1234", "1111", "1111");
        assertEquals(screen.getString(R.string.change_pin_successful_modification), alert());
        click(R.id.pin_row);
        popUp("1234", "2222", "2222");
        assertEquals("the old PIN no longer holds", screen.getString(R.string.error_pin_credentials), alert());

        screen.onBackPressed();
        AppDriver.run(1500);
        AppDriver.row(list(), "Kids").performClick();
        AppDriver.run(1500);
        click(R.id.level_row);
        choose(screen.getString(R.string.level_x));
        // Kids cannot take level X either, since that level belongs to the main profile only.
        assertEquals(screen.getString(R.string.error_only_main_profile_can_be_x), alert());
    }

    @Test
    public void aChildProfileSeesOnlyItselfAndCannotCreate() throws Exception {
        List<String> texts = profiles("Kids", "0000");
        assertTrue(texts.contains("Kids"));
        assertFalse(texts.contains("Main"));
        // The create button is GONE for a child profile, not just disabled.
        assertEquals(View.GONE, screen.findViewById(R.id.create_profile_button).getVisibility());
    }
}
