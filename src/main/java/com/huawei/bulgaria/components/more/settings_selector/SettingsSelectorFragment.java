/*
 * Packs the option list, the current choice, the title id, the profile id and the request code
 * into the fragment arguments. After injection and view inflation it hands those arguments to
 * SettingsSelectorViewModel.subscribe. The OK button saves through the view model, and the results
 * come back as LiveData observed on the view lifecycle: the list adapter, the title, progress,
 * back navigation, errors, a language change and an account switch that ends in logout. The view
 * model must be obtained before setupObservers, because every observer is registered on it.
 */
package com.huawei.bulgaria.components.more.settings_selector;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseFragment;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.managers.LogoutManager;
import com.huawei.bulgaria.utils.LocaleUtils;

import javax.inject.Inject;

/**
 * Single-choice screen for one setting (account, language, level, PIN session, reminder,
 * snooze). fragmentType is the setting's title string id; SettingsSelectorViewModel does the work
 * and this screen shows its results.
 */
public class SettingsSelectorFragment extends BaseFragment {
    /**
     * The argument keys SettingsSelectorViewModel.subscribe reads.
     */
    private static final String RADIO_BUTTON_OPTIONS_ARG = "radioButtonOptions";
    private static final String SELECTED_OPTION_ARG = "selectedOption";
    private static final String FRAGMENT_TYPE_ARG = "fragmentType";
    private static final String SELECTED_PROFILE_ID_ARG = "selectedProfileId";
    private static final String REQUEST_CODE_ARG = "requestCode";

    @Inject
    ViewModelFactory mViewModelFactory;
    @Inject
    LocaleUtils mLocaleUtils;

    private SettingsSelectorViewModel mViewModel;
    private RecyclerView mRecyclerView;
    private View mHeaderView;
    private TextView mTitleTextView;

    /**
     * Edit mode: requestCode 0.
     */
    public static SettingsSelectorFragment newInstance(String[] options, String selectedOption, int fragmentType, String selectedProfileId) {
        return newInstance(options, selectedOption, fragmentType, selectedProfileId, 0);
    }

    /**
     * A requestCode other than 0 marks the create-profile flow.
     */
    public static SettingsSelectorFragment newInstance(String[] options, String selectedOption, int fragmentType, String selectedProfileId, int requestCode) {
        // These keys must match what the view model reads. A null options array or selection is
        // stored as is.
        Bundle args = new Bundle();
        args.putStringArray(RADIO_BUTTON_OPTIONS_ARG, options);
        args.putString(SELECTED_OPTION_ARG, selectedOption);
        args.putInt(FRAGMENT_TYPE_ARG, fragmentType);
        args.putString(SELECTED_PROFILE_ID_ARG, selectedProfileId);
        args.putInt(REQUEST_CODE_ARG, requestCode);
        SettingsSelectorFragment fragment = new SettingsSelectorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onCreateView reads mViewModelFactory; running it later would
        // leave the factory null when the view model is created.
        BaseApplication.getBaseComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings_selector, container, false);
        mRecyclerView = view.findViewById(R.id.settings_selector_recycler_view);
        mHeaderView = view.findViewById(R.id.settings_selector_header);
        mTitleTextView = view.findViewById(R.id.title_profile_management_toolbar);
        view.findViewById(R.id.back_button_profile_management_toolbar).setOnClickListener(v -> onBack());
        view.findViewById(R.id.settings_selector_ok_button).setOnClickListener(v -> {
            // Nothing to save until an option is chosen.
            if (mViewModel.getSelectedItem() != null) {
                mViewModel.saveSettings();
            }
        });

        // The view model is scoped to the fragment, so it survives configuration changes while the
        // view is rebuilt, and subscribe then runs again with the same arguments.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(SettingsSelectorViewModel.class);
        setupObservers();
        mViewModel.subscribe(getArguments(), getContext());
        return view;
    }

    @Override
    public void onDestroyView() {
        // The view model outlives the view, so its adapter listeners are removed on every view
        // teardown, before the base class handles it.
        mViewModel.removeAdapterListeners();
        super.onDestroyView();
    }

    private void onBack() {
        // getActivity is null once the fragment is detached, and the back action is then skipped.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    private void setupObservers() {
        mViewModel.getAdapterData().observe(getViewLifecycleOwner(), adapter -> mRecyclerView.setAdapter(adapter));

        // The header is shown for the profile settings; account and language use the host's
        // toolbar title.
        mViewModel.getTitleData().observe(getViewLifecycleOwner(), titleData -> {
            // Only the first key and value of titleData are read. The key is a string resource id
            // for the toolbar title, 0 for none, and the value shows or hides the header.
            int type = titleData.keyAt(0);
            mHeaderView.setVisibility(titleData.valueAt(0) ? View.VISIBLE : View.GONE);
            // A key of 0 leaves the toolbar title unchanged, because setText with resource id 0
            // would fail to find the string.
            if (type != 0) {
                mTitleTextView.setText(type);
            }
        });

        mViewModel.getProgressDialogData().observe(getViewLifecycleOwner(), show -> {
            // Boolean.TRUE.equals treats a null value as hide.
            if (Boolean.TRUE.equals(show)) {
                showProgressDialog(getContext());
            } else {
                hideProgressDialog();
            }
        });

        mViewModel.getOnBackPressData().observe(getViewLifecycleOwner(), back -> onBack());

        mViewModel.getOkClickData().observe(getViewLifecycleOwner(), okClickData -> {
            // valueAt(0) holds the save outcome, and only that first entry is read.
            if (okClickData.valueAt(0)) {
                onBack();
            } else {
                mDialogManager.showInfoDialog(getContext(), R.string.error_loading_data);
            }
        });

        mViewModel.getReturnMessageData().observe(getViewLifecycleOwner(), message -> mDialogManager.showInfoDialog(getContext(), message));

        // A changed language is applied here; the caller recreates itself on RESULT_OK. False
        // means nothing changed, or the change was not saved.
        mViewModel.getLanguageData().observe(getViewLifecycleOwner(), changed -> {
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            if (Boolean.TRUE.equals(changed)) {
                mLocaleUtils.setNewLocale(activity.getApplicationContext(), activity);
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {
                activity.onBackPressed();
            }
        });

        // The account switch and logout run only from the prompt's confirm listener, which hides
        // the prompt first.
        mViewModel.getSwitchSubscriberData().observe(getViewLifecycleOwner(), change ->
                mDialogManager.showPromptDialog(getActivity(), R.string.settings_switch_account_prompt, true, v -> {
                    mDialogManager.hidePromptDialog();
                    mViewModel.changeSubscriberAndLogout();
                }, null));

        // The view model supplies the LogoutManager itself, and logout runs with the current
        // activity and the ACCOUNT_SWITCH type.
        mViewModel.getLogoutData().observe(getViewLifecycleOwner(), logoutManager ->
                logoutManager.logout(getActivity(), LogoutManager.LogoutType.ACCOUNT_SWITCH));
    }
}
