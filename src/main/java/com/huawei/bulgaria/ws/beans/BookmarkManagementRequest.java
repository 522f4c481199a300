/*
 * Request body for managing one bookmark: the constructors turn enum arguments into the ids sent
 * under action and bookMarkType, and the five-argument forms also set the father VOD id and time.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.data.enums.BookmarkType;
import com.huawei.bulgaria.data.enums.ManagementActionTypes;

public class BookmarkManagementRequest {
    @SerializedName("action")
    private String action;

    @SerializedName("contentid")
    private String contentId;

    @SerializedName("bookMarkType")
    private int bookMarkType;

    @SerializedName("fathervodid")
    private String fatherVodId;

    @SerializedName("time")
    private String time;

    /**
     * Delegates to the three-argument form for action, content and type, then adds the two fields
     * that only the five-argument forms carry.
     */
    public BookmarkManagementRequest(ManagementActionTypes action,
                                     String contentId,
                                     String fatherVodId,
                                     String time,
                                     int bookMarkType) {
        this(action, contentId, bookMarkType);
        this.fatherVodId = fatherVodId;
        this.time = time;
    }

    public BookmarkManagementRequest(ManagementActionTypes action,
                                     String contentId,
                                     String fatherVodId,
                                     String time,
                                     BookmarkType bookMarkType) {
        this(action, contentId, bookMarkType);
        this.fatherVodId = fatherVodId;
        this.time = time;
    }

    /**
     * Unwraps the enum through getId and passes it on, so every path ends in the int constructor;
     * a null bookMarkType throws a NullPointerException.
     */
    public BookmarkManagementRequest(ManagementActionTypes action,
                                     String contentId,
                                     BookmarkType bookMarkType) {
        this(action, contentId, bookMarkType.getId());
    }

    public BookmarkManagementRequest(ManagementActionTypes action,
                                     String contentId,
                                     int bookMarkType) {
        // action is sent as whatever getId returns, so a null action throws here before anything
        // is assigned.
        this.action = action.getId();
        this.contentId = contentId;
        this.bookMarkType = bookMarkType;
    }
}
