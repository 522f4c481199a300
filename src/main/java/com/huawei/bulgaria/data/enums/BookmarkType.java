/*
 * Maps bookmark kinds to integer ids 0 through 4, which getId() returns.
 */
package com.huawei.bulgaria.data.enums;

public enum BookmarkType {

    VOD (0), CPVR (1), NPVR (2), CATCHUP (3), CHANNEL (4);

    private int id;

    BookmarkType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
