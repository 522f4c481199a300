/*
 * Reads the preselected position from the intent, defaulting to 0, and asks ProfilesManager for
 * the level map, which arrives through a callback. The map's values are then listed in order. OK
 * returns the adapter's selected position under the same extra and finishes.
 */
package com.huawei.bulgaria.components.more;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseActivity;
import com.huawei.bulgaria.components.adapters.LevelsRecyclerAdapter;
import com.huawei.bulgaria.components.more.profile_management.ProfileManagementListenerService;
import com.huawei.bulgaria.managers.ProfilesManager;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Picks a profile level from the server's rating list. The level position comes in and goes back
 * as the "levelParam" extra.
 */
public class ChooseLevelActivity extends BaseActivity {

    @Inject
    ProfilesManager profilesManager;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    /**
     * Null until the level map arrives.
     */
    private LevelsRecyclerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_level);
        BaseApplication.getBaseComponent().inject(this);
        ButterKnife.bind(this);
        setupToolbar(R.string.create_profile_level, true);

        RecyclerView recyclerView = findViewById(R.id.levels_recycler_view);
        // The caller's current level position; with no extra the first row is preselected.
        int selectedPosition = getIntent().getIntExtra(ProfileManagementListenerService.BROADCAST_ACTION_LEVEL_PARAM, 0);
        // The level names in rating-id order; a row's position is the level.
        profilesManager.getProfileLevelMap(levels -> {
            // The values are copied into a list, so the row index, not a map key, is what goes
            // back to the caller.
            mAdapter = new LevelsRecyclerAdapter(new ArrayList<>(levels.values()), selectedPosition);
            recyclerView.setAdapter(mAdapter);
        });
    }

    @OnClick(R.id.levels_ok_button)
    void onOkClicked() {
        // Tapping OK before the levels arrive sets no result, so the caller gets RESULT_CANCELED.
        if (mAdapter != null) {
            setResult(RESULT_OK, new Intent().putExtra(ProfileManagementListenerService.BROADCAST_ACTION_LEVEL_PARAM,
                    mAdapter.getSelectedPosition()));
        }
        finish();
    }
}
