/*
 * Price object kinds, each carrying an integer code: 2 for content and 4 for bundles.
 */
package com.huawei.bulgaria.data.enums;

/**
 * Represents Price object type;
 */
public enum PriceObjectType {

    CONTENT(2), BUNDLE(4);


    int code;

    PriceObjectType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
