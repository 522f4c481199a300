/*
 * Static helpers that check activity lifetime and request runtime permissions; the injectable
 * instance holds no state.
 */
package com.huawei.bulgaria.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import javax.inject.Inject;
import javax.inject.Singleton;

@Deprecated
@Singleton
public class ResourceUtils {

    private static final int READ_PHONE_STATE_PERMISSION_REQUEST_CODE = 123;

    @Inject
    public ResourceUtils() {
    }

    /**
     * Treats a null, destroyed or finishing activity alike, so callers can skip UI work in all
     * three cases.
     */
    public static boolean isActivityDestroyed(Activity activity) {
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    /**
     * Requests the permission only when it is not already granted. The result arrives in the
     * activity's onRequestPermissionsResult with request code 123, whatever permission was asked
     * for.
     */
    public static void grantPermission(Activity activity, String permission) {
        if (!isPermissionGranted(activity, permission)) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{permission},
                    READ_PHONE_STATE_PERMISSION_REQUEST_CODE);
        }
    }

    public static boolean isPermissionGranted(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
