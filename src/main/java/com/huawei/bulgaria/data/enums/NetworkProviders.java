/*
 * Maps network providers to string values; WIFI and OTHER both carry "1".
 */
package com.huawei.bulgaria.data.enums;

public enum NetworkProviders {
    WIFI("1"), VIVACOM("2"),
    OTHER("1"), None("-1");


    private String value;
    private NetworkProviders(String value) {
        this.value = value;

    }

    public String getValue() {
        return value;
    }
}
