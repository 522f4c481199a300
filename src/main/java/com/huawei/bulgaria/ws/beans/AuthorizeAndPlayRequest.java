/*
 * Request to authorize content and get it played, sent by POST under the name "AuthorizeAndPlay".
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.data.enums.BusinessTypes;
import com.huawei.bulgaria.data.enums.ContentTypes;
import com.huawei.bulgaria.ws.infrastructure.RequestMethod;
import com.huawei.bulgaria.ws.request.BaseRequest;

public class AuthorizeAndPlayRequest extends BaseRequest
{
	@SerializedName("mediaId")
	private String mediaId;

	@SerializedName("contentId")
	private String contentId;

	@SerializedName("categoryId")
	private String categoryId;

	@SerializedName("contentType")
	private String contentType;

	@SerializedName("businessType")
	private int businessType;

	@SerializedName("beginTime")
	private String beginTime;

	@SerializedName("endTime")
	private String endTime;

	@SerializedName("fatherVodId")
	private String fatherVodId;

	/**
	 * Sent as -1; this class has no setter for it.
	 */
	@SerializedName("priceType")
	private int priceType = -1;

	/**
	 * pvrId, categoryId, fatherVodId and authContentId have no setter or constructor argument
	 * here, so they go out as 0 or null.
	 */
	@SerializedName("pvrId")
	private int pvrId;

	/**
	 * This key is lower case, while the others in this request are camel case.
	 */
	@SerializedName("playtype")
	private int playType;

	@SerializedName("authContentId")
	private String authContentId;

	/**
	 * contentType is sent as the enum's toString() text, and businessType as the enum's numeric
	 * id.
	 */
	public AuthorizeAndPlayRequest(String contentId, ContentTypes contentType, BusinessTypes businessType, String mediaId)
	{
		this.contentId = contentId;
		this.mediaId = mediaId;
		this.contentType = contentType.toString();
		this.businessType = businessType.getId();
	}

	@Override
	public RequestMethod getRequestMethod()
	{
		return RequestMethod.POST;
	}

	/**
	 * The begin and end times are plain strings and are written unchanged.
	 */
	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setPlayType(int playType) {
		this.playType = playType;
	}

	@Override
	public String getServiceName() {
		return "AuthorizeAndPlay";
	}
}
