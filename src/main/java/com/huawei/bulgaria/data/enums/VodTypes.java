/*
 * VOD kinds with integer ids: 0 non-series, 1 series, 2 seasons.
 */
package com.huawei.bulgaria.data.enums;

public enum VodTypes {
    NON_TV_SERIES(0),
    SERIES(1),
    SEASONS(2);


    private int id;

    VodTypes(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

}
