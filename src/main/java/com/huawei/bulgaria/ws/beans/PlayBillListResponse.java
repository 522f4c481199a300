/*
 * Holds a playbill list reply on top of BaseResponse, plus two helpers that derive a time span in
 * milliseconds from the list.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayBillListResponse extends BaseResponse {

	@SerializedName("counttotal")
	private String countTotal;
	@SerializedName("playbilllist")
	private List<Playbill> playbillList;
	@SerializedName("playbillVersion")
	private List<PlaybillVersion> playbillVersion;

	public PlayBillListResponse() {
	}

	public String getCountTotal() {
		return countTotal;
	}

	public void setCountTotal(String countTotal) {
		this.countTotal = countTotal;
	}

	public List<Playbill> getPlaybillList() {
		return playbillList;
	}

	public void setPlaybillList(List<Playbill> playbillList) {
		this.playbillList = playbillList;
	}

	public List<PlaybillVersion> getPlaybillVersion() {
		return playbillVersion;
	}

	public void setPlaybillVersion(List<PlaybillVersion> playbillVersion) {
		this.playbillVersion = playbillVersion;
	}


	/**
	 * Scans the list in order and returns the first non-zero start time, not the minimum. It
	 * returns 0 for an empty or null list, or when no entry has a usable start.
	 */
	public long getEarliestStartTime() {
		if (playbillList == null || playbillList.isEmpty()) return 0L;

		for (Playbill playbill : playbillList) {
			if (playbill.getStartDate() != null) {
				long startTime  = playbill.getStartDate().getTime();
				if (startTime != 0L) {
					return startTime;
				}
			}
		}

		return 0L;
	}

	public long getLatestEndTime () {
		if (playbillList == null || playbillList.isEmpty()) return 0L;

		// Uses only the last element's end date and does not scan the other entries.
		return playbillList.get(playbillList.size() - 1).getEndDate().getTime();
	}
}
