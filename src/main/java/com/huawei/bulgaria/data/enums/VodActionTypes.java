package com.huawei.bulgaria.data.enums;

public enum VodActionTypes {

    /**
     * Sent as the "action" of RecommendedVodList.
     */
    ACTION_RECOMMENDED(1);

    private int id;

    VodActionTypes(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
