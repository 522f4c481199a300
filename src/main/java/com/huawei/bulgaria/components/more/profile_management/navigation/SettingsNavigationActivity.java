/*
 * Runs an activity whose single screen is ChooseAvatarFragment for a given profile. The two static
 * starters put the title, the profile as JSON, a create flag and, for the result variant, the
 * request code into the Intent. onCreate reads these extras back and builds the fragment from the
 * profile, the flag and the code.
 */
package com.huawei.bulgaria.components.more.profile_management.navigation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseActivity;
import com.huawei.bulgaria.base.BaseFragment;
import com.huawei.bulgaria.base.listeners.BaseToolbarCallback;
import com.huawei.bulgaria.components.more.profile_management.avatar.ChooseAvatarFragment;
import com.huawei.bulgaria.ws.beans.Channel;
import com.huawei.bulgaria.ws.beans.MultiProfile;
import com.huawei.bulgaria.ws.beans.Playbill;
import com.huawei.bulgaria.ws.beans.Vod;

import javax.inject.Inject;

@Deprecated
public class SettingsNavigationActivity extends BaseActivity implements BaseFragment.FragmentUpdateCallback, BaseToolbarCallback {

    @Inject
    Gson mGson;

    /**
     * A plain launch marks the flow as not creating a profile and puts no request code, so
     * onCreate falls back to 0.
     */
    public static void startActivity(Activity activity, String toolbarTitle, MultiProfile selectedProfile) {
        Intent intent = new Intent(activity, SettingsNavigationActivity.class);
        intent.putExtra("toolbarTitle", toolbarTitle);
        // A new Gson instance is used because this static method has no injected one. A null
        // profile becomes the JSON text null, which decodes back to null.
        intent.putExtra("selectedProfile", new Gson().toJson(selectedProfile));
        intent.putExtra("isCreateProfile", false);
        activity.startActivity(intent);
    }

    /**
     * The result launch sets the create flag and also stores the request code in the Intent,
     * because the launched activity has no other way to read the code it was started with.
     */
    public static void startActivityForResult(Activity activity, String toolbarTitle, MultiProfile selectedProfile, int requestCode) {
        Intent intent = new Intent(activity, SettingsNavigationActivity.class);
        intent.putExtra("toolbarTitle", toolbarTitle);
        intent.putExtra("selectedProfile", new Gson().toJson(selectedProfile));
        intent.putExtra("isCreateProfile", true);
        intent.putExtra("requestCode", requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_navigation);
        ButterKnife.bind(this);
        // Injection must run before the fromJson call below, which uses mGson and would fail if
        // the field were still null.
        BaseApplication.getBaseComponent().inject(this);

        getIntent().getStringExtra("toolbarTitle");
        MultiProfile profile = mGson.fromJson(getIntent().getStringExtra("selectedProfile"), MultiProfile.class);
        // Missing extras fall back to false and 0. These are the values a plain startActivity
        // launch produces.
        boolean isCreateProfile = getIntent().getBooleanExtra("isCreateProfile", false);
        int requestCode = getIntent().getIntExtra("requestCode", 0);

        // Runs only on first creation, so any restored fragment in the frame is kept on
        // recreation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout_settings_navigation, ChooseAvatarFragment.newInstance(profile, isCreateProfile, requestCode)).commit();
        }
    }


    @Override
    public void updateFragment(Fragment fragment, boolean addToBackStack) {

    }

    @Override
    public void startProgram(Channel channel, Playbill playbill, boolean isJumpToProgram, long startTime, boolean isCatchup) {

    }

    @Override
    public void startVod(Vod vod, long startTime, boolean isSmoothStream) {

    }

    @Override
    public void startChannel(Channel channel, boolean sameProfile, long timeSec, boolean isCatchUp) {

    }

    @Override
    public void setToolbarTitle(int titleResId) {

    }

    @Override
    public void setToolbarTitle(String title) {

    }

    @Override
    public void showFilter(boolean isGridScreen) {

    }

    @Override
    public void changeBackground(Drawable drawable) {

    }

    @Override
    public void hideActions(boolean hide) {

    }

    @Override
    public void showHomeAsUp(boolean show) {

    }
}
