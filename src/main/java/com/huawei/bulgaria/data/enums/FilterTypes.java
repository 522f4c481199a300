/*
 * Maps filter kinds to integer ids 0 through 2; the id field is package-visible, not private.
 */
package com.huawei.bulgaria.data.enums;

public enum FilterTypes {

    BY_SUBSCRIBER_AND_DEVICE(0), NO_FILTER_TYPES(1), BY_SUBSCRIBER(2);

    int id;

    FilterTypes(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

}
