/*
 * Recommendation types, each with an integer type code, from 0 for correlation to 3 for subscriber
 * cooperation.
 */
package com.huawei.bulgaria.data.enums;

/**
 * Represents possible Recommendation Types.
 *
 */
public enum RecommendationType {


    CORRELATION(0), SIMILARITY(1), PREFERENCE(2), SUBSCRIBER_COOPERATION(3);


    private int type;

    RecommendationType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
