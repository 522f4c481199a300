/*
 * Dagger module that keeps the context given to its constructor and provides app-wide objects: the
 * application context, an encrypted preferences wrapper, dialog and base utilities, and
 * WorkManager. Each of the five provider methods is marked @Singleton, so the component keeps one
 * instance of each.
 */
package com.huawei.bulgaria.di.modules;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.work.WorkManager;

import com.huawei.bulgaria.base.BaseUtils;
import com.huawei.bulgaria.utils.DialogUtils;
import com.huawei.bulgaria.utils.SecureSharedPreferences;

import dagger.Module;
import dagger.Provides;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.NoSuchPaddingException;
import javax.inject.Singleton;

@Module
public class AppModule {

    private static final String LOG_TAG = "applicationModule";
    private static final String ERROR_CREATING_SHARED_PREFERENCES = "Error when creating the shared preferences";
    private Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Singleton
    @Provides
    Context provideContext() {
        // getApplicationContext means dependents receive the process-wide context rather than the
        // possibly shorter-lived one passed to the constructor.
        return context.getApplicationContext();
    }

    @Singleton
    @Provides
    SecureSharedPreferences provideSecureSharedPreferences(Context context) {
        // Is never returned as null: if the SecureSharedPreferences constructor throws one of
        // the caught exceptions, an IllegalStateException carrying the cause is thrown instead.
        SecureSharedPreferences securedSharedPreferences = null;
        try {
            // MODE_PRIVATE keeps the file readable only by this app; the same named file is opened
            // on every call, which @Singleton limits to once per component.
            SharedPreferences preferences = context.
                    getSharedPreferences("secure_vivacom_tvgo_preferences", Context.MODE_PRIVATE);

            securedSharedPreferences = new SecureSharedPreferences(preferences);
        } catch (InvalidKeyException | InvalidKeySpecException | NoSuchAlgorithmException |
                NoSuchPaddingException | InvalidAlgorithmParameterException e) {
            Log.e(LOG_TAG, ERROR_CREATING_SHARED_PREFERENCES, e);
            // Rethrowing unchecked keeps the provider signature free of checked exceptions, while
            // the log call has already recorded the cause.
            throw new IllegalStateException(ERROR_CREATING_SHARED_PREFERENCES, e);
        }

        return securedSharedPreferences;
    }

    @Provides
    @Singleton
    public DialogUtils provideDialogUtils() {
        return new DialogUtils();
    }

    @Provides
    @Singleton
    public BaseUtils provideBaseUtils() {
        return new BaseUtils();
    }

    @Provides
    @Singleton
    public WorkManager provideWorkManager(Context applicationContext) {
        // getInstance with a context returns WorkManager's own process-wide instance, so every
        // injection point shares the same WorkManager.
        return WorkManager.getInstance(applicationContext);
    }

}
