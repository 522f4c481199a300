/*
 * Holds one profile record exchanged as JSON through Gson, each field bound to the key written in
 * its @SerializedName annotation. Most values, including flags, limits and times, stay raw strings
 * that the getters and setters pass through unchanged. Only profileType, lang, reminderInterval
 * and leadTimeForSendReminder are ints. The logoUrl field serves two views: the string accessors
 * read and write it as is, while setLogoUrlFromInt and getLogoUrlPosition treat it as a decimal
 * index into a local array of logos and fall back to 0 when the text is not a number.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

public class MultiProfile {

	/**
	 * Keys are matched exactly as written, so the mixed spellings further down, such as reviceSMS
	 * or isDisplayInfoBar, must stay as they are to keep binding to the same JSON.
	 */
	@SerializedName("id")
	private String id;
	@SerializedName("name")
	private String name;
	@SerializedName("password")
	private String password;
	@SerializedName("quota")
	private String quota;
	@SerializedName("logourl")
	private String logoUrl;
	@SerializedName("levels")
	private String levels;
	/**
	 * This field, lang and the two reminder fields are ints, so when their key is absent from the
	 * JSON they keep the default 0 rather than null.
	 */
	@SerializedName("profiletype")
	private int profileType;
	@SerializedName("hidemessage")
	private String hideMessage;
	@SerializedName("lang")
	private int lang;
	@SerializedName("reviceSMS")
	private String reviceSMS;
	@SerializedName("needSubscriberCnfmFlag")
	private String needSubscriberCnfmFlag;
	/**
	 * Yes/no style values such as this one are kept as text, and the class does no conversion, so
	 * callers compare the strings themselves.
	 */
	@SerializedName("isDisplayInfoBar")
	private String isDisplayInfoBar;
	@SerializedName("channellistType")
	private String channellistType;
	@SerializedName("sendSMSForReminder")
	private String sendSMSForReminder;
	@SerializedName("reminderInterval")
	private int reminderInterval;
	@SerializedName("leadTimeForSendReminder")
	private int leadTimeForSendReminder;
	@SerializedName("profilePINEnable")
	private String profilePINEnable;
	@SerializedName("multiscreenEnable")
	private String multiscreenEnable;
	@SerializedName("purchaseEnable")
	private String purchaseEnable;
	@SerializedName("loginName")
	private String loginName;
	@SerializedName("subscriberId")
	private String subscriberId;
	@SerializedName("createTime")
	private String createTime;
	@SerializedName("isFilterLevel")
	private String isFilterLevel;
	private static final int DEFAULT_SNOOZE_TIME = 5;


	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getQuota() {
		return quota;
	}

	public void setQuota(String quota) {
		this.quota = quota;
	}

	/**
	 * Returns the url of the logo
	 */
	@Deprecated
	public String getLogoUrl() {
		// Returns the raw stored text, which after setLogoUrlFromInt is a decimal index such as
		// "3" rather than a URL.
		return logoUrl;
	}

	public void setLogoUrl(String logoUrl) {
		this.logoUrl = logoUrl;
	}

	/**
	 * Setter for the position of the image in our local array of profile logos
	 */
	public void setLogoUrlFromInt(int logoUrl) {
		// Stores the index as text in the same field the URL accessors use, so setting a position
		// overwrites any URL held before.
		this.logoUrl = String.valueOf(logoUrl);
	}

	/**
	 * Getter for the position of the image in our local array of profile logos
	 */
	public int getLogoUrlPosition() {
		try {
			// Reads the shared field back as an index, so a stored "7" gives 7.
			return Integer.parseInt(logoUrl);
		} catch (NumberFormatException nfe) {
			// Null, empty or non-numeric text, for example a real URL, makes parseInt throw, and
			// position 0 is returned instead, so 0 also means no usable index.
			return 0;
		}
	}

	public String getLevels() {
		return levels;
	}

	public void setLevels(String levels) {
		this.levels = levels;
	}

	public int getProfileType() {
		return profileType;
	}

	public void setProfileType(int profileType) {
		this.profileType = profileType;
	}

	public String getHideMessage() {
		return hideMessage;
	}

	public void setHideMessage(String hideMessage) {
		this.hideMessage = hideMessage;
	}

	public int getLang() {
		return lang;
	}

	public void setLang(int lang) {
		this.lang = lang;
	}

	public String getReviceSMS() {
		return reviceSMS;
	}

	public void setReviceSMS(String reviceSMS) {
		this.reviceSMS = reviceSMS;
	}

	public String getNeedSubscriberCnfmFlag() {
		return needSubscriberCnfmFlag;
	}

	public void setNeedSubscriberCnfmFlag(String needSubscriberCnfmFlag) {
		this.needSubscriberCnfmFlag = needSubscriberCnfmFlag;
	}

	public String getIsDisplayInfoBar() {
		return isDisplayInfoBar;
	}

	public void setIsDisplayInfoBar(String isDisplayInfoBar) {
		this.isDisplayInfoBar = isDisplayInfoBar;
	}

	public String getChannellistType() {
		return channellistType;
	}

	public void setChannellistType(String channellistType) {
		this.channellistType = channellistType;
	}

	public String getSendSMSForReminder() {
		return sendSMSForReminder;
	}

	public void setSendSMSForReminder(String sendSMSForReminder) {
		this.sendSMSForReminder = sendSMSForReminder;
	}

	public int getReminderInterval() {
		return reminderInterval;
	}

	public void setReminderInterval(int reminderInterval) {
		this.reminderInterval = reminderInterval;
	}

	public int getLeadTimeForSendReminder() {
		return leadTimeForSendReminder;
	}

	public void setLeadTimeForSendReminder(int leadTimeForSendReminder) {
		this.leadTimeForSendReminder = leadTimeForSendReminder;
	}

	public String getProfilePINEnable() {
		return profilePINEnable;
	}

	public void setProfilePINEnable(String profilePINEnable) {
		this.profilePINEnable = profilePINEnable;
	}

	public String getMultiscreenEnable() {
		return multiscreenEnable;
	}

	public void setMultiscreenEnable(String multiscreenEnable) {
		this.multiscreenEnable = multiscreenEnable;
	}

	public String getPurchaseEnable() {
		return purchaseEnable;
	}

	public void setPurchaseEnable(String purchaseEnable) {
		this.purchaseEnable = purchaseEnable;
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getSubscriberId() {
		return subscriberId;
	}

	public void setSubscriberId(String subscriberId) {
		this.subscriberId = subscriberId;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getIsFilterLevel() {
		return isFilterLevel;
	}

	public void setIsFilterLevel(String isFilterLevel) {
		this.isFilterLevel = isFilterLevel;
	}

}
