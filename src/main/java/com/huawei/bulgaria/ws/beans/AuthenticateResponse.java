/*
 * Login reply on top of BaseResponse, with five string fields and no accessors.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthenticateResponse extends BaseResponse
{
	@Expose
	@SerializedName("areaid")
	private String	areaId;
	
	@Expose
	@SerializedName("transportprotocol")
	private String	transportProtocol;
	
	@Expose
	@SerializedName("epgurl")
	private String	epgUrl;
	
	@Expose
	@SerializedName("usergroup")
	private String	userGroup;

	@Expose
	@SerializedName("templatename")
	private String	templateName;
}
