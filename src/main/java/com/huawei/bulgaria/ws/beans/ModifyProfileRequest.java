/*
 * Body for a profile update that copies the profile's current settings and lets each constructor
 * override some of them. setValuesFromProfile does the copying, with flags that skip lang or
 * password when the caller supplied its own.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

public class ModifyProfileRequest {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("lang")
    private int lang;
    @SerializedName("password")
    private String password;
    @SerializedName("logourl")
    private String logoUrl;
    @SerializedName("reminderInterval")
    private int reminderInterval;
    @SerializedName("leadTimeForSendReminder")
    private int leadTimeForSendReminder;
    @SerializedName("levels")
    private String levels;

    /**
     * A null profile returns early, so every field keeps its default: null strings and 0 ints.
     */
    public ModifyProfileRequest(MultiProfile profile) {
        if (profile == null) {
            return;
        }
        id = profile.getId();
        name = profile.getName();
        setValuesFromProfile(profile, true, true);
    }

    /**
     * Here id and name come from the arguments rather than the profile, which must not be null.
     */
    public ModifyProfileRequest(MultiProfile profile, String id, String name) {
        this.id = id;
        this.name = name;
        setValuesFromProfile(profile, true, true);
    }

    /**
     * updateLang is false, so the lang argument survives: lang 2 stays 2 whatever
     * profile.getLang() returns.
     */
    public ModifyProfileRequest(MultiProfile profile, String id, String name, int lang) {
        this.id = id;
        this.name = name;
        this.lang = lang;
        setValuesFromProfile(profile, false, true);
    }

    /**
     * Passing updatePassword false keeps the password argument, while lang still comes from the
     * profile.
     */
    public ModifyProfileRequest(MultiProfile profile, String id, String name, String password) {
        this.id = id;
        this.name = name;
        this.password = password;
        setValuesFromProfile(profile, true, false);
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    public void setReminderInterval(int reminderInterval) {
        this.reminderInterval = reminderInterval;
    }

    public void setLeadTimeForSendReminder(int leadTimeForSendReminder) {
        this.leadTimeForSendReminder = leadTimeForSendReminder;
    }

    public void setLevels(String levels) {
        this.levels = levels;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    private void setValuesFromProfile(MultiProfile profile, boolean updateLang, boolean updatePassword) {
        if (updateLang) {
            setLang(profile.getLang());
        }

        if (updatePassword) {
            setPassword(profile.getPassword());
        }
        setLogoUrl(profile.getLogoUrl());
        setReminderInterval(profile.getReminderInterval());
        setLeadTimeForSendReminder(profile.getLeadTimeForSendReminder());
        setLevels(profile.getLevels());
    }

    /**
     * Returns leadTimeForSendReminder, while getReminder returns reminderInterval.
     */
    public int getSnooze() {
        return leadTimeForSendReminder;
    }

    public int getReminder() {
        return reminderInterval;
    }

    public String getId() {
        return id;
    }
}
