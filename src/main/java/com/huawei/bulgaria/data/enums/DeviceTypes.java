/*
 * Maps device kinds to string ids "0" through "4"; getId is declared final.
 */
package com.huawei.bulgaria.data.enums;

public enum DeviceTypes {

    STB("0"), PC_CLIENT("1"), OTT("2"), MOBILE_MTV("3"), ALL("4");

    private String id;

    DeviceTypes(String id) {
        this.id = id;
    }

    public final String getId() {
        return id;
    }

}
