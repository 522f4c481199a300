/*
 * Product types, each with an integer code and a display text resource. ALL uses code -1 and
 * shares the monthly text resource. getText turns a raw code into localized text.
 */
package com.huawei.bulgaria.data.enums;

import android.content.Context;

import com.huawei.bulgaria.R;

/**
 * Represents possible Product types.
 *
 */
public enum ProductType {

    MONTHLY(0, R.string.product_type_monthly),
    TIME_BASED(1, R.string.product_type_time_based),
    ALL(-1, R.string.product_type_monthly),;


    private int textRes;

    private int code;

    private ProductType( int code, int textRes) {
        this.code = code;
        this.textRes = textRes;

    }

    public int getCode() {
        return code;
    }

    public int getTextRes() {
        return textRes;
    }

    /**
     * Switches on literal codes rather than the constants' code fields, so a changed code must be
     * updated in both places. Any other code, such as 5, returns null.
     */
    public static String getText(Context context, int code) {
        String text = null;
        switch (code) {
            case 0:
                text = context.getString(MONTHLY.getTextRes());
                break;
            case 1:
                text = context.getString(TIME_BASED.getTextRes());
                break;
            case -1:
                text = context.getString(ALL.getTextRes());
                break;
            default:
                break;
        }

        return text;

    }

}
