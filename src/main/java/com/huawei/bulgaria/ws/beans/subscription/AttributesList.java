package com.huawei.bulgaria.ws.beans.subscription;

/**
 * An attribute of an offer item, e.g. "DURATION" or "Channels".
 */
public class AttributesList {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
