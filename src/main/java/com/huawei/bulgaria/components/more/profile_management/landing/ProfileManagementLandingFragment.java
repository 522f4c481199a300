/*
 * Hosts the profile-management pages inside one FrameLayout through the child fragment manager,
 * and is the navigation listener those pages call to move forward. onCreate injects dependencies,
 * and onCreateView inflates the layout, binds the container and opens the first page. Each
 * openFragment call swaps the visible page and records a back-stack entry, so back returns to the
 * previous page. The binding made in onCreateView is released in onDestroyView.
 */
package com.huawei.bulgaria.components.more.profile_management.landing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseFragment;
import com.huawei.bulgaria.components.more.profile_management.ProfileManagementFragment;

public class ProfileManagementLandingFragment extends BaseFragment implements ProfileManagementNavigationListener {

    @BindView(R.id.frame_layout_profile_management)
    FrameLayout mFrameLayout;

    private Unbinder mUnbinder;

    public static ProfileManagementLandingFragment newInstance() {
        return new ProfileManagementLandingFragment();
    }

    // region Lifecycle methods

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getBaseComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_management_landing, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // The first page is added only when the container is empty, so a recreated view keeps the
        // restored nested pages. Because openFragment adds to the back stack, this first page is
        // itself a back-stack entry.
        if (getChildFragmentManager().findFragmentById(R.id.frame_layout_profile_management) == null) {
            openFragment(ProfileManagementFragment.newInstance());
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) mUnbinder.unbind();
    }

    //endregion

    @Override
    public void openFragment(Fragment fragment) {
        // This reads mFrameLayout, so it may only be called while the view is bound, between
        // onCreateView and onDestroyView. At any other time the field is null.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(mFrameLayout.getId(), fragment);
        // A null name means the entry is popped in order and cannot be found by name.
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
