/*
 * Runs the profile-picker screen: a horizontal avatar carousel, a PIN field and a "set as default"
 * checkbox, all driven by SelectProfileViewModel. Injection happens in onCreate. In onCreateView
 * the fragment binds the views, builds the view model through the injected factory, registers its
 * observers and only then calls subscribe with the fragment arguments. User input goes one way
 * into the view model, through the enter button and carousel selection. Results come back as
 * LiveData that toggle a progress dialog, install the carousel adapter, show error dialogs or
 * start the next activity.
 */
package com.huawei.bulgaria.components.auth.select_profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.Unbinder;

import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseFragment;
import com.huawei.bulgaria.base.RebornBaseActivity;
import com.huawei.bulgaria.components.main.MainActivity;
import com.huawei.bulgaria.components.more.onboarding.OnboardingActivity;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.LocaleUtils;
import com.huawei.bulgaria.widgets.avatars.AvatarCarouselAdapter;

import javax.inject.Inject;

/**
 * Also serves as the carousel's selection listener; it is handed to each adapter that arrives
 * through the carousel LiveData.
 */
public class SelectProfileFragment extends BaseFragment implements AvatarCarouselAdapter.OnProfileSelectedListener {

    /**
     * Argument keys read back by SelectProfileViewModel.subscribe. A null id comes back as "0",
     * because Bundle.getString with a default also returns the default for an explicit null value.
     */
    public static final String DEVICE_LOGICAL_ID = "deviceLogicalId";
    public static final String PROFILE_AUTOLOGIN = "profileAutoLogin";

    /**
     * Filled by BaseApplication's component in onCreate, so they are null before then and must be
     * set before onCreateView uses the factory.
     */
    @Inject
    DialogUtils mDialogUtils;

    @Inject
    LocaleUtils mLocaleUtils;

    @Inject
    ViewModelFactory mViewModelFactory;

    /**
     * Set by ButterKnife.bind in onCreateView and nulled again by unbind in onDestroyView, so
     * these views are only usable while the fragment's view exists.
     */
    @BindView(R.id.avatar_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.default_profile_check_box)
    CheckBox mDefaultProfileCheckBox;

    @BindView(R.id.pin_edit_text)
    EditText mPinEditText;

    /**
     * Kept so onDestroyView can release the bindings; it is set to null afterwards so a repeated
     * onDestroyView does not unbind twice.
     */
    private Unbinder mUnbinder;
    /**
     * Obtained with this fragment as owner, so it lives as long as the fragment rather than the
     * activity.
     */
    private SelectProfileViewModel mViewModel;

    public static SelectProfileFragment newInstance(@Nullable String deviceLogicalId,
                                                    boolean startAutoLogin) {
        Bundle b = new Bundle();
        SelectProfileFragment selectProfileFragment = new SelectProfileFragment();
        b.putString(DEVICE_LOGICAL_ID, deviceLogicalId);
        b.putBoolean(PROFILE_AUTOLOGIN, startAutoLogin);
        selectProfileFragment.setArguments(b);

        return selectProfileFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which reads mViewModelFactory.
        BaseApplication.getBaseComponent().inject(this);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_select_profile, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(SelectProfileViewModel.class);
        // Observers are tied to the view lifecycle, so they are removed with the view and receive
        // only the latest value once the view is started.
        initObservers();
        // Starts the profile query. With no arguments the view model keeps a null device id and
        // autologin off.
        mViewModel.subscribe(getArguments());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    /**
     * Only the PIN text and checkbox state are passed on; the view model picks the profile from
     * the carousel's selected position.
     */
    @OnClick(R.id.enter_button)
    void enterButtonOnClick() {
        String pin = mPinEditText.getText().toString();
        mViewModel.logInWithProfile(pin, mDefaultProfileCheckBox.isChecked());
    }

    /**
     * Only IME_ACTION_NEXT hides the keyboard. Returning false leaves the EditText's own handling
     * of every action in place.
     */
    @OnEditorAction(R.id.pin_edit_text)
    boolean onEditorAction(int imeOptions) {
        if (imeOptions == EditorInfo.IME_ACTION_NEXT) {
            RebornBaseActivity.hideKeyboard(getActivity());
        }
        return false;
    }

    private void initObservers() {

        // Any value other than TRUE, including null, hides the progress dialog.
        mViewModel.getDialogData().observe(getViewLifecycleOwner(), show -> {
            if (Boolean.TRUE.equals(show)) {
                mDialogUtils.showProgressDialog(getActivity());
            } else {
                mDialogUtils.hideProgressDialog();
            }
        });

        // Each emission resets the layout manager and adapter and registers this fragment as
        // listener, which is what makes onProfileItemSelected fire.
        mViewModel.getCarouselAdapterData().observe(getViewLifecycleOwner(), adapter -> {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,
                    false));
            adapter.setListener(SelectProfileFragment.this);
            mRecyclerView.setAdapter(adapter);
        });

