package com.huawei.bulgaria.data.enums;

/**
 * Enum representing the possible operations, applicable to the user's favorites.
 */

public enum ManagementActionTypes {

    /**
     * Each id equals its constant's name().
     */
    ADD("ADD"),
    DELETE("DELETE"),
    CLEAR("CLEAR");

    private String id;

    ManagementActionTypes(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
