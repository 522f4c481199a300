package com.huawei.bulgaria.ws.response;

/**
 * A failed web request: an HTTP or network failure (retCode is the HTTP status or 4457), or a
 * server reply with a non-zero retcode and its errorCode.
 */
public class WebRequestFailure
{
	private int retCode;

	private int errorCode;

	private String message;

	public WebRequestFailure(int retCode, String message)
	{
		this.retCode = retCode;
		this.message = message;
	}

	public WebRequestFailure(int retCode, String message, int errorCode)
	{
		this(retCode, message);
		this.errorCode = errorCode;
	}

	public int getRetCode()
	{
		return retCode;
	}

	public int getErrorCode()
	{
		return errorCode;
	}

	public String getMessage()
	{
		return message;
	}

	public void setMessage(String message)
	{
		this.message = message;
	}
}
