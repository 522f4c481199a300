/*
 * Response bean that adds the current Playbill and the preList and nextList entries to the
 * BaseResponse fields. Any of these can be null when its key is absent.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayBillContextExResponse extends BaseResponse {

	@SerializedName("current")
	private Playbill current;
	@SerializedName("preList")
	private List<Playbill> preList;
	@SerializedName("nextList")
	private List<Playbill> nextList;

	public Playbill getCurrent() {
		return current;
	}

	public List<Playbill> getPreList() {
		return preList;
	}

	public List<Playbill> getNextList() {
		return nextList;
	}
}
