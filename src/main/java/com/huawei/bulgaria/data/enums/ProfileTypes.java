package com.huawei.bulgaria.data.enums;

public enum ProfileTypes {

    /**
     * Compared with MultiProfile.getProfileType(), the "profiletype" of a profile.
     */
    SUPER_PROFILE(0);

    private int type;

    ProfileTypes(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
