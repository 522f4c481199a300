/*
 * Base activity that prepares app parameters, injection and locale before subclasses build their
 * UI, and reloads the locale on every resume. On tablets it requests landscape and records whether
 * the screen was still portrait at that moment. Subclasses get a ButterKnife-bound toolbar and
 * title view, and setupToolbar sets a custom title and optional up navigation that delegates to
 * onBackPressed.
 */
package com.huawei.bulgaria.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.utils.LocaleUtils;
import com.huawei.bulgaria.ws.AppParameters;

import javax.inject.Inject;

public class RebornBaseActivity extends AppCompatActivity {

    @Inject
    protected LocaleUtils mLocaleUtils;

    /**
     * Filled by ButterKnife binding. It stays null until bound, which the null checks in the
     * toolbar methods allow for.
     */
    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;

    @BindView(R.id.toolbar_title)
    protected TextView mToolbarTitle;

    /**
     * Set to true only in onCreate and never reset to false in this class.
     */
    protected boolean isTabletAndPortraitOriented = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before isTablet() below, which reads the initialised parameters.
        AppParameters.initAppParams(this);
        // Injection has to precede the loadLocale call, which dereferences mLocaleUtils.
        BaseApplication.getBaseComponent().inject(this);
        mLocaleUtils.loadLocale(this, getApplicationContext());
        if (AppParameters.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            // The configuration is read right after landscape is requested, so it still shows the
            // orientation the activity was created in.
            if (this.getResources()
                    .getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                isTabletAndPortraitOriented = true;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLocaleUtils.loadLocale(this, getApplicationContext());
    }

    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            if (activity.getCurrentFocus() != null) {
                InputMethodManager inputManager =
                        (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // HIDE_NOT_ALWAYS keeps a keyboard that the user opened explicitly. A null
                // activity or no focused view makes this a no-op.
                inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    protected void setupToolbar(@StringRes int title, boolean displayHome) {
        // A title of 0, or an empty string in the overload below, leaves the current title text as
        // it is.
        if (mToolbarTitle != null && title != 0) {
            mToolbarTitle.setText(title);
        }

        setBackPress(displayHome);
    }

    protected void setupToolbar(String title, boolean displayHome) {
        if (mToolbarTitle != null && !TextUtils.isEmpty(title)) {
            mToolbarTitle.setText(title);
        }

        setBackPress(displayHome);
    }

    protected void setBackPress(boolean displayHome) {
        if (mToolbar != null && displayHome) {
            // The toolbar becomes the action bar only when up navigation is wanted. Its built-in
            // title is cleared because mToolbarTitle shows the text.
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle(null);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The up arrow runs the same path as the system back button.
            mToolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }
}
