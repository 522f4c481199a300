/*
 * Reports the outcome of a send to another device: each callback posts work to the activity's UI
 * thread, builds a success or failure text from a string resource and the target device name, and
 * shows it over the media player or in an info dialog.
 */
package com.huawei.bulgaria.xmpp.listeners;

import android.app.Activity;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.multimedia.MediaPlayerView;

public class XmppMessageListener {

    private String targetDeviceName;
    private Activity activity;
    private DialogManager dialogManager;
    private MediaPlayerView mediaPlayerView;

    public XmppMessageListener(Activity activity, MediaPlayerView mediaPlayerView, DialogManager dialogManager) {
        this.activity = activity;
        this.mediaPlayerView = mediaPlayerView;
        this.dialogManager = dialogManager;
    }

    public void messageReceived() {
        // The device name is read when the posted task runs, not when this method is called.
        activity.runOnUiThread(() ->  {
            // With a player, playback is paused and the surface blacked out so the message
            // replaces the video; otherwise a dialog shows it, but only if a dialog manager
            // exists.
            if (mediaPlayerView != null){
                mediaPlayerView.pause();
                mediaPlayerView.makeSurfaceBlack();
                mediaPlayerView.displayMessage(String.format(activity.getString(R.string.swipe_success_message), getTargetDeviceName()));
            }
            else
            {
                if(dialogManager != null)
                    dialogManager.showInfoDialog(activity, String.format(activity.getString(R.string.swipe_success_message), getTargetDeviceName()));
            }
         });
    }

    public void messageFailed() {
        activity.runOnUiThread(() -> {
            if(dialogManager != null)
                dialogManager.showInfoDialog(activity, String.format(activity.getString(R.string.swipe_failure_message), getTargetDeviceName()));
        });
    }

    /**
     * A timeout is shown with the same failure text as messageFailed.
     */
    public void messageTimeout() {
        activity.runOnUiThread(() ->  {
            if(dialogManager != null)
                dialogManager.showInfoDialog(activity, String.format(activity.getString(R.string.swipe_failure_message), getTargetDeviceName()));
        });
    }

    public void setTargetDeviceName(String targetDeviceName) {
        this.targetDeviceName = targetDeviceName;
    }

    public String getTargetDeviceName() {
        return targetDeviceName;
    }
}
