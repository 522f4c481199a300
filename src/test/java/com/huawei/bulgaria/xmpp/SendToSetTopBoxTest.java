/*
 * Exercises sending the playing channel to a set-top box. Before each test a local prosody XMPP
 * server is started by script, along with a SetTopBox peer that records the commands it receives
 * and can send its own. The first test sends from the main screen, checks the startPlay command
 * the box got, then has the box send one back, which the app rebroadcasts as a swipe intent. The
 * second test stops both servers first and sends from the full-screen player, which must report
 * the failure.
 */
package com.huawei.bulgaria.xmpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.bulgaria.AppDriver;
import com.huawei.bulgaria.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import standin.backend.SetTopBox;

/** The playing channel is sent to the online set-top box over XMPP (prosody on loopback). */
@RunWith(RobolectricTestRunner.class)
// TLS through the JVM's own provider, whose default trust reads javax.net.ssl.trustStore.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SendToSetTopBoxTest {

    @Rule
    public final AppDriver.Backend backend = new AppDriver.Backend(true);

    private long prosody;
    private SetTopBox box;

    @Before
    public void setUp() throws Exception {
        // The start script must exit with 0; the server's process id is then read from its pid
        // file so stopServers can end it.
        Process start = new ProcessBuilder("stubs/xmpp/start-prosody.sh").inheritIO().start();
        assertEquals("prosody starts", 0, start.waitFor());
        prosody = Long.parseLong(new String(Files.readAllBytes(Paths.get("target/prosody/prosody.pid")), StandardCharsets.UTF_8).trim());
        // The app and the box trust prosody's certificate as a device trusts the server's.
        System.setProperty("javax.net.ssl.trustStore", "target/prosody/truststore.p12");
        // Both properties are set before the box starts, so its own connection trusts the
        // certificate too.
        System.setProperty("javax.net.ssl.trustStorePassword", "prosody");
        box = SetTopBox.start();
    }

    @After
    public void tearDown() throws Exception {
        stopServers();
    }

    /**
     * Shared by tearDown and the failure test; on the second run the prosody part normally finds
     * no process for the old id and does nothing.
     */
    private void stopServers() throws Exception {
        if (box != null) {
            box.stop();
        }
        ProcessHandle.of(prosody).ifPresent(p -> {
            p.destroy();
            // Blocks until the process has exited, so the server is gone before the caller goes
            // on.
            p.onExit().join();
        });
    }

    @Test
    public void thePlayingChannelGoesToTheChosenBoxAndTheBoxsCommandIsHandedOn() throws Exception {
        Activity main = AppDriver.signIn("Main", "1234");
        RecyclerView top = main.findViewById(R.id.top_channels_recycler_view);
        // The first top channel is Sport 1; the command the box receives for it must carry media
        // code 104.
        assertEquals("Sport 1", AppDriver.texts(top.getChildAt(0)).get(0));
        top.getChildAt(0).performClick();
        AppDriver.run(3000);
        main.findViewById(R.id.swipe_button).performClick();
        AppDriver.run(1500);
        Dialog devices = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(devices.getWindow().getDecorView()).contains("Living room"));
        devices.findViewById(R.id.ok_button).performClick();
        AppDriver.run(1500);
        assertEquals(1, box.commands().size());
        // The box must have received exactly one command, a startPlay for code 104, and the app
        // must show the success message naming the chosen box.
        assertTrue(box.commands().get(0), box.commands().get(0).contains("\"functionType\":\"startPlay\",\"mediaCode\":\"104\""));
        assertTrue(AppDriver.texts(main).contains(main.getString(R.string.swipe_success_message, "Living room")));

        // The box replies through its first recorded sender with a startPlay for code 101.
        box.send(box.senders().get(0), "{\"action\":\"functionCall\",\"functionType\":\"startPlay\",\"mediaCode\":\"101\",\"mediaType\":\"1\"}");
        AppDriver.run(1000);
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Only the latest broadcast is checked: the app must hand the box's command on with its
        // media code as an extra.
        Intent play = sent.get(sent.size() - 1);
        assertEquals(XmppManager.BROADCAST_SWIPE_RECEIVED, play.getAction());
        assertEquals("101", play.getStringExtra(XmppManager.EXTRA_SWIPE_MEDIA_CODE));
    }

    @Test
    public void aSendWhileTheImServerIsDownIsReportedAsAFailure() throws Exception {
        // with the IM server and the box down the send cannot connect: the full-screen player says it failed
        stopServers();
        Activity main = AppDriver.signIn("Main", "1234");
        ((RecyclerView) main.findViewById(R.id.top_channels_recycler_view)).getChildAt(0).performClick();
        AppDriver.run(3000);
        // This path goes through the full-screen player, a separate activity with its own swipe
        // button that opens the device dialog.
        main.findViewById(R.id.full_screen_button).performClick();
        AppDriver.run(500);
        Activity full = AppDriver.next();
        AppDriver.run(1000);
        full.findViewById(R.id.swipe_button).performClick();
        AppDriver.run(1500);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        AppDriver.run(1500);
        List<String> shown = AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The failure message names the box chosen in the dialog.
        assertTrue(shown.toString(), shown.contains(full.getString(R.string.swipe_failure_message, "Living room")));
    }
}
