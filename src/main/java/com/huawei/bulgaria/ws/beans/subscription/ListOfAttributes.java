package com.huawei.bulgaria.ws.beans.subscription;

/**
 * An attribute of a purchased asset, e.g. "MRC_BGN", "DURATION" or "Channels".
 */
public class ListOfAttributes {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
