/*
 * Result holder for an asynchronous web call: it carries the parsed response, its raw string, and
 * separate slots for HTTP and MEM failures.
 */
package com.huawei.bulgaria.ws.response;

/**
 * This is the object returned by our AsyncTasks
 */
public class AsyncTaskResponse<TResponse>
{
	private WebRequestFailure httpError;

	private WebRequestFailure memError;

	private TResponse response;

	private String responseString;

	public WebRequestFailure getHttpError()
	{
		return this.httpError;
	}

	public WebRequestFailure getMemError(){ return this.memError;}

	public void setHttpError(WebRequestFailure result)
	{
		this.httpError = result;
	}

	public void setMemError(WebRequestFailure result){this.memError = result;}

	public TResponse getResponse()
	{
		return this.response;
	}

	public void setResponse(TResponse response)
	{
		this.response = response;
	}

	/**
	 * Only httpError is checked, so a result that carries just a memError still counts as
	 * successful.
	 */
	public boolean isSuccessful()
	{
		return httpError == null;
	}

	public String getResponseString()
	{
		return responseString;
	}

	public void setResponseString(String responseString)
	{
		this.responseString = responseString;
	}
}
