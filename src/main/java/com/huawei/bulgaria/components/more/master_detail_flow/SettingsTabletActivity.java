/*
 * The injected SettingsTabletAdapter fills the left list, and its entries call showDetail to
 * replace the single fragment in the right container. SettingsViewModel is subscribed on each
 * creation and feeds the current device row. Back first pops a page inside the profile-management
 * pane, then returns the pane to the logo, and only then leaves the screen. Of the navigation
 * callbacks it implements, only the toolbar titles and openFragment act. Requests to play content
 * or change the toolbar's extras are ignored on this screen.
 */
package com.huawei.bulgaria.components.more.master_detail_flow;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseFragment;
import com.huawei.bulgaria.base.RebornBaseActivity;
import com.huawei.bulgaria.base.listeners.BaseToolbarCallback;
import com.huawei.bulgaria.components.more.master_detail_flow.content.SettingsTabletAdapter;
import com.huawei.bulgaria.components.more.master_detail_flow.landing.SettingsLogoLandingFragment;
import com.huawei.bulgaria.components.more.profile_management.landing.ProfileManagementLandingFragment;
import com.huawei.bulgaria.components.more.profile_management.landing.ProfileManagementNavigationListener;
import com.huawei.bulgaria.components.more.settings.SettingsActivity;
import com.huawei.bulgaria.components.more.settings.SettingsViewModel;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.ws.beans.Channel;
import com.huawei.bulgaria.ws.beans.Playbill;
import com.huawei.bulgaria.ws.beans.Vod;

import javax.inject.Inject;

/**
 * Tablet form of Settings: the settings list on the left, the chosen setting on the right. The
 * right pane starts with the logo and goes back to it on back.
 */
public class SettingsTabletActivity extends RebornBaseActivity implements BaseFragment.FragmentUpdateCallback,
        BaseToolbarCallback, ProfileManagementNavigationListener {

    @Inject
    SettingsTabletAdapter mAdapter;
    @Inject
    ViewModelFactory mViewModelFactory;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SettingsTabletActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_tablet);
        ButterKnife.bind(this);
        // Injection must come before the adapter and view model factory are used below.
        BaseApplication.getBaseComponent().inject(this);
        setupToolbar(R.string.more_options_settings, true);

        // Set before the adapter is attached, so no row can be bound or tapped without its
        // activity.
        mAdapter.setActivity(this);
        RecyclerView recyclerView = findViewById(R.id.settings_tablet_recycler_view);
        recyclerView.setAdapter(mAdapter);
        // The current device comes, as on the phone, from SettingsViewModel's device list request.
        SettingsViewModel settingsViewModel = new ViewModelProvider(this, mViewModelFactory).get(SettingsViewModel.class);
        // Each emission rewrites the device row; a null device is ignored by the adapter.
        settingsViewModel.getSettingsViewMutableData().observe(this, settingsView -> mAdapter.setCurrentDevice(settingsView.getCurrentDevice()));
        settingsViewModel.subscribe();
        // On recreation, for example after the language change below, the fragment manager
        // restores the previous detail, so the logo is added only on first creation.
        if (savedInstanceState == null) {
            showDetail(SettingsLogoLandingFragment.newInstance());
        }
    }

    public void showDetail(Fragment fragment) {
        // replace adds no back stack entry, so back navigation between panes is handled by hand in
        // onBackPressed.
        getSupportFragmentManager().beginTransaction().replace(R.id.settings_tablet_detail_container, fragment).commit();
    }

    private Fragment getDetail() {
        return getSupportFragmentManager().findFragmentById(R.id.settings_tablet_detail_container);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a language change the playbills are dropped and the screen is built again in the
        // new language, as on the phone.
        if (requestCode == SettingsActivity.REQUEST_CODE_LANGUAGE && resultCode == Activity.RESULT_OK) {
            BaseApplication.getBaseComponent().getApiFactory().resetPlaybill();
            recreate();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment detail = getDetail();
        // Example: with 2 entries on the pane's child back stack, back pops one; the next back,
        // with 1 entry, returns the pane to the logo.
        if (detail instanceof ProfileManagementLandingFragment
                && detail.getChildFragmentManager().getBackStackEntryCount() >= 2) {
            detail.getChildFragmentManager().popBackStack();
        } else if (detail != null && !(detail instanceof SettingsLogoLandingFragment)) {
            showDetail(SettingsLogoLandingFragment.newInstance());
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Profile pages open inside the profile-management pane.
     */
    @Override
    public void openFragment(Fragment fragment) {
        Fragment detail = getDetail();
        // Requests made while another pane is shown are ignored.
        if (detail instanceof ProfileManagementLandingFragment) {
            ((ProfileManagementLandingFragment) detail).openFragment(fragment);
        }
    }

    @Override
    public void setToolbarTitle(int title) {
        // Lets detail fragments rename the toolbar while keeping the up arrow.
        setupToolbar(title, true);
    }

    @Override
    public void setToolbarTitle(String title) {
        setupToolbar(title, true);
    }

    /**
     * The up arrow is always shown here; it leaves the screen through onBackPressed.
     */
    @Override
    public void showHomeAsUp(boolean show) {
    }

    @Override
    public void hideActions(boolean hide) {
    }

    @Override
    public void showFilter(boolean show) {
    }

    @Override
    public void changeBackground(Drawable drawable) {
    }

    /**
     * Playback requests from settings fragments have no effect on this screen.
     */
    @Override
    public void startProgram(Channel channel, Playbill playbill, boolean canGoBack, long position, boolean scrollToTop) {
    }

    @Override
    public void startVod(Vod vod, long position, boolean scrollToTop) {
    }

    @Override
    public void startChannel(Channel channel, boolean canGoBack, long position, boolean scrollToTop) {
    }

    /**
     * Fragment swaps requested through this callback are ignored; panes change only through
     * showDetail.
     */
    @Override
    public void updateFragment(Fragment fragment, boolean canGoBack) {
    }
}
