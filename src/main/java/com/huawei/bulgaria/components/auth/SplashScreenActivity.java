/*
 * Splash screen that sets up app parameters, locks the orientation to landscape on tablets and
 * portrait otherwise, and opens the login screen after SPLASH_SCREEN_TIMEOUT milliseconds. The
 * delayed start is a single Runnable on a Handler. onCreate posts it, onResume cancels and reposts
 * it, and onPause cancels it, so login opens only after 2000 ms of uninterrupted foreground time.
 * The remember-me preference decides whether login starts with auto login.
 */
package com.huawei.bulgaria.components.auth;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;

import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.RebornBaseActivity;
import com.huawei.bulgaria.components.auth.login.LoginActivity;
import com.huawei.bulgaria.utils.SharedPreferencesManager;
import com.huawei.bulgaria.ws.AppParameters;

import javax.inject.Inject;

public class SplashScreenActivity extends RebornBaseActivity {

    @Inject SharedPreferencesManager mSharedPreferencesManager;

    static final int SPLASH_SCREEN_TIMEOUT = 2000;

    private final Handler mHandler = new Handler();

    private Runnable mStartLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because startLoginScreen later reads
        // mSharedPreferencesManager.
        BaseApplication.getBaseComponent().inject(this);

        AppParameters.initAppParams(this);

        setRequestedOrientation(AppParameters.isTablet(this)
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_splash_screen);

        mStartLogin = () -> {
            // The lambda's this is the activity, so the login start runs while holding the
            // activity's lock.
            synchronized(this) {
                startLoginScreen();
            }
        };
        mHandler.postDelayed(mStartLogin, SPLASH_SCREEN_TIMEOUT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removing before posting keeps only one pending start. Without it, the post from onCreate
        // and this post would both fire, and the login screen would open twice.
        mHandler.removeCallbacks(mStartLogin);
        mHandler.postDelayed(mStartLogin, SPLASH_SCREEN_TIMEOUT);
    }

    @Override
    protected void onPause() {
        // Leaving the screen cancels the pending start, and returning restarts the full 2000 ms in
        // onResume.
        mHandler.removeCallbacks(mStartLogin);
        super.onPause();
    }

    private void startLoginScreen() {
        if (mSharedPreferencesManager.getKeyRemeberMeIsChecked()) {
            LoginActivity.startActivityWithAutoLogin(this);
        } else {
            LoginActivity.startActivity(this);
        }
    }

    /**
     * Because super is not called, the back key does not close the splash screen.
     */
    @Override
    public void onBackPressed() {
    }

}
