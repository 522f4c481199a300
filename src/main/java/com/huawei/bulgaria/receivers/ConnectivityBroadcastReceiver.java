/*
 * Relays connectivity broadcasts: each received intent is answered by sending a fresh
 * NETWORK_CHANGED_BROADCAST intent without the original's extras. The constructor injects
 * dependencies from the application component.
 */
package com.huawei.bulgaria.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.huawei.bulgaria.BaseApplication;

/**
 * Is used to receive information for occurred connection change.
 */

public class ConnectivityBroadcastReceiver extends BroadcastReceiver {
    public static final String NETWORK_CHANGED_BROADCAST = "NETWORK_CHANGED_BROADCAST";

    public ConnectivityBroadcastReceiver() {
        BaseApplication.getBaseComponent().inject(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        context.sendBroadcast(new Intent(NETWORK_CHANGED_BROADCAST));
    }
}
