/*
 * Carries a set of server-supplied settings parsed from JSON by Gson, each field bound to the
 * exact key in its @SerializedName annotation. Every value is kept as a String, including the
 * limits, URLs, intervals and delays, so no parsing or checking happens here. Any numeric use
 * needs a conversion by the caller. Each field has a plain getter and setter that pass the value
 * through unchanged.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

public class Parameters {

	/**
	 * The keys in this group are all lower case, while later ones such as giftLoyaltyByBrowseAd or
	 * pltvDelay are camel case. Each must match the JSON text exactly, or its field stays null.
	 */
	@SerializedName("favouritelimit")
	private String favouriteLimit;
	@SerializedName("bookmarklimit")
	private String bookmarkLimit;
	@SerializedName("locklimit")
	private String lockLimit;
	/**
	 * Count limits like this one arrive as text, so a caller comparing them with a number has to
	 * parse the value and handle null when the key is absent.
	 */
	@SerializedName("profilelimit")
	private String profileLimit;
	@SerializedName("mashupaddress")
	private String mashupAddress;
	/**
	 * The key spelling "heartbit" belongs to the JSON format, so changing the key text would stop
	 * this URL from binding, even though the Java field name can change freely.
	 */
	@SerializedName("tvmsheartbiturl")
	private String tvmsHeartBitUrl;
	@SerializedName("tvmsvodheartbiturl")
	private String tvmsVodHeartBitUrl;
	/**
	 * The interval and delay values below are strings too, and no unit is stated here, so check
	 * how the consumer reads them before scaling.
	 */
	@SerializedName("tvmsheartbitinterval")
	private String tvmsHeartBitInterval;
	@SerializedName("tvmsdelaylength")
	private String tvmsDelayLength;
	/**
	 * Flag-like values such as this one are text, not booleans, and are returned exactly as
	 * received.
	 */
	@SerializedName("issupportpublicad")
	private String isSupportPublicAd;
	@SerializedName("adplatformurl")
	private String adPlatformUrl;
	@SerializedName("adpublicstrategyurl")
	private String adPublicStrategyUrl;
	@SerializedName("adplayovernotifyurl")
	private String adPlayOverNotifyUrl;
	@SerializedName("bitband")
	private String bitBand;
	@SerializedName("giftLoyaltyByBrowseAd")
	private String giftLoyaltyByBrowseAd;
	@SerializedName("giftLoyaltyByReceiveAdWithSMS")
	private String giftLoyaltyByReceiveAdWithSMS;
	@SerializedName("giftLoyaltyByReceiveAdWithEmail")
	private String giftLoyaltyByReceiveAdWithEmail;
	@SerializedName("repeatTVLength")
	private String repeatTVLength;
	@SerializedName("restartTVOffset")
	private String restartTVOffset;
	@SerializedName("pltvDelay")
	private String pltvDelay;
	/**
	 * The field name starts with an upper-case letter to match its key, and Gson binds it through
	 * the annotation whatever the Java naming style.
	 */
	@SerializedName("DVBEanble")
	private String DVBEanble;
	@SerializedName("sqmurl")
	private String sqmUrl;
	/**
	 * This limit has a camel-case key, unlike the limits at the top, and is likewise kept as text.
	 */
	@SerializedName("favoCatalogLimit")
	private String favoCatalogLimit;

	public String getFavouriteLimit() {
		return favouriteLimit;
	}
	public void setFavouriteLimit(String favouriteLimit) {
		this.favouriteLimit = favouriteLimit;
	}
	public String getBookmarkLimit() {
		return bookmarkLimit;
	}
	public void setBookmarkLimit(String bookmarkLimit) {
		this.bookmarkLimit = bookmarkLimit;
	}
	public String getLockLimit() {
		return lockLimit;
	}
	public void setLockLimit(String lockLimit) {
		this.lockLimit = lockLimit;
	}
	public String getProfileLimit() {
		return profileLimit;
	}
	public void setProfileLimit(String profileLimit) {
		this.profileLimit = profileLimit;
	}
	public String getMashupAddress() {
		return mashupAddress;
	}
	public void setMashupAddress(String mashupAddress) {
		this.mashupAddress = mashupAddress;
	}
	public String getTvmsHeartBitUrl() {
		return tvmsHeartBitUrl;
	}
	public void setTvmsHeartBitUrl(String tvmsHeartBitUrl) {
		this.tvmsHeartBitUrl = tvmsHeartBitUrl;
	}
	public String getTvmsVodHeartBitUrl() {
		return tvmsVodHeartBitUrl;
	}
	public void setTvmsVodHeartBitUrl(String tvmsVodHeartBitUrl) {
		this.tvmsVodHeartBitUrl = tvmsVodHeartBitUrl;
	}
	public String getTvmsHeartBitInterval() {
		return tvmsHeartBitInterval;
	}
	public void setTvmsHeartBitInterval(String tvmsHeartBitInterval) {
		this.tvmsHeartBitInterval = tvmsHeartBitInterval;
	}
	public String getTvmsDelayLength() {
		return tvmsDelayLength;
	}
	public void setTvmsDelayLength(String tvmsDelayLength) {
		this.tvmsDelayLength = tvmsDelayLength;
	}
	public String getIsSupportPublicAd() {
		return isSupportPublicAd;
	}
	public void setIsSupportPublicAd(String isSupportPublicAd) {
		this.isSupportPublicAd = isSupportPublicAd;
	}
	public String getAdPlatformUrl() {
		return adPlatformUrl;
	}
	public void setAdPlatformUrl(String adPlatformUrl) {
		this.adPlatformUrl = adPlatformUrl;
	}
	public String getAdPublicStrategyUrl() {
		return adPublicStrategyUrl;
	}
	public void setAdPublicStrategyUrl(String adPublicStrategyUrl) {
		this.adPublicStrategyUrl = adPublicStrategyUrl;
	}
	public String getAdPlayOverNotifyUrl() {
		return adPlayOverNotifyUrl;
	}
	public void setAdPlayOverNotifyUrl(String adPlayOverNotifyUrl) {
		this.adPlayOverNotifyUrl = adPlayOverNotifyUrl;
	}
	public String getBitBand() {
		return bitBand;
	}
	public void setBitBand(String bitBand) {
		this.bitBand = bitBand;
	}
	public String getGiftLoyaltyByBrowseAd() {
		return giftLoyaltyByBrowseAd;
	}
	public void setGiftLoyaltyByBrowseAd(String giftLoyaltyByBrowseAd) {
		this.giftLoyaltyByBrowseAd = giftLoyaltyByBrowseAd;
	}
	public String getGiftLoyaltyByReceiveAdWithSMS() {
		return giftLoyaltyByReceiveAdWithSMS;
	}
	public void setGiftLoyaltyByReceiveAdWithSMS(
			String giftLoyaltyByReceiveAdWithSMS) {
		this.giftLoyaltyByReceiveAdWithSMS = giftLoyaltyByReceiveAdWithSMS;
	}
	public String getGiftLoyaltyByReceiveAdWithEmail() {
		return giftLoyaltyByReceiveAdWithEmail;
	}
	public void setGiftLoyaltyByReceiveAdWithEmail(
			String giftLoyaltyByReceiveAdWithEmail) {
		this.giftLoyaltyByReceiveAdWithEmail = giftLoyaltyByReceiveAdWithEmail;
	}
	public String getRepeatTVLength() {
		return repeatTVLength;
	}
	public void setRepeatTVLength(String repeatTVLength) {
		this.repeatTVLength = repeatTVLength;
	}
	public String getRestartTVOffset() {
		return restartTVOffset;
	}
	public void setRestartTVOffset(String restartTVOffset) {
		this.restartTVOffset = restartTVOffset;
	}
	public String getPltvDelay() {
		return pltvDelay;
	}
	public void setPltvDelay(String pltvDelay) {
		this.pltvDelay = pltvDelay;
	}
	public String getDVBEanble() {
		return DVBEanble;
	}
	/**
	 * The parameter differs from the field only in the case of its first letter, so this plain
	 * assignment already targets the field without using this.
	 */
	public void setDVBEanble(String dVBEanble) {
		DVBEanble = dVBEanble;
	}
	public String getSqmUrl() {
		return sqmUrl;
	}
	public void setSqmUrl(String sqmUrl) {
		this.sqmUrl = sqmUrl;
	}
	public String getFavoCatalogLimit() {
		return favoCatalogLimit;
	}
	public void setFavoCatalogLimit(String favoCatalogLimit) {
		this.favoCatalogLimit = favoCatalogLimit;
	}
}
