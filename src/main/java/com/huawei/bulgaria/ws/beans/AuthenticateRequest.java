/*
 * Login request body. The constructor fills every field, some with fixed values.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

public class AuthenticateRequest
{
	@SerializedName("userid")
	private String	userId;

	@SerializedName("usertype")
	private int		userType;
	
	/**
	 * authenticator and mac have no SerializedName, so they are written under their field names.
	 */
	private String authenticator;
	
	private String mac;
	
	@SerializedName("terminalvendor")
	private String	terminalVendor;
	
	@SerializedName("terminalid")
	private String	terminalId;
	
	@SerializedName("terminaltype")
	private String	terminalType;
	
	@SerializedName("utcEnable")
	private int	UtcEnable;

	public AuthenticateRequest(String userId, int userType, String authenticator, String terminalId, String terminalVendor)
	{
		// Every request declares terminal type "iPhone" and sets utcEnable to 1.
		this.terminalType = "iPhone";
		this.UtcEnable = 1;
		this.userId = userId;
		this.userType = userType;
		this.authenticator = authenticator;
		// terminalId is sent twice: as mac and as terminalid.
		this.mac = terminalId;
		this.terminalVendor = terminalVendor;
		this.terminalId = terminalId;
	}

	public String getUserId() {
		return userId;
	}

	public int getUserType() {
		return userType;
	}

	public String getAuthenticator() {
		return authenticator;
	}

	public String getMac() {
		return mac;
	}
}
