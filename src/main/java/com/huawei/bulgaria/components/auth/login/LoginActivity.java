/*
 * Runs the login screen: user actions go to LoginViewModel, and three LiveData streams from it
 * drive the screen back. One carries call progress and validation errors, one fills the fields and
 * the remembered-user dropdown, and one opens an update dialog. onCreate injects dependencies,
 * binds views and gets the view model. On a tablet that is still portrait it requests landscape
 * and returns before any UI or observers are set up. A language change sets a new locale and
 * recreates the activity, with mIsRecreating carried through saved state into the intent handed to
 * setup.
 */
package com.huawei.bulgaria.components.auth.login;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.google.android.material.textfield.TextInputLayout;
import com.huawei.bulgaria.BaseApplication;
import com.huawei.bulgaria.R;
import com.huawei.bulgaria.base.RebornBaseActivity;
import com.huawei.bulgaria.di.factory.ViewModelFactory;
import com.huawei.bulgaria.managers.DialogManager;
import com.huawei.bulgaria.managers.NetworkInfoManager;
import com.huawei.bulgaria.utils.SharedPreferencesManager;
import com.huawei.bulgaria.ws.AppParameters;

import java.util.ArrayList;

import javax.inject.Inject;

public class LoginActivity extends RebornBaseActivity {

    /**
     * Key used twice: in the saved-state bundle by onSaveInstanceState, and copied from there into
     * the intent extras in onCreate.
     */
    public static final String IS_RECREATING = "isRecreating";

    /**
     * Intent extra keys; this class itself writes only AUTO_LOGIN_EXTRA and
     * SELECTED_SUBSCRIBER_ID_EXTRA, and the whole intent is passed to the view model in setup.
     */
    public static final String USERNAME_EXTRA = "_username_extra";
    public static final String PASSWORD_EXTRA = "_password_extra";
    public static final String REMEMBER_ME_EXTRA = "_remember_me_extra";
    public static final String AUTO_LOGIN_EXTRA = "auto_login_extra";
    public static final String CONFIGURATION_CHANGE_EXTRA = "_configuration_change_extra";
    public static final String SELECTED_SUBSCRIBER_ID_EXTRA = "selected_subscriber_id_extra";

    @BindView(R.id.email_edit_text)
    protected AppCompatAutoCompleteTextView emailEditText;

    @BindView(R.id.email_input_layout)
    protected TextInputLayout emailInputLayout;

    @BindView(R.id.password_input_layout)
    protected TextInputLayout passwordInputLayout;

    @BindView(R.id.password_edit_text)
    protected EditText passwordEditText;

    @BindView(R.id.error_label_text_view)
    protected TextView errorLabelTextView;

    @BindView(R.id.remember_me_check_box)
    protected CheckBox rememberMeCheckBox;

    @BindView(R.id.language_text_view)
    protected TextView languageTextView;

    @Inject
    protected ViewModelFactory viewModelFactory;

    @Inject
    protected DialogManager mDialogManager;

    @Inject
    protected SharedPreferencesManager mSharedPreferencesManager;

    @Inject
    protected NetworkInfoManager mNetworkInfoManager;

    private LoginViewModel mLoginViewModel;
    /**
     * True only between changeLanguage and the recreate it triggers; onCreate resets it to false
     * after setup.
     */
    private boolean mIsRecreating;

    /**
     * Last email text seen by the text watcher, kept untrimmed, so that whitespace-only edits can
     * be told apart from real changes.
     */
    private String mPreviousEmailText = "";

    /**
     * Built lazily on the first non-empty user list and refilled in place afterwards.
     */
    private ArrayAdapter<String> mUsersAdapter;

