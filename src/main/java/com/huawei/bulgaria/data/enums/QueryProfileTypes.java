package com.huawei.bulgaria.data.enums;

public enum QueryProfileTypes {

    /**
     * Sent as the "type" of QueryProfile: the current profile only, or every profile of the
     * subscriber.
     */
    CURRENT_PROFILE(0), ALL_PROFILES(1);

    private int type;

    QueryProfileTypes(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
