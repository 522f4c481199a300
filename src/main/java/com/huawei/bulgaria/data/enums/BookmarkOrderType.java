/*
 * Maps bookmark sort orders by update time to integer ids: ascending is 0, descending is 1.
 */
package com.huawei.bulgaria.data.enums;

public enum BookmarkOrderType {

    UPDATE_TIME_ASCENDING (0), UPDATE_TIME_DESCENDING (1);

    private int id;

    BookmarkOrderType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

}
