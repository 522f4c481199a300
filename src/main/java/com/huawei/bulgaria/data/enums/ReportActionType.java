/*
 * Report action kinds with integer types 0 to 3 in declaration order.
 */
package com.huawei.bulgaria.data.enums;

public enum ReportActionType {

    START_PLAYBACK(0), EXIT(1),
    CHANGE_CHANNEL(2), CHANGE_TV_TYPE(3);


    private int type;

    ReportActionType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
