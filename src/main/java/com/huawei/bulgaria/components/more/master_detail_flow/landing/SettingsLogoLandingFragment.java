/*
 * Shows a static settings landing screen by inflating one fixed layout; it keeps no state, binds
 * no views and registers no listeners, so newInstance needs no arguments.
 */
package com.huawei.bulgaria.components.more.master_detail_flow.landing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseFragment;

public class SettingsLogoLandingFragment extends BaseFragment {

    public static SettingsLogoLandingFragment newInstance() {
        return new SettingsLogoLandingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_settings_logo_landing, container, false);
    }
}
