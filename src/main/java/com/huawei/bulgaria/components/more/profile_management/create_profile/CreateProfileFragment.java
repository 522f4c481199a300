/*
 * Drives the create-profile screen. It binds the layout's rows and button, gets a
 * CreateProfileViewModel from the injected factory, and turns the view model's LiveData streams
 * into text updates, an avatar image, info dialogs or a back navigation. Avatar and level clicks
 * open another fragment through the host activity's ProfileManagementNavigationListener. Name and
 * PIN clicks show the shared SettingsPopUpDialog, whose rename and PIN callbacks come back here
 * and are passed to the view model. Injection must happen in onCreate before onCreateView builds
 * the view model, and the host must implement the listener for avatar and level clicks to
 * navigate.
 */
package com.huawei.bulgaria.components.more.profile_management.create_profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseFragment;
import com.huawei.bulgaria.components.more.dialogs.SettingsPopUpDialog;
import com.huawei.bulgaria.components.more.profile_management.avatar.ChooseAvatarFragment;
import com.huawei.bulgaria.components.more.profile_management.landing.ProfileManagementNavigationListener;
import com.huawei.bulgaria.components.more.settings_selector.SettingsSelectorFragment;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.ws.beans.Device;
import com.huawei.bulgaria.ws.beans.MultiProfile;

import javax.inject.Inject;

public class CreateProfileFragment extends BaseFragment implements SettingsPopUpDialog.OnRenameListener {

    @BindView(R.id.thumbnail_image_view)
    SimpleDraweeView mAvatarThumbnailImageView;

    @BindView(R.id.profile_name_text_view)
    TextView mProfileNameTextView;

    @BindView(R.id.profile_level_text_view)
    TextView mProfileLevelTextView;

    @BindView(R.id.create_profile_pin_textview)
    TextView mPinTextView;

    @BindView(R.id.ok_delete_button)
    Button mOkButton;

    @BindView(R.id.title_profile_management_toolbar)
    TextView mToolbarTitle;

    @Inject
    ViewModelFactory mViewModelFactory;
    private CreateProfileViewModel mViewModel;

    @Inject
    SettingsPopUpDialog mSettingsPopupDialog;

    @Inject
    DialogManager mDialogManager;

    /**
     * Set the first time a successful creation triggers back navigation, so a later true emission
     * does not pop the back stack a second time.
     */
    private boolean mIsUpdating;

    private ProfileManagementNavigationListener mListener;

    /**
     * Passed to the avatar chooser as its request code; the value 101 below goes to the level
     * selector instead.
     */
    public static final int REQUEST_CODE_AVATAR_URL = 100;
    public static final int REQUEST_CODE_LEVELS = 101;
    /**
     * Package-private sentinel; a new-name emission equal to this exact string is shown as the
     * too-long error rather than as a name.
     */
    static final String MAX_LENGTH_STRING = "MAX_LENGTH_STRING_ERROR";

    public static CreateProfileFragment newInstance() {
        return new CreateProfileFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host activity does not implement the listener, the exception is only printed
            // and mListener stays null.
            mListener = (ProfileManagementNavigationListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields; it must run before onCreateView, which reads mViewModelFactory
        // to build the view model.
        BaseApplication.getBaseComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_profile, container, false);

        ButterKnife.bind(this, view);

        // The provider is scoped to this fragment, so the same view model instance is returned if
        // the view is recreated while the fragment lives.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(CreateProfileViewModel.class);

        // Observers are tied to the view lifecycle and registered before subscribe starts the view
        // model's work; they are dropped when the view is destroyed.
        setupObservers();
        mViewModel.subscribe(getContext());

        // The same title resource is applied twice: once through the inherited helper and once on
        // this screen's own toolbar text view.
        mBaseUtils.setTitle(getContext(), R.string.more_options_create_profile);
        mToolbarTitle.setText(R.string.more_options_create_profile);

        return view;
    }

    @OnClick(R.id.avatar_row)
    void onAvatarClick() {
        // Hands the current profile value, which may be null, to the avatar chooser together with
        // the avatar request code.
        mListener.openFragment(ChooseAvatarFragment.newInstance(mViewModel.getProfileData().getValue(), true,
                REQUEST_CODE_AVATAR_URL));
    }

    @OnClick(R.id.profile_name_row)
    void onProfileClick() {
        // The name row and the PIN row both show this one injected dialog instance, told apart
        // only by the tag; its callbacks arrive in onProfileRename or onPinChange.
        mSettingsPopupDialog.show(getActivity().getSupportFragmentManager(), "profileSettingsDialogPopup");
        mSettingsPopupDialog.setListener(this);
    }

    @OnClick(R.id.level_row)
    protected void changeLevel() {

        String[] valuesArray =
                getResources().getStringArray(R.array.level_type);
        // Falls back to index 0 when no profile is loaded. Otherwise a levels value of "2" selects
        // level_type[2] as the current description, and a non-numeric value also gives 0.
        int valueIndex = (mViewModel.getProfileData() != null
                && mViewModel.getProfileData().getValue() != null) ?
                parseInteger(mViewModel.getProfileData().getValue().getLevels()) : 0;
        String description = getResources().getStringArray(R.array.level_type)[valueIndex];
        // Without a loaded profile the selector is not opened, since it needs the profile id.
        if (mViewModel.getProfileData() == null || mViewModel.getProfileData().getValue() == null) {
            return;
        }
        mListener.openFragment(SettingsSelectorFragment.newInstance(
                valuesArray, description, R.string.create_profile_level,
                mViewModel.getProfileData().getValue().getId(), REQUEST_CODE_LEVELS));
    }

