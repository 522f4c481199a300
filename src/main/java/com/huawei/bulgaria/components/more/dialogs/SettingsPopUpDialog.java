/*
 * Shows one dialog layout in four modes, chosen by the fragment tag it is shown under: renaming a
 * device, renaming a profile, changing a PIN, or setting a new PIN. Once the view is inflated,
 * setupLayout reads the tag to choose which of the three edit texts and the character counter are
 * visible, what their hints are, and the limit the counter shows. onOkClick reads the same tag to
 * pick which OnRenameListener method receives the typed text. setListener, and setDevice for the
 * device mode, must be called before showing, because neither value is kept in saved state. OK and
 * close both clear the fields and cancel the dialog.
 */
package com.huawei.bulgaria.components.more.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.ws.beans.Device;

import javax.inject.Inject;

public class SettingsPopUpDialog extends DialogFragment {
    /**
     * Tags to show the dialog under. Under any other tag, the second and third fields are hidden
     * and OK only closes the dialog. With a null tag, the layout stays as inflated and OK does
     * nothing.
     */
    public static final String DEVICE_DIALOG_POPUP = "deviceSettingsDialogPopup";
    public static final String PROFILE_DIALOG_POPUP = "profileSettingsDialogPopup";
    public static final String PIN_DIALOG_POPUP = "pinSettingsDialogPopup";
    public static final String NEW_PIN_DIALOG_POPUP = "newPinSettingsDialogPopup";

    /**
     * Used only as the second number in the counter text; no input filter is set from these
     * values.
     */
    private static final int MAX_NUM_CHARACTERS_DEVICE = 64;
    private static final int MAX_NUM_CHARACTERS_PROFILE = 10;

    @BindView(R.id.dialog_settings_title)
    TextView mTitleTextView;
    @BindView(R.id.chars_text_view)
    TextView mCharsTextView;
    @BindView(R.id.dialog_settings_edit_text_1)
    EditText mFirstEditText;
    @BindView(R.id.dialog_settings_edit_text_2)
    EditText mSecondEditText;
    @BindView(R.id.dialog_settings_edit_text_3)
    EditText mThirdEditText;

    private Device mDevice;
    private Unbinder mUnbinder;
    private OnRenameListener mRenameListener;
    private Context mContext;
    /**
     * Stays 0 in both PIN modes, where the counter is hidden.
     */
    private int mMaxNumCharacters;

    /**
     * The injected context is kept even after the dialog attaches, because onAttach fills mContext
     * only while it is still null.
     */
    @Inject
    public SettingsPopUpDialog(Context context) {
        mContext = context;
    }

