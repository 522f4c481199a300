package com.huawei.bulgaria.managers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.huawei.bulgaria.data.enums.NetworkProviders;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tells which network the device is on; the login sends it as its connection type.
 */
@Singleton
public class NetworkInfoManager {

    private final Context context;

    @Inject
    public NetworkInfoManager(Context context) {
        this.context = context;
    }

    /**
     * WIFI on Wi-Fi, VIVACOM on the operator's own mobile network, OTHER on any other connection
     * and None without one.
     */
    @SuppressWarnings("deprecation")
    public NetworkProviders getNetworkProvider() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        if (networkInfo == null || !networkInfo.isConnected()) {
            return NetworkProviders.None;
        }
        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkProviders.WIFI;
        }
        if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String operator = telephonyManager != null ? telephonyManager.getNetworkOperatorName() : null;
            if (operator != null && operator.toUpperCase(Locale.US).contains(NetworkProviders.VIVACOM.name())) {
                return NetworkProviders.VIVACOM;
            }
        }
        return NetworkProviders.OTHER;
    }
}
