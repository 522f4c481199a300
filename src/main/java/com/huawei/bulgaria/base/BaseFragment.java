/*
 * Base class for plain fragments, handling host toolbar setup, locale reload, one tracked alert
 * dialog, a reusable progress spinner and the common reaction to failed API responses. onAttach
 * fetches BaseUtils, registers the toolbar settings and casts the host to FragmentUpdateCallback.
 * onResume pushes the same settings again, so the toolbar reflects whichever fragment resumed
 * last. Subclasses change the toolbar only by overriding the getters. handleErrorResponse ignores
 * successes, shows a connection alert for HTTP errors and offers the login screen on return codes
 * -2 and -3.
 */
package com.huawei.bulgaria.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.listeners.BaseFragmentViewSettings;
import com.huawei.bulgaria.base.listeners.BaseToolbarCallback;
import com.huawei.bulgaria.components.auth.login.LoginActivity;
import com.huawei.bulgaria.data.enums.MemResponseCodes;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.LocaleUtils;
import com.huawei.bulgaria.ws.beans.BaseResponse;
import com.huawei.bulgaria.ws.beans.Channel;
import com.huawei.bulgaria.ws.beans.Playbill;
import com.huawei.bulgaria.ws.beans.Vod;

import javax.inject.Inject;

public class BaseFragment extends Fragment implements BaseFragmentViewSettings {

    @Inject
    protected DialogManager mDialogManager;

    @Inject
    DialogUtils mDialogUtils;

    @Inject
    protected LocaleUtils mLocaleUtils;

    /**
     * Set in onAttach and dereferenced in onResume without a null check, relying on attach always
     * preceding resume.
     */
    protected BaseUtils mBaseUtils;
    protected FragmentUpdateCallback mFragmentUpdateCallback;

    private Dialog mAlertDialog;
    private ProgressDialog mProgressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mBaseUtils = BaseApplication.getBaseComponent().getBaseUtils();
        try {
            // A ClassCastException from the registration or from the cast is rethrown with the
            // host class name. The host context must implement FragmentUpdateCallback.
            mBaseUtils.setToolbarCallback(context, shouldShowUpArrow(), shouldHideActionDetails(), getToolbarTitle());
            mFragmentUpdateCallback = (FragmentUpdateCallback) context;
        } catch (ClassCastException ignored) {
            throw new ClassCastException(context.getClass().getSimpleName() + " doesn't implement "
                    + BaseToolbarCallback.class.getSimpleName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBaseUtils.getToolbarCallback() != null) {
            mBaseUtils.getToolbarCallback().hideActions(shouldHideActionDetails());
            mBaseUtils.getToolbarCallback().showHomeAsUp(shouldShowUpArrow());
            // The string title goes first, then the resource title, on every resume.
            mBaseUtils.getToolbarCallback().setToolbarTitle(getToolbarTitleString());
            mBaseUtils.getToolbarCallback().setToolbarTitle(getToolbarTitle());
            mBaseUtils.getToolbarCallback().showFilter(shouldShowFilterActionDetails());
        }

        if (mLocaleUtils != null && getActivity() != null) {
            mLocaleUtils.loadLocale(getContext(), getActivity().getApplicationContext());
        }
    }

    @Override
    public int getToolbarTitle() {
        return 0;
    }

    @Override
    public String getToolbarTitleString() {
        return null;
    }

    @Override
    public boolean shouldShowUpArrow() {
        return false;
    }

    @Override
    public boolean shouldHideActionDetails() {
        return true;
    }

    @Override
    public boolean shouldShowFilterActionDetails() {
        return false;
    }

