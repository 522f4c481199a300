/*
 * Shows seven fixed rows built from the SETTINGS table of string ids. Each row's title is that
 * string; the account, language and device rows also show a value. A click maps the row position
 * back to the same id, and onSettingClick switches on it. Values come from ApiFactory,
 * SharedPreferencesManager and the device that the activity pushes in. ApiFactory arrives through
 * the constructor and the three managers through field injection after construction.
 */
package com.huawei.bulgaria.components.more.master_detail_flow.content;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.components.auth.select_profile.SelectProfileFragment;
import com.huawei.bulgaria.components.more.manage_device.ManageDevicesFragment;
import com.huawei.bulgaria.components.more.master_detail_flow.SettingsTabletActivity;
import com.huawei.bulgaria.components.more.profile_management.landing.ProfileManagementLandingFragment;
import com.huawei.bulgaria.components.more.settings.SettingsActivity;
import com.huawei.bulgaria.components.more.settings_selector.SettingsSelectorFragment;
import com.huawei.bulgaria.components.more.settings_selector.SettingsTypeActivity;
import com.huawei.bulgaria.data.enums.Language;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.managers.LogoutManager;
import com.huawei.bulgaria.utils.SharedPreferencesManager;
import com.huawei.bulgaria.ws.beans.Device;

import javax.inject.Inject;

/**
 * The settings list of the tablet screen, the same entries as the phone's SettingsActivity. A
 * tapped entry opens in the activity's detail pane; the language picker, the reset-password link
 * and the logout prompt work as on the phone.
 */
public class SettingsTabletAdapter extends RecyclerView.Adapter<SettingsTabletAdapter.ViewHolder> {
    /**
     * Array order is row order, and each id is both the title and the switch key; a new id without
     * a case in onSettingClick falls to the logout default.
     */
    private static final int[] SETTINGS = new int[]{R.string.settings_account, R.string.settings_language,
            R.string.settings_profile_management, R.string.settings_manage_device, R.string.settings_switch_profile,
            R.string.settings_reset_password, R.string.log_out};

    @Inject
    DialogManager mDialogManager;
    @Inject
    LogoutManager mLogoutManager;
    @Inject
    SharedPreferencesManager mSharedPreferencesManager;

    private ApiFactory mApiFactory;
    private SettingsTabletActivity mActivity;
    /**
     * Null until the activity passes a device; until then the device row shows no value.
     */
    private Device mCurrentDevice;

    @Inject
    public SettingsTabletAdapter(ApiFactory apiFactory) {
        mApiFactory = apiFactory;
    }

    /**
     * Must be called before the list is shown: every entry acts on this activity.
     */
    public void setActivity(SettingsTabletActivity activity) {
        mActivity = activity;
    }

    /**
     * The device this app runs on, as SettingsViewModel finds it; null (not found yet) leaves the
     * row as it is.
     */
    public void setCurrentDevice(Device device) {
        if (device != null) {
            mCurrentDevice = device;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_settings_tablet, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int setting = SETTINGS[position];
        holder.mTitleTextView.setText(setting);
        // Rows without a value set null, which clears any text left on a recycled holder.
        String value = null;
        if (setting == R.string.settings_account) {
            value = mApiFactory.getCurrentSubscriberId();
        } else if (setting == R.string.settings_language) {
            // Any stored locale other than the Bulgarian code, including none, shows English.
            value = mActivity.getString(Language.BG.getLocaleCode().equals(mSharedPreferencesManager.getLocale())
                    ? R.string.word_language_bulgarian : R.string.word_language_english);
        } else if (setting == R.string.settings_manage_device && mCurrentDevice != null) {
            // As on the phone, a device without a name shows its terminal type.
            value = TextUtils.isEmpty(mCurrentDevice.getDeviceName()) ? mCurrentDevice.getTerminalType() : mCurrentDevice.getDeviceName();
        }
        holder.mValueTextView.setText(value);
    }

    @Override
    public int getItemCount() {
        return SETTINGS.length;
    }

    private void onSettingClick(int setting) {
        // Switching on R ids compiles only where those ids are constants, as in an app module.
        switch (setting) {
            case R.string.settings_account:
                // The account detail shows the current subscriber id as its value.
                mActivity.showDetail(SettingsSelectorFragment.newInstance(null, null, R.string.settings_account,
                        mApiFactory.getCurrentSubscriberId()));
                break;
            case R.string.settings_language:
                // As on the phone: the activity recreates itself when the picker answers RESULT_OK.
                SettingsTypeActivity.startActivityForResult(mActivity,
                        new String[]{Language.BG.getLocaleCode(), Language.EN.getLocaleCode()},
                        mSharedPreferencesManager.getLocale(), R.string.settings_language,
                        mApiFactory.getCurrentProfile().getId(), SettingsActivity.REQUEST_CODE_LANGUAGE);
                break;
            case R.string.settings_profile_management:
                mActivity.showDetail(ProfileManagementLandingFragment.newInstance());
                break;
            case R.string.settings_manage_device:
                mActivity.showDetail(ManageDevicesFragment.newInstance());
                break;
            case R.string.settings_switch_profile:
                mActivity.showDetail(SelectProfileFragment.newInstance(mApiFactory.getDeviceLogicalId(), false));
                break;
            case R.string.settings_reset_password:
                // Opens the stored reset URL in whatever app handles ACTION_VIEW; if none does,
                // startActivity throws ActivityNotFoundException.
                mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mSharedPreferencesManager.getForgotPasswordUrl())));
                break;
            // The logout row is the last entry; any id with no case above also lands here.
            default:
                mDialogManager.showPromptDialog(mActivity, R.string.logout_prompt, true, view -> {
                    // Confirming closes the prompt, clears the API cache and then logs out
                    // manually, in that order.
                    mDialogManager.hidePromptDialog();
                    mApiFactory.clearCache();
                    mLogoutManager.logout(mActivity, LogoutManager.LogoutType.MANUAL);
                }, null);
                break;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTitleTextView;
        TextView mValueTextView;

        ViewHolder(View view) {
            super(view);
            mTitleTextView = view.findViewById(R.id.settings_tablet_title_text_view);
            mValueTextView = view.findViewById(R.id.settings_tablet_value_text_view);
            view.setOnClickListener(v -> {
                // The position is NO_POSITION while the list is being laid out again, for example
                // right after notifyDataSetChanged; taps at that moment are dropped.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    onSettingClick(SETTINGS[position]);
                }
            });
        }
    }
}
