/*
 * Gson request body asking for the playbill entries on one channel at a given date, with preNumber
 * and nextNumber giving how many neighbouring entries to return. Only the constructor fills the
 * fields, and channelNamespace is left null.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.data.enums.ProgramTypes;
import com.huawei.bulgaria.utils.DateUtils;

import java.util.Date;

public class PlayBillContextExRequest {

	@SerializedName("channelid")
	private String channelId;
	@SerializedName("type")
	private int type = ProgramTypes.ALL_LIVE_TV.getId();
	@SerializedName("date")
	private String date;
	@SerializedName("preNumber")
	private int preNumber;
	@SerializedName("nextNumber")
	private int nextNumber;
	@SerializedName("channelNamespace")
	private String channelNamespace;

	public PlayBillContextExRequest(String channelId, Date date, int preNumber, int nextNumber) {
		this.preNumber = preNumber;
		this.nextNumber = nextNumber;
		this.channelId = channelId;
		// The Date is turned into text by DateUtils, and type keeps the ALL_LIVE_TV id set in its
		// initializer.
		this.date = DateUtils.getVivacomDateTimeFromDate(date);
	}
}
