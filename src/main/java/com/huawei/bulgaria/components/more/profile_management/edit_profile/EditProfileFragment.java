/*
 * Shows the settings of one profile and passes edits on to EditProfileViewModel. onCreateView
 * binds the views and gets the view-model, and onViewCreated subscribes it with the fragment
 * arguments. It then attaches LiveData observers that refill the name, avatar, reminder, snooze,
 * level and PIN-session views. Clicks either open other screens through the host's
 * ProfileManagementNavigationListener, passing the current profile id, or open the shared
 * SettingsPopUpDialog with this fragment as its listener. Rename, PIN and delete results come back
 * as LiveData and are shown as info dialogs, and a successful delete leaves the screen through
 * back navigation.
 */
package com.huawei.bulgaria.components.more.profile_management.edit_profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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

import javax.inject.Inject;

/**
 * Provides ability to edit profile
 */
public class EditProfileFragment extends BaseFragment implements SettingsPopUpDialog.OnRenameListener {
    /**
     * The name observer treats this value as the too-long error instead of a name. It is the same
     * string CreateProfileViewModel posts for names longer than its maximum.
     */
    static final String MAX_LENGTH_STRING = "MAX_LENGTH_STRING_ERROR";
    /**
     * Argument key for the edited profile id. newInstance leaves it out when the id is null, and
     * the whole arguments bundle is passed to the view-model's subscribe.
     */
    static final String PROFILE_MANAGED_ID = "com.musala.vivacom_tvgo.activities.PROFILE_MANAGED_ID";

    /**
     * Request code handed to ChooseAvatarFragment so the picker can identify this caller.
     */
    private final static int REQUEST_CODE_AVATAR_URL = 100;

    @Inject
    ViewModelFactory mViewModelFactory;

    @BindView(R.id.title_profile_management_toolbar)
    TextView mToolbarTitle;

    @Inject
    DialogManager mDialogManager;
    @BindView(R.id.profile_name_text_view)
    TextView profileNameTextView;
    @BindView(R.id.thumbnail_image_view)
    SimpleDraweeView profileImageDraweeView;
    @BindView(R.id.ok_delete_button)
    Button okDeleteButton;
    @BindView(R.id.snooze_layout)
    RelativeLayout snoozeLayout;
    @BindView(R.id.snooze_text_view)
    TextView snoozeTextView;
    @BindView(R.id.reminder_layout)
    RelativeLayout reminderLayout;
    @BindView(R.id.reminder_text_view)
    TextView reminderTextView;
    @BindView(R.id.pin_session_text_view)
    TextView pinSessionTextView;
    @BindView(R.id.pin_session_layout)
    RelativeLayout pinSessionLayout;
    @BindView(R.id.profile_level_text_view)
    TextView profileLevelTextView;
    @BindView(R.id.level_arrow_image_view)
    ImageView mLevelArrowImage;
    @BindView(R.id.create_profile_pin_textview)
    TextView mPinTextView;

    /**
     * One injected dialog instance serves both the rename popup and the PIN popup. Only the tag
     * passed to show differs, and setListener points the dialog back to this fragment each time it
     * opens.
     */
    @Inject
    SettingsPopUpDialog mSettingsPopupDialog;

    private EditProfileViewModel mViewModel;
    /**
     * Host activity cast in onAttach; every screen change started from this fragment goes through
     * it.
     */
    private ProfileManagementNavigationListener mListener;

    private Unbinder mUnbinder;

    /**
     * Snooze label last computed by the profile observer. changeSnooze passes it as the
     * preselected value, so it is null until the profile has been observed once.
     */
    private String mSnoozeTime;

