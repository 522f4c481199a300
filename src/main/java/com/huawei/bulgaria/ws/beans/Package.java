/*
 * Read-only holder for one package entry parsed from JSON by Gson, with each getter returning the
 * stored value or reference directly. The picture and the price entries are nested beans of their
 * own types.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Package {

	/**
	 * Fields without an annotation, such as chooseNumber, bind to a JSON key spelled exactly like
	 * the field name.
	 */
	private String id;
	private String name;
	private String desc;
	private int chooseNumber;
	private Picture picture;
	@SerializedName("issubscriber")
	private int isSubscriber;
	@SerializedName("validtime")
	private String validTime;
	@SerializedName("expiretime")
	private String expireTime;
	@SerializedName("priceobjects")
	private List<PriceObject> priceObjects;

	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getDesc() {
		return desc;
	}
	public int getChooseNumber() {
		return chooseNumber;
	}
	public Picture getPicture() {
		return picture;
	}
	public int getIsSubscriber() {
		return isSubscriber;
	}
	public String getValidTime() {
		return validTime;
	}
	public String getExpireTime() {
		return expireTime;
	}
	public List<PriceObject> getPriceObjects() {
		return priceObjects;
	}
}
