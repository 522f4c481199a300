/*
 * Wraps SecureSharedPreferences and stores every setting as a string. Booleans and ints are
 * written with String.valueOf and parsed back on read. String sets are written as Gson JSON.
 * Getters fall back to a default when the entry is missing, and setters given null remove the
 * entry, because SecureSharedPreferences.putString does so. The Gson and the encrypted store come
 * in through the injected constructor.
 */
package com.huawei.bulgaria.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.bulgaria.data.Constants;
import com.huawei.bulgaria.data.enums.Language;

import java.lang.reflect.Type;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's stored settings and login data, kept encrypted. Sets are stored as Gson JSON.
 */
@Singleton
public class SharedPreferencesManager {

    private static final String KEY_LOCALE = "locale";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_USED_USERS = "usedUsers";
    private static final String KEY_REMEMBER_ME = "rememberMe";
    private static final String KEY_MAC_ADDRESS = "macAddress";
    private static final String KEY_LOGGED_PROFILES = "loggedProfiles";
    private static final String KEY_DEFAULT_PROFILE = "defaultProfile";
    private static final String KEY_SUBSCRIBER_ID = "subscriberId";
    private static final String KEY_LAST_USED_BITRATE = "lastUsedBitrate";
    private static final String KEY_SOUND_SWIPE = "soundSwipe";

    /**
     * The TypeToken keeps the generic type, so Gson writes and reads a Set of strings rather than
     * a raw collection.
     */
    private static final Type STRING_SET_TYPE = new TypeToken<Set<String>>() {}.getType();

    private final Gson gson;
    private final SecureSharedPreferences preferences;

    @Inject
    public SharedPreferencesManager(Gson gson, SecureSharedPreferences preferences) {
        this.gson = gson;
        this.preferences = preferences;
    }

    /**
     * Never null: Bulgarian until a locale is stored.
     */
    public String getLocale() {
        return preferences.getString(KEY_LOCALE, Language.BG.getLocaleCode());
    }

    public void setLocale(String locale) {
        // Passing null removes the entry, so getLocale returns Bulgarian again.
        preferences.putString(KEY_LOCALE, locale);
    }

    public String getUsername() {
        return preferences.getString(KEY_USERNAME, null);
    }

    public void setUsername(String username) {
        preferences.putString(KEY_USERNAME, username);
    }

    public String getPassword() {
        return preferences.getString(KEY_PASSWORD, null);
    }

    public void setPassword(String password) {
        preferences.putString(KEY_PASSWORD, password);
    }

    public String getUserId() {
        return preferences.getString(KEY_USER_ID, null);
    }

    public void setUserId(String userId) {
        preferences.putString(KEY_USER_ID, userId);
    }

    public void clearUserId() {
        preferences.remove(KEY_USER_ID);
    }

    /**
     * The user names that have logged in on this device; empty, never null.
     */
    public Set<String> getUsedUsers() {
        return getStringSet(KEY_USED_USERS);
    }

    public void setUsedUsers(Set<String> usedUsers) {
        // Written with the set type, so getStringSet can read it back.
        preferences.putString(KEY_USED_USERS, gson.toJson(usedUsers, STRING_SET_TYPE));
    }

    public boolean getKeyRemeberMeIsChecked() {
        // A missing entry gives parseBoolean(null), which is false; any text other than "true",
        // ignoring case, is also false.
        return Boolean.parseBoolean(preferences.getString(KEY_REMEMBER_ME, null));
    }

    public void setKeyRemeberMeIsChecked(boolean isChecked) {
        preferences.putString(KEY_REMEMBER_ME, String.valueOf(isChecked));
    }

    public String getForgotPasswordUrl() {
        return Constants.DEFAULT_FORGOT_PASSWORD_URL;
    }

    public String getRegisterUrl() {
        return Constants.DEFAULT_REGISTER_URL;
    }

    /**
     * The device's physical id, sent as its MAC address. Made once per install, in the form of a
     * locally administered MAC address, and kept.
     */
    public String getMacAddress() {
        String macAddress = preferences.getString(KEY_MAC_ADDRESS, null);
        if (macAddress == null) {
            byte[] bytes = new byte[6];
            new SecureRandom().nextBytes(bytes);
            // Clears the two low bits of the first byte, then sets bit 1; 0xFF becomes 0xFE.
            bytes[0] = (byte) ((bytes[0] & 0xFC) | 0x02);
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                if (builder.length() > 0) {
                    builder.append(':');
                }
                // Formatting a Byte with %X adds 256 to negative values, so -1 prints as FF; each
                // byte gives two digits.
                builder.append(String.format(Locale.US, "%02X", b));
            }
            macAddress = builder.toString();
            // Stored, so every later call returns the same address.
            preferences.putString(KEY_MAC_ADDRESS, macAddress);
        }
        return macAddress;
    }

    /**
     * Ids of the profiles that have finished onboarding on this device.
     */
    public Collection<String> getLoggedProfiles() {
        return getStringSet(KEY_LOGGED_PROFILES);
    }

    public void setLoggedProfile(String profileId) {
        // Reads the stored set, adds the id and writes the whole set back; an id already present
        // leaves it unchanged.
        Set<String> loggedProfiles = getStringSet(KEY_LOGGED_PROFILES);
        loggedProfiles.add(profileId);
        preferences.putString(KEY_LOGGED_PROFILES, gson.toJson(loggedProfiles, STRING_SET_TYPE));
    }

    public String getDefaultProfileId() {
        return preferences.getString(KEY_DEFAULT_PROFILE, null);
    }

    public void setDefaultProfile(String profileId) {
        preferences.putString(KEY_DEFAULT_PROFILE, profileId);
    }

    public String getSubscriberId() {
        return preferences.getString(KEY_SUBSCRIBER_ID, null);
    }

    public void setSubscriberId(String subscriberId) {
        preferences.putString(KEY_SUBSCRIBER_ID, subscriberId);
    }

    public boolean hasSavedSubscriber() {
        // True whenever the encrypted key exists, even if its value could not be decrypted.
        return preferences.contains(KEY_SUBSCRIBER_ID);
    }

    public void clearSubscriberId() {
        preferences.remove(KEY_SUBSCRIBER_ID);
    }

    /**
     * 0 until the player stores the bitrate the user picked.
     */
    public int getLastUsedBitrate() {
        return Integer.parseInt(preferences.getString(KEY_LAST_USED_BITRATE, "0"));
    }

    public void setLastUsedBitrate(int bitrate) {
        preferences.putString(KEY_LAST_USED_BITRATE, String.valueOf(bitrate));
    }

    /**
     * Whether a vertical swipe on the player changes the volume; on unless stored otherwise.
     */
    public boolean getSoundSwipe() {
        // The default is "true", so a missing entry reads as on.
        return Boolean.parseBoolean(preferences.getString(KEY_SOUND_SWIPE, "true"));
    }

    private Set<String> getStringSet(String key) {
        String json = preferences.getString(key, null);
        Set<String> set = json == null ? null : gson.fromJson(json, STRING_SET_TYPE);
        // Always a new HashSet, so callers such as setLoggedProfile may change it. Missing data or
        // JSON that decodes to null gives an empty set.
        return set == null ? new HashSet<>() : new HashSet<>(set);
    }
}
