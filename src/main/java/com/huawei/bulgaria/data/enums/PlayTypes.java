package com.huawei.bulgaria.data.enums;

public enum PlayTypes {

    /**
     * Sent as the "playtype" of a PlayRequest.
     */
    CATCH_UP_TV(2), VOD_CLIP(3);

    private int id;

    PlayTypes(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
