package com.huawei.bulgaria.managers;

import android.app.Activity;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.huawei.bulgaria.api.ApiFactory;
import com.huawei.bulgaria.components.auth.login.LoginActivity;
import com.huawei.bulgaria.utils.MediaScreenshotsManager;
import com.huawei.bulgaria.utils.SharedPreferencesManager;
import com.huawei.bulgaria.xmpp.XmppManager;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

/**
 * Ends a session, or the part of it that belongs to one profile or one run of the app.
 */
@Singleton
public class LogoutManager {

    private final ApiFactory apiFactory;
    private final SharedPreferencesManager sharedPreferencesManager;
    private final ChannelsManager channelsManager;
    private final ReminderManager reminderManager;
    private final ProfilesManager profilesManager;
    private final PinSessionManager pinSessionManager;
    private final OkHttpClient okHttpClient;
    private final XmppManager xmppManager;
    private final MediaScreenshotsManager mediaScreenshotsManager;

    @Inject
    public LogoutManager(ApiFactory apiFactory, SharedPreferencesManager sharedPreferencesManager,
                         ChannelsManager channelsManager, ReminderManager reminderManager,
                         ProfilesManager profilesManager, PinSessionManager pinSessionManager,
                         OkHttpClient okHttpClient, XmppManager xmppManager,
                         MediaScreenshotsManager mediaScreenshotsManager) {
        this.apiFactory = apiFactory;
        this.sharedPreferencesManager = sharedPreferencesManager;
        this.channelsManager = channelsManager;
        this.reminderManager = reminderManager;
        this.profilesManager = profilesManager;
        this.pinSessionManager = pinSessionManager;
        this.okHttpClient = okHttpClient;
        this.xmppManager = xmppManager;
        this.mediaScreenshotsManager = mediaScreenshotsManager;
    }

    /**
     * Drops the session (its cookie too) and every cache, and shows the login screen alone. A
     * manual logout also stops the automatic login of the next start; an account switch logs in
     * again at once, to the subscriber that was set as the user id.
     */
    public void logout(Activity activity, LogoutType logoutType) {
        String chosenSubscriberId = sharedPreferencesManager.getUserId();
        clearTemporaryCache();
        profilesManager.clearSubscriberData();
        apiFactory.clearCache();
        ((PersistentCookieJar) okHttpClient.cookieJar()).clear();
        sharedPreferencesManager.clearUserId();
        if (logoutType == LogoutType.MANUAL) {
            sharedPreferencesManager.setKeyRemeberMeIsChecked(false);
        }
        activity.finishAffinity();
        if (logoutType == LogoutType.ACCOUNT_SWITCH) {
            LoginActivity.startActivityWithAutoLogin(activity, chosenSubscriberId);
        } else {
            LoginActivity.startActivity(activity);
        }
    }

    /**
     * Before another profile is switched to: what the old profile saw (channels with their
     * favourites and locks, reminders, favourite VODs, PIN session) must load again for the new
     * one.
     */
    public void clearProfileCache() {
        channelsManager.clearCache();
        reminderManager.clearCache();
        profilesManager.clearProfileData();
        apiFactory.clearProfileData();
    }

    /**
     * What is held only while the app runs: the channel and reminder caches, the last player
     * screenshot and the connection to the set-top box service.
     */
    public void clearTemporaryCache() {
        channelsManager.clearCache();
        reminderManager.clearCache();
        mediaScreenshotsManager.freeResources();
        xmppManager.disconnectConnection();
    }

    public enum LogoutType {
        MANUAL,
        ACCOUNT_SWITCH
    }
}
