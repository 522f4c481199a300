/*
 * Builds the body of a VOD playback report. The static factory fills the inherited report fields
 * plus the VOD id, always marks the request as VOD and fixes the action to the start-playback
 * type. The service name says which report service the request targets.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.data.enums.ReportActionType;

public class VodReportRequest extends ReportRequest {

	@SerializedName("VODID")
	private String vodId;

	/**
	 * Private, so outside code must go through the factory, while Gson still has a no-argument
	 * constructor to create instances with.
	 */
	private VodReportRequest() {
	}

	private VodReportRequest(int action, String vodId, String mediaId, String productId, String subjectId) {
		this.action = action;
		this.vodId = vodId;
		this.mediaId = mediaId;
		this.productId = productId;
		this.subjectId = subjectId;
		this.isVod = true;
	}

	public static VodReportRequest startVodPlaybackRequest(String vodId, String mediaId, String productId,
			String subjectId) {
		return new VodReportRequest(ReportActionType.START_PLAYBACK.getType(), vodId, mediaId, productId, subjectId);
	}

	public String getVodId() {
		return vodId;
	}

	@Override
	public String toString() {
		return "VodReportRequest: {vodId='" + vodId + "', action=" + action + ", mediaId='" + mediaId + "', productId='"
				+ productId + "', subjectId='" + subjectId + "', isVod=" + isVod + "}";
	}

	@Override
	public String getServiceName() {
		return "ReportVOD";
	}
}
