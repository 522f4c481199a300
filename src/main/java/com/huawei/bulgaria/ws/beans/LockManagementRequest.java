/*
 * Body for a lock action on one content item. action is stored as the enum's getId() text, so the
 * argument must not be null. profileId and adminLockType are never set here and stay null and 0.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.data.enums.ManagementActionTypes;

public class LockManagementRequest {

    @SerializedName("action")
    private String action;
    @SerializedName("contentid")
    private String contentId;
    @SerializedName("profileId")
    private String profileId;
    @SerializedName("contenttype")
    private String contentType;
    @SerializedName("adminLockType")
    private int adminLockType;

    public LockManagementRequest(ManagementActionTypes action, String contentId, String contentType) {
        this.action = action.getId();
        this.contentId = contentId;
        this.contentType = contentType;
    }

}
