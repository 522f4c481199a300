/*
 * Shows the help screen, whose only action is a tap on the tooltips text. That tap opens
 * OnboardingActivity, passing true as its second argument.
 */
package com.huawei.bulgaria.components.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseActivity;
import com.huawei.bulgaria.components.more.onboarding.OnboardingActivity;

@Deprecated
public class HelpActivity extends BaseActivity {

    /**
     * Starts this screen with a plain intent that carries no extras.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, HelpActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_help);
        // bind must follow setContentView, because it looks up R.id.tooltips_text_view in the
        // layout that was just set.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tooltips_text_view)
    protected void onClick() {
        OnboardingActivity.Companion.startActivity(this, true);
    }
}