    /**
     * NEW_TASK with CLEAR_TOP plus finishing the caller makes the login screen replace the calling
     * activity rather than sit above it.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void startActivityWithAutoLogin(Activity activity) {
        // Passes a null subscriber id, so the extra is stored as null.
        startActivityWithAutoLogin(activity, null);
    }

    /**
     * The auto-login goes on into the subscriber with this id (SELECTED_SUBSCRIBER_ID_EXTRA).
     */
    public static void startActivityWithAutoLogin(Activity activity, String subscriberId) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra(LoginActivity.AUTO_LOGIN_EXTRA, true);
        intent.putExtra(SELECTED_SUBSCRIBER_ID_EXTRA, subscriberId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the ViewModelProvider call, which needs the injected viewModelFactory.
        initializeInjector();
        setContentView(R.layout.activity_login);

        ButterKnife.bind(this);

        // Scoped to this activity, so the same view model instance survives configuration
        // recreation and keeps its state.
        mLoginViewModel = new ViewModelProvider(this, viewModelFactory)
                .get(LoginViewModel.class);

        // Parameters are initialised from this activity before isTablet is read.
        AppParameters.initAppParams(this);
        if (AppParameters.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            if (getResources().getConfiguration().orientation ==
                    Configuration.ORIENTATION_PORTRAIT) {
                isTabletAndPortraitOriented = true;
                // Leaves initUi and setup unrun, so no listeners or observers exist for this
                // portrait instance.
                return;
            }
        }

        initUi();

        // Non-null only when the activity is being recreated; e.g. after changeLanguage the saved
        // true is written into the intent so setup receives it.
        if (savedInstanceState != null) {
            getIntent().putExtra(IS_RECREATING, savedInstanceState.getBoolean(IS_RECREATING, false));
        }

        mLoginViewModel.setup(getIntent(), this);
        // Reset after setup so a later save reports false unless changeLanguage sets it again.
        mIsRecreating = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The selected subscriber is cleared on every pause, not only when leaving the screen.
        mLoginViewModel.clearSelectedSubscriber();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Returning true consumes the key, so the exit prompt is shown from here rather than also
        // through onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitApp();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onBackPressed() {
        exitApp();
    }

    @OnClick(R.id.log_in_button)
    void loginButtonOnClick() {
        // Both values are trimmed, so leading or trailing spaces in the password are dropped too.
        mLoginViewModel.login(
                emailEditText.getText().toString().trim(),
                passwordEditText.getText().toString().trim(),
                rememberMeCheckBox.isChecked());
    }

    @OnClick(R.id.forgotten_password_text_view)
    public void forgotPasswordButtonOnClick(final View v) {
        // The URL comes from stored preferences; startIntent checks that some app can open it.
        startIntent(new Intent("android.intent.action.VIEW",
                Uri.parse(mSharedPreferencesManager.getForgotPasswordUrl())));
    }

    @OnClick(R.id.new_user_text_view)
    public void registerButtonOnClick(final View v) {
        startIntent(new Intent("android.intent.action.VIEW",
                Uri.parse(mSharedPreferencesManager.getRegisterUrl())));
    }

    @OnClick(R.id.language_text_view)
    public void changeLanguage(final View v) {
        // The locale is changed before recreate so the new instance loads its resources in the new
        // language.
        mLocaleUtils.setNewLocale(this, getApplicationContext());

        // Set before recreate so onSaveInstanceState stores true for the next onCreate.
        mIsRecreating = true;
        this.recreate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(IS_RECREATING, mIsRecreating);
    }

    private void initializeInjector() {
        BaseApplication.getBaseComponent().inject(this);
    }

    private void initUi() {
        initDrawableSelectors();
        initListeners();
        initObservers();
    }

    private void initListeners() {
        // Keeps the suggestions from popping up while typing; the list is opened from the end icon only
        emailEditText.setThreshold(Integer.MAX_VALUE);

        emailInputLayout.setEndIconOnClickListener(icon -> {
            // The keyboard is hidden first so the dropdown is not laid out over or behind it.
            hideKeyboard(this);
            emailEditText.showDropDown();
        });

        emailEditText.setOnItemClickListener((adapterView, view, pos, l) -> {
            String item = (String) adapterView.getItemAtPosition(pos);
            mLoginViewModel.selectFromAutocomplete(item);
        });
    }

