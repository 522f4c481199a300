/*
 * Default callbacks for the outcome of a web request. onSuccess does nothing unless a subclass
 * overrides it. onFail logs the message, hides the progress dialog and shows a generic
 * server-connection dialog. onMemError logs the codes and shows a message looked up from the
 * return and error codes. All dialog work is skipped when no DialogManager was given, and dialogs
 * appear only when the context is an Activity.
 */
package com.huawei.bulgaria.ws.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.data.enums.MemResponseCodes;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.utils.ResourceUtils;
import com.huawei.bulgaria.ws.response.WebRequestFailure;

/**
 * Used as a generic handler in AsyncTasks
 */
public abstract class CommonHandler<TResponse>
{
    private DialogManager dialogManager;
    private Context context;

    public CommonHandler(Context context, DialogManager dialogManager)
    {
        this.dialogManager = dialogManager;
        this.context = context;
    }

    /**
     * Empty default, so subclasses override only the callbacks they need.
     */
    public void onSuccess(TResponse response)
    {
    };

    public void onFail(WebRequestFailure error)
    {
        // A null message skips only the log line; the dialog handling below still runs.
        if(error.getMessage() != null){
        	Log.e("EXAMPLE-APP", "HTTP Error: " + error.getMessage());
        }
        if(dialogManager != null){
            dialogManager.hideProgressDialog();

            if(context instanceof Activity)
            {
                dialogManager.showInfoDialog(context, R.string.problem_server_connection);
            }
        }
    };

    public void onMemError(WebRequestFailure error)
    {
        // important log message!
        if(error.getMessage() != null){
            Log.e("EXAMPLE-APP", "MEM ERROR Code: " + error.getRetCode() + " Message: " + error.getMessage());
        }
        if(dialogManager != null){
            dialogManager.hideProgressDialog();
            // Return codes -2 and -3 also require a live Activity, and their dialog gets
            // logoutDismissListener, so closing it triggers a logout broadcast.
            if(error.getRetCode() == -2 || error.getRetCode() == -3){
                if(context instanceof Activity && !ResourceUtils.isActivityDestroyed((Activity) context))
                {
                    dialogManager.showInfoDialog(context, MemResponseCodes.getMessageForCode(context, error.getRetCode(), error.getErrorCode()), logoutDismissListener);
                }
            } else{
                if(context instanceof Activity){
                    dialogManager.showInfoDialog(context, MemResponseCodes.getMessageForCode(context, error.getRetCode(), error.getErrorCode()));
                }
            }
        }
    }

    /**
     * Runs when the -2/-3 dialog closes: it hides any progress dialog again and, if a context
     * exists, broadcasts the BROADCAST_LOGOUT_REQUESTED intent to whatever receivers registered
     * for it.
     */
    private DialogInterface.OnDismissListener logoutDismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            dialogManager.hideProgressDialog();
            if(context != null) {
                context.sendBroadcast(new Intent("BROADCAST_LOGOUT_REQUESTED"));
            }
        }
    };
}
