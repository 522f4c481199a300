/*
 * A button opens the PIN dialog, which answers through onPinChange. The new PIN is checked here
 * for length and against the confirmation. All three PINs then pass through EncryptionManager into
 * one UpdatePasswordRequest, whose password type follows the current profile. A progress dialog
 * covers the call and an info dialog reports the outcome; onDestroy clears the pending
 * subscription.
 */
package com.huawei.bulgaria.components.more;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseActivity;
import com.huawei.bulgaria.components.more.dialogs.SettingsPopUpDialog;
import com.huawei.bulgaria.data.enums.PasswordTypes;
import com.huawei.bulgaria.data.enums.ProfileTypes;
import com.huawei.bulgaria.utils.security.EncryptionManager;
import com.huawei.bulgaria.ws.beans.Device;
import com.huawei.bulgaria.ws.beans.UpdatePasswordRequest;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Changes the PIN of the current profile: old, new and confirmation in the settings PIN dialog,
 * then one UpdatePassword call, which checks the old PIN on the server.
 */
public class ChangePinActivity extends BaseActivity implements SettingsPopUpDialog.OnRenameListener {

    /**
     * Holds the password-change request, so a response arriving after onDestroy is not delivered.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private SettingsPopUpDialog mPinDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pin);
        BaseApplication.getBaseComponent().inject(this);
        ButterKnife.bind(this);
        setupToolbar(R.string.change_pin_title, true);

        // One dialog instance is reused for every tap on the button.
        mPinDialog = new SettingsPopUpDialog(this);
        mPinDialog.setListener(this);
        findViewById(R.id.change_pin_button).setOnClickListener(v -> {
            // Showing a fragment that is already added throws IllegalStateException, so a double
            // tap would crash without this check.
            if (!mPinDialog.isAdded()) {
                mPinDialog.show(getSupportFragmentManager(), SettingsPopUpDialog.PIN_DIALOG_POPUP);
            }
        });
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        super.onDestroy();
    }

    @Override
    public void onPinChange(String oldPin, String newPin, String confirmPin) {
        // Only the length is checked here: "1234" and "12a4" pass, while "123" and "12345" are
        // rejected.
        if (newPin.length() != 4) {
            dialogManager.showInfoDialog(this, R.string.error_pin_length);
        } else if (!newPin.equals(confirmPin)) {
            dialogManager.showInfoDialog(this, R.string.error_pin_confirmation);
        } else {
            // Super profiles get the super-profile password type; every other profile type uses
            // the ordinary profile password.
            PasswordTypes type = mApiFactory.getCurrentProfile().getProfileType() == ProfileTypes.SUPER_PROFILE.getType()
                    ? PasswordTypes.SUPER_PROFILE_PASSWORD : PasswordTypes.PROFILE_PASSWORD;
            UpdatePasswordRequest request = new UpdatePasswordRequest(EncryptionManager.encryptHuaweiMD5(oldPin),
                    EncryptionManager.encryptHuaweiMD5(newPin), EncryptionManager.encryptHuaweiMD5(confirmPin), type);
            dialogManager.showProgressDialog(this);
            mDisposables.add(mApiFactory.callUpdatePassword(request).subscribe(response -> {
                dialogManager.hideProgressDialog();
                // A null body counts as a failure, the same as an unsuccessful result.
                boolean changed = response.body() != null && response.body().isSuccess();
                dialogManager.showInfoDialog(this, changed ? R.string.change_pin_successful_modification
                        : R.string.change_pin_failed_modification);
            }, throwable -> {
                // The error path also hides the progress dialog, so it does not stay up after a
                // network failure.
                dialogManager.hideProgressDialog();
                dialogManager.showInfoDialog(this, R.string.change_pin_failed_modification);
            }));
        }
    }

    /**
     * Only the PIN mode of the dialog is used here.
     */
    @Override
    public void onDeviceRename(String name, Device device) {
    }

    @Override
    public void onProfileRename(String name) {
    }
}