    /**
     * Must be called while attached, because getActivity() is used without a null check. With no
     * focused view there is no window token, so nothing is hidden.
     */
    protected void hideSoftKeyboard() {
        if (getActivity().getCurrentFocus() != null) {
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    protected void showAlertDialog(String title, String message) {
        try {
            hideAlertDialog();
            // The listener is empty, so the positive button triggers no extra work here.
            mAlertDialog = mDialogUtils.showCustomAlertDialog(getActivity(), title, message, (dialog, which) -> {
                //do nothing
            });
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
    }

    protected void showAlertDialog(String title, String message, int positiveButton, int negativeButton,
            DialogInterface.OnClickListener listener) {
        hideAlertDialog();
        mAlertDialog = mDialogUtils.showAlertDialog(getActivity(), title, message, positiveButton, negativeButton, listener);
    }

    protected void showAlertDialog(String title, String message, boolean cancelable,
            DialogInterface.OnClickListener positiveButtonClickListener) {
        hideAlertDialog();
        mAlertDialog = mDialogUtils.showAlertDialog(getActivity(), title, message, cancelable, positiveButtonClickListener);
    }

    /**
     * Replaces any tracked alert, like the other show methods, so only the newest dialog is kept
     * in mAlertDialog.
     */
    protected void showCustomAlertDialog(CharSequence message, int positiveButton, int negativeButton,
            DialogInterface.OnClickListener positiveButtonClickListener) {
        hideAlertDialog();
        mAlertDialog =
                mDialogUtils.showCustomAlertDialog(getActivity(), message, positiveButton, negativeButton, positiveButtonClickListener);
    }

    @Override
    public void onDestroy() {
        // The alert is dismissed when the fragment itself is destroyed, not when its view is.
        // BaseDialogFragment does it in onDestroyView instead.
        hideAlertDialog();
        super.onDestroy();
    }

    protected void hideAlertDialog() {
        try {
            if (mAlertDialog != null) {
                mAlertDialog.dismiss();
                mAlertDialog = null;
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reuses one ProgressDialog by dismissing, reconfiguring and reshowing it. The constructor
     * context is the one from its first creation, and any failure is printed and swallowed.
     */
    protected void showProgressDialog(Context context) {
        try {
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(context);
            } else {
                mProgressDialog.dismiss();
            }

            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setMessage(context.getString(R.string.phrase_progress_loading_message));
            mProgressDialog.setIndeterminateDrawable(
                    ContextCompat.getDrawable(context, R.drawable.orange_progress_bar_drawable));

            mProgressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void hideProgressDialog() {
        try {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void handleErrorResponse(BaseResponse response) {
        // Successful responses return here, so callers may pass every response.
        if (response.isSuccess()) {
            return;
        }

        if (response.isHttpError()) {
            onApiFail(response);
        } else {
            onApiError(response);
        }
    }

    private void onApiError(BaseResponse response) {
        if (!TextUtils.isEmpty(response.getRetMsg())) {
            Log.e("EXAMPLE-APP", "MEM ERROR Code: " + response.getRetCode() + " Message: " + response.getRetMsg());
        }

        // Only codes -2 and -3 show a non-cancellable alert whose positive button starts
        // LoginActivity. That alert is not tracked in mAlertDialog, and other codes are only
        // logged.
        if (response.getRetCode() == -2 || response.getRetCode() == -3) {
            mDialogUtils.showAlertDialog(getActivity(), getString(R.string.error_title),
                    MemResponseCodes.getMessageForCode(getContext(), response.getRetCode(), response.getErrorCode()), false,
                    (dialog, which) -> LoginActivity.startActivity(getActivity()));
        }
    }

    private void onApiFail(BaseResponse response) {
        if (!TextUtils.isEmpty(response.getRetMsg())) {
            Log.e("EXAMPLE-APP", "HTTP Error: " + response.getRetMsg());
        }

        showAlertDialog(getString(R.string.error_title), getString(R.string.problem_server_connection));
    }

    /**
     * Implemented by the host context, which onAttach casts to this type. Fragments reach it
     * through mFragmentUpdateCallback.
     */
    public interface FragmentUpdateCallback {
        void startProgram(Channel channel, Playbill playbill, boolean canGoBack, long position, boolean scrollToTop);

        void startVod(Vod vod, long position, boolean scrollToTop);

        void startChannel(Channel channel, boolean canGoBack, long position, boolean scrollToTop);

        void updateFragment(Fragment fragment, boolean canGoBack);
    }
}
