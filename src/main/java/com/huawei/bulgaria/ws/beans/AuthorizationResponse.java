/*
 * Authorization reply on top of BaseResponse: point balances, three product lists, and product,
 * restriction and condition strings. Each has a plain getter and setter.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AuthorizationResponse extends BaseResponse
{
	@SerializedName("point")
	private int point;

	@SerializedName("telecompoint")
	private int telecomPoint;

	/**
	 * The product lists have no initializer, so they are null when the JSON has no matching key.
	 */
	@SerializedName("monthlist")
	private List<Product> monthList;

	@SerializedName("timelist")
	private List<Product> timeList;

	@SerializedName("preorderlist")
	private List<Product> preorderList;

	/**
	 * Unlike the lower-case list keys, this key and the two below are read in camel case.
	 */
	@SerializedName("productId")
	private String productId;

	@SerializedName("restriction")
	private String restriction;

	@SerializedName("inCondition")
	private String inCondition;

	public int getPoint() {
		return point;
	}

	public void setPoint(int point) {
		this.point = point;
	}

	public int getTelecomPoint() {
		return telecomPoint;
	}

	public void setTelecomPoint(int telecomPoint) {
		this.telecomPoint = telecomPoint;
	}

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

	public String getProductId()
	{
		return productId;
	}

	public void setProductId(String productId)
	{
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
}
