package com.huawei.bulgaria.data.enums;

public enum OrderType {

    /**
     * Sent as the "orderType" of VodList. A request built without an order sends 0, the
     * server's own order.
     */
    ASCENDING_NAME(1), LATEST(2), MOST_WATCHED(3);

    private int code;

    OrderType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
