/*
 * Relays work items as an in-process broadcast under BROADCAST_ACTION. Each incoming intent
 * forwards either a level value or an avatar value. -1 is the marker for absent, so an intent
 * carrying neither sends nothing.
 */
package com.huawei.bulgaria.components.more.profile_management;

import android.content.Intent;

import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class ProfileManagementListenerService extends JobIntentService {

    public static final String BROADCAST_ACTION = "profileManagementAction";
    public static final String BROADCAST_ACTION_LEVEL_PARAM = "levelParam";
    public static final String BROADCAST_ACTION_AVATAR_PARAM = "avatarParam";

    /**
     * Job id that all work for this service is enqueued under.
     */
    public static final int JOB_ID = 1000;

    @Override
    protected void onHandleWork(Intent intent) {
        Intent newIntent;
        // Level takes precedence: when both extras are present, only the level is forwarded and
        // the avatar value is dropped.
        if (intent.getIntExtra(BROADCAST_ACTION_LEVEL_PARAM, -1) != -1) {
            newIntent = new Intent(BROADCAST_ACTION).putExtra(BROADCAST_ACTION_LEVEL_PARAM, intent.getIntExtra(BROADCAST_ACTION_LEVEL_PARAM, -1));
            LocalBroadcastManager.getInstance(this).sendBroadcast(newIntent);
        } else if (intent.getIntExtra(BROADCAST_ACTION_AVATAR_PARAM, -1) != -1) {
            newIntent = new Intent(BROADCAST_ACTION).putExtra(BROADCAST_ACTION_AVATAR_PARAM, intent.getIntExtra(BROADCAST_ACTION_AVATAR_PARAM, -1));
            LocalBroadcastManager.getInstance(this).sendBroadcast(newIntent);
        }
    }
}
