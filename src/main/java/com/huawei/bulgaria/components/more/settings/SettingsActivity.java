/*
 * Shows the settings screen: the signed-in account, the current app language and this device's
 * name, plus rows that open sub-screens, the reset-password page and logout. On creation it
 * injects dependencies, binds views, gets SettingsViewModel through the injected factory,
 * registers two observers and then asks the view model to load data. The view model pushes a
 * SettingsView snapshot and a locale code into LiveData, and the observers copy the non-null parts
 * into the text views. Picking a language comes back through onActivityResult, which rebuilds the
 * screen.
 */
package com.huawei.bulgaria.components.more.settings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.BaseActivity;
import com.huawei.bulgaria.components.more.settings_selector.SettingsTypeActivity;
import com.huawei.bulgaria.data.enums.Language;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.managers.LogoutManager;
import com.huawei.bulgaria.ws.beans.BaseResponse;
import com.huawei.bulgaria.ws.beans.Device;

import javax.inject.Inject;

public class SettingsActivity extends BaseActivity {

    private SettingsViewModel mViewModel;

    /**
     * Passed when the language picker is started and matched in onActivityResult; only this code
     * triggers the playbill reset and rebuild.
     */
    public static final int REQUEST_CODE_LANGUAGE = 100;

    @BindView(R.id.account_selection_text_view)
    TextView mAccountTextView;
    @BindView(R.id.language_selection_text_view)
    TextView mLanguageTextView;
    @BindView(R.id.manage_device_selection_text_view)
    TextView mManageDeviceTextView;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;


    @Inject
    ViewModelFactory mViewModelFactory;

    /**
     * Non-private so the members injector in this package can assign it directly.
     */
    @Inject
    protected LogoutManager logoutManager;

    /**
     * Opens this screen from any activity with a plain intent that carries no extras.
     */
    public static void startActivity(Activity activity){
        Intent intent = new Intent(activity, SettingsActivity.class);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings);

        // Injection must run before the ViewModelProvider line, since mViewModelFactory is null
        // until then, and ButterKnife.bind needs setContentView to have run so the bound ids
        // exist.
        BaseApplication.getBaseComponent().inject(this);
        ButterKnife.bind(this);
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(SettingsViewModel.class);
        setupToolbar(R.string.more_options_settings, true);
        // The observers are tied to this activity's lifecycle, so values set during subscribe
        // reach them once the activity is started, not right away in onCreate.
        initObservers();
        mViewModel.subscribe();
    }

    @OnClick(R.id.settings_account_layout)
    protected void onAccountClick(){
        SettingsTypeActivity.startActivity(this, R.string.settings_account, mApiFactory.getCurrentSubscriberId());
    }

    @OnClick(R.id.settings_language_layout)
    protected void onLanguageClick(){
        // Offers exactly two choices, Bulgarian first, as locale codes; the picker's result is
        // handled in onActivityResult under REQUEST_CODE_LANGUAGE.
        String[] languageItems = new String[]{Language.BG.getLocaleCode(),
                Language.EN.getLocaleCode()};
        // Null when the view model skipped loading because no current profile id was available,
        // and null is then passed as the current value.
        final String current = mViewModel.getLocaleCodeData().getValue();
        SettingsTypeActivity.startActivityForResult(this, languageItems, current,
                R.string.settings_language, mApiFactory.getCurrentProfile().getId(), REQUEST_CODE_LANGUAGE);
    }

    @OnClick(R.id.settings_profile_management_layout)
    protected void onProfileManagementClick(){
        SettingsTypeActivity.startActivity(this, R.string.settings_profile_management, null);
    }

    @OnClick(R.id.settings_manage_device_layout)
    protected void onManageDevicesClick(){
        SettingsTypeActivity.startActivity(this, R.string.settings_manage_device, null);
    }

    @OnClick(R.id.settings_switch_profile_layout)
    protected void onSwitchProfileClick(){
        SettingsTypeActivity.startSwitchProfileFragment(this, R.string.settings_switch_profile, mApiFactory.getDeviceLogicalId(), false);
    }

    @OnClick(R.id.settings_reset_password_layout)
    protected void onResetPasswordClick(){
        // Opens the forgot-password URL stored in shared preferences with an ACTION_VIEW intent,
        // so any app on the device that can view it handles it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sharedPreferencesManager.getForgotPasswordUrl())));
    }

    @OnClick(R.id.settings_logout_button_layout)
    protected void onLogoutClick(){
        // Logout runs only from the prompt's confirm action, which hides the dialog and clears the
        // API cache before LogoutManager runs a MANUAL logout.
        dialogManager.showPromptDialog(this,
                R.string.logout_prompt,
                true,
                view -> {
                    dialogManager.hidePromptDialog();
                    mApiFactory.clearCache();
                    logoutManager.logout(this, LogoutManager.LogoutType.MANUAL);
                }, null);
    }

    private void initObservers(){
        // Each SettingsView carries only some fields (subscriber and profile, device, or error),
        // so every field is checked for null and a missing one leaves its text untouched; a
        // device-only snapshot arriving later does not blank the account text.
        mViewModel.getSettingsViewMutableData().observe(this, settingsView -> {
            if(settingsView.getCurrentDevice() != null){
                Device currentDevice = settingsView.getCurrentDevice();
                // Falls back to the terminal type when the device name is null or empty; a name of
                // "" shows the terminal type.
                if(currentDevice.getDeviceName() != null && !currentDevice.getDeviceName().isEmpty()){
                    mManageDeviceTextView.setText(currentDevice.getDeviceName());
                }else{
                    mManageDeviceTextView.setText(currentDevice.getTerminalType());
                }
            }

            if(settingsView.getCurrentSubscriber() != null){
                mAccountTextView.setText(settingsView.getCurrentSubscriber());
            }

            if(settingsView.getErrorResponse() != null){
                final BaseResponse errorResponse = settingsView.getErrorResponse();
                // HTTP errors go to onApiFail and any other error response goes to onApiError.
                if(errorResponse.isHttpError()){
                    onApiFail(errorResponse);
                }else{
                    onApiError(errorResponse);
                }
            }
        });

        mViewModel.getLocaleCodeData().observe(this, localeCode -> {
            if(localeCode != null) {
                final String language;
                // Only the Bulgarian code maps to the Bulgarian label; any other non-null code
                // shows English.
                if(localeCode.equals(Language.BG.getLocaleCode())) {
                    language = getString(R.string.word_language_bulgarian);
                }else{
                    language = getString(R.string.word_language_english);
                }
                mLanguageTextView.setText(language);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored, so nothing is reset unless the picker
        // returns RESULT_OK.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if(requestCode == REQUEST_CODE_LANGUAGE){
            // The playbill is reset before recreate() rebuilds the activity, which reloads its
            // layout and strings and runs onCreate again, so the settings data is loaded again
            // too.
            mApiFactory.resetPlaybill();
            recreate();
        }
    }
}
