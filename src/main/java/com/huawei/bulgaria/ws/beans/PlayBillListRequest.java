/*
 * Builds the request body for a playbill list query through static factories. Each factory calls a
 * private constructor and then adjusts type, count or properties. The constructor formats begin
 * and end as yyyyMMddHHmmss text, skipping a null one, and adds one Properties entry listing the
 * playbill attributes to return. The defaults are type 0, count -1 and offset 0.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PlayBillListRequest {

	private static final int PLAY_BILL_TYPE_LIVE_TV = 0;
	private static final int PLAY_BILL_TYPE_ALL = 2;
	private static final int PLAY_BILL_TYPE_RECORDED = 1;
	private static final int PLAY_BILLS_COUNT_FOR_CHANNEL_LIST = 20;

	@SerializedName("channelid")
	private String channelId;
	private int type = PLAY_BILL_TYPE_LIVE_TV;
	/**
	 * Every factory keeps -1 except two: createTopRequestForLiveTV, which sets 20, and the
	 * four-argument createRequestForAllTV, which sets the caller's value.
	 */
	private int count = -1;
	private int offset = 0;
	private String begintime;
	private String endtime;
	@SerializedName("properties")
	private List<Properties> properties = new ArrayList<Properties>();

	private PlayBillListRequest(String channelId, Date begin, Date end) {
		super();
		this.channelId = channelId;
		// SimpleDateFormat uses the JVM's default time zone, so the same Date can give different
		// text on devices set to different zones.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
		if (begin != null) {
			setBegintime(dateFormat.format(begin));
		}
		if (end != null) {
			setEndtime(dateFormat.format(end));
		}
		// This adds one entry to a mutable list. Its include is "playbill" and its name is the
		// comma-separated attribute list.
		properties.add(new Properties("playbill", "name,channelid,endtime,id,starttime,tvodStatus,recordedMediaIds,extensionInfo"));
	}

	private PlayBillListRequest(Date begin, Date end) {
		this(null, begin, end);
	}

	/**
	 * Live TV request limited to the first playbills of the channel.
	 */
	public static PlayBillListRequest createTopRequestForLiveTV(String channelId, Date begin, Date end) {
		PlayBillListRequest playBillListRequest = new PlayBillListRequest(channelId, begin, end);
		playBillListRequest.type = PLAY_BILL_TYPE_LIVE_TV;
		// Caps the result at PLAY_BILLS_COUNT_FOR_CHANNEL_LIST, which is 20, starting at offset 0.
		playBillListRequest.count = PLAY_BILLS_COUNT_FOR_CHANNEL_LIST;
		playBillListRequest.offset = 0;
		return playBillListRequest;
	}

	public static PlayBillListRequest createRequestForLiveTV(String channelId, Date begin, Date end) {
		PlayBillListRequest playBillListRequest = new PlayBillListRequest(channelId, begin, end);
		playBillListRequest.type = PLAY_BILL_TYPE_LIVE_TV;
		return playBillListRequest;
	}

	public static PlayBillListRequest createRequestForRecordedTV(String channelId, Date begin, Date end) {
		PlayBillListRequest playBillListRequest = new PlayBillListRequest(channelId, begin, end);
		playBillListRequest.type = PLAY_BILL_TYPE_RECORDED;
		return playBillListRequest;
	}

	public static PlayBillListRequest createRequestForAllTV(String channelId, Date begin, Date end) {
		PlayBillListRequest playBillListRequest = new PlayBillListRequest(channelId, begin, end);
		// Replaces the constructor's list with an immutable single entry that has the two strings
		// the other way round: include holds the attribute list and name is "playbill". Because
		// the list is immutable, a later add would throw UnsupportedOperationException.
		playBillListRequest.properties = Collections.singletonList(new Properties("name,channelid,endtime,id,starttime,tvodStatus,recordedMediaIds,extensionInfo", "playbill"));
		playBillListRequest.type = PLAY_BILL_TYPE_ALL;
		return playBillListRequest;
	}
	
	/**
	 * Unlike the three-argument overload, this one keeps the constructor's properties entry and
	 * sets count to the caller's value.
	 */
	public static PlayBillListRequest createRequestForAllTV(String channelId, Date begin, Date end, int count) {
		PlayBillListRequest playBillListRequest = new PlayBillListRequest(channelId, begin, end);
		playBillListRequest.type = PLAY_BILL_TYPE_ALL;
		playBillListRequest.count = count;
		return playBillListRequest;
	}	

	/**
	 * Gets playbills from all channels.
	 */
	public static PlayBillListRequest createRequestForAllTVAndAllChannels(Date begin, Date end) {
		// The two-argument constructor passes null, so channelId stays null.
		PlayBillListRequest playBillListRequest = new PlayBillListRequest(begin, end);
		playBillListRequest.type = PLAY_BILL_TYPE_ALL;
		return playBillListRequest;
	}

	public String getChannelId() {
		return channelId;
	}

	public int getType() {
		return type;
	}

	public int getCount() {
		return count;
	}

	public int getOffset() {
		return offset;
	}

	public String getBegintime() {
		return begintime;
	}

	public void setBegintime(String begintime) {
		this.begintime = begintime;
	}

	public String getEndtime() {
		return endtime;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}

	/**
	 * Serialized as an object with the keys include and name, taken from the field names because
	 * neither field is annotated.
	 */
	public static class Properties {
		private String include;
		private String name;

		public Properties(String include, String name) {
			super();
			this.include = include;
			this.name = name;
		}
	}
}
