package com.huawei.bulgaria.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.gson.Gson;
import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.components.auth.login.LoginActivity;
import com.huawei.bulgaria.data.enums.MemResponseCodes;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.managers.NetworkInfoManager;
import com.huawei.bulgaria.managers.ReportManager;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.LocaleUtils;
import com.huawei.bulgaria.utils.SharedPreferencesManager;
import com.huawei.bulgaria.ws.AppParameters;
import com.huawei.bulgaria.ws.beans.BaseResponse;

import javax.inject.Inject;

/**
 * Base of the logged-in screens: injects the shared managers, applies the stored language, forces
 * landscape on tablets, and offers the toolbar, alert dialogs and API error handling.
 */
public class BaseActivity extends AppCompatActivity {

    @Inject
    protected NetworkInfoManager networkInfoManager;

    @Inject
    protected Gson gson;

    @Inject
    protected DialogManager dialogManager;

    @Inject
    protected SharedPreferencesManager sharedPreferencesManager;

    @Inject
    protected ApiFactory mApiFactory;

    @Inject
    protected LocaleUtils mLocaleUtils;

    @Inject
    protected DialogUtils mDialogUtils;

    @Inject
    protected ReportManager mReportManager;

    /**
     * The bound views stay null until ButterKnife binds the layout, and in layouts without them.
     */
    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;

    @BindView(R.id.toolbar_title)
    protected TextView mToolbarTitle;

    protected boolean isTabletAndPortraitOriented = false;

    private Dialog mAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppParameters.initAppParams(this);
        BaseApplication.getBaseComponent().inject(this);
        mLocaleUtils.loadLocale(this, getApplicationContext());
        if (AppParameters.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                isTabletAndPortraitOriented = true;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLocaleUtils.loadLocale(this, getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        hideAlertDialog();
        super.onDestroy();
    }

    /**
     * True when a tablet started this screen in portrait; it is recreated in landscape at once.
     */
    protected boolean isTabletAndPortraitOriented() {
        return isTabletAndPortraitOriented;
    }

    protected void setupToolbar(@StringRes int title, boolean displayHome) {
        if (mToolbarTitle != null && title != 0) {
            mToolbarTitle.setText(title);
        }

        setBackPress(displayHome);
    }

    protected void setupToolbar(String title, boolean displayHome) {
        if (mToolbarTitle != null && !TextUtils.isEmpty(title)) {
            mToolbarTitle.setText(title);
        }

        setBackPress(displayHome);
    }

    /**
     * With displayHome the toolbar becomes the action bar, without its own title, and its up
     * arrow acts as back.
     */
    protected void setBackPress(boolean displayHome) {
        if (mToolbar != null && displayHome) {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle(null);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            mToolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    /**
     * At most one alert is shown: a new one replaces the previous.
     */
    protected void showAlertDialog(String title, String message) {
        hideAlertDialog();
        mAlertDialog = mDialogUtils.showCustomAlertDialog(this, title, message, (dialog, which) -> {
            // only closes
        });
    }

    protected void showAlertDialog(String message, DialogInterface.OnClickListener listener) {
        hideAlertDialog();
        mAlertDialog = mDialogUtils.showCustomAlertDialog(this, message, listener);
    }

    protected void showCustomAlertDialog(CharSequence message, int positiveButton, int negativeButton,
            DialogInterface.OnClickListener positiveButtonClickListener) {
        hideAlertDialog();
        mAlertDialog = mDialogUtils.showCustomAlertDialog(this, message, positiveButton, negativeButton,
                positiveButtonClickListener);
    }

    private void hideAlertDialog() {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }
    }

    /**
     * An expired session (ret code -2 or -3) gets a non-cancelable alert whose button opens the
     * login screen; other server errors are only logged.
     */
    protected void onApiError(BaseResponse response) {
        Log.e("EXAMPLE-APP", "MEM ERROR Code: " + response.getRetCode() + " Message: " + response.getRetMsg());

        if (response.isSessionExpired()) {
            mDialogUtils.showAlertDialog(this, getString(R.string.error_title),
                    MemResponseCodes.getMessageForCode(this, response.getRetCode(), response.getErrorCode()), false,
                    (dialog, which) -> LoginActivity.startActivity(this));
        }
    }

    protected void onApiFail(BaseResponse response) {
        if (!TextUtils.isEmpty(response.getRetMsg())) {
            Log.e("EXAMPLE-APP", "HTTP Error: " + response.getRetMsg());
        }

        showAlertDialog(getString(R.string.error_title), getString(R.string.problem_server_connection));
    }
}
