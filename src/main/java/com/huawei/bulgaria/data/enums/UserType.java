package com.huawei.bulgaria.data.enums;

public enum UserType {

    /**
     * Sent as the "userType" of QuerySubscriberEx and UpdateSubscriberEx, so the extension info
     * belongs to one profile.
     */
    PROFILE("1");

    private String key;

    UserType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