    /**
     * Used when the system recreates a shown dialog; the context is then the one it is attached to.
     */
    public SettingsPopUpDialog() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (mContext == null) {
            mContext = context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated dialog has lost the listener and device it was shown with, so it closes.
        if (mRenameListener == null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_settings, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        setupLayout();
        return view;
    }

    /**
     * Needs the bound views, so it runs after ButterKnife.bind in onCreateView.
     */
    private void setupLayout() {

        if (getTag() == null) {
            return;
        }

        // In PIN_DIALOG_POPUP all three fields show and the counter is hidden. In
        // NEW_PIN_DIALOG_POPUP the first two fields show. In the device and profile modes, only
        // the first field and the counter show.
        mSecondEditText.setVisibility(getTag().equals(PIN_DIALOG_POPUP) || getTag().equals(NEW_PIN_DIALOG_POPUP) ? View.VISIBLE : View.GONE);
        mThirdEditText.setVisibility(getTag().equals(PIN_DIALOG_POPUP) ? View.VISIBLE : View.GONE);
        mCharsTextView.setVisibility(getTag().equals(PIN_DIALOG_POPUP) || getTag().equals(NEW_PIN_DIALOG_POPUP) ? View.GONE : View.VISIBLE);

        switch (getTag()) {
            case DEVICE_DIALOG_POPUP:
                mMaxNumCharacters = MAX_NUM_CHARACTERS_DEVICE;
                mFirstEditText.setHint(mContext.getString(R.string.device_name));
                mTitleTextView.setText(mContext.getString(R.string.device_name));
                // The counter starts at 0 out of the limit, for example 0 and 64 for a device;
                // later counts come from onAfterTextChange.
                mCharsTextView.setText(getString(R.string.device_name_characters, 0, mMaxNumCharacters));
                break;
            case PROFILE_DIALOG_POPUP:
                mMaxNumCharacters = MAX_NUM_CHARACTERS_PROFILE;
                mFirstEditText.setHint(mContext.getString(R.string.create_profile_profile_name));
                mTitleTextView.setText(mContext.getString(R.string.create_profile_profile_name));
                mCharsTextView.setText(getString(R.string.device_name_characters, 0, mMaxNumCharacters));
                break;
            case PIN_DIALOG_POPUP:
                setInputOnlyDigits(mFirstEditText);
                setInputOnlyDigits(mSecondEditText);
                setInputOnlyDigits(mThirdEditText);
                mFirstEditText.setHint(mContext.getString(R.string.old_pin_code));
                mSecondEditText.setHint(mContext.getString(R.string.new_pin_code));
                mThirdEditText.setHint(mContext.getString(R.string.confirm_pin_code));
                mTitleTextView.setText(mContext.getString(R.string.change_pin_title));
                break;
            case NEW_PIN_DIALOG_POPUP:
                setInputOnlyDigits(mFirstEditText);
                setInputOnlyDigits(mSecondEditText);
                setInputOnlyDigits(mThirdEditText);
                mFirstEditText.setHint(mContext.getString(R.string.new_pin_code));
                mSecondEditText.setHint(mContext.getString(R.string.confirm_pin_code));
                mTitleTextView.setText(mContext.getString(R.string.pin_code));
                break;
        }
    }

    /**
     * setInputType replaces the field's whole input type, so any input type set in the layout is
     * dropped.
     */
    private void setInputOnlyDigits(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    /**
     * After unbind, the bound view fields are null until the view is inflated again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * Runs after every edit to the first field, including the clearing done in onCloseDialog, and
     * shows the new length against mMaxNumCharacters. For example, typing three characters in
     * device mode passes 3 and 64.
     */
    @OnTextChanged(value = R.id.dialog_settings_edit_text_1, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onAfterTextChange(CharSequence text) {
        mCharsTextView.setText(getString(R.string.device_name_characters, text.length(), mMaxNumCharacters));
    }

    /**
     * With a null tag this returns before closing, so the dialog stays open.
     */
    @OnClick(R.id.ok_button)
    void onOkClick() {
        if (getTag() == null) {
            return;
        }

        switch (getTag()) {
            case DEVICE_DIALOG_POPUP:
                // Passes whatever device setDevice last stored, which is null if setDevice was
                // never called.
                mRenameListener.onDeviceRename(mFirstEditText.getText().toString(), mDevice);
                break;
            case PROFILE_DIALOG_POPUP:
                mRenameListener.onProfileRename(mFirstEditText.getText().toString());
                break;
            case PIN_DIALOG_POPUP:
                mRenameListener.onPinChange(mFirstEditText.getText().toString(), mSecondEditText.getText().toString(), mThirdEditText.getText().toString());
                break;
            case NEW_PIN_DIALOG_POPUP:
                // Setting a new PIN has no old PIN, so null goes in as oldPin, and the first two
                // fields supply the new PIN and its confirmation.
                mRenameListener.onPinChange(null, mFirstEditText.getText().toString(), mSecondEditText.getText().toString());
                break;
        }

        // Reached for any non-null tag, including one that matches no case.
        onCloseDialog();
    }

    @OnClick(R.id.close_button)
    void onCloseClick() {
        onCloseDialog();
    }

    public void setListener(OnRenameListener listener) {
        mRenameListener = listener;
    }

    public void setDevice(Device device) {
        mDevice = device;
    }

    /**
     * Nothing happens when no Dialog exists. Otherwise the fields are cleared first, which fires
     * onAfterTextChange and resets the counter to 0, and then cancel closes the dialog.
     */
    private void onCloseDialog() {
        if (getDialog() != null) {
            mFirstEditText.setText(null);
            mSecondEditText.setText(null);
            mThirdEditText.setText(null);
            getDialog().cancel();
        }
    }

    /**
     * Receives the raw text of the fields; this dialog checks neither for empty input nor for
     * matching PINs.
     */
    public interface OnRenameListener {
        void onDeviceRename(String name, Device device);
        void onProfileRename(String name);
        void onPinChange(String oldPin, String newPin, String confirmPin);
    }

}
