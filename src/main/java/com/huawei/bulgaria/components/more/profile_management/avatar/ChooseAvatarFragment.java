/*
 * Screen that shows avatars in a three-column grid and saves the picked one through
 * ChooseAvatarViewModel. newInstance packs the profile as Gson JSON, the create flag and the
 * request code into the arguments. onCreate injects the view-model factory, and onCreateView binds
 * views, attaches observers and then passes the arguments to the view model, which loads the
 * avatars. The OK button calls saveAvatar, and the observers react to its outcome by going back on
 * success or by showing an error dialog.
 */
package com.huawei.bulgaria.components.more.profile_management.avatar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseFragment;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.ws.beans.MultiProfile;

import javax.inject.Inject;

public class ChooseAvatarFragment extends BaseFragment {
    /**
     * ChooseAvatarViewModel reads the profile and the create flag under these same keys, so
     * renaming one breaks that lookup.
     */
    public static final String SELECTED_PROFILE_ARG = "selectedProfile";
    public static final String IS_CREATE_PROFILE_ARG = "isCreateProfile";
    public static final String TOOLBAR_TITLE_ARG = "toolbarTitle";
    public static final String REQUEST_CODE_ARG = "requestCode";

    @Inject
    ViewModelFactory mViewModelFactory;

    @BindView(R.id.recycler_view_change_avatar)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_profile_management_toolbar)
    TextView mToolbarTitle;
    private Unbinder mUnbinder;
    private ChooseAvatarViewModel mViewModel;

    public static ChooseAvatarFragment newInstance(MultiProfile multiProfile, boolean isCreateProfile, int requestCode) {
        Bundle args = new Bundle();
        // The profile travels as a JSON string, so MultiProfile must round-trip through Gson; the
        // view model parses it back with its own Gson instance.
        args.putString(SELECTED_PROFILE_ARG, new Gson().toJson(multiProfile));
        args.putBoolean(IS_CREATE_PROFILE_ARG, isCreateProfile);
        args.putInt(REQUEST_CODE_ARG, requestCode);
        ChooseAvatarFragment fragment = new ChooseAvatarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to finish here, before onCreateView uses mViewModelFactory to build the
        // view model.
        BaseApplication.getBaseComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_avatar, container, false);
        // The unbinder is kept so onDestroyView can release the bound views and the click
        // listeners.
        mUnbinder = ButterKnife.bind(this, view);
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ChooseAvatarViewModel.class);
        // Observers are attached before subscribe starts the avatar load, and they are tied to the
        // view lifecycle, so they stop when this view is destroyed.
        setupObservers();
        // This runs on every view creation, so the avatar list is fetched again each time the view
        // is rebuilt; the arguments must be the ones set by newInstance.
        mViewModel.subscribe(getArguments(), getContext());
        mBaseUtils.setTitle(getContext(), R.string.create_profile_avatar);
        mToolbarTitle.setText(R.string.create_profile_avatar);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @OnClick(R.id.back_button_profile_management_toolbar)
    void onToolbarBackPress() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @OnClick(R.id.ok_button)
    void onOkClick() {
        mViewModel.saveAvatar();
    }

    private void setupObservers() {
        mViewModel.getAdapterData().observe(getViewLifecycleOwner(), adapter -> {
            if (adapter != null) {
                // A new three-column grid layout manager is set each time an adapter value
                // arrives, for example once per successful load.
                RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
                mRecyclerView.setAdapter(adapter);
                mRecyclerView.setLayoutManager(layoutManager);
            }
        });

        mViewModel.getUpdateData().observe(getViewLifecycleOwner(), isUpdate -> {
            // Any value other than TRUE, including null, shows the generic loading-error dialog
            // instead of going back.
            if (Boolean.TRUE.equals(isUpdate)) {
                getActivity().onBackPressed();
            } else {
                mDialogManager.showInfoDialog(getContext(), R.string.error_loading_data);
            }
        });

        // Any emitted id closes the screen, whatever its value.
        mViewModel.getCreateData().observe(getViewLifecycleOwner(), id -> getActivity().onBackPressed());

        mViewModel.getApiErrorResponseData().observe(getViewLifecycleOwner(), errorResponse -> {
            // Null values are ignored, so only real error responses reach handleErrorResponse.
            if (errorResponse != null) {
                handleErrorResponse(errorResponse);
            }
        });
    }
}
