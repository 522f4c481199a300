/*
 * Authorization check request, sent by POST with service name "Authorization". Callers fill the
 * content fields through setters after choosing the business type.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.data.enums.BusinessTypes;
import com.huawei.bulgaria.ws.infrastructure.RequestMethod;
import com.huawei.bulgaria.ws.request.BaseRequest;

public class AuthorizationRequest extends BaseRequest
{
	@SerializedName("contentid")
	private String contentId;

	@SerializedName("contenttype")
	private String contentType;

	@SerializedName("businesstype")
	private int businessType;

	@SerializedName("playtype")
	private int playType;

	/**
	 * Sent as -1 unless setPriceType is called.
	 */
	@SerializedName("priceType")
	private int priceType = -1;

	@SerializedName("fathervodid")
	private String fatherVodId;

	@SerializedName("islocalAction")
	private int islocalAction;

	/**
	 * Stores the enum's numeric id, not the enum itself, so the JSON carries a number.
	 */
	public AuthorizationRequest(BusinessTypes type)
	{
		setBusinessType(type.getId());
	}

	@Override
	public RequestMethod getRequestMethod()
	{
		return RequestMethod.POST;
	}

	public String getContentId() {
		return contentId;
	}

	public void setContentId(String contentId) {
		this.contentId = contentId;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public int getBusinessType() {
		return businessType;
	}

	public void setBusinessType(int businessType) {
		this.businessType = businessType;
	}

	public int getPlayType() {
		return playType;
	}

	public void setPlayType(int playType) {
		this.playType = playType;
	}

	public String getFatherVodId() {
		return fatherVodId;
	}

	public void setFatherVodId(String fatherVodId) {
		this.fatherVodId = fatherVodId;
	}

	public int getIslocalAction() {
		return islocalAction;
	}

	public void setIslocalAction(int islocalAction) {
		this.islocalAction = islocalAction;
	}

	public int getPriceType() {
		return priceType;
	}

	public void setPriceType(int priceType) {
		this.priceType = priceType;
	}

	/**
	 * WebRequestAsyncTask uses this name in analytics events about MEM errors.
	 */
	@Override
	public String getServiceName() {
		return "Authorization";
	}
}
