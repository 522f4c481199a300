/*
 * Lists the user's profiles and routes to create or edit screens. onCreate injects the view-model
 * factory, onCreateView binds views and obtains the view model, and onResume reloads data and
 * attaches observers. Observers push the adapter into the list, show or hide the create button,
 * open CreateProfileFragment or EditProfileFragment through the host's navigation listener, or
 * hand errors to the base class's handleErrorResponse. The create button triggers a spare-slot
 * check whose result comes back through one of those observers.
 */
package com.huawei.bulgaria.components.more.profile_management;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseFragment;
import com.huawei.bulgaria.components.more.profile_management.create_profile.CreateProfileFragment;
import com.huawei.bulgaria.components.more.profile_management.edit_profile.EditProfileFragment;
import com.huawei.bulgaria.components.more.profile_management.landing.ProfileManagementNavigationListener;
import com.huawei.bulgaria.di.factory.ViewModelFactory;

import javax.inject.Inject;

public class ProfileManagementFragment extends BaseFragment {

    /**
     * Bound by ButterKnife in onCreateView and cleared by mUnbinder in onDestroyView, so it is
     * only valid between those two calls.
     */
    @BindView(R.id.profile_list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.create_profile_button)
    Button mCreateProfileButton;

    /**
     * Filled by the inject call in onCreate; onCreateView reads it, so injection has to happen
     * first.
     */
    @Inject
    ViewModelFactory mViewModelFactory;

    private Unbinder mUnbinder;
    private ProfileManagementViewModel mViewModel;
    private ProfileManagementNavigationListener mListener;

    public static ProfileManagementFragment newInstance() {
        return new ProfileManagementFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ProfileManagementNavigationListener; if it does not,
        // the cast failure is only printed and mListener stays unset.
        try {
            mListener = (ProfileManagementNavigationListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getBaseComponent().inject(ProfileManagementFragment.this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.profile_management_layout, container, false);
        mUnbinder = ButterKnife.bind(ProfileManagementFragment.this, view);
        // Scoping to this fragment lets the same view model, with its loaded data, survive
        // configuration changes.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ProfileManagementViewModel.class);
        mBaseUtils.setTitle(getContext(), R.string.settings_profile_management);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // subscribe replaces the view model's LiveData objects, so it must run before
        // initObservers; observers attached first would be listening to discarded instances.
        mViewModel.subscribe();
        initObservers();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @OnClick(R.id.create_profile_button)
    void onCreateClick() {
        mViewModel.checkSpareSlots();
    }

    private void initObservers() {
        // A null adapter is skipped, so the list keeps whatever adapter it had.
        mViewModel.getAdapterData().observe(getViewLifecycleOwner(), adapter -> {
            if (adapter != null) {
                mRecyclerView.setAdapter(adapter);
            }
        });

        // Only an explicit TRUE shows the button; null or false hides it with GONE, so it takes no
        // layout space.
        mViewModel.getShowCreateProfileData().observe(getViewLifecycleOwner(),
                aBoolean -> mCreateProfileButton.setVisibility(Boolean.TRUE.equals(aBoolean) ? View.VISIBLE : View.GONE));

        // Any value other than TRUE, including false, shows the profile-limit dialog instead of
        // opening the create screen.
        mViewModel.getCreateProfileData().observe(getViewLifecycleOwner(), canCreate -> {
            if (Boolean.TRUE.equals(canCreate)) {
                mListener.openFragment(CreateProfileFragment.newInstance());
            } else {
                mDialogManager.showInfoDialog(getActivity(), R.string.create_profile_limit_reached);
            }
        });

        mViewModel.getSelectedProfileData().observe(getViewLifecycleOwner(), profile -> {
            if (profile != null) {
                mListener.openFragment(EditProfileFragment.newInstance(profile.getId()));
            }
        });

        mViewModel.getErrorData().observe(getViewLifecycleOwner(), errorResponse -> {
            if (errorResponse != null) {
                handleErrorResponse(errorResponse);
            }
        });
    }
}
