package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.data.enums.PlayTypes;

public class PlayRequest {

	@SerializedName("contentid")
	private String contentId;

	@SerializedName("playtype")
	private int playType;

	@SerializedName("begintime")
	private String beginTime;

	@SerializedName("endtime")
	private String endTime;

	@SerializedName("playbillid")
	private String playBillId;

	@SerializedName("mediaid")
	private String mediaId;

	@SerializedName("businessType")
	private String businessType;

	@SerializedName("contentType")
	private String contentType;

	/**
	 * Used only by the factories. Fields they do not set stay null, and playType stays 0.
	 */
	private PlayRequest() {
		super();
	}

	/**
	 * Sets only contentId and playType, so the bill, media, time, businessType and contentType
	 * fields stay null.
	 */
	public PlayRequest(String contentId, int playType) {
		super();
		this.contentId = contentId;
		this.playType = playType;
	}

	/**
	 * Static Constructor for the CatchUp request
	 *
	 * @return ready to be sent to the server PlayRequest
	 */
	public static PlayRequest createForCatchUp (String contentId, String playBillId) {
		PlayRequest result = new PlayRequest();
		result.contentId = contentId;
		result.playBillId = playBillId;
		// Catch-up requests carry playBillId but no mediaId or begin and end times.
		result.playType = PlayTypes.CATCH_UP_TV.getId();
		return result;
	}

	/**
	 * Static Constructor for the Trailer request (VOD Clip)
	 *
	 * @return ready to be sent to the server PlayRequest
	 */
	public static PlayRequest createForTrailers (String contentId, String mediaId) {
		PlayRequest result = new PlayRequest();
		result.contentId = contentId;
		result.mediaId = mediaId;
		// Trailer requests carry mediaId instead of playBillId.
		result.playType = PlayTypes.VOD_CLIP.getId();
		return result;
	}
}
