package com.huawei.bulgaria.data.enums;

public enum PasswordTypes {

    /**
     * Sent as the "type" of CheckPassword and UpdatePassword: the super profile's PIN, or the PIN
     * of the profile itself.
     */
    SUPER_PROFILE_PASSWORD(0), PROFILE_PASSWORD(1);

    private int type;

    PasswordTypes(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
