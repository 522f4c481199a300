/*
 * Drives the login screen: setup reads stored preferences and the launching Intent to fill the
 * form, publishes it through mLoginViewLiveData and may start a login at once, while login checks
 * typed input before handing it to LoginManager. Results reach the view only through the LiveData
 * fields. Every LoginResult posted here is a failure, coming either from a blank field or from the
 * LoginHandler bad-credentials callback. setup gives LoginManager its activity Context before any
 * login starts from it. mSelectedSubscriberId is passed to every LoginManager.login call made
 * here.
 */
package com.huawei.bulgaria.components.auth.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.base.BaseViewModel;
import com.huawei.bulgaria.data.enums.Language;
import com.huawei.bulgaria.listeners.LoginHandler;
import com.huawei.bulgaria.managers.LoginManager;
import com.huawei.bulgaria.utils.SharedPreferencesManager;
import com.huawei.bulgaria.ws.beans.SupportedVersionRequest;
import com.huawei.bulgaria.ws.beans.SupportedVersionResponse;

import java.util.Locale;

import javax.inject.Inject;

public class LoginViewModel extends BaseViewModel {

    private LoginManager mLoginManager;
    private SharedPreferencesManager mSharedPreferencesManager;
    private MutableLiveData<LoginView> mLoginViewLiveData;
    private MutableLiveData<LoginResult> mLoginResultLiveData;
    private MutableLiveData<SupportedVersion> mSupportedVersionLiveData;
    /**
     * Subscriber id sent with every login call; null until tryAutoLogin reads it from the Intent
     * extras, and reset to null by clearSelectedSubscriber.
     */
    private String mSelectedSubscriberId;

    /**
     * Injected by Dagger; the LiveData holders are created once here, so each getter always
     * returns the same instance for the view to observe.
     */
    @Inject
    LoginViewModel(ApiFactory apiFactory, SharedPreferencesManager sharedPreferencesManager, LoginManager loginManager) {
        super(apiFactory);
        mLoginViewLiveData = new MutableLiveData<>();
        mLoginResultLiveData = new MutableLiveData<>();
        mSupportedVersionLiveData = new MutableLiveData<>();

        mSharedPreferencesManager = sharedPreferencesManager;
        mLoginManager = loginManager;
    }

    LiveData<LoginView> getLoginViewLiveData() {
        return mLoginViewLiveData;
    }

    LiveData<LoginResult> getLoginResultLiveData() {
        return mLoginResultLiveData;
    }

    public LiveData<SupportedVersion> getSupportedVersionLiveData() {
        return mSupportedVersionLiveData;
    }

    /**
     * Rebuilds the form on each screen start. After a configuration change the credentials come
     * from the extras; otherwise they come from preferences only when remember-me was saved as
     * checked, and they stay empty strings in every other case.
     */
    void setup(Intent intent, Context activityContext) {
        clearSession();
        mLoginManager.setActivity(activityContext);

        /*
            Check SharedPreferences
         */
        boolean rememberMe = mSharedPreferencesManager.getKeyRemeberMeIsChecked();

        /*
            Check Intent
         */
        boolean configChangeExtraExists = intent.getBooleanExtra("_configuration_change_extra", false);
        boolean autoLogin = intent.getBooleanExtra("auto_login_extra", false);
        boolean isRecreating = intent.getBooleanExtra("isRecreating", false);

        String username = "";
        String password = "";

        // Offer the opposite of the currently stored language
        Language selectedLanguage = mSharedPreferencesManager.getLocale().equals(Language.EN.getLocaleCode()) ? Language.BG : Language.EN;
        // selectedLanguage was picked above: a stored locale equal to EN's code yields BG, and any
        // other stored value yields EN; this code becomes the Locale posted with the form.
        String localeCode = selectedLanguage.getLocaleCode();

        /*
            On Configuration Change, use extras instead of SharedPreferences data
         */
        if (configChangeExtraExists) {
            // getStringExtra returns null for a missing key, so username or password can become
            // null here, unlike the empty-string defaults.
            username = intent.getStringExtra("_username_extra");
            password = intent.getStringExtra("_password_extra");
            rememberMe = intent.getBooleanExtra("_remember_me_extra", false);
        } else {
            if (rememberMe) {
                username = mSharedPreferencesManager.getUsername();
                password = mSharedPreferencesManager.getPassword();
            }
        }

        // postValue delivers later on the main thread, so observers may receive this form after
        // the calls below have already run.
        mLoginViewLiveData.postValue(new LoginView(username, password, rememberMe, mSharedPreferencesManager.getUsedUsers(), false, new Locale(localeCode)));

        mSharedPreferencesManager.clearUserId();

        // Passes rememberMe as possibly overridden by the extras, so that value decides which
        // credentials auto-login uses.
        tryAutoLogin(intent, username, password, rememberMe, autoLogin, isRecreating);
    }

