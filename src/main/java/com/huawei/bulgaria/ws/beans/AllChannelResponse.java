/*
 * Channel list reply on top of BaseResponse, with a total count kept as the string received.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AllChannelResponse extends BaseResponse
{
	@Expose
	@SerializedName("counttotal")
	private String countTotal;
	
	/**
	 * Starts as an empty list, so toString and the getter return a list when the JSON has no
	 * channellist key.
	 */
	@Expose
	@SerializedName("channellist")
	private List<Channel> channelList = new ArrayList<Channel>();

	@Override
	public String toString()
	{
		return "AllChannelResponse{" +
				"counttotal='" + countTotal + '\'' +
				", channellist=" + channelList.toString() +
				'}';
	}

	public String getCounttotal()
	{
		return countTotal;
	}

	public List<Channel> getChannelList()
	{
		return channelList;
	}
}
