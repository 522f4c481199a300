/*
 * Opens the about screen with a plain intent, and in onCreate shows its layout with the about
 * title in the toolbar.
 */
package com.huawei.bulgaria.components.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseActivity;

/**
 * Static page about the app, opened from the More menu.
 */
public class AboutUsActivity extends BaseActivity {

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, AboutUsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Must follow setContentView; earlier, the toolbar views are not in the window and the
        // optional toolbar fields stay null.
        ButterKnife.bind(this);
        setupToolbar(R.string.more_options_about_us, true);
    }
}
