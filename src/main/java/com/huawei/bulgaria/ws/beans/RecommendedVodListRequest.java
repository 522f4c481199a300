/*
 * Request body for a recommended VOD list, carrying an action code, paging values and a VOD type.
 */
package com.huawei.bulgaria.ws.beans;

import com.huawei.bulgaria.data.enums.VodActionTypes;

public class RecommendedVodListRequest {

    /**
     * Nothing in this class assigns vodType, so it is sent as 0, the VODTYPE_COMMON_VOD value.
     */
    public static final int VODTYPE_ALL_TYPES = 2;
    public static final int VODTYPE_COMMON_VOD = 0;
    public static final int VODTYPE_VOD_SERIES = 1;

    private int action;
    private int vodType;
    /**
     * The constructor overwrites both of these defaults.
     */
    private int count = 100;
    private int offset = 0;

    public RecommendedVodListRequest(VodActionTypes action, int offset, int count) {
        this.action = action.getId();
        this.count = count;
        this.offset = offset;
    }

    public int getAction() {
        return action;
    }

    public int getCount() {
        return count;
    }

    public int getOffset() {
        return offset;
    }
}
