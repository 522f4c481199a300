/*
 * Shows the licenses screen from R.layout.activity_licenses, with no bound views and no click
 * handlers. startActivity opens it from any activity with an intent that has no extras.
 */
package com.huawei.bulgaria.components.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseActivity;

@Deprecated
public class LicensesActivity extends BaseActivity {

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, LicensesActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_licenses);
        ButterKnife.bind(this);

        // Called after the layout is set and bound, so the base class acts on a screen whose
        // content already exists.
        setBackPress(true);
    }
}