    /**
     * Creates new instance of {@link EditProfileFragment} based on passed parameters
     *
     * @param profileId the id of the profile
     * @return new instance of {@link EditProfileFragment}
     */
    public static EditProfileFragment newInstance(String profileId) {
        Bundle arguments = new Bundle();
        if (profileId != null) {
            arguments.putString(PROFILE_MANAGED_ID, profileId);
        }
        EditProfileFragment fragment = new EditProfileFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // If the host does not implement the navigation listener, the cast error is only printed
        // and mListener stays unset.
        try {
            mListener = (ProfileManagementNavigationListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before onCreateView, which needs mViewModelFactory to get the
        // view-model.
        BaseApplication.getBaseComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_edit_profile, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        // The view-model is scoped to this fragment, so the same EditProfileViewModel is returned
        // for every view this fragment instance creates.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(EditProfileViewModel.class);

        mBaseUtils.setTitle(getContext(), R.string.more_options_edit_profile);
        mToolbarTitle.setText(R.string.more_options_edit_profile);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs on every view creation, so data is reloaded after returning from a picker
        // screen. subscribe replaces the PIN LiveData, so the observers are attached after it.
        mViewModel.subscribe(getArguments());
        initObservers();
    }

    @Override
    public void onDestroyView() {
        // mUnbinder is null only if onCreateView never bound the views.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroyView();
    }

    @OnClick(R.id.create_profile_avatar_image_view)
    void onAvatarClick() {
        // Passes the profile currently held by the view-model to the avatar picker, together with
        // REQUEST_CODE_AVATAR_URL.
        mListener.openFragment(ChooseAvatarFragment.newInstance(mViewModel.getProfileData().getValue(), false, REQUEST_CODE_AVATAR_URL));
    }

    @OnClick(R.id.profile_name_edit_linear_layout)
    void onProfileClick() {
        mSettingsPopupDialog.show(getActivity().getSupportFragmentManager(), "profileSettingsDialogPopup");
        mSettingsPopupDialog.setListener(this);
    }

    @OnClick(R.id.profile_level_relative_layout)
    void changeLevel() {
        // Level changes are allowed only when the logged-in profile is the main one; for any other
        // profile the tap does nothing.
        if (!mViewModel.isCurrentlyLoggedProfileMain()) {
            return;
        }
        String[] valuesToMinutes = getResources().getStringArray(R.array.level_type);

        // Does nothing when there is no profile; falls back to level position 0 when its level
        // text is not a number.
        int levelPosition = 0;
        if (mViewModel.getProfileData() != null && mViewModel.getProfileData().getValue() != null) {
            levelPosition = parseInteger(mViewModel.getProfileData().getValue().getLevels());
        } else {
            return;
        }

        // The stored level string is used as an index into level_type. For example, level "2"
        // picks the third entry, and that entry becomes the value the selector shows as selected.
        String levelValue = getResources().getStringArray(R.array.level_type)[levelPosition];
        mListener.openFragment(SettingsSelectorFragment.newInstance(valuesToMinutes,
                levelValue,
                R.string.create_profile_level,
                mViewModel.getProfileData().getValue().getId()));
    }

    @OnClick(R.id.pin_session_edit_text_view)
    void changePin() {
        // Same dialog instance as the rename popup, shown under a different tag.
        mSettingsPopupDialog.show(getActivity().getSupportFragmentManager(), "pinSettingsDialogPopup");
        mSettingsPopupDialog.setListener(this);
    }

    @OnClick(R.id.pin_session_layout)
    void onPinSessionClick() {
        String[] valuesToMinutes = getResources().getStringArray(R.array.pin_session_minutes);
        // The preselected value uses the same formatting as the on-screen PIN-session label and is
        // then lowercased. For example, "0" becomes the lowercased always-on text.
        mListener.openFragment(SettingsSelectorFragment.newInstance(valuesToMinutes,
                getPinSessionValue(mViewModel.getPinSessionData().getValue()).toLowerCase(),
                R.string.create_profile_pin_session,
                mViewModel.getProfileData().getValue().getId()));
    }

    @OnClick(R.id.snooze_layout)
    void changeSnooze() {
        String[] valuesToMinutes = getResources().getStringArray(R.array.snooze_minutes);
        mListener.openFragment(SettingsSelectorFragment.newInstance(valuesToMinutes,
                mSnoozeTime,
                R.string.create_profile_snooze,
                mViewModel.getProfileData().getValue().getId()));
    }

    @OnClick(R.id.reminder_layout)
    void changeReminder() {
        String[] valuesToMinutes = getResources().getStringArray(R.array.reminder_minutes);
        // The reminder preselection is built from the view-model's reminder interval with the same
        // string resource the profile observer uses, then lowercased.
        mListener.openFragment(SettingsSelectorFragment.newInstance(valuesToMinutes,
                getString(R.string.create_profile_reminder_time, mViewModel.getReminderInterval()).toLowerCase(),
                R.string.create_profile_reminder,
                mViewModel.getProfileData().getValue().getId()));
    }

    @OnClick(R.id.ok_delete_button)
    protected void onOkClick() {
        // Deletion only starts after the user confirms in the two-option dialog.
        confirmDelete();
    }

    @OnClick(R.id.back_arrow_image_view)
    void onToolbarBackClick() {
        // getActivity returns null once the fragment is detached, so the back press is skipped in
        // that case.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Initializes LiveData observers
     */
    private void initObservers() {

        // The avatar LiveData carries a URI string that the drawee view loads directly.
        mViewModel.getProfileAvatarData().observe(getViewLifecycleOwner(),
                avatarCode -> profileImageDraweeView.setImageURI(avatarCode));

        // Each profile update rewrites every label that depends on the profile and recomputes
        // mSnoozeTime, so the snooze selector gets the label that was last shown.
        mViewModel.getProfileData().observe(getViewLifecycleOwner(), multiProfile -> {
            profileNameTextView.setText(multiProfile.getName());

            reminderTextView.setText(getResources().getString(R.string.create_profile_reminder_time, multiProfile.getReminderInterval()));

            // A lead time of 0 means snooze is off. Any other value, for example 5, is formatted
            // into create_profile_snooze_time with that number.
            if (multiProfile.getLeadTimeForSendReminder() == 0) {
                mSnoozeTime = getResources().getString(R.string.snooze_off);
            } else {
                mSnoozeTime = getResources().getString(R.string.create_profile_snooze_time, multiProfile.getLeadTimeForSendReminder());
            }
            snoozeTextView.setText(mSnoozeTime);
            // Levels are stored as numeric strings and mapped through level_type; a non-numeric
            // value shows the first entry.
            profileLevelTextView.setText(getResources().getStringArray(R.array.level_type)[parseInteger(multiProfile.getLevels())]);

        });

        // Minutes are formatted by getPinSessionValue, so "0" shows the always-on text.
        mViewModel.getPinSessionData().observe(getViewLifecycleOwner(), pinSessionTime -> pinSessionTextView.setText(getPinSessionValue(pinSessionTime)));

        // Only a false status changes anything: the PIN-session row is removed from the layout and
        // the level arrow is hidden but keeps its space. A later true value does not bring them
        // back.
        mViewModel.getIsSuperProfileData().observe(getViewLifecycleOwner(), status -> {
            if (!status) {
                pinSessionLayout.setVisibility(View.GONE);
                mLevelArrowImage.setVisibility(View.INVISIBLE);
            }
        });

        // The name LiveData also carries validation results: null, empty and the MAX_LENGTH_STRING
        // value are error signals, and only other values reach the text view.
        mViewModel.getNewProfileNameData().observe(getViewLifecycleOwner(), name -> {
            if (name == null) {
                // name is null - error loading new name
                mDialogManager.showInfoDialog(getContext(), R.string.error_loading_data);
            } else if (name.isEmpty()) {
                // name is empty
                mDialogManager.showInfoDialog(getContext(), R.string.dialog_rename_profile_empty);
            } else if (name.equals(MAX_LENGTH_STRING)) {
                // name is too big
                mDialogManager.showInfoDialog(getContext(), R.string.name_too_big);
            } else {
                // name validation check succeeded - all good use the new name
                profileNameTextView.setText(name);
            }
        });

        mViewModel.getNewPinData().observe(getViewLifecycleOwner(), newPinResultMap -> {
            // The progress dialog opened in onPinChange is closed for every result, success or
            // failure.
            mDialogManager.hideProgressDialog();

            // the result type is the first key of the array
            int pinResult = newPinResultMap.keyAt(0);
            // Each result array holds a single key, the result code, so only keyAt(0) is read; its
            // boolean value is not used here.
            switch (pinResult) {
                case EditProfileViewModel.INVALID_OLD_PIN_RESULT:
                    // old pin was incorrect or server failure
                    mDialogManager.showInfoDialog(getContext(), R.string.error_pin_credentials);
                    break;
                case EditProfileViewModel.INVALID_NEW_PIN_LENGTH:
                    // new pin length is invalid
                    mDialogManager.showInfoDialog(getContext(), R.string.error_pin_length);
                    break;
                case EditProfileViewModel.INVALID_NEW_PIN_CONFIRM:
                    // new pin confirmation is not identical to the first one
                    mDialogManager.showInfoDialog(getContext(), R.string.error_pin_confirmation);
                    break;
                case EditProfileViewModel.INVALID_MODIFY_RESULT:
                    // failed to modify pin in backend
                    mDialogManager.showInfoDialog(getContext(), R.string.change_pin_failed_modification);
                    break;
                case EditProfileViewModel.VALID_RESULT:
                    // pin changed successfully
                    mDialogManager.showInfoDialog(getContext(), R.string.change_pin_successful_modification);
                    break;
                default:
                    break;
            }
        });

        // Boolean.TRUE.equals treats a null value as a failure, so only an explicit true leaves
        // the screen.
        mViewModel.getDeleteProfileData().observe(getViewLifecycleOwner(), deleteSuccessfully -> {
            if (Boolean.TRUE.equals(deleteSuccessfully)) {
                getActivity().onBackPressed();
            } else {
                mDialogManager.showInfoDialog(getContext(), R.string.create_profile_delete_failed);

            }
        });
    }

    /**
     * Formats PIN-session minutes for display. "0", null or any non-numeric value gives the
     * always-on text, and "15" gives create_profile_reminder_time filled with 15.
     */
    private String getPinSessionValue(String timeValue) {
        int minutes = parseInteger(timeValue);
        return minutes == 0 ?
                getString(R.string.pin_session_always_on) :
                getString(R.string.create_profile_reminder_time, minutes);

    }

    /**
     * Confirms that profile should be deleted
     */
    private void confirmDelete() {
        // OK hides the dialog before starting deletion, and the outcome arrives later through
        // getDeleteProfileData. Cancel only hides the dialog.
        mDialogManager.showTwoOptionDialog(
                getContext(),
                R.string.create_profile_confirm_to_delete, true,
                view -> {
                    mDialogManager.hideTwoOptionDialog();
                    mViewModel.deleteProfile();
                },
                view -> mDialogManager.hideTwoOptionDialog(),
                R.string.word_ok, R.string.word_cancel);

    }

    /**
     * Parses {@link String} to {@link Integer}
     *
     * @param value String that should be parsed
     * @return parsed {@link Integer}
     */
    private int parseInteger(String value) {
        // Any input that cannot be parsed, including null, makes Integer.parseInt throw
        // NumberFormatException, so it yields 0. Callers use that 0 as the first array index or as
        // the always-on case.
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException exception) {
            return 0;
        }
    }

    /**
     * Device renaming has no use on this screen, so this listener callback does nothing.
     */
    @Override
    public void onDeviceRename(String s, Device device) {

    }

    @Override
    public void onProfileRename(String name) {
        // delegate the new name check to the view-model
        mViewModel.setNewProfileName(name);
    }

    @Override
    public void onPinChange(String oldPin, String newPin, String newPinConfirm) {
        // The progress dialog stays open until the next PIN result is observed in initObservers.
        mDialogManager.showProgressDialog(getContext());
        mViewModel.onPinChange(oldPin, newPin, newPinConfirm);
    }

}
