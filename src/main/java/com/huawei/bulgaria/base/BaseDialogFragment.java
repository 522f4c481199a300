/*
 * Base dialog fragment that gives dialog-shown screens the same toolbar, locale, alert and
 * progress handling as BaseFragment. A fragment with a non-null tag counts as a popup. A popup
 * never fetches BaseUtils and never touches the toolbar. An untagged one registers its toolbar
 * settings on attach and pushes them again on every resume. onResume also resizes the dialog
 * window to half the real screen width and its full height. At most one alert is tracked in
 * mAlertDialog and one spinner in mProgressDialog, and each show dismisses the previous one.
 * onDestroyView dismisses the alert and, under MainActivity, removes this dialog's tag from
 * navigation.
 */
package com.huawei.bulgaria.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.listeners.BaseFragmentViewSettings;
import com.huawei.bulgaria.base.listeners.BaseToolbarCallback;
import com.huawei.bulgaria.components.auth.login.LoginActivity;
import com.huawei.bulgaria.components.main.MainActivity;
import com.huawei.bulgaria.data.enums.MemResponseCodes;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.LocaleUtils;
import com.huawei.bulgaria.ws.beans.BaseResponse;

import javax.inject.Inject;

public class BaseDialogFragment extends DialogFragment implements BaseFragmentViewSettings {

    /**
     * Assigned by BaseDialogFragment_MembersInjector. The alert helpers below dereference it, so
     * injection must happen before any of them runs.
     */
    @Inject
    protected DialogUtils mDialogUtils;

    @Inject
    protected LocaleUtils mLocaleUtils;

    /**
     * Holds the host context, cast in onAttach. A host that does not implement the interface makes
     * attach fail.
     */
    protected BaseFragment.FragmentUpdateCallback mFragmentUpdateCallback;

    private Dialog mAlertDialog;
    private ProgressDialog mProgressDialog;
    /**
     * Stays null for popups, so every use of it is guarded by !isPopup().
     */
    private BaseUtils mBaseUtils;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!isPopup()) {
            mBaseUtils = BaseApplication.getBaseComponent().getBaseUtils();
        }
        // The toolbar registration and the cast share one try, so a ClassCastException from either
        // is rethrown with the host's class name in the message.
        try {
            if (!isPopup()) {
                mBaseUtils.setToolbarCallback(context, shouldShowUpArrow(), shouldHideActionDetails(), getToolbarTitle());
            }
            mFragmentUpdateCallback = (BaseFragment.FragmentUpdateCallback) context;
        } catch (ClassCastException ignored) {
            throw new ClassCastException(context.getClass().getSimpleName() + " doesn't implement"
                    + BaseToolbarCallback.class.getSimpleName());
        }
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no activity there is no context for the custom dialog, so the default
        // DialogFragment dialog is returned.
        if (getActivity() == null) {
            return super.onCreateDialog(savedInstanceState);
        }

        // Back press on the dialog is forwarded to the hosting activity
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        DisplayMetrics metrics = new DisplayMetrics();
        if (getActivity() != null) {
            // getRealMetrics measures the whole display including system bars. For example,
            // 1920x1080 gives a window 960 wide and 1080 tall.
            getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            setLayout(metrics.widthPixels / 2, metrics.heightPixels);
        }

        // Checks the popup flag first, because mBaseUtils is null for popups.
        if (!isPopup() && mBaseUtils.getToolbarCallback() != null) {
            mBaseUtils.getToolbarCallback().hideActions(shouldHideActionDetails());
            mBaseUtils.getToolbarCallback().showHomeAsUp(shouldShowUpArrow());
            // The string title is sent before the resource title on every resume, so the callback
            // always receives both calls in this order.
            mBaseUtils.getToolbarCallback().setToolbarTitle(getToolbarTitleString());
            mBaseUtils.getToolbarCallback().setToolbarTitle(getToolbarTitle());
            mBaseUtils.getToolbarCallback().showFilter(shouldShowFilterActionDetails());
        }

        // The locale is reapplied on each resume using both the fragment context and the
        // application context.
        if (mLocaleUtils != null && getActivity() != null) {
            mLocaleUtils.loadLocale(getContext(), getActivity().getApplicationContext());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideAlertDialog();
        // Only MainActivity hosts are told to drop the tag. Other hosts skip this step.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).removeDialogFromNavigation(getTag());
        }
    }

    /**
     * The same tag that marks a popup is the key passed to removeDialogFromNavigation.
     */
    private boolean isPopup() {
        return getTag() != null;
    }

    /**
     * The defaults mean no resource title, no string title, no up arrow, hidden actions and hidden
     * filter. Subclasses override these getters to change what onAttach and onResume send to the
     * toolbar.
     */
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
     * Only this overload catches IllegalArgumentException. The other two let it propagate after
     * the previous alert has been dismissed.
     */
    protected void showAlertDialog(String title, String message) {
        try {
            hideAlertDialog();
            mAlertDialog = mDialogUtils.showAlertDialog(getActivity(), title, message);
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
     * Clears the reference after dismissing, so a repeated call does nothing.
     */
    private void hideAlertDialog() {
        try {
            if (mAlertDialog != null) {
                mAlertDialog.dismiss();
                mAlertDialog = null;
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
    }

    @SuppressWarnings("SameParameterValue")
    public void showProgressDialog(Context context) {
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

    public void hideProgressDialog() {
        try {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                // Dropping the instance makes the next show build a fresh dialog with the context
                // it is given.
                mProgressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void setLayout(int width, int height) {
        // Does nothing until both the activity and the dialog exist. Only the window's width and
        // height are replaced, and its other attributes are kept.
        if (getActivity() != null && getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
                layoutParams.width = width;
                layoutParams.height = height;
                window.setAttributes(layoutParams);
            }
        }
    }

    /**
     * HTTP errors get a generic connection alert. Every other response, with no success check
     * here, goes to the return-code handling.
     */
    protected void handleErrorResponse(BaseResponse response) {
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

        // Only return codes -2 and -3 prompt the user, and other codes are just logged. This
        // dialog cannot be cancelled, and its positive button starts LoginActivity. It is not
        // stored in mAlertDialog, so hideAlertDialog does not dismiss it.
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

        // The server's text is only logged, and the user sees fixed resource strings.
        showAlertDialog(getString(R.string.error_title), getString(R.string.problem_server_connection));
    }
}
