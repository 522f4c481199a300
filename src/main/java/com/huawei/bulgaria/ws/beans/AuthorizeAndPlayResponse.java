/*
 * Reply to an authorize-and-play request on top of BaseResponse, each field with a plain getter
 * and setter. Besides the product lists and the product, restriction and condition strings, it
 * carries a play URL, a bookmark, and the profile and device ID lists.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AuthorizeAndPlayResponse extends BaseResponse
{
	/**
	 * The lists and the bookmark have no initializer, so they stay null when their key is absent.
	 */
	@SerializedName("monthlist")
	private List<Product> monthList;

	@SerializedName("timelist")
	private List<Product> timeList;

	@SerializedName("preorderlist")
	private List<Product> preorderList;

	@SerializedName("productId")
	private String productId;

	@SerializedName("restriction")
	private String restriction;

	@SerializedName("inCondition")
	private String inCondition;

	/**
	 * The stream address to play, as sent.
	 */
	@SerializedName("playUrl")
	private String playUrl;

	@SerializedName("bookmark")
	private UserBookmark bookmark;

	/**
	 * Both ID lists are stored as they arrive; no check ties them to the current profile or
	 * device.
	 */
	@SerializedName("profileIds")
	private List<String> profileIds;

	@SerializedName("deviceIds")
	private List<String> deviceIds;

	/**
	 * The getters return the stored lists themselves, so changes made by callers show up in this
	 * object.
	 */
	public List<Product> getMonthList() {
		return monthList;
	}

	public void setMonthList(List<Product> monthList) {
		this.monthList = monthList;
	}

	public List<Product> getTimeList() {
		return timeList;
	}

	public void setTimeList(List<Product> timeList) {
		this.timeList = timeList;
	}

	public List<Product> getPreorderList() {
		return preorderList;
	}

	public void setPreorderList(List<Product> preorderList) {
		this.preorderList = preorderList;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getRestriction() {
		return restriction;
	}

	public void setRestriction(String restriction) {
		this.restriction = restriction;
	}

	public String getInCondition() {
		return inCondition;
	}

	public void setInCondition(String inCondition) {
		this.inCondition = inCondition;
	}

	public String getPlayUrl() {
		return playUrl;
	}

	public void setPlayUrl(String playUrl) {
		this.playUrl = playUrl;
	}

	public UserBookmark getBookmark() {
		return bookmark;
	}

	public void setBookmark(UserBookmark bookmark) {
		this.bookmark = bookmark;
	}

	public List<String> getProfileIds() {
		return profileIds;
	}

	public void setProfileIds(List<String> profileIds) {
		this.profileIds = profileIds;
	}

	public List<String> getDeviceIds() {
		return deviceIds;
	}

	public void setDeviceIds(List<String> deviceIds) {
		this.deviceIds = deviceIds;
	}
}
