package com.huawei.bulgaria.ws.beans.subscription;

/**
 * The subscriber's coupon. The value is a decimal string such as "10.00".
 */
public class Voucher {

    private String currentValue;

    public String getCurrentValue() {
        return currentValue;
    }
}