    private void checkSupportedVersion(Intent intent, String username, String password, boolean rememberMe, boolean autoLogin, boolean isRecreating, String localeCode) {
        mDisposables.add(mApiFactory.callSupportedVersion(new SupportedVersionRequest())
                .subscribe(response -> {
                    SupportedVersionResponse supportedVersionResponse = response.body();

                    if (response.isSuccessful() && supportedVersionResponse != null) {

                        if (supportedVersionResponse.isSuccess() && !supportedVersionResponse.isSupported()) {
                            SupportedVersion supportedVersion;

                            if (supportedVersionResponse.getStoreUrl() == null) { // Force hardcoded user message only in case of null value
                                supportedVersion = new SupportedVersion(R.string.msg_version_not_supported, R.string.store_url);
                            } else {
                                String userMessage = localeCode.equals(Language.EN.getLocaleCode()) ?
                                        supportedVersionResponse.getUserMessageEn() :
                                        supportedVersionResponse.getUserMessageBg();

                                supportedVersion = new SupportedVersion(userMessage, supportedVersionResponse.getStoreUrl());
                            }

                            mSupportedVersionLiveData.setValue(supportedVersion);

                        } else {
                            tryAutoLogin(intent, username, password, rememberMe, autoLogin, isRecreating);
                        }
                    } else {
                        tryAutoLogin(intent, username, password, rememberMe, autoLogin, isRecreating);
                    }

                    // On error, proceed with the login flow anyway
                }, throwable -> tryAutoLogin(intent, username, password, rememberMe, autoLogin, isRecreating))
        );
    }

    /**
     * Clears the subscriber both here and in LoginManager, so the next login sends null instead of
     * the id taken from the Intent.
     */
    void clearSelectedSubscriber() {
        mSelectedSubscriberId = null;
        mLoginManager.clearSelectedSubscriber();
    }

    /**
     * Username is checked before password, so with both blank only the username error is posted;
     * TextUtils.isEmpty treats null and "" alike. On valid input the remember-me flag is saved
     * first. Credentials are written only when it is true, and earlier saved ones stay in place
     * when it is false.
     */
    void login(String username, String password, boolean rememberMe) {
        if (TextUtils.isEmpty(username)) {
            mLoginResultLiveData.postValue(new LoginResult(false, R.string.error_login_credentials_username));

        } else if (TextUtils.isEmpty(password)) {
            mLoginResultLiveData.postValue(new LoginResult(false, R.string.error_login_credentials_password));

        } else {
            mSharedPreferencesManager.setKeyRemeberMeIsChecked(rememberMe);

            if (rememberMe) {
                mSharedPreferencesManager.setUsername(username);
                mSharedPreferencesManager.setPassword(password);
            }

            // Only bad credentials are reported through LiveData here; any other outcome is left
            // to LoginManager.
            mLoginManager.login(username, password, rememberMe, mSelectedSubscriberId, new LoginHandler() {
                @Override
                public void onBadUserCredentials() {
                    mLoginResultLiveData.postValue(new LoginResult(false, R.string.error_login_credentials));
                }
            });
        }
    }

    /**
     * Example: autoLogin=true, isRecreating=false, rememberMe=false means the form showed empty
     * fields, so credentials are reloaded from preferences; with rememberMe=true the passed
     * values, already taken from preferences or extras, are kept.
     */
    private void tryAutoLogin(Intent intent, String username, String password, boolean rememberMe, boolean autoLogin, boolean isRecreating) {
        if (!isRecreating && autoLogin) { // No auto-login while the activity is being recreated
            if (!rememberMe) { // Remember me was not checked. Take the stored username & password
                username = mSharedPreferencesManager.getUsername();
                password = mSharedPreferencesManager.getPassword();
            }
            if (intent.getExtras() != null) {
                // The empty-string default means a Bundle without this key sets "" rather than
                // leaving the field null.
                mSelectedSubscriberId = intent.getExtras().getString("selected_subscriber_id_extra", "");
            }
            // Auto-login always passes true for rememberMe, whatever the stored flag says.
            autoLogin(username, password, true);
        }
    }

    /**
     * Skips the login silently when either credential is null, for example a missing extra after a
     * configuration change; empty strings still go on to LoginManager.
     */
    private void autoLogin(String username, String password, boolean rememberMe) {
        if (username != null && password != null) {
            mLoginManager.login(username, password, rememberMe, mSelectedSubscriberId, new LoginHandler() {
                @Override
                public void onBadUserCredentials() {
                    mLoginResultLiveData.postValue(new LoginResult(false, R.string.error_login_credentials));
                }
            });
        }
    }

    /**
     * Fills the password only when the picked name equals the one stored username; any other name
     * gets a null password, and remember-me is shown unchecked.
     */
    void selectFromAutocomplete(String username) {
        String password = (username.equals(mSharedPreferencesManager.getUsername())) ? mSharedPreferencesManager.getPassword() : null;
        mLoginViewLiveData.postValue(new LoginView(username, password, false, mSharedPreferencesManager.getUsedUsers()));
    }
}
