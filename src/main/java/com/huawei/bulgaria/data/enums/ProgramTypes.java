/*
 * Program kinds with integer ids 0 to 2, from live TV excluding expired items to all live TV.
 */
package com.huawei.bulgaria.data.enums;

public enum ProgramTypes {
    LIVE_TV_EXCLUDE_EXPIRED(0),
    RECORDED_PROGRAM(1),
    ALL_LIVE_TV(2);


    private int id;

    ProgramTypes(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

}
