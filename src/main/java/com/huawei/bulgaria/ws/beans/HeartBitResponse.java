/*
 * Gson target for the heartbeat reply: mostly strings, plus one int interval, a Parameters object
 * and two lists. Every field except profileVersion has a getter and setter pair, so code can
 * change values after parsing.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HeartBitResponse extends BaseResponse {

    @SerializedName("pvrversion")
    private String pvrVersion;
    @SerializedName("userid")
    private String userId;
    /**
     * Kept as a String, so callers compare text rather than test a boolean.
     */
    @SerializedName("uservalid")
    private String userValid;
    @SerializedName("channelversion")
    private String channelVersion;
    /**
     * Declared as int, so a missing "nextcallinterval" key leaves 0, and a non-numeric value makes
     * Gson parsing fail.
     */
    @SerializedName("nextcallinterval")
    private int nextCallInterval;
    @SerializedName("parameters")
    private Parameters parameters;
    @SerializedName("reminderContents")
    private List<ReminderContent> reminderContents;
    @SerializedName("remotepvrversion")
    private String remotePvrVersion;
    @SerializedName("reminderversion")
    private String reminderVersion;
    @SerializedName("ppvversion")
    private String ppvVersion;
    /**
     * Starts as an empty ArrayList because the class has a no-argument constructor, so a reply
     * without "personalDataVersions" leaves an empty list. An explicit JSON null or
     * setPersonalDataVersions(null) still makes it null.
     */
    @SerializedName("personalDataVersions")
    private List<PersonalDataVersion> personalDataVersions = new ArrayList<>();
    @SerializedName("areaid")
    private String areaId;
    @SerializedName("usergroup")
    private String userGroup;
    @SerializedName("profileversion")
    private String profileVersion;

    public String getPvrVersion() {
        return pvrVersion;
    }

    public void setPvrVersion(String pvrVersion) {
        this.pvrVersion = pvrVersion;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserValid() {
        return userValid;
    }

    public void setUserValid(String userValid) {
        this.userValid = userValid;
    }

    public String getChannelVersion() {
        return channelVersion;
    }

    public void setChannelVersion(String channelVersion) {
        this.channelVersion = channelVersion;
    }

    public int getNextCallInterval() {
        return nextCallInterval;
    }

    public void setNextCallInterval(int nextCallInterval) {
        this.nextCallInterval = nextCallInterval;
    }

    public Parameters getParameters() {
        return parameters;
    }

    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    /**
     * Returns the stored list itself, not a copy. It is null when the reply had no
     * "reminderContents" key.
     */
    public List<ReminderContent> getReminderContents() {
        return reminderContents;
    }

    public void setReminderContents(List<ReminderContent> reminderContents) {
        this.reminderContents = reminderContents;
    }

    public String getRemotePvrVersion() {
        return remotePvrVersion;
    }

    public void setRemotePvrVersion(String remotePvrVersion) {
        this.remotePvrVersion = remotePvrVersion;
    }

    public String getReminderVersion() {
        return reminderVersion;
    }

    public void setReminderVersion(String reminderVersion) {
        this.reminderVersion = reminderVersion;
    }

    public String getPpvVersion() {
        return ppvVersion;
    }

    public void setPpvVersion(String ppvVersion) {
        this.ppvVersion = ppvVersion;
    }

    /**
     * Returns the live list, so adding to it changes this response.
     */
    public List<PersonalDataVersion> getPersonalDataVersions() {
        return personalDataVersions;
    }

    public void setPersonalDataVersions(List<PersonalDataVersion> personalDataVersions) {
        this.personalDataVersions = personalDataVersions;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getUserGroup() {
        return userGroup;
    }

    public void setUserGroup(String userGroup) {
        this.userGroup = userGroup;
    }

    /**
     * profileVersion has no setter, so in this class its value comes only from parsing.
     */
    public String getProfileVersion() {
        return profileVersion;
    }
}
