/*
 * Maps configuration query kinds TERMINAL, TEMPLATE and EPG to integer ids 0, 1 and 2.
 */
package com.huawei.bulgaria.data.enums;

public enum CustomizeConfigQueryType {

    TERMINAL(0), TEMPLATE(1), EPG(2);

    private int id;

    CustomizeConfigQueryType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

}