        // Nothing happens unless shouldNavigate is set. A profile already logged before opens
        // MainActivity. Otherwise onboarding starts and finishAffinity closes this activity and
        // those below it in the task, so back does not return here.
        mViewModel.getStartMainData().observe(getViewLifecycleOwner(), s -> {
            if (s.isShouldNavigate()) {
                if (s.isShouldNavigateToMain()) {
                    MainActivity.startActivity(getActivity());
                } else {
                    OnboardingActivity.Companion.startActivity(getActivity(), false);
                    getActivity().finishAffinity();
                }
            }
        });

        // Only a null list is acted on; it marks a failed query (null body, failure flag or
        // exception). A good list is ignored here because the carousel arrives separately.
        mViewModel.getProfileViewMutableData().observe(getViewLifecycleOwner(), profileList -> {
            if (profileList == null) {
                mDialogUtils.showAlertDialog(getActivity(), null, getString(R.string.error_loading_data));
            }
        });

        // Maps the view model's string codes to dialogs. PIN errors leave the user on the screen
        // to retry. Session-expired and generic errors go back when the dialog is answered, and
        // any unknown code falls into the generic branch.
        mViewModel.getShowIncorrectPasswordData().observe(getViewLifecycleOwner(), s -> {
            switch (s) {
                case SelectProfileViewModel.INCORRECT_PIN:
                    mDialogUtils.showAlertDialog(getActivity(), null, getString(R.string.error_pin_credentials));
                    break;
                case SelectProfileViewModel.INCORRECT_PIN_LENGTH:
                    mDialogUtils.showAlertDialog(getActivity(), null, getString(R.string.error_pin_length));
                    break;
                case SelectProfileViewModel.SESSION_EXPIRED:
                    mDialogUtils.showAlertDialog(getActivity(), null,
                            new String[]{getString(R.string.session_expired_message)}, (dialog, which) -> {
                                if (getActivity() != null) {
                                    getActivity().onBackPressed();
                                }
                            });
                    break;
                case SelectProfileViewModel.GENERIC_ERROR:
                default:
                    mDialogUtils.showAlertDialog(getActivity(), null,
                            new String[]{getString(R.string.error_loading_data)}, (dialog, which) -> {
                                if (getActivity() != null) {
                                    getActivity().onBackPressed();
                                }
                            });
                    break;
            }
        });

        // Checked when the carousel found and scrolled to the stored default profile, unchecked
        // when it fell back to the centre.
        mViewModel.getCheckBoxData().observe(getViewLifecycleOwner(), setDefault ->
                mDefaultProfileCheckBox.setChecked(setDefault));
    }

    @Override
    public boolean shouldShowUpArrow() {
        return true;
    }

    @Override
    public void onProfileItemSelected(int position) {
        // Clears a PIN typed for the previously shown profile. The field is then hidden when the
        // selected profile needs no PIN or the current user is a super profile.
        mPinEditText.setText(null);
        mPinEditText.setVisibility(mViewModel.shouldHidePin() ? View.GONE : View.VISIBLE);
    }
}