    @OnClick(R.id.pin_row)
    protected void changePin() {
        mSettingsPopupDialog.show(getActivity().getSupportFragmentManager(), "newPinSettingsDialogPopup");
        mSettingsPopupDialog.setListener(this);
    }

    @OnClick(R.id.ok_delete_button)
    void onCreateProfileClick() {
        // Only the failure case is handled here; a true result takes no further action in this
        // method.
        if (!mViewModel.validateNewProfile()) {
            mDialogManager.showInfoDialog(getContext(), R.string.create_profile_empty_username);
        }
    }

    @OnClick(R.id.back_button_profile_management_toolbar)
    void onToolbarBackClick() {
        // getActivity() is null once the fragment is detached, so a late click does nothing.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    private void setupObservers() {
        mViewModel.getProfileData().observe(getViewLifecycleOwner(), profile -> {
            if (profile != null) {
                mProfileNameTextView.setText(profile.getName());
                // The level string becomes an index into level_type via parseInteger, so a missing
                // or unparsable level shows entry 0.
                mProfileLevelTextView.setText(getResources().getStringArray(R.array.level_type)
                        [parseInteger(profile.getLevels())]);
            }
        });

        mViewModel.getAvatarUrlData().observe(getViewLifecycleOwner(), url -> {
            if (url != null) {
                mAvatarThumbnailImageView.setImageURI(url);
            }
        });

        mViewModel.getNewProfileNameData().observe(getViewLifecycleOwner(), profileName -> {
            // The checks run in order: null shows the loading error, empty shows the empty-name
            // message, and the sentinel shows the too-long message. Only other values reach the
            // text view.
            if (profileName == null) {

                mDialogManager.showInfoDialog(getContext(), R.string.error_loading_data);

            } else if (profileName.isEmpty()) {

                mDialogManager.showInfoDialog(getContext(), R.string.dialog_rename_profile_empty);

            } else if (profileName.equals(MAX_LENGTH_STRING)) {

                mDialogManager.showInfoDialog(getContext(), R.string.name_too_big);

            } else {
                mProfileNameTextView.setText(profileName);
            }
        });

        // The first key of the array carries the outcome of the pin change
        mViewModel.getNewPinData().observe(getViewLifecycleOwner(), pinSparseArray -> {
            // A code not listed below produces no dialog.
            switch (pinSparseArray.keyAt(0)) {
                case CreateProfileViewModel.INVALID_OLD_PIN_RESULT:
                    mDialogManager.showInfoDialog(getContext(), R.string.error_pin_credentials);
                    break;
                case CreateProfileViewModel.INVALID_NEW_PIN_LENGTH:
                    mDialogManager.showInfoDialog(getContext(), R.string.error_pin_length);
                    break;
                case CreateProfileViewModel.INVALID_NEW_PIN_CONFIRM:
                    mDialogManager.showInfoDialog(getContext(), R.string.error_pin_confirmation);
                    break;
                case CreateProfileViewModel.INVALID_MODIFY_RESULT:
                    mDialogManager.showInfoDialog(getContext(), R.string.change_pin_failed_modification);
                    break;
                case CreateProfileViewModel.VALID_RESULT:
                    mDialogManager.showInfoDialog(getContext(), R.string.change_pin_successful_modification);
                    break;
            }
        });

        mViewModel.getCreateProfileData().observe(getViewLifecycleOwner(), isSubmit -> {
            // Boolean.TRUE.equals treats a null emission as failure, which shows the
            // creation-failed dialog.
            if (Boolean.TRUE.equals(isSubmit)) {
                if (getActivity() != null && !mIsUpdating) {
                    mIsUpdating = true;
                    getActivity().onBackPressed();
                }
            } else {
                mDialogManager.showInfoDialog(getContext(), R.string.create_profile_create_failed);
            }
        });

        mViewModel.getHasProfilesData().observe(getViewLifecycleOwner(), hasProfile -> {
            // A false value shows the same creation-failed dialog as a failed submit.
            if (!hasProfile) {
                mDialogManager.showInfoDialog(getContext(), R.string.create_profile_create_failed);
            }
        });

        mViewModel.getApiErrorResponseData().observe(getViewLifecycleOwner(), baseResponse -> {
            if (baseResponse != null) {
                handleErrorResponse(baseResponse);
            }
        });
    }

    /**
     * Integer.parseInt throws NumberFormatException for null, empty or non-numeric text, so each
     * of those returns 0, while "3" returns 3.
     */
    private int parseInteger(String integerInString) {
        try {
            return Integer.parseInt(integerInString);
        } catch (NumberFormatException exception) {
            return 0;
        }
    }

    @Override
    public void onProfileRename(String profileName) {
        mViewModel.onProfileRename(profileName);
    }

    @Override
    public void onPinChange(String oldPin, String newPin, String confirmPin) {
        mViewModel.onPinChange(newPin, confirmPin);
    }

    @Override
    public void onDeviceRename(String newName, Device oldDevice) {
        // not needed
    }
}
