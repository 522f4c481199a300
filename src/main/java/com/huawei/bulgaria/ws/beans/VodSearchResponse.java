/*
 * Holds a VOD search result that Gson reads from the keys counttotal and contentlist; a missing
 * key leaves zero or null.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VodSearchResponse {

	@SerializedName("counttotal")
	private int countTotal;

	@SerializedName("contentlist")
	private List<Vod> contentList;

	public int getCountTotal() {
		return countTotal;
	}

	public List<Vod> getContentList() {
		return contentList;
	}
}
