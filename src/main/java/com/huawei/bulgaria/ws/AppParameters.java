package com.huawei.bulgaria.ws;

import android.content.Context;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.data.Constants;

/**
 * Device facts the app reads everywhere. initAppParams runs at the start of each screen; it also
 * gives ServiceEndpoints the service address from the app's resources, unless one was set before.
 */
public final class AppParameters {

    private static final int TABLET_SMALLEST_WIDTH_DP = 600;

    /**
     * Set by initAppParams; also read as a field from Kotlin.
     */
    public static boolean isTablet;

    private AppParameters() {
    }

    public static void initAppParams(Context context) {
        isTablet = isTablet(context);
        if (ServiceEndpoints.getAddress() == null) {
            ServiceEndpoints.init(context.getString(R.string.service_address));
        }
    }

    /**
     * A screen whose shorter side has at least 600 dp is a tablet.
     */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= TABLET_SMALLEST_WIDTH_DP;
    }

    public static boolean isTablet() {
        return isTablet;
    }

    public static String getTerminalType() {
        return isTablet ? Constants.TERMINAL_TYPE_PAD : Constants.TERMINAL_TYPE_PHONE;
    }
}
