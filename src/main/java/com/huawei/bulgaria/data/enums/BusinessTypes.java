/*
 * Maps business kinds to integer ids 0 through 11; only LIVE_TV, TSTV and CATCH_UP_TV also carry a
 * type string.
 */
package com.huawei.bulgaria.data.enums;

public enum BusinessTypes {

    MIXED(0),
    VOD(1),
    LIVE_TV(2, "BTV"),
    PPV(3),
    TSTV(4, "PLTV"),
    CATCH_UP_TV(5, "CUTV"),
    CPVR(6),
    VAS(7),
    NPVR(8),
    LOCAL_TSTV(9),
    CALLER_ID(10),
    DVB(11);

    private int id;
    private String type;

    BusinessTypes(int id) {
        this.id = id;
    }

    BusinessTypes(int id, String type) {
        this.id = id;
        this.type = type;
    }

    /**
     * Returns null for constants built with the one-argument constructor, since it never assigns
     * type.
     */
    public String getType() {
        return type;
    }

    public int getId() {
        return id;
    }

}
