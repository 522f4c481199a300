/*
 * Checks the device list reached from Settings: a heading for each device type, each followed by
 * its own devices, a rename through the settings pop-up, the new name after a reopen, the rename
 * dialog after the screen is recreated, and the screen's static starter. AppDriver.entry opens a
 * Settings entry and returns its activity; AppDriver.row finds a list row by its text.
 */
package com.huawei.bulgaria.components.more.manage_device;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.bulgaria.AppDriver;
import com.huawei.bulgaria.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The subscriber's set-top boxes and phones, listed by type, and a rename. */
@RunWith(RobolectricTestRunner.class)
public class ManageDevicesTest {

    @Rule
    public final AppDriver.Backend backend = new AppDriver.Backend(true);

    @Test
    public void devicesAreListedByTypeAndOneIsRenamed() throws Exception {
        Activity settings = AppDriver.menu(AppDriver.signIn("Main", "1234"), R.id.menu_settings);
        Activity screen = AppDriver.entry(settings, R.id.settings_manage_device_layout);
        RecyclerView list = screen.findViewById(R.id.rvDevices);
        List<String> texts = AppDriver.texts(list);
        // indexOf gives -1 for absent text, so the chain needs the first heading at 0, Bedroom
        // after it, the second heading next and Tablet after that, with Phone 1 nowhere in the
        // list.
        int stb = texts.indexOf(screen.getString(R.string.stb_device_title));
        int ott = texts.indexOf(screen.getString(R.string.ott_device_title));
        assertTrue(texts.toString(), stb == 0 && stb < texts.indexOf("Bedroom") && texts.indexOf("Bedroom") < ott
                && ott < texts.indexOf("Tablet") && !texts.contains("Phone 1"));

        AppDriver.row(list, "Bedroom").findViewById(R.id.rename_image_view).performClick();
        AppDriver.run(300);
        // The rename pop-up is fetched through the screen; its first field takes the new name.
        Dialog dialog = AppDriver.dialog(screen);
        ((EditText) dialog.findViewById(R.id.dialog_settings_edit_text_1)).setText("Kitchen");
        dialog.findViewById(R.id.ok_button).performClick();
        AppDriver.run(1500);
        assertTrue(AppDriver.texts(list).contains("Kitchen"));

        screen.onBackPressed();
        AppDriver.run(300);
        // The screen is opened again from Settings, so the names come from a fresh load rather
        // than the edited list.
        Activity devices = AppDriver.entry(settings, R.id.settings_manage_device_layout);
        List<String> again = AppDriver.texts((RecyclerView) devices.findViewById(R.id.rvDevices));
        assertTrue(again.toString(), again.contains("Kitchen") && !again.contains("Bedroom"));

        // turned while renaming, the screen is made again; the dialog, which lost its device, closes
        AppDriver.row(devices.findViewById(R.id.rvDevices), "Kitchen").findViewById(R.id.rename_image_view).performClick();
        AppDriver.run(300);
        // recreate rebuilds the activity the way a rotation does, while the rename dialog opened
        // just before is still up.
        devices.recreate();
        AppDriver.run(1000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // the screen's own starter opens the same list
        ManageDevicesFragment.startActivity(settings);
        AppDriver.run(500);
        Activity started = AppDriver.next();
        AppDriver.run(2000);
        assertTrue(AppDriver.texts((RecyclerView) started.findViewById(R.id.rvDevices)).contains("Kitchen"));
    }
}
