/*
 * Hosts one settings screen per launch. The static launchers pack a screen type, which is a string
 * resource id, and its arguments into the Intent. onCreate reads them back, sets up the toolbar
 * and places the matching fragment in the settings container. Hosted fragments then drive the
 * toolbar through the title and home-as-up callbacks. When the profile-management landing screen
 * is shown, its reference is kept so that back presses and openFragment go through that fragment's
 * child back stack.
 */
package com.huawei.bulgaria.components.more.settings_selector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseActivity;
import com.huawei.bulgaria.base.BaseFragment;
import com.huawei.bulgaria.base.listeners.BaseToolbarCallback;
import com.huawei.bulgaria.components.auth.select_profile.SelectProfileFragment;
import com.huawei.bulgaria.components.more.manage_device.ManageDevicesFragment;
import com.huawei.bulgaria.components.more.profile_management.landing.ProfileManagementLandingFragment;
import com.huawei.bulgaria.components.more.profile_management.landing.ProfileManagementNavigationListener;
import com.huawei.bulgaria.ws.beans.Channel;
import com.huawei.bulgaria.ws.beans.Playbill;
import com.huawei.bulgaria.ws.beans.Vod;

public class SettingsTypeActivity extends BaseActivity implements BaseFragment.FragmentUpdateCallback,
        BaseToolbarCallback, ProfileManagementNavigationListener {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Set only when the profile-management screen is created or restored, and null otherwise, so
     * onCreate's other branches make onBackPressed go straight to the default behaviour.
     */
    private ProfileManagementLandingFragment mProfileManagementLandingFragment;

    public static final String RADIO_BUTTON_ARGS = "radioButtonArgs";
    public static final String SELECTED_OPTION_ARG = "selectedOptionArg";
    public static final String FRAGMENT_TYPE = "fragmentType";
    public static final String REQUEST_CODE_ARG = "requestCode";

    /**
     * Set to true in onCreate and passed as the second setupToolbar argument by both
     * setToolbarTitle overloads, matching the true used for the first title.
     */
    private boolean mHasBackPress;

    /**
     * The keys written here must match those read in onCreate, and the "selectedProfileId" literal
     * is repeated in several places instead of using a constant. No radio options, selected option
     * or request code are sent, so onCreate reads null and 0 for them.
     */
    public static void startActivity(Activity activity, int fragmentType, String selectedProfileId) {
        Intent intent = new Intent(activity, SettingsTypeActivity.class);
        intent.putExtra(FRAGMENT_TYPE, fragmentType);
        intent.putExtra("selectedProfileId", selectedProfileId);
        activity.startActivity(intent);
    }

    /**
     * Carries only the device id and the auto-login flag, the two values that onCreate passes to
     * SelectProfileFragment.
     */
    public static void startSwitchProfileFragment(Activity activity, int fragmentType, String deviceLogicalId, boolean profileAutoLogin) {
        Intent intent = new Intent(activity, SettingsTypeActivity.class);
        intent.putExtra(FRAGMENT_TYPE, fragmentType);
        intent.putExtra("deviceLogicalId", deviceLogicalId);
        intent.putExtra("profileAutoLogin", profileAutoLogin);
        activity.startActivity(intent);
    }

    public static void startActivity(Activity activity, String[] radioButtonArgs, String selectedOptionArg, int fragmentType, String selectedProfileId) {
        Intent intent = new Intent(activity, SettingsTypeActivity.class);
        intent.putExtra(RADIO_BUTTON_ARGS, radioButtonArgs);
        intent.putExtra(FRAGMENT_TYPE, fragmentType);
        intent.putExtra(SELECTED_OPTION_ARG, selectedOptionArg);
        intent.putExtra("selectedProfileId", selectedProfileId);
        activity.startActivity(intent);
    }

    /**
     * The request code goes into both the Intent and startActivityForResult, so the hosted
     * SettingsSelectorFragment also receives it as an argument.
     */
    public static void startActivityForResult(Activity activity, String[] radioButtonArgs, String selectedOptionArg, int fragmentType, String selectedProfileId, int requestCode) {
        Intent intent = new Intent(activity, SettingsTypeActivity.class);
        intent.putExtra(RADIO_BUTTON_ARGS, radioButtonArgs);
        intent.putExtra(FRAGMENT_TYPE, fragmentType);
        intent.putExtra(SELECTED_OPTION_ARG, selectedOptionArg);
        intent.putExtra("selectedProfileId", selectedProfileId);
        intent.putExtra(REQUEST_CODE_ARG, requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_type);
        ButterKnife.bind(this);
        // Injection follows ButterKnife.bind, and both fill this activity's fields before any
        // fragment is created below.
        BaseApplication.getBaseComponent().inject(this);

        // Any extra the launcher did not set falls back to null, false or 0. A fragmentType of 0
        // matches no case and reaches the default branch.
        int fragmentType = getIntent().getIntExtra(FRAGMENT_TYPE, 0);
        String[] radioButtonArgs = getIntent().getStringArrayExtra(RADIO_BUTTON_ARGS);
        String selectedOptionArg = getIntent().getStringExtra(SELECTED_OPTION_ARG);
        String selectedProfileId = getIntent().getStringExtra("selectedProfileId");
        String deviceLogicalId = getIntent().getStringExtra("deviceLogicalId");
        boolean profileAutoLogin = getIntent().getBooleanExtra("profileAutoLogin", false);
        int requestCode = getIntent().getIntExtra(REQUEST_CODE_ARG, 0);
        mHasBackPress = true;
        // fragmentType goes through the same int setupToolbar overload that setToolbarTitle(int)
        // uses for a title, so the screen type id also serves as the first toolbar title.
        setupToolbar(fragmentType, true);

        // A recreated activity keeps its restored fragment; a fresh launch replaces whatever
        // fragment is in the container.
        if (savedInstanceState != null) {
            Fragment restored = getSupportFragmentManager().findFragmentById(R.id.frame_layout_mobile_settings);
            // Any other restored screen leaves the field null, so back presses on it take the
            // default path.
            if (restored instanceof ProfileManagementLandingFragment) {
                mProfileManagementLandingFragment = (ProfileManagementLandingFragment) restored;
            }
            return;
        }
        // For example, a launch with R.string.settings_manage_device shows ManageDevicesFragment
        // and ignores the radio arguments. Any id not listed here gets SettingsSelectorFragment
        // with all five arguments.
        switch (fragmentType) {
            case R.string.select_profile:
            case R.string.settings_switch_profile:
                getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout_mobile_settings, SelectProfileFragment.newInstance(deviceLogicalId, profileAutoLogin)).commit();
                break;
            case R.string.settings_manage_device:
                getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout_mobile_settings, ManageDevicesFragment.newInstance()).commit();
                break;
            case R.string.settings_profile_management:
                mProfileManagementLandingFragment = ProfileManagementLandingFragment.newInstance();
                getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout_mobile_settings, mProfileManagementLandingFragment).commit();
                break;
            default:
                getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout_mobile_settings, SettingsSelectorFragment.newInstance(radioButtonArgs, selectedOptionArg, fragmentType, selectedProfileId, requestCode)).commit();
                break;
        }
    }

    /**
     * The playback, background, action and filter callbacks are empty, so such requests from
     * hosted fragments have no effect in this activity.
     */
    @Override
    public void startChannel(Channel channel, boolean showBigCover, long streamParams, boolean fromReminder) {
    }

    @Override
    public void startVod(Vod vod, long streamParams, boolean fromReminder) {
    }

    @Override
    public void startProgram(Channel channel, Playbill playbill, boolean showBigCover, long streamParams, boolean fromReminder) {
    }

    @Override
    public void changeBackground(Drawable drawable) {
    }

    @Override
    public void hideActions(boolean hide) {
    }

    @Override
    public void showFilter(boolean show) {
    }

    @Override
    public void setToolbarTitle(String title) {
        setupToolbar(title, mHasBackPress);
    }

    @Override
    public void setToolbarTitle(int title) {
        setupToolbar(title, mHasBackPress);
    }

    @Override
    public void showHomeAsUp(boolean show) {
        // Only turns the arrow on: a false argument or an unbound toolbar leaves things as they
        // are. The navigation click goes to onBackPressed, so it follows the same child back stack
        // rule.
        if (mToolbar != null && show) {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle(null);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            mToolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    @Override
    public void onBackPressed() {
        // With 0 or 1 entries on the child back stack, the activity's default back handling runs.
        // With three entries, for example, one pop leaves two and the activity stays open.
        if (mProfileManagementLandingFragment == null
                || mProfileManagementLandingFragment.getChildFragmentManager().getBackStackEntryCount() < 2) {
            super.onBackPressed();
        } else {
            mProfileManagementLandingFragment.getChildFragmentManager().popBackStack();
        }
    }

    @Override
    public void updateFragment(Fragment fragment, boolean replace) {
    }

    @Override
    public void openFragment(Fragment fragment) {
        // Delegates to the landing fragment, so it relies on the profile-management type having
        // set that reference in onCreate or on restore.
        mProfileManagementLandingFragment.openFragment(fragment);
    }
}