    private void initObservers() {
        mLoginViewModel.getLoginResultLiveData().observe(this, result -> {
            // Keyboard is hidden whenever a login call is running.
            if (result.isApiCallInProgress()) {
                hideKeyboard(this);
            }

            // The error is a string resource id, with 0 meaning none; INVISIBLE rather than GONE
            // keeps the label's space so the layout does not shift.
            if (result.getValidationError() != 0) {
                errorLabelTextView.setText(getString(result.getValidationError()));
                errorLabelTextView.setVisibility(View.VISIBLE);
            } else {
                errorLabelTextView.setVisibility(View.INVISIBLE);
            }
        });

        mLoginViewModel.getLoginViewLiveData().observe(this, login -> {
            // Order matters: setting the email fires onEmailTextChanged, which may clear the
            // password, so the password is set afterwards.
            emailEditText.setText(login.getUsername());
            passwordEditText.setText(login.getPassword());
            rememberMeCheckBox.setChecked(login.isRememberMe());
            languageTextView.setText(login.getLanguage());
            // The dropdown icon appears only when there are remembered users to pick from.
            emailInputLayout.setEndIconVisible(!login.getLoggedUser().isEmpty());

            if (!login.getLoggedUser().isEmpty()) {
                // When the list is empty the adapter is left as it was, but its icon is hidden so
                // the list cannot be opened.
                if (mUsersAdapter == null) {
                    mUsersAdapter = new ArrayAdapter<>(this, R.layout.item_username,
                            R.id.username_text_view, new ArrayList<>(login.getLoggedUser()));
                } else {
                    mUsersAdapter.clear();
                    mUsersAdapter.addAll(login.getLoggedUser());
                }

                emailEditText.setAdapter(mUsersAdapter);
            }
        });

        mLoginViewModel.getSupportedVersionLiveData().observe(this, appVersion -> {
            // Explicit strings win; otherwise resources are used, the link resource being
            // formatted with a fixed package-name argument.
            String message = appVersion.getMessage() == null
                    ? getString(appVersion.getMessageRes())
                    : appVersion.getMessage();
            String link = appVersion.getLink() == null
                    ? getString(appVersion.getLinkRes(), "com.vivacom.tvgo")
                    : appVersion.getLink();

            // Update opens the link and leaves the dialog up; cancel hides it and finishAffinity
            // closes every activity of this task affinity.
            mDialogManager.showTwoOptionDialog(LoginActivity.this,
                    message,
                    false,
                    view -> startIntent(new Intent("android.intent.action.VIEW", Uri.parse(link))),
                    view -> {
                        mDialogManager.hideTwoOptionDialog();
                        finishAffinity();
                    }, R.string.word_update,
                    R.string.word_cancel
            );
        });
    }

    /**
     * The password end icon gets a StateListDrawable: checked shows one icon, anything else the
     * other.
     */
    private void initDrawableSelectors() {
        VectorDrawableCompat drawableShow = VectorDrawableCompat.create(getResources(),
                R.drawable.ic_password_show, getTheme());
        VectorDrawableCompat drawableHide = VectorDrawableCompat.create(getResources(),
                R.drawable.ic_password_hide, getTheme());

        //noinspection ConstantConditions
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_checked}, drawableShow);
        // The empty state set matches every state, so it must be added after the checked entry or
        // it would always win.
        drawable.addState(new int[]{}, drawableHide);

        passwordInputLayout.setEndIconDrawable(drawable);
    }

    private void exitApp() {
        // Confirming hides the prompt and finishes only this activity.
        View.OnClickListener clickListener = view -> {
            mDialogManager.hidePromptDialog();
            finish();
        };
        mDialogManager.showPromptDialog(this, R.string.exit_prompt,
                true, clickListener, null);
    }

    private void startIntent(Intent intent) {
        // resolveActivity returns null when no app handles the intent, and an info dialog is shown
        // instead of calling startActivity.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            mDialogManager.showInfoDialog(this, getString(R.string.cannot_handle_intent),
                    null);
        }
    }

    @OnTextChanged(R.id.email_edit_text)
    void onEmailTextChanged(CharSequence text) {
        errorLabelTextView.setVisibility(View.INVISIBLE);
        if (!text.toString().trim().equals(mPreviousEmailText.trim())) {
            passwordEditText.setText("");
        }
        mPreviousEmailText = text.toString();
    }

    @OnTextChanged(R.id.password_edit_text)
    void onPasswordTextChanged(CharSequence text) {
        errorLabelTextView.setVisibility(View.INVISIBLE);
    }

    @OnEditorAction(R.id.email_edit_text)
    boolean onEmailEditorAction(KeyEvent keyEvent) {
        // This setText re-fires the text watcher; trimming changes only whitespace, so the
        // password survives.
        emailEditText.setText(emailEditText.getText().toString().trim());
        passwordEditText.requestFocus();
        // Puts the cursor at the end of any existing password.
        passwordEditText.setSelection(passwordEditText.length());
        return true;
    }

    @OnEditorAction(R.id.password_edit_text)
    boolean onPasswordEditorAction(KeyEvent keyEvent) {
        hideKeyboard(this);
        passwordEditText.clearFocus();
        // Hitting the keyboard action on the password field submits just like the log-in button.
        loginButtonOnClick();
        return true;
    }

}
